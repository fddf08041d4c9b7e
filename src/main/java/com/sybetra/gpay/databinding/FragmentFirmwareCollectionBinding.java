package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.IconButton;

/**
 * Base type for fragment_firmware_collection. It exposes views only and has no bindable variables.
 */
public abstract class FragmentFirmwareCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final IconButton machineControl;

  @NonNull
  public final CheckedTextView selectAllCheckbox;

  @NonNull
  public final IconButton updateFirmware;

  @NonNull
  public final View view2;

  /**
   * Each view argument is kept in a final field. _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected FragmentFirmwareCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, RecyclerView devicesRecyclerView,
      Guideline guidelineMiddle, IconButton machineControl, CheckedTextView selectAllCheckbox,
      IconButton updateFirmware, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.devicesRecyclerView = devicesRecyclerView;
    this.guidelineMiddle = guidelineMiddle;
    this.machineControl = machineControl;
    this.selectAllCheckbox = selectAllCheckbox;
    this.updateFirmware = updateFirmware;
    this.view2 = view2;
  }

  /**
   * Uses the default component. attachToRoot keeps LayoutInflater's meaning.
   */
  @NonNull
  public static FragmentFirmwareCollectionBinding inflate(@NonNull LayoutInflater inflater,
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
  
  public static FragmentFirmwareCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must name the same layout whose slots the subclass maps, or the casts fail.
    return ViewDataBinding.<FragmentFirmwareCollectionBinding>inflateInternal(inflater, R.layout.fragment_firmware_collection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the XML root's layout params are not applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentFirmwareCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  @NonNull
  
  public static FragmentFirmwareCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirmwareCollectionBinding>inflateInternal(inflater, R.layout.fragment_firmware_collection, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_firmware_collection layout.
   */
  public static FragmentFirmwareCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  public static FragmentFirmwareCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFirmwareCollectionBinding)bind(component, view, R.layout.fragment_firmware_collection);
  }
}
