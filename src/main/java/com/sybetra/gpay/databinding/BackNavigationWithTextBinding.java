/*
 * Holds typed references for R.layout.back_navigation_with_text: an image, a text view and the
 * ConstraintLayout root. It also declares two bindable variables, a message String and a Boolean
 * for the back button. The static inflate and bind methods fetch the default component and pass it
 * to overloads that call ViewDataBinding for this layout. The subclass implements the two setters
 * that push the variables into the views.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public abstract class BackNavigationWithTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backNavigationImage;

  @NonNull
  public final TextView backNavigationText;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Written by setBackNavigationMessage in the subclass; it may be null, and is passed to the text
   * view as it is.
   */
  @Bindable
  protected String mBackNavigationMessage;

  /**
   * A boxed Boolean, so it can be null. The subclass unboxes it with safeUnbox, which turns null
   * into false.
   */
  @Bindable
  protected Boolean mVisibleBackButton;

  protected BackNavigationWithTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backNavigationImage, TextView backNavigationText,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNavigationImage = backNavigationImage;
    this.backNavigationText = backNavigationText;
    this.root = root;
  }

  public abstract void setBackNavigationMessage(@Nullable String backNavigationMessage);

  @Nullable
  public String getBackNavigationMessage() {
    return mBackNavigationMessage;
  }

  public abstract void setVisibleBackButton(@Nullable Boolean visibleBackButton);

  /**
   * Returns the last value given to setVisibleBackButton, including null, not the unboxed value
   * that is applied to the views.
   */
  @Nullable
  public Boolean getVisibleBackButton() {
    return mVisibleBackButton;
  }

  /**
   * Uses the default component and forwards root and attachToRoot unchanged to the overload below.
   */
  @NonNull
  public static BackNavigationWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackNavigationWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackNavigationWithTextBinding>inflateInternal(inflater, R.layout.back_navigation_with_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root with attachToRoot set to false.
   */
  @NonNull
  public static BackNavigationWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackNavigationWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackNavigationWithTextBinding>inflateInternal(inflater, R.layout.back_navigation_with_text, null, false, component);
  }

  /**
   * Binds to an already inflated back_navigation_with_text view tree, using the default component.
   */
  public static BackNavigationWithTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackNavigationWithTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BackNavigationWithTextBinding)bind(component, view, R.layout.back_navigation_with_text);
  }
}
