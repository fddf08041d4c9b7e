/*
 * Abstract view binding for the item_location_machine_setup layout. It exposes the layout's check
 * box and root ConstraintLayout as final fields, and holds four bindable values: a Location, a
 * SelectionChangedListener, a selection flag and a position. The concrete subclass supplies the
 * setters. Callers get an instance through one of the inflate overloads or through bind, all of
 * which resolve the same layout resource, and then push values through the setters. The getters
 * only return what a setter last stored.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.admin.Location;
import com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener;

/**
 * The setters are abstract. ItemLocationMachineSetupBindingImpl implements each one by storing the
 * value, marking it dirty and requesting a rebind; this base only keeps the fields and view
 * references.
 */
public abstract class ItemLocationMachineSetupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox accountCheckBox;

  @NonNull
  public final ConstraintLayout background;

  @Bindable
  protected Location mLocationItem;

  @Bindable
  protected SelectionChangedListener mListener;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected int mPosition;

  /**
   * Receives the views that the subclass has already pulled out of the inflated layout, and
   * forwards _localFieldCount unchanged to ViewDataBinding.
   */
  protected ItemLocationMachineSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox accountCheckBox, ConstraintLayout background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCheckBox = accountCheckBox;
    this.background = background;
  }

  public abstract void setLocationItem(@Nullable Location locationItem);

  /**
   * Returns null until setLocationItem has been called, because the field starts out null.
   */
  @Nullable
  public Location getLocationItem() {
    return mLocationItem;
  }

  public abstract void setListener(@Nullable SelectionChangedListener listener);

  @Nullable
  public SelectionChangedListener getListener() {
    return mListener;
  }

  public abstract void setIsSelected(boolean isSelected);

  /**
   * Returns false before any setIsSelected call, just as getPosition returns 0 before setPosition.
   */
  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated row is added to
   * root.
   */
  @NonNull
  public static ItemLocationMachineSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationMachineSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationMachineSetupBinding>inflateInternal(inflater, R.layout.item_location_machine_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationMachineSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root view is detached and the
   * caller must place it.
   */
  @NonNull
  @Deprecated
  public static ItemLocationMachineSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationMachineSetupBinding>inflateInternal(inflater, R.layout.item_location_machine_setup, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast below assumes the view came from
   * item_location_machine_setup.
   */
  public static ItemLocationMachineSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationMachineSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationMachineSetupBinding)bind(component, view, R.layout.item_location_machine_setup);
  }
}
