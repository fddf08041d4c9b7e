package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.auth.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Provides AuthApi, which ApiModule builds in its method named loginApi, by passing in the
 * Retrofit from retrofitProvider.
 */
public final class ApiModule_LoginApiFactory implements Factory<AuthApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_LoginApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // Every call goes back to the module, so each AuthApi consumer gets its own proxy over the
    // same Retrofit.
    return loginApi(module, retrofitProvider.get());
  }

  public static ApiModule_LoginApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_LoginApiFactory(module, retrofitProvider);
  }

  public static AuthApi loginApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.loginApi(retrofit));
  }
}
