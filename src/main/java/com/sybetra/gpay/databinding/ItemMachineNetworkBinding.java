/*
 * Abstract view binding for the item_machine_network layout. It exposes the root ConstraintLayout,
 * icon, address text, name text and machine type text, and holds two bindable values: a Machine
 * and a highlight flag. The concrete subclass implements both setters. Instances come from the
 * inflate overloads or from bind on R.layout.item_machine_network, and the getters return the last
 * stored values.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.admin.Machine;

/**
 * Unlike the Bluetooth row, this layout has no check box, position or listener, so setVariable in
 * the subclass accepts only the machine and highlight ids.
 */
public abstract class ItemMachineNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView machineBtAddress;

  @NonNull
  public final TextView machineNameTitle;

  @NonNull
  public final TextView machineTypeName;

  @Bindable
  protected Machine mMachine;

  @Bindable
  protected boolean mHighlighted;

  /**
   * Stores view references that the subclass has already extracted and passes _localFieldCount
   * through to ViewDataBinding.
   */
  protected ItemMachineNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, ImageView icon, TextView machineBtAddress,
      TextView machineNameTitle, TextView machineTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.machineBtAddress = machineBtAddress;
    this.machineNameTitle = machineNameTitle;
    this.machineTypeName = machineTypeName;
  }

  public abstract void setMachine(@Nullable Machine machine);

  /**
   * Returns null before setMachine is called; getHighlighted returns false before setHighlighted.
   */
  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  public abstract void setHighlighted(boolean highlighted);

  public boolean getHighlighted() {
    return mHighlighted;
  }

  /**
   * Inflates with the default binding component, attaching the row to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemMachineNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMachineNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMachineNetworkBinding>inflateInternal(inflater, R.layout.item_machine_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMachineNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment, so the returned view still has to be added by the caller.
   */
  @NonNull
  @Deprecated
  public static ItemMachineNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMachineNetworkBinding>inflateInternal(inflater, R.layout.item_machine_network, null, false, component);
  }

  public static ItemMachineNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from item_machine_network.
   */
  @Deprecated
  public static ItemMachineNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMachineNetworkBinding)bind(component, view, R.layout.item_machine_network);
  }
}
