package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.telemetry.TelemetryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Provides TelemetryApi by feeding the Retrofit from retrofitProvider into ApiModule.telemetryApi.
 */
public final class ApiModule_TelemetryApiFactory implements Factory<TelemetryApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_TelemetryApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelemetryApi get() {
    // Nothing is stored between calls. Each call resolves the Retrofit and returns a fresh
    // TelemetryApi proxy, since the module method carries no scope.
    return telemetryApi(module, retrofitProvider.get());
  }

  public static ApiModule_TelemetryApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_TelemetryApiFactory(module, retrofitProvider);
  }

  public static TelemetryApi telemetryApi(ApiModule instance, Retrofit retrofit) {
    // Wraps the module call in checkNotNullFromProvides, so a null TelemetryApi is reported with
    // NullPointerException at creation time.
    return Preconditions.checkNotNullFromProvides(instance.telemetryApi(retrofit));
  }
}
