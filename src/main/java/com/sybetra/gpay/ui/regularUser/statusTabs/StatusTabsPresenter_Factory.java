/*
 * Dagger factory for the argument-free StatusTabsPresenter; get and newInstance each return a new
 * presenter.
 */
package com.sybetra.gpay.ui.regularUser.statusTabs;

import dagger.internal.Factory;

public final class StatusTabsPresenter_Factory implements Factory<StatusTabsPresenter> {
  @Override
  public StatusTabsPresenter get() {
    return new StatusTabsPresenter();
  }

  public static StatusTabsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusTabsPresenter newInstance() {
    return new StatusTabsPresenter();
  }

  /**
   * The holder class delays creating the single shared factory until create first runs, and class
   * initialization makes that lazy step thread-safe.
   */
  private static final class InstanceHolder {
    static final StatusTabsPresenter_Factory INSTANCE = new StatusTabsPresenter_Factory();
  }
}
