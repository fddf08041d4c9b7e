package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.machine_setup.ClosableBar;

/**
 * Base binding for activity_home_detail_actions. The layout declares no variables, so this class
 * only exposes the four views.
 */
public abstract class ActivityHomeDetailActionsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout main;

  /**
   * toolbar is typed as the custom ClosableBar. Changing its class in the layout changes this
   * field's type.
   */
  @NonNull
  public final ClosableBar toolbar;

  protected ActivityHomeDetailActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FrameLayout fragmentContainer, ConstraintLayout main,
      ClosableBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.main = main;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with the default DataBindingComponent. With attachToRoot false, root supplies only
   * layout params.
   */
  public static ActivityHomeDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
 * @deprecated
   */
  @Deprecated
  public static ActivityHomeDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeDetailActionsBinding>inflateInternal(inflater, R.layout.activity_home_detail_actions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root to a container.
   */
  public static ActivityHomeDetailActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
 * @deprecated
   */
  @Deprecated
  public static ActivityHomeDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeDetailActionsBinding>inflateInternal(inflater, R.layout.activity_home_detail_actions, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home_detail_actions layout.
   */
  public static ActivityHomeDetailActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
 * @deprecated
   */
  @Deprecated
  public static ActivityHomeDetailActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeDetailActionsBinding)bind(component, view, R.layout.activity_home_detail_actions);
  }
}
