/*
 * Gives typed access to the history screen's TabLayout and ViewPager from fragment_tabs_history.
 * It offers static methods to inflate that layout or to bind an inflated view to it. Overloads
 * that take no component read DataBindingUtil's default component and call the deprecated
 * variants. Those pass the layout id to inflateInternal or bind and cast the result to this class.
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
 * Base binding for fragment_tabs_history: the tab bar and its pager. No variables.
 */
public abstract class FragmentTabsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout historyTabLayout;

  @NonNull
  public final ViewPager historyViewPager;

  /**
   * Unlike the status tabs binding, the tab layout comes first here, matching its slot 1 in
   * FragmentTabsHistoryBindingImpl.
   */
  protected FragmentTabsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout historyTabLayout, ViewPager historyViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTabLayout = historyTabLayout;
    this.historyViewPager = historyViewPager;
  }

  @NonNull
  public static FragmentTabsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding returned is chosen from R.layout.fragment_tabs_history, not from
    // anything in this method.
    return ViewDataBinding.<FragmentTabsHistoryBinding>inflateInternal(inflater, R.layout.fragment_tabs_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabsHistoryBinding>inflateInternal(inflater, R.layout.fragment_tabs_history, null, false, component);
  }

  public static FragmentTabsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_tabs_history tree, since the layout id, not the
    // view, selects the binding class.
    return (FragmentTabsHistoryBinding)bind(component, view, R.layout.fragment_tabs_history);
  }
}
