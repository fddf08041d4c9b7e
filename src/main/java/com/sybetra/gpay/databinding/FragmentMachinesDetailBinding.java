/*
 * Exposes the views of fragment_machines_detail as twenty-three public final fields, holds one
 * bindable User in mUser, and offers static factories that inflate or bind that layout. Writing
 * the user is left to a subclass through setUser, while getUser returns whatever was last stored.
 * Each factory without a component passes DataBindingUtil.getDefaultComponent() on, and the
 * deprecated twins end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_machines_detail, casting the result to this type.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.User;

public abstract class FragmentMachinesDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView allMachinesTextView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final TextView errorTitleTextView;

  @NonNull
  public final TextView hrTimerTitleTextView;

  @NonNull
  public final LinearLayout layoutTopOffSelection;

  @NonNull
  public final TextView loadLaundryMessageTextView;

  /**
   * This view is a SwitchCompat, not an image view, despite its name.
   */
  @NonNull
  public final SwitchCompat machineAvailabilityImageView;

  @NonNull
  public final TextView machineTitleTextView;

  @NonNull
  public final TextView minTimerTitleTextView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView secTimerTitleTextView;

  @NonNull
  public final Button selectDifferentMachineButton;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatImageButton startLaundryButton;

  @NonNull
  public final TextView textTopOffTime;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final ImageView topGradient;

  @NonNull
  public final ImageView topLine;

  /**
   * The number picker belongs to the same layout as layoutTopOffSelection and textTopOffTime.
   */
  @NonNull
  public final NumberPicker topOffPicker;

  @NonNull
  public final Button tryAgainMachineButton;

  @NonNull
  public final AppCompatImageView whiteCircleImageView;

  @Bindable
  protected User mUser;

  /**
   * The view parameters are listed alphabetically, and the subclass must pass its views in this
   * order, starting with addressTextView.
   */
  protected FragmentMachinesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, TextView allMachinesTextView,
      ImageView bottomLine, ProgressBar circularProgressbar, TextView errorTitleTextView,
      TextView hrTimerTitleTextView, LinearLayout layoutTopOffSelection,
      TextView loadLaundryMessageTextView, SwitchCompat machineAvailabilityImageView,
      TextView machineTitleTextView, TextView minTimerTitleTextView, Button okButton,
      TextView secTimerTitleTextView, Button selectDifferentMachineButton, Space space,
      AppCompatImageButton startLaundryButton, TextView textTopOffTime, TextView timerTextView,
      ImageView topGradient, ImageView topLine, NumberPicker topOffPicker,
      Button tryAgainMachineButton, AppCompatImageView whiteCircleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.allMachinesTextView = allMachinesTextView;
    this.bottomLine = bottomLine;
    this.circularProgressbar = circularProgressbar;
    this.errorTitleTextView = errorTitleTextView;
    this.hrTimerTitleTextView = hrTimerTitleTextView;
    this.layoutTopOffSelection = layoutTopOffSelection;
    this.loadLaundryMessageTextView = loadLaundryMessageTextView;
    this.machineAvailabilityImageView = machineAvailabilityImageView;
    this.machineTitleTextView = machineTitleTextView;
    this.minTimerTitleTextView = minTimerTitleTextView;
    this.okButton = okButton;
    this.secTimerTitleTextView = secTimerTitleTextView;
    this.selectDifferentMachineButton = selectDifferentMachineButton;
    this.space = space;
    this.startLaundryButton = startLaundryButton;
    this.textTopOffTime = textTopOffTime;
    this.timerTextView = timerTextView;
    this.topGradient = topGradient;
    this.topLine = topLine;
    this.topOffPicker = topOffPicker;
    this.tryAgainMachineButton = tryAgainMachineButton;
    this.whiteCircleImageView = whiteCircleImageView;
  }

  /**
   * The subclass decides what storing a user does, such as whether it flags or requests a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Falls back to the default component and forwards to the deprecated overload below.
   */
  @NonNull
  public static FragmentMachinesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachinesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout resource fixes which binding type inflateInternal builds, and the result is
    // returned as this type.
    return ViewDataBinding.<FragmentMachinesDetailBinding>inflateInternal(inflater, R.layout.fragment_machines_detail, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentMachinesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachinesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root is inflated on its own and never attached.
    return ViewDataBinding.<FragmentMachinesDetailBinding>inflateInternal(inflater, R.layout.fragment_machines_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMachinesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMachinesDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a ViewDataBinding, so it is cast to this type.
    return (FragmentMachinesDetailBinding)bind(bindingComponent, view, R.layout.fragment_machines_detail);
  }
}
