/*
 * Supplies MachinesPresenter instances to Dagger. create wraps a TelemetryRepository provider, and
 * each get call asks that provider for a repository and builds a new presenter from it through
 * newInstance.
 */
package com.sybetra.gpay.ui.regularUser.machines;

import com.sybetra.gpay.data.telemetry.TelemetryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MachinesPresenter_Factory implements Factory<MachinesPresenter> {
  private final Provider<TelemetryRepository> telemetryRepositoryProvider;

  private MachinesPresenter_Factory(Provider<TelemetryRepository> telemetryRepositoryProvider) {
    this.telemetryRepositoryProvider = telemetryRepositoryProvider;
  }

  @Override
  public MachinesPresenter get() {
    return newInstance(telemetryRepositoryProvider.get());
  }

  /**
   * This is the only way to get a factory, since the constructor is private.
   */
  public static MachinesPresenter_Factory create(
      Provider<TelemetryRepository> telemetryRepositoryProvider) {
    return new MachinesPresenter_Factory(telemetryRepositoryProvider);
  }

  /** Proxies {@link MachinesPresenter#MachinesPresenter(TelemetryRepository)}. */
  public static MachinesPresenter newInstance(TelemetryRepository telemetryRepository) {
    return new MachinesPresenter(telemetryRepository);
  }
}
