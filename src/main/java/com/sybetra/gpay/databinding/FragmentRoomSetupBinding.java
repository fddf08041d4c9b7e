/*
 * Abstract base binding for the room setup layout. It holds references to the two spinners, two
 * text views, the next IconButton and the included back navigation binding. The static inflate and
 * bind methods all funnel into inflateInternal or ViewDataBinding.bind with the room setup layout
 * id, supplying DataBindingUtil's default component when none is given. The concrete subclass
 * fills every field.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.utils.IconButton;

public abstract class FragmentRoomSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner accountsSpinner;

  @NonNull
  public final BackNavigationWithTextBinding backNavigation;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final AppCompatSpinner locationsSpinner;

  @NonNull
  public final IconButton next;

  @NonNull
  public final TextView textView28;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so the subclass casts each
   * bindings slot into the matching position.
   */
  protected FragmentRoomSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner accountsSpinner, BackNavigationWithTextBinding backNavigation,
      TextView locationText, AppCompatSpinner locationsSpinner, IconButton next,
      TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsSpinner = accountsSpinner;
    this.backNavigation = backNavigation;
    this.locationText = locationText;
    this.locationsSpinner = locationsSpinner;
    this.next = next;
    this.textView28 = textView28;
  }

  @NonNull
  public static FragmentRoomSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the returned binding still
    // refers to the layout's own root view, not to root.
    return ViewDataBinding.<FragmentRoomSetupBinding>inflateInternal(inflater, R.layout.fragment_room_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomSetupBinding>inflateInternal(inflater, R.layout.fragment_room_setup, null, false, component);
  }

  public static FragmentRoomSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomSetupBinding)bind(component, view, R.layout.fragment_room_setup);
  }
}
