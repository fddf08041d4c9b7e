/*
 * Injection factory for TelemetryRepository; get() resolves TelemetryApi from its provider and
 * builds a new repository each time, while newInstance() skips the provider for callers that
 * already hold an API instance.
 */
package com.sybetra.gpay.data.telemetry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TelemetryRepository_Factory implements Factory<TelemetryRepository> {
  private final Provider<TelemetryApi> telemetryApiProvider;

  private TelemetryRepository_Factory(Provider<TelemetryApi> telemetryApiProvider) {
    this.telemetryApiProvider = telemetryApiProvider;
  }

  @Override
  public TelemetryRepository get() {
    return newInstance(telemetryApiProvider.get());
  }

  public static TelemetryRepository_Factory create(Provider<TelemetryApi> telemetryApiProvider) {
    return new TelemetryRepository_Factory(telemetryApiProvider);
  }

  public static TelemetryRepository newInstance(TelemetryApi telemetryApi) {
    return new TelemetryRepository(telemetryApi);
  }
}
