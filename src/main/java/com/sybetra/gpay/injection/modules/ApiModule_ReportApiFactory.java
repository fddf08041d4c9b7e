package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.report.ReportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Provides ReportApi by passing the Retrofit from retrofitProvider into ApiModule.reportApi.
 */
public final class ApiModule_ReportApiFactory implements Factory<ReportApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ReportApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApi get() {
    // Each call resolves the Retrofit and builds another ReportApi proxy, so injecting ReportApi
    // in several places gives several proxies over one Retrofit.
    return reportApi(module, retrofitProvider.get());
  }

  public static ApiModule_ReportApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ReportApiFactory(module, retrofitProvider);
  }

  public static ReportApi reportApi(ApiModule instance, Retrofit retrofit) {
    // Static form usable without a factory instance; it throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.reportApi(retrofit));
  }
}
