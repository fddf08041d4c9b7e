/*
 * Exposes the two views of the status layout that callers reach directly: the LinearLayout that
 * holds machine rows and the message shown when there are none. It also provides static methods to
 * inflate R.layout.fragment_status or to bind a view that is already inflated. The inflate and
 * bind overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads that take it explicitly.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

/**
 * Holds the row container and the empty-list message of the fragment_status layout.
 */
public abstract class FragmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout machinesContainer;

  @NonNull
  public final TextView noMachinesTextView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentStatusBindingImpl passes 0.
   */
  protected FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout machinesContainer, TextView noMachinesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.machinesContainer = machinesContainer;
    this.noMachinesTextView = noMachinesTextView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStatusBinding>inflateInternal(inflater, R.layout.fragment_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusBinding>inflateInternal(inflater, R.layout.fragment_status, null, false, component);
  }

  public static FragmentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusBinding)bind(component, view, R.layout.fragment_status);
  }
}
