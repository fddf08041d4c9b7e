/*
 * Abstract base binding for the ride action layout, exposing the binding of its one included
 * layout as commonLayout and offering static inflate and bind entry points. Each overload without
 * a component argument passes DataBindingUtil's default component to its deprecated twin. That
 * twin does the work through inflateInternal or ViewDataBinding.bind with the ride action layout
 * id.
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

public abstract class FragmentRideActionBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionLayoutBinding commonLayout;

  protected FragmentRideActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionLayoutBinding commonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLayout = commonLayout;
  }

  @NonNull
  public static FragmentRideActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRideActionBinding>inflateInternal(inflater, R.layout.fragment_ride_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRideActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached, and
    // LayoutInflater ignores the root's layout_ attributes because there is no parent to build
    // params from.
    return ViewDataBinding.<FragmentRideActionBinding>inflateInternal(inflater, R.layout.fragment_ride_action, null, false, component);
  }

  public static FragmentRideActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRideActionBinding)bind(component, view, R.layout.fragment_ride_action);
  }
}
