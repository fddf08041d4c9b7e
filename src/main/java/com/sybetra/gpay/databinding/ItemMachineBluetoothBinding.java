/*
 * Abstract view binding for the item_machine_bluetooth layout. It exposes five views (root
 * ConstraintLayout, icon, Bluetooth address text, check box and name text) and four bindable
 * values: a highlight flag, a position, a Machine and a SelectionChangedListener. The setters are
 * left to the concrete subclass, which schedules a rebind for each one. Instances come from the
 * inflate overloads or from bind, all of which use the same layout resource. The getters return
 * the stored fields.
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
import com.sybetra.gpay.data.admin.Machine;
import com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener;

/**
 * The abstract setters are implemented by ItemMachineBluetoothBindingImpl, which maps each value
 * onto these views during its binding pass.
 */
public abstract class ItemMachineBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView machineBtAddress;

  @NonNull
  public final CheckBox machineCheckbox;

  @NonNull
  public final TextView machineNameTitle;

  @Bindable
  protected boolean mHighlighted;

  @Bindable
  protected int mPosition;

  @Bindable
  protected Machine mMachine;

  @Bindable
  protected SelectionChangedListener mListener;

  /**
   * Receives every view already cast by the subclass and stores the references for the lifetime of
   * the binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemMachineBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, ImageView icon, TextView machineBtAddress,
      CheckBox machineCheckbox, TextView machineNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.machineBtAddress = machineBtAddress;
    this.machineCheckbox = machineCheckbox;
    this.machineNameTitle = machineNameTitle;
  }

  public abstract void setHighlighted(boolean highlighted);

  /**
   * Returns false until setHighlighted runs; getPosition likewise starts at 0, and the getters for
   * machine and listener start at null.
   */
  public boolean getHighlighted() {
    return mHighlighted;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  public abstract void setListener(@Nullable SelectionChangedListener listener);

  @Nullable
  public SelectionChangedListener getListener() {
    return mListener;
  }

  /**
   * Resolves the default binding component and inflates R.layout.item_machine_bluetooth, adding
   * the row to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemMachineBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMachineBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMachineBluetoothBinding>inflateInternal(inflater, R.layout.item_machine_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMachineBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for adding the
   * returned root.
   */
  @NonNull
  @Deprecated
  public static ItemMachineBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMachineBluetoothBinding>inflateInternal(inflater, R.layout.item_machine_bluetooth, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ItemMachineBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_machine_bluetooth.
   */
  @Deprecated
  public static ItemMachineBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMachineBluetoothBinding)bind(component, view, R.layout.item_machine_bluetooth);
  }
}
