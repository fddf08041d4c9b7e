/*
 * Supplies MachinesAdminPresenter instances through Dagger's Factory interface. create stores
 * three providers. Each get() call pulls an AdminApi, a DeviceApi and a DeviceRepository from them
 * and passes them to newInstance, which calls the presenter constructor.
 */
package com.sybetra.gpay.ui.admin.room_setup.machines;

import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.device.DeviceApi;
import com.sybetra.gpay.data.device.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MachinesAdminPresenter_Factory implements Factory<MachinesAdminPresenter> {
  private final Provider<AdminApi> adminApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private MachinesAdminPresenter_Factory(
      Provider<AdminApi> adminApiProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.adminApiProvider = adminApiProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public MachinesAdminPresenter get() {
    // Providers are resolved on every call rather than once at construction, so whether presenters
    // share a dependency is decided by that provider's scoping.
    return newInstance(
        adminApiProvider.get(), deviceApiProvider.get(), deviceRepositoryProvider.get());
  }

  public static MachinesAdminPresenter_Factory create(
      Provider<AdminApi> adminApiProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new MachinesAdminPresenter_Factory(
        adminApiProvider, deviceApiProvider, deviceRepositoryProvider);
  }

  /**
   * Builds the presenter directly from ready dependencies, with no providers involved.
   */
  public static MachinesAdminPresenter newInstance(
      AdminApi adminApi, DeviceApi deviceApi, DeviceRepository deviceRepository) {
    return new MachinesAdminPresenter(adminApi, deviceApi, deviceRepository);
  }
}
