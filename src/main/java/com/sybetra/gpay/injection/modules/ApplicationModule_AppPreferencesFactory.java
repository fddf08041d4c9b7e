/*
 * Supplies the unqualified SharedPreferences by calling ApplicationModule.appPreferences through a
 * static helper, where Preconditions throws on a null result instead of injecting it. get repeats
 * the call each time and leaves any caching to the component's scoping.
 */
package com.sybetra.gpay.injection.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_AppPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private ApplicationModule_AppPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return appPreferences(module);
  }

  public static ApplicationModule_AppPreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_AppPreferencesFactory(module);
  }

  public static SharedPreferences appPreferences(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appPreferences());
  }
}
