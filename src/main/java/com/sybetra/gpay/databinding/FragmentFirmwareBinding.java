package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.IconButton;

/**
 * Base type for fragment_firmware. It holds only view references and has no bindable variables.
 */
public abstract class FragmentFirmwareBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final IconButton updateFirmware;

  /**
   * Each view argument is stored once in a final field. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentFirmwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvList, TextView tvSelectAll, IconButton updateFirmware) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvList = rvList;
    this.tvSelectAll = tvSelectAll;
    this.updateFirmware = updateFirmware;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater's rules.
   */
  @NonNull
  public static FragmentFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  @NonNull
  
  public static FragmentFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the layout the subclass maps, or the view casts fail.
    return ViewDataBinding.<FragmentFirmwareBinding>inflateInternal(inflater, R.layout.fragment_firmware, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout params are ignored and nothing is attached.
   */
  @NonNull
  public static FragmentFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  @NonNull
  
  public static FragmentFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirmwareBinding>inflateInternal(inflater, R.layout.fragment_firmware, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_firmware layout.
   */
  public static FragmentFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  public static FragmentFirmwareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFirmwareBinding)bind(component, view, R.layout.fragment_firmware);
  }
}
