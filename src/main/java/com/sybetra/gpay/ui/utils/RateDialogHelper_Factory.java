/*
 * Builds RateDialogHelper instances for Dagger, fetching the LocalData dependency from a provider.
 */
package com.sybetra.gpay.ui.utils;

import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateDialogHelper_Factory implements Factory<RateDialogHelper> {
  private final Provider<LocalData> localDataProvider;

  private RateDialogHelper_Factory(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  /**
   * Asks the provider for LocalData and constructs a new helper on each call; newInstance does the
   * same with a LocalData passed in directly.
   */
  @Override
  public RateDialogHelper get() {
    return newInstance(localDataProvider.get());
  }

  public static RateDialogHelper_Factory create(Provider<LocalData> localDataProvider) {
    return new RateDialogHelper_Factory(localDataProvider);
  }

  public static RateDialogHelper newInstance(LocalData localData) {
    return new RateDialogHelper(localData);
  }
}
