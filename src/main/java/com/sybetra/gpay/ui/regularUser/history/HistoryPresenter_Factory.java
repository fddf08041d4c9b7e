/*
 * Dagger factory for HistoryPresenter. create returns one shared factory instance, which the
 * nested holder class sets up lazily on first use. get builds a new presenter on every call
 * because the presenter takes no dependencies.
 */
package com.sybetra.gpay.ui.regularUser.history;

import dagger.internal.Factory;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  @Override
  public HistoryPresenter get() {
    return newInstance();
  }

  public static HistoryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryPresenter newInstance() {
    return new HistoryPresenter();
  }

  private static final class InstanceHolder {
    private static final HistoryPresenter_Factory INSTANCE = new HistoryPresenter_Factory();
  }
}
