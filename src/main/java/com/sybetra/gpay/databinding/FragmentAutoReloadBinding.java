/*
 * Gives code direct access to the auto reload form: two text fields, a switch and an update
 * button. A subclass passes in the views once through the protected constructor, and they stay
 * final. No variables are bound, so reading and checking the fields is left to whoever holds the
 * binding. All static inflate and bind overloads lead to ViewDataBinding with
 * R.layout.fragment_auto_reload.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

/**
 * Base binding for fragment_auto_reload. No variables.
 */
public abstract class FragmentAutoReloadBinding extends ViewDataBinding {
  @NonNull
  public final EditText reloadAmountEditText;

  @NonNull
  public final SwitchCompat reloadAmountSwitchButton;

  @NonNull
  public final EditText reloadThresholdEditText;

  @NonNull
  public final Button updateButton;

  /**
   * Argument order must match the subclass, which passes slots 2, 1, 3 and 4 in that sequence.
   * Both EditTexts share a type, so swapping them would compile yet bind the wrong field.
   */
  protected FragmentAutoReloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reloadAmountEditText, SwitchCompat reloadAmountSwitchButton,
      EditText reloadThresholdEditText, Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadAmountEditText = reloadAmountEditText;
    this.reloadAmountSwitchButton = reloadAmountSwitchButton;
    this.reloadThresholdEditText = reloadThresholdEditText;
    this.updateButton = updateButton;
  }

  @NonNull
  public static FragmentAutoReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentAutoReloadBinding>inflateInternal(inflater, R.layout.fragment_auto_reload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the result.
    return ViewDataBinding.<FragmentAutoReloadBinding>inflateInternal(inflater, R.layout.fragment_auto_reload, null, false, component);
  }

  public static FragmentAutoReloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoReloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from fragment_auto_reload.
    return (FragmentAutoReloadBinding)bind(component, view, R.layout.fragment_auto_reload);
  }
}
