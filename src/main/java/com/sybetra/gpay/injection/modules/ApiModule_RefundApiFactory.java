package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.refund.RequestRefundApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Provides RequestRefundApi by handing the Retrofit from retrofitProvider to ApiModule.refundApi.
 */
public final class ApiModule_RefundApiFactory implements Factory<RequestRefundApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_RefundApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestRefundApi get() {
    // The Retrofit is fetched lazily at call time, and a new RequestRefundApi proxy comes back on
    // each call because neither this class nor the module method caches one.
    return refundApi(module, retrofitProvider.get());
  }

  public static ApiModule_RefundApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_RefundApiFactory(module, retrofitProvider);
  }

  public static RequestRefundApi refundApi(ApiModule instance, Retrofit retrofit) {
    // A null returned by the module becomes a NullPointerException here, not a null dependency
    // further along.
    return Preconditions.checkNotNullFromProvides(instance.refundApi(retrofit));
  }
}
