/*
 * Declares the binding for the machine control layout. It holds final references to three Buttons
 * and two TextViews and provides static inflate and bind factories for
 * R.layout.fragment_machine_control. It declares no bindable variables, so callers work with the
 * view fields directly.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public abstract class FragmentMachineControlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFactoryReset;

  @NonNull
  public final Button btnKillCycle;

  @NonNull
  public final Button btnServiceMode;

  @NonNull
  public final TextView machineNumber;

  @NonNull
  public final TextView machineNumberTitle;

  /**
   * Arguments follow alphabetical field order. machineNumber and machineNumberTitle share the
   * TextView type, so a swapped argument would compile and run yet put each text in the wrong
   * view.
   */
  protected FragmentMachineControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFactoryReset, Button btnKillCycle, Button btnServiceMode, TextView machineNumber,
      TextView machineNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFactoryReset = btnFactoryReset;
    this.btnKillCycle = btnKillCycle;
    this.btnServiceMode = btnServiceMode;
    this.machineNumber = machineNumber;
    this.machineNumberTitle = machineNumberTitle;
  }

  @NonNull
  public static FragmentMachineControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMachineControlBinding>inflateInternal(inflater, R.layout.fragment_machine_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMachineControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot is false, so the root is returned detached.
    return ViewDataBinding.<FragmentMachineControlBinding>inflateInternal(inflater, R.layout.fragment_machine_control, null, false, component);
  }

  public static FragmentMachineControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMachineControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must come from fragment_machine_control for the cast to
    // succeed.
    return (FragmentMachineControlBinding)bind(component, view, R.layout.fragment_machine_control);
  }
}
