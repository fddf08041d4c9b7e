/*
 * Typed handle on the fragment_admin_machines layout. It holds navigation controls, two
 * RecyclerViews, a switch, labels and layout helpers, plus two bindable variables: canGoNext and a
 * MachineSetupAdminFragment.NavigationListener. Getters return the protected fields directly. The
 * setters are abstract, so an implementation decides how each value reaches the views and must
 * schedule the rebind. The static inflate and bind overloads all use
 * R.layout.fragment_admin_machines and return this type, either inflating a fresh layout or
 * wrapping one already inflated.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminFragment;

public abstract class FragmentAdminMachinesBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  /**
   * Container exposed for direct access; no variable in this class targets it.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView description;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing; it is exposed as a
   * field like the visible views.
   */
  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final TextView labelInGms;

  @NonNull
  public final TextView labelInRoom;

  /**
   * Two independent RecyclerViews; this class sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView machinesBluetooth;

  @NonNull
  public final RecyclerView machinesNetwork;

  /**
   * No variable here binds the switch's checked state.
   */
  @NonNull
  public final SwitchCompat newMachines;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * A boxed Boolean, so null is a possible state distinct from true and false; how null shows
   * depends on the implementation.
   */
  @Bindable
  protected Boolean mCanGoNext;

  /**
   * Navigation callback object, whose type is declared inside MachineSetupAdminFragment.
   */
  @Bindable
  protected MachineSetupAdminFragment.NavigationListener mListener;

  /**
   * Receives all eleven views in a fixed order; because the fields are assigned by position, an
   * implementation must pass them in exactly this order.
   */
  protected FragmentAdminMachinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, ConstraintLayout bottomBar, View delimiter, TextView description,
      Guideline guideVertical, TextView labelInGms, TextView labelInRoom,
      RecyclerView machinesBluetooth, RecyclerView machinesNetwork, SwitchCompat newMachines,
      AppCompatButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.delimiter = delimiter;
    this.description = description;
    this.guideVertical = guideVertical;
    this.labelInGms = labelInGms;
    this.labelInRoom = labelInRoom;
    this.machinesBluetooth = machinesBluetooth;
    this.machinesNetwork = machinesNetwork;
    this.newMachines = newMachines;
    this.nextButton = nextButton;
  }

  /**
   * An implementation stores the value and requests a rebind; a null argument is accepted.
   */
  public abstract void setCanGoNext(@Nullable Boolean canGoNext);

  @Nullable
  public Boolean getCanGoNext() {
    return mCanGoNext;
  }

  public abstract void setListener(@Nullable MachineSetupAdminFragment.NavigationListener listener);

  @Nullable
  public MachineSetupAdminFragment.NavigationListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentAdminMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point for the three-argument form: the layout id is fixed here, and the parent
    // and attach flag decide how layout params resolve and whether the root is added to root.
    return ViewDataBinding.<FragmentAdminMachinesBinding>inflateInternal(inflater, R.layout.fragment_admin_machines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminMachinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root to its container.
    return ViewDataBinding.<FragmentAdminMachinesBinding>inflateInternal(inflater, R.layout.fragment_admin_machines, null, false, component);
  }

  public static FragmentAdminMachinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminMachinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_admin_machines; the cast assumes that layout.
    return (FragmentAdminMachinesBinding)bind(component, view, R.layout.fragment_admin_machines);
  }
}
