/*
 * Supplies a UsersApi to the dependency graph: get pulls a Retrofit from its provider and passes
 * it, with the stored ApiModule, to the static userApi helper, which calls the module's userApi
 * method. Preconditions turns a null result from the module into an exception.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.account.UsersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_UserApiFactory implements Factory<UsersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_UserApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersApi get() {
    return userApi(module, retrofitProvider.get());
  }

  public static ApiModule_UserApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_UserApiFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold the module and a Retrofit, so no factory instance is
   * needed.
   */
  public static UsersApi userApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.userApi(retrofit));
  }
}
