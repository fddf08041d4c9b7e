/*
 * Exposes the machine setup screen's two views, the root ConstraintLayout and the ClosableBar, as
 * final fields filled once by a subclass through the protected constructor. Every static factory
 * ends in a ViewDataBinding call keyed by R.layout.activity_machine_setup. The inflate overloads
 * build a new view tree, and the bind overloads wrap a tree that already exists.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.machine_setup.ClosableBar;

/**
 * Base binding for activity_machine_setup: the root and the closable toolbar. No variables.
 */
public abstract class ActivityMachineSetupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ClosableBar toolbar;

  /**
   * The subclass passes in views it took from the mapped hierarchy, and the field count goes
   * straight to ViewDataBinding. The subclass passes zero because nothing here is observed.
   */
  protected ActivityMachineSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, ClosableBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMachineSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the application-wide default component from DataBindingUtil. This is the path
    // callers normally use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMachineSetupBinding>inflateInternal(inflater, R.layout.activity_machine_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityMachineSetupBinding>inflateInternal(inflater, R.layout.activity_machine_setup, null, false, component);
  }

  public static ActivityMachineSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id, not by the view, so the view must come from
    // activity_machine_setup.
    return (ActivityMachineSetupBinding)bind(component, view, R.layout.activity_machine_setup);
  }
}
