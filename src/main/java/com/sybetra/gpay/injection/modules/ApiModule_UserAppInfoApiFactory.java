/*
 * Supplies an UpdateUserAppInfoApi to the dependency graph: get fetches a Retrofit from its
 * provider and hands it, with the stored ApiModule, to the static userAppInfoApi helper, which
 * calls the module's userAppInfoApi method. Preconditions throws rather than letting a null result
 * be injected.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.appinfo.UpdateUserAppInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_UserAppInfoApiFactory implements Factory<UpdateUserAppInfoApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_UserAppInfoApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateUserAppInfoApi get() {
    // Retrofit is requested only when get runs, so building this factory does not build Retrofit.
    return userAppInfoApi(module, retrofitProvider.get());
  }

  public static ApiModule_UserAppInfoApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_UserAppInfoApiFactory(module, retrofitProvider);
  }

  public static UpdateUserAppInfoApi userAppInfoApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.userAppInfoApi(retrofit));
  }
}
