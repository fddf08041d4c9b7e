/*
 * Exposes the password change form: the new and confirm fields with their TextInputLayout
 * wrappers, six text views named after password rules, and the update button. No variable or
 * expression is bound, so whoever holds the binding sets these views' text, state and errors
 * through the final fields. A subclass supplies the views once through the protected constructor.
 * Every static inflate or bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_change_password.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sybetra.gpay.R;

/**
 * Base binding for fragment_change_password. No variables.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordEditTextLayout;

  @NonNull
  public final EditText passEditText;

  @NonNull
  public final TextInputLayout passEditTextLayout;

  @NonNull
  public final TextView passwordDigitTextView;

  @NonNull
  public final TextView passwordLowercaseLetterTextView;

  @NonNull
  public final TextView passwordMinElementsTextView;

  @NonNull
  public final TextView passwordSpecialCharacterTextView;

  @NonNull
  public final TextView passwordUppercaseLetterTextView;

  @NonNull
  public final TextView passwordWhitespaceTextView;

  @NonNull
  public final Button updateButton;

  /**
   * Eleven views arrive in alphabetical order of their field names. Eight of them share the
   * TextView or EditText type, so the compiler would not catch two swapped arguments.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText confirmPasswordEditText,
      TextInputLayout confirmPasswordEditTextLayout, EditText passEditText,
      TextInputLayout passEditTextLayout, TextView passwordDigitTextView,
      TextView passwordLowercaseLetterTextView, TextView passwordMinElementsTextView,
      TextView passwordSpecialCharacterTextView, TextView passwordUppercaseLetterTextView,
      TextView passwordWhitespaceTextView, Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordEditTextLayout = confirmPasswordEditTextLayout;
    this.passEditText = passEditText;
    this.passEditTextLayout = passEditTextLayout;
    this.passwordDigitTextView = passwordDigitTextView;
    this.passwordLowercaseLetterTextView = passwordLowercaseLetterTextView;
    this.passwordMinElementsTextView = passwordMinElementsTextView;
    this.passwordSpecialCharacterTextView = passwordSpecialCharacterTextView;
    this.passwordUppercaseLetterTextView = passwordUppercaseLetterTextView;
    this.passwordWhitespaceTextView = passwordWhitespaceTextView;
    this.updateButton = updateButton;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by layout id, so the view must have been inflated from
    // fragment_change_password.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
