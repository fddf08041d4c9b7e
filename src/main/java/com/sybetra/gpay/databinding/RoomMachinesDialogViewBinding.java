/*
 * Declares the room machines dialog's three views and the static calls that create a binding for
 * room_machines_dialog_view. The views are a cancel TextView, a close ImageView and a
 * RecyclerView. inflate builds a new view tree from that layout, while bind attaches to a tree
 * inflated elsewhere; either way all three fields are set before the binding is returned. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The layout has no
 * bindable variables, so nothing in this type fills the recycler or reacts to clicks; that work
 * rests with whoever holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;

/**
 * Base binding for room_machines_dialog_view. No variables.
 */
public abstract class RoomMachinesDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelRoomDialogButton;

  @NonNull
  public final ImageView closeRoomPageImageView;

  @NonNull
  public final RecyclerView machinesRecycler;

  /**
   * The field order here differs from the slot order in the subclass, which passes slots 3, 1 and
   * 2 to match these parameters.
   */
  protected RoomMachinesDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelRoomDialogButton, ImageView closeRoomPageImageView,
      RecyclerView machinesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRoomDialogButton = cancelRoomDialogButton;
    this.closeRoomPageImageView = closeRoomPageImageView;
    this.machinesRecycler = machinesRecycler;
  }

  @NonNull
  public static RoomMachinesDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomMachinesDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // lends its layout params. The binding's root is the inflated layout in both cases.
    return ViewDataBinding.<RoomMachinesDialogViewBinding>inflateInternal(inflater, R.layout.room_machines_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static RoomMachinesDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomMachinesDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params come from the layout file alone until the view is
    // added somewhere.
    return ViewDataBinding.<RoomMachinesDialogViewBinding>inflateInternal(inflater, R.layout.room_machines_dialog_view, null, false, component);
  }

  public static RoomMachinesDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomMachinesDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a room_machines_dialog_view tree for the cast to this type to hold.
    return (RoomMachinesDialogViewBinding)bind(component, view, R.layout.room_machines_dialog_view);
  }
}
