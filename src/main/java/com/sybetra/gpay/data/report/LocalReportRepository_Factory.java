/*
 * Dependency factory for LocalReportRepository that draws SharedPreferences and Gson from two
 * providers.
 */
package com.sybetra.gpay.data.report;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalReportRepository_Factory
    implements Factory<LocalReportRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private LocalReportRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalReportRepository get() {
    // Each get() asks both providers again and constructs a new repository; the factory itself
    // keeps no instance.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static LocalReportRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new LocalReportRepository_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Builds directly from the given objects, bypassing the providers. It can reach the
   * package-private constructor because it sits in the same package.
   */
  public static LocalReportRepository newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new LocalReportRepository(sharedPreferences, gson);
  }
}
