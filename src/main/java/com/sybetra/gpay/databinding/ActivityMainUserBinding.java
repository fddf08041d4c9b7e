/*
 * Holds the eight views of the user main screen that other code reads or changes: the header's
 * logo, back button, title, close and account images, Bluetooth text and version label, plus the
 * bottom navigation bar. A subclass fills the final fields once through the protected constructor,
 * so a binding stays tied to the views of one inflation. All static inflate and bind overloads end
 * in ViewDataBinding calls keyed by R.layout.activity_main_user.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sybetra.gpay.R;

/**
 * Base binding for activity_main_user: the shared top bar that the tab fragments reconfigure,
 * and the bottom navigation. No variables.
 */
public abstract class ActivityMainUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountImageView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final ImageView closePageImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView pageTitleTextView;

  @NonNull
  public final TextView turnOffBluetooth;

  /**
   * Parameter order must match the subclass's call, which hands over each view from its slot.
   * Swapping two same-typed arguments, such as two TextViews, would compile but bind the wrong
   * view.
   */
  protected ActivityMainUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountImageView, TextView appVersion, TextView backButton,
      BottomNavigationView bottomBar, ImageView closePageImageView, ImageView logoImageView,
      TextView pageTitleTextView, TextView turnOffBluetooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImageView = accountImageView;
    this.appVersion = appVersion;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.closePageImageView = closePageImageView;
    this.logoImageView = logoImageView;
    this.pageTitleTextView = pageTitleTextView;
    this.turnOffBluetooth = turnOffBluetooth;
  }

  @NonNull
  public static ActivityMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityMainUserBinding>inflateInternal(inflater, R.layout.activity_main_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<ActivityMainUserBinding>inflateInternal(inflater, R.layout.activity_main_user, null, false, component);
  }

  public static ActivityMainUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_main_user. The layout id picks the binding
    // class.
    return (ActivityMainUserBinding)bind(component, view, R.layout.activity_main_user);
  }
}
