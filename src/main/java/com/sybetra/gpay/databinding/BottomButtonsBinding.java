/*
 * Exposes the two IconButton views of the bottom_buttons layout as typed fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.bottom_buttons, and every bind
 * overload ends in ViewDataBinding.bind, so callers get this type without naming the concrete
 * subclass.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.IconButton;

public abstract class BottomButtonsBinding extends ViewDataBinding {
  @NonNull
  public final IconButton cancelButton;

  @NonNull
  public final IconButton transferButton;

  /**
   * Receives the views the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass watches, and it is passed to ViewDataBinding unchanged.
   */
  protected BottomButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton cancelButton, IconButton transferButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.transferButton = transferButton;
  }

  @NonNull
  public static BottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomButtonsBinding>inflateInternal(inflater, R.layout.bottom_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static BottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against any container and the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomButtonsBinding>inflateInternal(inflater, R.layout.bottom_buttons, null, false, component);
  }

  public static BottomButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from bottom_buttons, and casts the result
    // to this type for that layout id.
    return (BottomButtonsBinding)bind(component, view, R.layout.bottom_buttons);
  }
}
