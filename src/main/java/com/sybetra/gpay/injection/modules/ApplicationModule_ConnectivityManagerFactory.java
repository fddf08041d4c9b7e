/*
 * Supplies a ConnectivityManager: get takes a Context from its provider and passes it, with the
 * stored ApplicationModule, to the static helper, which asks the module to look up the
 * connectivity system service. Preconditions throws on a null result instead of injecting it.
 */
package com.sybetra.gpay.injection.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private ApplicationModule_ConnectivityManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is fetched only when get runs, not when the factory is built, so creating the
    // factory does not create the Context.
    return connectivityManager(module, contextProvider.get());
  }

  public static ApplicationModule_ConnectivityManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager connectivityManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.connectivityManager(context));
  }
}
