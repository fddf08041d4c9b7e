/*
 * Exposes the location and machine name text views of room_machine_view and holds two bindable
 * values, a RecentlyStartedMachine and a MachineClick listener. The getters return what the
 * setters last stored, and a concrete subclass implements those setters. Instances come from the
 * inflate overloads or bind, all of which hand this layout's id to ViewDataBinding.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.machines.requestservice.MachineClick;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

public abstract class RoomMachineViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView machineName;

  @Bindable
  protected RecentlyStartedMachine mMachine;

  /**
   * Stored next to the machine but set through its own setter, so either value can change without
   * touching the other. It is null until set.
   */
  @Bindable
  protected MachineClick mClickListener;

  protected RoomMachineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationName, TextView machineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationName = locationName;
    this.machineName = machineName;
  }

  public abstract void setMachine(@Nullable RecentlyStartedMachine machine);

  @Nullable
  public RecentlyStartedMachine getMachine() {
    return mMachine;
  }

  public abstract void setClickListener(@Nullable MachineClick clickListener);

  @Nullable
  public MachineClick getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RoomMachineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomMachineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomMachineViewBinding>inflateInternal(inflater, R.layout.room_machine_view, root, attachToRoot, component);
  }

  @NonNull
  public static RoomMachineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomMachineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and the layout parameters of its root are not
    // applied.
    return ViewDataBinding.<RoomMachineViewBinding>inflateInternal(inflater, R.layout.room_machine_view, null, false, component);
  }

  public static RoomMachineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomMachineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated room_machine_view, and the cast assumes the
    // binding returned is for this layout.
    return (RoomMachineViewBinding)bind(component, view, R.layout.room_machine_view);
  }
}
