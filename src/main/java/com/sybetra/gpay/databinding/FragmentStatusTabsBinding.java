/*
 * Holds the tab bar and its ViewPager from the fragment_status_tabs layout. It provides static
 * ways to inflate that layout or to bind a view that is already inflated. The overloads without a
 * component fetch DataBindingUtil's default component and call the deprecated ones. Those pass
 * R.layout.fragment_status_tabs to inflateInternal or bind and cast the result to this type.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybetra.gpay.R;

/**
 * Base binding for fragment_status_tabs: the tab bar and its pager. No variables.
 */
public abstract class FragmentStatusTabsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The pager comes before the tab layout here, while FragmentStatusTabsBindingImpl numbers the
   * tab layout first, so subclasses must pass the views in this parameter order.
   */
  protected FragmentStatusTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentStatusTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusTabsBinding>inflateInternal(inflater, R.layout.fragment_status_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached, and its XML
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentStatusTabsBinding>inflateInternal(inflater, R.layout.fragment_status_tabs, null, false, component);
  }

  public static FragmentStatusTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusTabsBinding)bind(component, view, R.layout.fragment_status_tabs);
  }
}
