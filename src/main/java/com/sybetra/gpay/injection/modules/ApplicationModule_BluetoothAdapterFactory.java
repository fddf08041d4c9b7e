/*
 * Supplies a BluetoothAdapter by calling ApplicationModule.bluetoothAdapter on every get, through
 * a static helper that also serves callers holding only the module. Preconditions rejects the null
 * adapter that devices without Bluetooth produce, so injection fails there with an exception.
 */
package com.sybetra.gpay.injection.modules;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_BluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final ApplicationModule module;

  private ApplicationModule_BluetoothAdapterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BluetoothAdapter get() {
    return bluetoothAdapter(module);
  }

  public static ApplicationModule_BluetoothAdapterFactory create(ApplicationModule module) {
    return new ApplicationModule_BluetoothAdapterFactory(module);
  }

  public static BluetoothAdapter bluetoothAdapter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bluetoothAdapter());
  }
}
