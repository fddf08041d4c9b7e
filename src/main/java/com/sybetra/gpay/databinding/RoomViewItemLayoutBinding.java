/*
 * Base type for a room row that exposes no views by id: its two text views are reached only
 * through the subclass. The single bindable value is a RecentlyStartedMachine. getMachine returns
 * the stored field, while setMachine is abstract so the concrete binding can also flag the change
 * and schedule a rebind. The static inflate and bind calls create or attach a binding for
 * room_view_item_layout, using the default component unless one is given.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

/**
 * One room-view row: the machine's name and status, both bound from machine.
 */
public abstract class RoomViewItemLayoutBinding extends ViewDataBinding {
  /**
   * Null until setMachine runs. The subclass then shows empty text for both the name and the
   * status.
   */
  @Bindable
  protected RecentlyStartedMachine mMachine;

  /**
   * No view parameters are taken, because the layout names none of its views by id.
   */
  protected RoomViewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMachine(@Nullable RecentlyStartedMachine machine);

  @Nullable
  public RecentlyStartedMachine getMachine() {
    return mMachine;
  }

  @NonNull
  public static RoomViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Going through inflateInternal, rather than a plain LayoutInflater, is what yields a binding
    // with its views already located.
    return ViewDataBinding.<RoomViewItemLayoutBinding>inflateInternal(inflater, R.layout.room_view_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RoomViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomViewItemLayoutBinding>inflateInternal(inflater, R.layout.room_view_item_layout, null, false, component);
  }

  @NonNull
  public static RoomViewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomViewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a room_view_item_layout tree for the cast to this type to hold.
    return (RoomViewItemLayoutBinding)bind(component, view, R.layout.room_view_item_layout);
  }
}
