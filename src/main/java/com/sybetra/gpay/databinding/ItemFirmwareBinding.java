/*
 * Declares the seven view references and two bindable variables of the item_firmware row layout,
 * with static factories that inflate that layout or bind an existing view. The constructor stores
 * each view once, and subclasses implement the two setters behind the getters. Calls without a
 * component delegate to the deprecated overloads with DataBindingUtil's default component. Every
 * path resolves R.layout.item_firmware.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.action.ActionItem;

/**
 * The constructor's parameter order decides which bound view lands in which final field, so a
 * subclass must pass the views in exactly this order.
 */
public abstract class ItemFirmwareBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox actionName;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView collectTextView;

  @NonNull
  public final TextView machineBtAddress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versionName;

  /**
   * These values are read by getActionItem and getHighlighted and written only by subclasses.
   */
  @Bindable
  protected ActionItem mActionItem;

  @Bindable
  protected boolean mHighlighted;

  protected ItemFirmwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox actionName, ConstraintLayout background, ImageView checked,
      TextView collectTextView, TextView machineBtAddress, TextView title, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionName = actionName;
    this.background = background;
    this.checked = checked;
    this.collectTextView = collectTextView;
    this.machineBtAddress = machineBtAddress;
    this.title = title;
    this.versionName = versionName;
  }

  public abstract void setActionItem(@Nullable ActionItem actionItem);

  @Nullable
  public ActionItem getActionItem() {
    return mActionItem;
  }

  public abstract void setHighlighted(boolean highlighted);

  public boolean getHighlighted() {
    return mHighlighted;
  }

  @NonNull
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFirmwareBinding>inflateInternal(inflater, R.layout.item_firmware, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned row stays detached until the caller adds it.
    return ViewDataBinding.<ItemFirmwareBinding>inflateInternal(inflater, R.layout.item_firmware, null, false, component);
  }

  public static ItemFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirmwareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_firmware.
    return (ItemFirmwareBinding)bind(component, view, R.layout.item_firmware);
  }
}
