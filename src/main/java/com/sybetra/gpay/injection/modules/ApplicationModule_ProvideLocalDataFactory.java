/*
 * Supplies LocalData for injection by passing two separately provided SharedPreferences instances
 * to ApplicationModule.provideLocalData. Both providers are stored when the factory is built but
 * are resolved only inside get(), so the preferences are fetched on each request. A null result
 * from the module method is turned into an exception rather than injected.
 */
package com.sybetra.gpay.injection.modules;

import android.content.SharedPreferences;

import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideLocalDataFactory implements Factory<LocalData> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> appPrefsProvider;

  /**
   * Both preference providers have the same type, so swapping them in create() still compiles.
   * appPrefsProvider always feeds the first argument of provideLocalData and loginPrefsProvider
   * the second.
   */
  private final Provider<SharedPreferences> loginPrefsProvider;

  private ApplicationModule_ProvideLocalDataFactory(
      ApplicationModule module,
      Provider<SharedPreferences> appPrefsProvider,
      Provider<SharedPreferences> loginPrefsProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
    this.loginPrefsProvider = loginPrefsProvider;
  }

  @Override
  public LocalData get() {
    // Resolves both providers in argument order and then calls the module method. Nothing is
    // cached here, so each get() returns whatever the module produces for that call.
    return Preconditions.checkNotNullFromProvides(
        module.provideLocalData(appPrefsProvider.get(), loginPrefsProvider.get()));
  }

  public static ApplicationModule_ProvideLocalDataFactory create(
      ApplicationModule module,
      Provider<SharedPreferences> appPrefsProvider,
      Provider<SharedPreferences> loginPrefsProvider) {
    return new ApplicationModule_ProvideLocalDataFactory(
        module, appPrefsProvider, loginPrefsProvider);
  }

  /** Proxies {@link ApplicationModule#provideLocalData(SharedPreferences, SharedPreferences)}. */
  public static LocalData provideLocalData(
      ApplicationModule instance, SharedPreferences appPrefs, SharedPreferences loginPrefs) {
    // Static path for callers that already hold both preferences objects; it applies the same
    // non-null check as get() without needing Provider wrappers.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalData(appPrefs, loginPrefs));
  }
}
