/*
 * Exposes the single ImageView of ride_detail_item and holds a bindable image string that the
 * subclass hands to an image adapter for that view. inflate and bind obtain the instance through
 * ViewDataBinding with this layout's id. setImage stores the string and schedules a pass, and
 * getImage returns whatever was last set, or null before any call.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public abstract class RideDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  /**
   * Kept as a String rather than a resource id. How it is interpreted is left to the adapter the
   * subclass passes it to.
   */
  @Bindable
  protected String mImage;

  protected RideDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
  }

  /**
   * Accepts null, and the subclass forwards even a null value to the adapter on the next pass.
   */
  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  @NonNull
  public static RideDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideDetailItemBinding>inflateInternal(inflater, R.layout.ride_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static RideDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideDetailItemBinding>inflateInternal(inflater, R.layout.ride_detail_item, null, false, component);
  }

  public static RideDetailItemBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated ride_detail_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RideDetailItemBinding)bind(component, view, R.layout.ride_detail_item);
  }
}
