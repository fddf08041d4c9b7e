/*
 * Declares the binding for the regular home layout. It exposes two IconButtons, the
 * SwipeRefreshLayout and a nested HomeTopBinding for the included top section, plus static inflate
 * and bind factories tied to R.layout.fragment_home_regular. Because it holds the child binding
 * rather than that section's views, callers reach those views through topLayout.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.IconButton;

public abstract class FragmentHomeRegularBinding extends ViewDataBinding {
  @NonNull
  public final IconButton addFundsButton;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * This field holds a child binding, not a view. The subclass registers it as contained and
   * forwards invalidation, pending checks, rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final HomeTopBinding topLayout;

  @NonNull
  public final IconButton useMachineButton;

  protected FragmentHomeRegularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton addFundsButton, SwipeRefreshLayout pullToRefresh, HomeTopBinding topLayout,
      IconButton useMachineButton) {
    // The subclass passes a local field count of 1, the slot it uses to observe topLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFundsButton = addFundsButton;
    this.pullToRefresh = pullToRefresh;
    this.topLayout = topLayout;
    this.useMachineButton = useMachineButton;
  }

  @NonNull
  public static FragmentHomeRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRegularBinding>inflateInternal(inflater, R.layout.fragment_home_regular, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<FragmentHomeRegularBinding>inflateInternal(inflater, R.layout.fragment_home_regular, null, false, component);
  }

  public static FragmentHomeRegularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRegularBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is valid only for a view inflated from
    // fragment_home_regular.
    return (FragmentHomeRegularBinding)bind(component, view, R.layout.fragment_home_regular);
  }
}
