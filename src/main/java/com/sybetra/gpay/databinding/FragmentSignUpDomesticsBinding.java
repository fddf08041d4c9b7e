/*
 * Declares typed fields for the domestics sign-up layout: a name field, an email field and an
 * update button. It also declares the static entry points that inflate that layout or bind an
 * already inflated view. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_sign_up_domestics, and every bind overload ends in ViewDataBinding.bind with
 * the same layout id. The binding class is therefore chosen by layout and then cast to this type.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

/**
 * Base binding for fragment_sign_up_domestics. No variables.
 */
public abstract class FragmentSignUpDomesticsBinding extends ViewDataBinding {
  @NonNull
  public final EditText domesticsEmailEditText;

  @NonNull
  public final EditText domesticsNameEditText;

  @NonNull
  public final Button updateButton;

  /**
   * Subclasses pass in the views already found in the inflated tree; the fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected FragmentSignUpDomesticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText domesticsEmailEditText, EditText domesticsNameEditText,
      Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domesticsEmailEditText = domesticsEmailEditText;
    this.domesticsNameEditText = domesticsNameEditText;
    this.updateButton = updateButton;
  }

  @NonNull
  public static FragmentSignUpDomesticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpDomesticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpDomesticsBinding>inflateInternal(inflater, R.layout.fragment_sign_up_domestics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpDomesticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpDomesticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not added to any
    // ViewGroup, so the caller must attach it.
    return ViewDataBinding.<FragmentSignUpDomesticsBinding>inflateInternal(inflater, R.layout.fragment_sign_up_domestics, null, false, component);
  }

  public static FragmentSignUpDomesticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpDomesticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by layout id rather than by the view, so the view must come
    // from a fragment_sign_up_domestics tree.
    return (FragmentSignUpDomesticsBinding)bind(component, view, R.layout.fragment_sign_up_domestics);
  }
}
