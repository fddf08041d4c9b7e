/*
 * Injection factory for LocalSession that holds providers for the SharedPreferences and Gson it
 * needs and asks them for values each time get() runs. create() wraps the providers, while
 * newInstance() builds a LocalSession from values already resolved. Living in the same package is
 * what lets it call the package-private constructor.
 */
package com.sybetra.gpay.data.session;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalSession_Factory implements Factory<LocalSession> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private LocalSession_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalSession get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static LocalSession_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new LocalSession_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static LocalSession newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new LocalSession(sharedPreferences, gson);
  }
}
