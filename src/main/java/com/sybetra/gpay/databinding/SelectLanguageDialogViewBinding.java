/*
 * Declares the language dialog's two views, the languageSpinner Spinner and the getStartedButton
 * Button, and the static calls that create a binding for select_language_dialog_view. inflate
 * builds a new tree from that layout, while bind attaches to one built elsewhere; either way both
 * fields are set before the binding is returned. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). With no bindable variables, filling the spinner and
 * handling the button are left to whoever holds the binding.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

/**
 * Base binding for select_language_dialog_view. No variables.
 */
public abstract class SelectLanguageDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final Spinner languageSpinner;

  /**
   * The subclass passes slot 2 as the button and slot 1 as the spinner to fit this parameter
   * order.
   */
  protected SelectLanguageDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button getStartedButton, Spinner languageSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedButton = getStartedButton;
    this.languageSpinner = languageSpinner;
  }

  @NonNull
  public static SelectLanguageDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLanguageDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // lends its layout params.
    return ViewDataBinding.<SelectLanguageDialogViewBinding>inflateInternal(inflater, R.layout.select_language_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectLanguageDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLanguageDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params come from the layout file alone.
    return ViewDataBinding.<SelectLanguageDialogViewBinding>inflateInternal(inflater, R.layout.select_language_dialog_view, null, false, component);
  }

  public static SelectLanguageDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLanguageDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a select_language_dialog_view tree for the cast to this type to
    // hold.
    return (SelectLanguageDialogViewBinding)bind(component, view, R.layout.select_language_dialog_view);
  }
}
