/*
 * Exposes the views of the fragment_machines layout as final public fields and offers static
 * factories that inflate that layout or attach to an existing one. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated twin. Those twins end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_machines and cast the result
 * to this type. No bindable variables are declared, so callers only read the fields.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;

public abstract class FragmentMachinesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionItemDetailContainer;

  @NonNull
  public final RadioButton allBtn;

  @NonNull
  public final ImageView bottomNavigationBackGround;

  @NonNull
  public final RadioButton dryerBtn;

  @NonNull
  public final RecyclerView dryersRecyclerView;

  @NonNull
  public final TextView dryersTextView;

  /**
   * This field is a RadioGroup, despite its name.
   */
  @NonNull
  public final RadioGroup filterSpinner;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ScrollView machinesScrollView;

  @NonNull
  public final Button requestBtn;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final RadioButton washersBtn;

  @NonNull
  public final RecyclerView washersRecyclerView;

  @NonNull
  public final TextView washersTextView;

  /**
   * The view parameters are listed alphabetically, and a subclass must pass its views in this same
   * order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentMachinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionItemDetailContainer, RadioButton allBtn,
      ImageView bottomNavigationBackGround, RadioButton dryerBtn, RecyclerView dryersRecyclerView,
      TextView dryersTextView, RadioGroup filterSpinner, Guideline guideline5,
      ScrollView machinesScrollView, Button requestBtn, ImageView topLine, RadioButton washersBtn,
      RecyclerView washersRecyclerView, TextView washersTextView) {
    // Java requires the superclass call first, so ViewDataBinding is set up before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionItemDetailContainer = actionItemDetailContainer;
    this.allBtn = allBtn;
    this.bottomNavigationBackGround = bottomNavigationBackGround;
    this.dryerBtn = dryerBtn;
    this.dryersRecyclerView = dryersRecyclerView;
    this.dryersTextView = dryersTextView;
    this.filterSpinner = filterSpinner;
    this.guideline5 = guideline5;
    this.machinesScrollView = machinesScrollView;
    this.requestBtn = requestBtn;
    this.topLine = topLine;
    this.washersBtn = washersBtn;
    this.washersRecyclerView = washersRecyclerView;
    this.washersTextView = washersTextView;
  }

  /**
   * As with LayoutInflater, attachToParent true adds the inflated root to parent. A null parent
   * means no layout parameters are taken from a container.
   */
  @NonNull
  public static FragmentMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed on to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMachinesBinding>inflateInternal(inflater, R.layout.fragment_machines, parent, attachToParent, bindingComponent);
  }

  /**
   * This is the same as inflating with a null parent and no attachment, as the overload below
   * shows.
   */
  @NonNull
  public static FragmentMachinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMachinesBinding>inflateInternal(inflater, R.layout.fragment_machines, null, false, bindingComponent);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentMachinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMachinesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns a ViewDataBinding, so it is cast down to this type.
    return (FragmentMachinesBinding)bind(bindingComponent, view, R.layout.fragment_machines);
  }
}
