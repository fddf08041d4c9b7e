/*
 * Supplies the login SharedPreferences, the binding qualified as prefs.login, by calling
 * ApplicationModule.loginPreferences on each get. The file it opens is named by LOGIN_PREFS, not
 * by the qualifier string, and Preconditions turns a null result into an exception.
 */
package com.sybetra.gpay.injection.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_LoginPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private ApplicationModule_LoginPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return loginPreferences(module);
  }

  public static ApplicationModule_LoginPreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_LoginPreferencesFactory(module);
  }

  public static SharedPreferences loginPreferences(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.loginPreferences());
  }
}
