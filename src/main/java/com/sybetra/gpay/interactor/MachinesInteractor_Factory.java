/*
 * Supplies MachinesInteractor for Dagger. create stores providers for UsersApi, AdminApi and
 * DeviceApi, and each get() takes one value from every provider and passes them to newInstance,
 * which calls the public constructor. Nothing is cached here, so every get() returns a new
 * MachinesInteractor unless the component wraps this factory in a scoping provider.
 */
package com.sybetra.gpay.interactor;

import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.device.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MachinesInteractor_Factory implements Factory<MachinesInteractor> {
  private final Provider<UsersApi> usersApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  /**
   * Private, so instances come from create. The providers are only stored, not queried, until get
   * runs.
   */
  private MachinesInteractor_Factory(
      Provider<UsersApi> usersApiProvider,
      Provider<AdminApi> adminApiProvider,
      Provider<DeviceApi> deviceApiProvider) {
    this.usersApiProvider = usersApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public MachinesInteractor get() {
    return
        newInstance(
            usersApiProvider.get(), adminApiProvider.get(), deviceApiProvider.get());
  }

  public static MachinesInteractor_Factory create(
      Provider<UsersApi> usersApiProvider,
      Provider<AdminApi> adminApiProvider,
      Provider<DeviceApi> deviceApiProvider) {
    return
        new MachinesInteractor_Factory(usersApiProvider, adminApiProvider, deviceApiProvider);
  }

  /**
   * Builds an interactor directly from three APIs the caller already holds, without providers.
   */
  public static MachinesInteractor newInstance(UsersApi usersApi, AdminApi adminApi, DeviceApi deviceApi) {
    return new MachinesInteractor(usersApi, adminApi, deviceApi);
  }
}
