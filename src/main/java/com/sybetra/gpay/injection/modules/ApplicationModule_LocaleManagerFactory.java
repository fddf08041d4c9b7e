/*
 * Supplies a LocaleManager by calling ApplicationModule.localeManager, which builds a new one
 * around the application on each call. The static helper gives the same result to callers holding
 * only the module, with Preconditions rejecting null.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.ui.language.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_LocaleManagerFactory implements Factory<LocaleManager> {
  private final ApplicationModule module;

  private ApplicationModule_LocaleManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocaleManager get() {
    return localeManager(module);
  }

  public static ApplicationModule_LocaleManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_LocaleManagerFactory(module);
  }

  public static LocaleManager localeManager(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.localeManager());
  }
}
