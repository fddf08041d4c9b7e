/*
 * Supplies HomeDetailActionsPresenter objects for injection.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDetailActionsPresenter_Factory implements Factory<HomeDetailActionsPresenter> {
  // Each call builds a new presenter, so nothing is shared between consumers.
  @Override
  public HomeDetailActionsPresenter get() {
    return newInstance();
  }

  // The factory itself is one shared instance, created lazily the first time InstanceHolder is
  // touched.
  public static HomeDetailActionsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDetailActionsPresenter newInstance() {
    return new HomeDetailActionsPresenter();
  }

  private static final class InstanceHolder {
    static final HomeDetailActionsPresenter_Factory INSTANCE = new HomeDetailActionsPresenter_Factory();
  }
}
