/*
 * Holds the typed views and the bindable user for the fragment_domestics layout, with static
 * methods that inflate or bind it. Each overload without a component passes DataBindingUtil's
 * default component to the matching overload that takes an Object. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_domestics, and the object
 * returned is a subclass that fills the final view fields through the protected constructor.
 * setUser is abstract so the subclass can mark its own dirty state, while getUser returns whatever
 * mUser last held.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.ui.utils.IconButton;
import com.sybetra.gpay.ui.utils.MultiSelectSpinner;

public abstract class FragmentDomesticsBinding extends ViewDataBinding {
  @NonNull
  public final IconButton cancelButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox enableCheckBox;

  @NonNull
  public final EditText enterName;

  @NonNull
  public final TextView manageTitle;

  @NonNull
  public final MultiSelectSpinner multiSpinner;

  @NonNull
  public final CheckBox signUpCheckBox;

  @NonNull
  public final View splitView;

  @NonNull
  public final IconButton updateButton;

  /**
   * Stays null until setUser is called. The subclass writes it and reads it when binding.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views arrive
   * in this parameter order.
   */
  protected FragmentDomesticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton cancelButton, ConstraintLayout container, CheckBox enableCheckBox,
      EditText enterName, TextView manageTitle, MultiSelectSpinner multiSpinner,
      CheckBox signUpCheckBox, View splitView, IconButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.container = container;
    this.enableCheckBox = enableCheckBox;
    this.enterName = enterName;
    this.manageTitle = manageTitle;
    this.multiSpinner = multiSpinner;
    this.signUpCheckBox = signUpCheckBox;
    this.splitView = splitView;
    this.updateButton = updateButton;
  }

  /**
   * Implementations must store the user and request a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentDomesticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new tree is returned unattached, and root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  @NonNull
  
  public static FragmentDomesticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDomesticsBinding>inflateInternal(inflater, R.layout.fragment_domestics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomesticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  @NonNull
  
  public static FragmentDomesticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<FragmentDomesticsBinding>inflateInternal(inflater, R.layout.fragment_domestics, null, false, component);
  }

  public static FragmentDomesticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent as a parameter.
   */
  @Deprecated
  public static FragmentDomesticsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_domestics layout.
    return (FragmentDomesticsBinding)bind(component, view, R.layout.fragment_domestics);
  }
}
