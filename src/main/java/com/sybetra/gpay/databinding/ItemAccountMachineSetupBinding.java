/*
 * Declares the row binding for the machine setup account list. The row holds a CheckBox inside a
 * ConstraintLayout, plus four bindable values: the Account shown, a SelectionChangedListener, the
 * selected state and the row position. The getters read the protected fields directly. The setters
 * are abstract so the concrete class can store the value, flag it dirty and schedule a rebind in
 * one call. Before any setter runs, the getters return the Java defaults: null for the item and
 * listener, false for the selection and 0 for the position.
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
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler.SelectionChangedListener;

/**
 * Base binding for item_account_machine_setup: a check box inside a clickable ConstraintLayout,
 * plus the account, listener, selection and position the subclass binds.
 */
public abstract class ItemAccountMachineSetupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox accountCheckBox;

  @NonNull
  public final ConstraintLayout background;

  @Bindable
  protected Account mAccountItem;

  @Bindable
  protected SelectionChangedListener mListener;

  /**
   * Stays false until setIsSelected is called, so a freshly inflated row reads as unselected.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Stays 0 until setPosition runs, so a row that never had its position set reports position 0.
   */
  @Bindable
  protected int mPosition;

  /**
   * _localFieldCount comes from the concrete class and tells the base class how many observable
   * fields to track for this row.
   */
  protected ItemAccountMachineSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox accountCheckBox, ConstraintLayout background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCheckBox = accountCheckBox;
    this.background = background;
  }

  /**
   * The getter only reads the field. The setter is left abstract so the concrete binding can
   * record a dirty flag and request a rebind along with storing the account.
   */
  public abstract void setAccountItem(@Nullable Account accountItem);

  @Nullable
  public Account getAccountItem() {
    return mAccountItem;
  }

  public abstract void setListener(@Nullable SelectionChangedListener listener);

  @Nullable
  public SelectionChangedListener getListener() {
    return mListener;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemAccountMachineSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountMachineSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object already has accountCheckBox and background assigned from
    // R.layout.item_account_machine_setup, so the caller can use them at once.
    return ViewDataBinding.<ItemAccountMachineSetupBinding>inflateInternal(inflater, R.layout.item_account_machine_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountMachineSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountMachineSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountMachineSetupBinding>inflateInternal(inflater, R.layout.item_account_machine_setup, null, false, component);
  }

  public static ItemAccountMachineSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountMachineSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_account_machine_setup tree for the cast to this type to
    // hold.
    return (ItemAccountMachineSetupBinding)bind(component, view, R.layout.item_account_machine_setup);
  }
}
