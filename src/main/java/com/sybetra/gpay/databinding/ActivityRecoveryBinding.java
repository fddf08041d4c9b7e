/*
 * Defines the recovery screen binding: the back and reset buttons and the email field as final
 * views, plus a bindable email string that the subclass keeps in step with that field. Subclasses
 * implement setEmail, which stores the value and schedules a rebind. getEmail reads the stored
 * value directly, so it returns whatever was last set, either by code or through the user's
 * typing. The static inflate and bind overloads end in ViewDataBinding calls keyed by
 * R.layout.activity_recovery.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

/**
 * Base binding for activity_recovery. The email variable is bound two ways to emailEditText.
 */
public abstract class ActivityRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final Button resetPasswordButton;

  /**
   * Starts null. The subclass writes it both from code and from the field's text watcher.
   */
  @Bindable
  protected String mEmail;

  protected ActivityRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, EditText emailEditText, Button resetPasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emailEditText = emailEditText;
    this.resetPasswordButton = resetPasswordButton;
  }

  /**
   * Implementations must both store the value and request a rebind, or the field would never show
   * the new email.
   */
  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    // Returns the cached value without reading emailEditText, so it is only as current as the last
    // edit the watcher pushed back.
    return mEmail;
  }

  @NonNull
  public static ActivityRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoveryBinding>inflateInternal(inflater, R.layout.activity_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityRecoveryBinding>inflateInternal(inflater, R.layout.activity_recovery, null, false, component);
  }

  public static ActivityRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from activity_recovery.
    return (ActivityRecoveryBinding)bind(component, view, R.layout.activity_recovery);
  }
}
