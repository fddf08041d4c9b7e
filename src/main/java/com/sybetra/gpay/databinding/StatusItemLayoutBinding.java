/*
 * Declares typed references to the status item views and three bindable values: icon, machine and
 * time. The setters are abstract, so a subclass must apply the values to the views. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.status_item_layout. The shorter overloads supply DataBindingUtil's default component.
 * The getters only return the stored fields and never read the views.
 */
package com.sybetra.gpay.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;
import com.sybetra.gpay.ui.utils.IconButton;

public abstract class StatusItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionNameTextView;

  @NonNull
  public final TextView actionOfficeTextView;

  @NonNull
  public final ProgressBar activeProgress;

  @NonNull
  public final AppCompatImageView machineIconImageView;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final IconButton topOffButton;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected RecentlyStartedMachine mMachine;

  @Bindable
  protected String mTime;

  /**
   * The view arguments are stored as given, so the caller must pass views already resolved from
   * the inflated root.
   */
  protected StatusItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionNameTextView, TextView actionOfficeTextView, ProgressBar activeProgress,
      AppCompatImageView machineIconImageView, TextView minutesTextView,
      IconButton topOffButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNameTextView = actionNameTextView;
    this.actionOfficeTextView = actionOfficeTextView;
    this.activeProgress = activeProgress;
    this.machineIconImageView = machineIconImageView;
    this.minutesTextView = minutesTextView;
    this.topOffButton = topOffButton;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setMachine(@Nullable RecentlyStartedMachine machine);

  @Nullable
  public RecentlyStartedMachine getMachine() {
    return mMachine;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and the new view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static StatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusItemLayoutBinding>inflateInternal(inflater, R.layout.status_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static StatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusItemLayoutBinding>inflateInternal(inflater, R.layout.status_item_layout, null, false, component);
  }

  /**
   * The view must have been inflated from status_item_layout, since that layout id is what bind is
   * given.
   */
  @NonNull
  public static StatusItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusItemLayoutBinding)bind(component, view, R.layout.status_item_layout);
  }
}
