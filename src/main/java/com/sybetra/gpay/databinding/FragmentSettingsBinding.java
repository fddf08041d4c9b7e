/*
 * Gives typed access to the settings screen: ten TextViews, a notification SwitchCompat and the
 * sign-out button, all public final fields set once in the protected constructor. A subclass finds
 * the views and passes them in alphabetical field order, so the constructor's parameter list and
 * the assignments must keep that order together. The static inflate and bind overloads all resolve
 * to R.layout.fragment_settings. The short forms fill in DataBindingUtil's default component and,
 * without a parent, attachToRoot false. There are no variables; callers set listeners and text on
 * the views directly.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

/**
 * Base binding for fragment_settings. No variables.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoReloadTextView;

  @NonNull
  public final TextView changePasswordTextView;

  @NonNull
  public final TextView domesticsTextView;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final TextView logsTextView;

  @NonNull
  public final SwitchCompat notifyMeSwitchButton;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView requestRefundTextView;

  @NonNull
  public final TextView showLogsTV;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final TextView updateProfileTextView;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoReloadTextView, TextView changePasswordTextView, TextView domesticsTextView,
      TextView helpTextView, TextView languageTextView, TextView logsTextView,
      SwitchCompat notifyMeSwitchButton, TextView privacyPolicyTextView,
      TextView requestRefundTextView, TextView showLogsTV, Button signOutButton,
      TextView updateProfileTextView) {
    // _localFieldCount tells the base how many observable fields to watch; this class declares
    // none of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReloadTextView = autoReloadTextView;
    this.changePasswordTextView = changePasswordTextView;
    this.domesticsTextView = domesticsTextView;
    this.helpTextView = helpTextView;
    this.languageTextView = languageTextView;
    this.logsTextView = logsTextView;
    this.notifyMeSwitchButton = notifyMeSwitchButton;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.requestRefundTextView = requestRefundTextView;
    this.showLogsTV = showLogsTV;
    this.signOutButton = signOutButton;
    this.updateProfileTextView = updateProfileTextView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from fragment_settings, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding made for this layout id is a FragmentSettingsBinding
    // subclass.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
