package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.admin.AdminApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Provides AdminApi to the graph by passing the Retrofit from retrofitProvider into
 * ApiModule.adminApi.
 */
public final class ApiModule_AdminApiFactory implements Factory<AdminApi> {
  private final ApiModule module;

  /**
   * Kept as a provider rather than a Retrofit, so the Retrofit is fetched on each get instead of
   * when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_AdminApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminApi get() {
    // Nothing is cached: each call yields a new proxy from retrofit.create. adminApi below turns a
    // null from the module into a NullPointerException.
    return adminApi(module, retrofitProvider.get());
  }

  public static ApiModule_AdminApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_AdminApiFactory(module, retrofitProvider);
  }

  public static AdminApi adminApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.adminApi(retrofit));
  }
}
