/*
 * Produces the Retrofit instance by resolving LocalData, Gson and OkHttpClient from their
 * providers and passing them to ApplicationModule.retrofit. The LocalData it consumes is the type
 * that ApplicationModule_ProvideLocalDataFactory builds, so a Retrofit request can pull a
 * LocalData request, and through it two SharedPreferences lookups, behind it. Nothing here caches,
 * and a null Retrofit from the module raises an exception.
 */
package com.sybetra.gpay.injection.modules;

import com.google.gson.Gson;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_RetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  /**
   * Argument order is fixed: LocalData, then Gson, then OkHttpClient, matching the parameter order
   * of module.retrofit.
   */
  private final Provider<LocalData> localDataProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private ApplicationModule_RetrofitFactory(
      ApplicationModule module,
      Provider<LocalData> localDataProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.localDataProvider = localDataProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // All three dependencies are fetched fresh on every call, and module.retrofit runs again each
    // time; any single-instance behaviour must come from whatever wraps this factory.
    return Preconditions.checkNotNullFromProvides(
        module.retrofit(localDataProvider.get(), gsonProvider.get(), clientProvider.get()));
  }

  public static ApplicationModule_RetrofitFactory create(
      ApplicationModule module,
      Provider<LocalData> localDataProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    // The constructor is private, so create is the only way to obtain this factory.
    return new ApplicationModule_RetrofitFactory(
        module, localDataProvider, gsonProvider, clientProvider);
  }

  /**
   * Proxies {@link ApplicationModule#retrofit(LocalData,Gson,OkHttpClient)}.
   */
  public static Retrofit retrofit(
      ApplicationModule instance, LocalData localData, Gson gson, OkHttpClient client) {
    // Lets code that already has the three objects build Retrofit with the same null check as
    // get().
    return Preconditions.checkNotNullFromProvides(instance.retrofit(localData, gson, client));
  }
}
