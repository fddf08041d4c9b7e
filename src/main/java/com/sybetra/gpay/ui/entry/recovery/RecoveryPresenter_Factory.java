/*
 * Builds RecoveryPresenter instances from two providers. create stores the providers. Each get()
 * pulls an Authenticator and a LocaleManager from them and hands both to newInstance, which calls
 * the constructor, so every get() returns a new presenter. newInstance can also be called directly
 * with ready-made dependencies.
 */
package com.sybetra.gpay.ui.entry.recovery;

import com.sybetra.gpay.data.auth.Authenticator;
import com.sybetra.gpay.ui.language.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecoveryPresenter_Factory implements Factory<RecoveryPresenter> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private RecoveryPresenter_Factory(Provider<Authenticator> authenticatorProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public RecoveryPresenter get() {
    // The providers are queried on every call, so whether the dependencies are shared depends on
    // how they were bound.
    return newInstance(authenticatorProvider.get(), localeManagerProvider.get());
  }

  public static RecoveryPresenter_Factory create(
      Provider<Authenticator> authenticatorProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new RecoveryPresenter_Factory(authenticatorProvider, localeManagerProvider);
  }

  public static RecoveryPresenter newInstance(Authenticator authenticator,
      LocaleManager localeManager) {
    return new RecoveryPresenter(authenticator, localeManager);
  }
}
