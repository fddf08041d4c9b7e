/*
 * Typed access to the common_action_layout views, a RecyclerView of actions and its title
 * TextView, with no bindable variables. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.common_action_layout, so
 * inflating a fresh layout and wrapping an existing view both return this type. Nothing here sets
 * the list's adapter or the title's text.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;

public abstract class CommonActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final TextView actionTitleTextView;

  /**
   * Receives the views found by the subclass; the count is forwarded to ViewDataBinding unchanged.
   */
  protected CommonActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionRecyclerView, TextView actionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRecyclerView = actionRecyclerView;
    this.actionTitleTextView = actionTitleTextView;
  }

  @NonNull
  public static CommonActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActionLayoutBinding>inflateInternal(inflater, R.layout.common_action_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonActionLayoutBinding>inflateInternal(inflater, R.layout.common_action_layout, null, false, component);
  }

  /**
   * Meant for a view already inflated from common_action_layout; the result is cast to this type.
   */
  public static CommonActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActionLayoutBinding)bind(component, view, R.layout.common_action_layout);
  }
}
