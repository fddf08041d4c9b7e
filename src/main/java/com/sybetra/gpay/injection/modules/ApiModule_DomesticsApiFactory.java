package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.domestics.DomesticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Provides DomesticsApi by feeding the Retrofit from retrofitProvider into ApiModule.domesticsApi.
 */
public final class ApiModule_DomesticsApiFactory implements Factory<DomesticsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_DomesticsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DomesticsApi get() {
    // The Retrofit is resolved only now, and each call produces a separate DomesticsApi proxy.
    // Callers needing one shared instance must hold on to the first result.
    return domesticsApi(module, retrofitProvider.get());
  }

  public static ApiModule_DomesticsApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_DomesticsApiFactory(module, retrofitProvider);
  }

  public static DomesticsApi domesticsApi(ApiModule instance, Retrofit retrofit) {
    // Static entry point that takes the module and a ready Retrofit directly, then fails fast with
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.domesticsApi(retrofit));
  }
}
