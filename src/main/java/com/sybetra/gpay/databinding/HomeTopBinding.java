/*
 * Declares the three text views of the home_top header and the static calls that create or attach
 * a binding for that layout. inflate builds a new view tree from R.layout.home_top, and bind wraps
 * a tree that was inflated elsewhere. In both cases the data binding library supplies a concrete
 * subclass whose constructor has already found the views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers name a component only when they need a
 * specific one. The fields are final and set once in the constructor, so a holder can keep them
 * for the binding's whole lifetime.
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

import com.sybetra.gpay.R;

/**
 * Base binding for home_top, the greeting and balance header included by
 * fragment_home_regular. No variables.
 */
public abstract class HomeTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceNumberTextView;

  @NonNull
  public final TextView helloTextView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Subclasses pass views they have already pulled out of the layout. _localFieldCount sizes the
   * base class's table of observed fields, and HomeTopBindingImpl passes zero.
   */
  protected HomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceNumberTextView, TextView helloTextView, TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceNumberTextView = balanceNumberTextView;
    this.helloTextView = helloTextView;
    this.userNameTextView = userNameTextView;
  }

  @NonNull
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it. When it is true, the view is added to root, and the binding's root is still the
    // inflated layout.
    return ViewDataBinding.<HomeTopBinding>inflateInternal(inflater, R.layout.home_top, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeTopBinding>inflateInternal(inflater, R.layout.home_top, null, false, component);
  }

  public static HomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a home_top tree for the cast to the binding type to hold.
    return (HomeTopBinding)bind(component, view, R.layout.home_top);
  }
}
