package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.IconButton;

/**
 * Base type for fragment_funds. It exposes the views that have ids and no bindable variables.
 */
public abstract class FragmentFundsBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker amountNumberPicker;

  @NonNull
  public final IconButton creditCardButton;

  @NonNull
  public final TextView currentBalanceTitleTextView;

  @NonNull
  public final ImageButton dollarsBackgroundImageView;

  @NonNull
  public final TextView dollarsTextView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final EditText promoCodeEditText;

  @NonNull
  public final CheckBox repeatSale;

  @NonNull
  public final TextView textView26;

  /**
   * The nine view arguments fill the final fields once, in this order. Callers must pass them in
   * the same order.
   */
  protected FragmentFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker amountNumberPicker, IconButton creditCardButton,
      TextView currentBalanceTitleTextView, ImageButton dollarsBackgroundImageView,
      TextView dollarsTextView, Guideline guideline6, EditText promoCodeEditText,
      CheckBox repeatSale, TextView textView26) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountNumberPicker = amountNumberPicker;
    this.creditCardButton = creditCardButton;
    this.currentBalanceTitleTextView = currentBalanceTitleTextView;
    this.dollarsBackgroundImageView = dollarsBackgroundImageView;
    this.dollarsTextView = dollarsTextView;
    this.guideline6 = guideline6;
    this.promoCodeEditText = promoCodeEditText;
    this.repeatSale = repeatSale;
    this.textView26 = textView26;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater's rules.
   */
  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  @NonNull
  
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id ties the binding to fragment_funds. A different layout would break the view
    // casts.
    return ViewDataBinding.<FragmentFundsBinding>inflateInternal(inflater, R.layout.fragment_funds, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout params are ignored and the view is not attached.
   */
  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  @NonNull
  
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundsBinding>inflateInternal(inflater, R.layout.fragment_funds, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_funds layout.
   */
  public static FragmentFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  public static FragmentFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the returned binding belongs to fragment_funds.
    return (FragmentFundsBinding)bind(component, view, R.layout.fragment_funds);
  }
}
