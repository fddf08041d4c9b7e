/*
 * Exposes the divider and the rvReportsList RecyclerView of fragment_monthly_reports as public
 * final fields, with static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The deprecated ones end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_monthly_reports and cast the
 * result. No bindable variables are declared.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;

public abstract class FragmentMonthlyReportsBinding extends ViewDataBinding {
  /**
   * The divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvReportsList;

  /**
   * A subclass must pass divider before rvReportsList, in this parameter order.
   */
  protected FragmentMonthlyReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView rvReportsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvReportsList = rvReportsList;
  }

  /**
   * attachToParent true adds the inflated root to parent, as LayoutInflater does.
   */
  @NonNull
  public static FragmentMonthlyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMonthlyReportsBinding>inflateInternal(inflater, R.layout.fragment_monthly_reports, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentMonthlyReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMonthlyReportsBinding>inflateInternal(inflater, R.layout.fragment_monthly_reports, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMonthlyReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyReportsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a ViewDataBinding, so it is cast to this type.
    return (FragmentMonthlyReportsBinding)bind(bindingComponent, view, R.layout.fragment_monthly_reports);
  }
}
