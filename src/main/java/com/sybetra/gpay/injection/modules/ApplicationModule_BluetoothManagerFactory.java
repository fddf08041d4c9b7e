/*
 * Supplies a BluetoothManager by calling ApplicationModule.bluetoothManager on every get, which
 * asks the application for the Bluetooth system service. Preconditions rejects a null service
 * result, so injection fails instead of handing out null.
 */
package com.sybetra.gpay.injection.modules;

import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_BluetoothManagerFactory implements Factory<BluetoothManager> {
  private final ApplicationModule module;

  private ApplicationModule_BluetoothManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BluetoothManager get() {
    return bluetoothManager(module);
  }

  public static ApplicationModule_BluetoothManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_BluetoothManagerFactory(module);
  }

  public static BluetoothManager bluetoothManager(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bluetoothManager());
  }
}
