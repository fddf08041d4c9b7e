/*
 * Builds DefaultBluetoothInteractor for Dagger. create wraps a Context provider, and each get()
 * fetches a Context and passes it to newInstance, which calls the package-private constructor.
 * Each call creates a new interactor.
 */
package com.sybetra.gpay.interactor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBluetoothInteractor_Factory implements Factory<DefaultBluetoothInteractor> {
  private final Provider<Context> contextProvider;

  private DefaultBluetoothInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBluetoothInteractor get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultBluetoothInteractor_Factory create(Provider<Context> contextProvider) {
    return new DefaultBluetoothInteractor_Factory(contextProvider);
  }

  public static DefaultBluetoothInteractor newInstance(Context context) {
    return new DefaultBluetoothInteractor(context);
  }
}
