/*
 * Builds DefaultNetworkManager instances for the Dagger dependency injection framework. create
 * captures providers for Context and ConnectivityManager, and each get() call pulls fresh values
 * from them and passes them to newInstance, which calls the constructor.
 */
package com.sybetra.gpay.ui.utils.networkmanager;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNetworkManager_Factory implements Factory<DefaultNetworkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Private, so instances are only obtained through create.
   */
  private DefaultNetworkManager_Factory(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public DefaultNetworkManager get() {
    return newInstance(contextProvider.get(), connectivityManagerProvider.get());
  }

  public static DefaultNetworkManager_Factory create(Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new DefaultNetworkManager_Factory(contextProvider, connectivityManagerProvider);
  }

  /**
   * Builds an instance directly from already-resolved dependencies, without going through the
   * providers.
   */
  public static DefaultNetworkManager newInstance(Context context,
      ConnectivityManager connectivityManager) {
    return new DefaultNetworkManager(context, connectivityManager);
  }
}
