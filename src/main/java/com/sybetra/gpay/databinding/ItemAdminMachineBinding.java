/*
 * Declares the view references and bindable variables of the item_admin_machine row layout,
 * together with static factories that inflate that layout or bind an existing view. Subclasses
 * supply setActionItem and setHighlighted, which must write mActionItem and mHighlighted so that
 * the getters report current values. Calls made without a component use DataBindingUtil's default
 * component. Every inflate and bind path resolves the binding through R.layout.item_admin_machine.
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
 * The five view references are final and set once by the constructor, in the order the subclass
 * passes them. Passing them in another order would wire the wrong views to these fields.
 */
public abstract class ItemAdminMachineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox actionName;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView machineBtAddress;

  @NonNull
  public final TextView versionName;

  /**
   * These bindable values are read by the getters and written only by subclass setters.
   */
  @Bindable
  protected ActionItem mActionItem;

  @Bindable
  protected boolean mHighlighted;

  protected ItemAdminMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox actionName, ConstraintLayout background, ImageView icon,
      TextView machineBtAddress, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionName = actionName;
    this.background = background;
    this.icon = icon;
    this.machineBtAddress = machineBtAddress;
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
  public static ItemAdminMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, the default DataBindingComponent from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated row is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<ItemAdminMachineBinding>inflateInternal(inflater, R.layout.item_admin_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdminMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemAdminMachineBinding>inflateInternal(inflater, R.layout.item_admin_machine, null, false, component);
  }

  public static ItemAdminMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdminMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_admin_machine.
    return (ItemAdminMachineBinding)bind(component, view, R.layout.item_admin_machine);
  }
}
