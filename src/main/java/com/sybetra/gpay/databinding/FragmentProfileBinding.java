/*
 * Gives typed access to the profile screen's seven views: three EditTexts, two TextViews, a
 * SwitchCompat and the update button. A subclass finds the views and passes them to the protected
 * constructor in alphabetical field order, and each final field is set there once. Every static
 * inflate and bind overload resolves to R.layout.fragment_profile. The short forms fill in the
 * default component from DataBindingUtil, and they use no parent and attachToRoot false where
 * those are not given.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

/**
 * Base binding for fragment_profile. No variables.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final TextView manageDataTextView;

  @NonNull
  public final SwitchCompat searchAllDevicesSwitchButton;

  @NonNull
  public final TextView tvDescriptionInProfile;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final EditText userNameEditText;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEditText, EditText inputPhoneNumber, TextView manageDataTextView,
      SwitchCompat searchAllDevicesSwitchButton, TextView tvDescriptionInProfile,
      Button updateButton, EditText userNameEditText) {
    // _localFieldCount tells the base how many observable fields to track;
    // FragmentProfileBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.inputPhoneNumber = inputPhoneNumber;
    this.manageDataTextView = manageDataTextView;
    this.searchAllDevicesSwitchButton = searchAllDevicesSwitchButton;
    this.tvDescriptionInProfile = tvDescriptionInProfile;
    this.updateButton = updateButton;
    this.userNameEditText = userNameEditText;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above but with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_profile, this returns its binding without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding made for this layout id is a FragmentProfileBinding
    // subclass.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
