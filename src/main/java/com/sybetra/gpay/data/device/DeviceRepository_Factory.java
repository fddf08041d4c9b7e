/*
 * Dagger factory for DeviceRepository: get() pulls a DeviceApi from its provider on each call and
 * passes it to newInstance, and create() wraps the provider because the constructor is private.
 */
package com.sybetra.gpay.data.device;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<DeviceApi> deviceApiProvider;

  private DeviceRepository_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceRepository get() {
    return newInstance(deviceApiProvider.get());
  }

  public static DeviceRepository_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new DeviceRepository_Factory(deviceApiProvider);
  }

  /** Proxies {@link DeviceRepository#DeviceRepository(DeviceApi)}. */
  public static DeviceRepository newInstance(DeviceApi deviceApi) {
    return new DeviceRepository(deviceApi);
  }
}
