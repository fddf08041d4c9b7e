package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.device.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Provides DeviceApi by handing the Retrofit from retrofitProvider to ApiModule.deviceApi.
 */
public final class ApiModule_DeviceApiFactory implements Factory<DeviceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_DeviceApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    // Each call resolves the Retrofit and asks the module for a new DeviceApi proxy, so two
    // injection points never share a proxy through this factory.
    return deviceApi(module, retrofitProvider.get());
  }

  public static ApiModule_DeviceApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_DeviceApiFactory(module, retrofitProvider);
  }

  public static DeviceApi deviceApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.deviceApi(retrofit));
  }
}
