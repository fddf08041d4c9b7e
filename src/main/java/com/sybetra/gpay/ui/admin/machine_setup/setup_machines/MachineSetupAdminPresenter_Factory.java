package com.sybetra.gpay.ui.admin.machine_setup.setup_machines;

import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.device.DeviceApi;
import com.sybetra.gpay.data.device.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for MachineSetupAdminPresenter. It holds one provider per constructor dependency
 * and builds a presenter from the providers' current values on each request.
 */
public final class MachineSetupAdminPresenter_Factory implements Factory<MachineSetupAdminPresenter> {
  private final Provider<AdminApi> adminApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private MachineSetupAdminPresenter_Factory(Provider<AdminApi> adminApiProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.adminApiProvider = adminApiProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public MachineSetupAdminPresenter get() {
    // Builds a new presenter on every call and asks each provider again; this class caches
    // nothing.
    return newInstance(adminApiProvider.get(), deviceApiProvider.get(), deviceRepositoryProvider.get());
  }

  /**
   * The only way to get a factory, since the constructor is private; the providers are stored as
   * given.
   */
  public static MachineSetupAdminPresenter_Factory create(Provider<AdminApi> adminApiProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    return new MachineSetupAdminPresenter_Factory(adminApiProvider, deviceApiProvider, deviceRepositoryProvider);
  }

  /**
   * Creates a presenter straight from ready dependencies, without going through the providers.
   */
  public static MachineSetupAdminPresenter newInstance(AdminApi adminApi, DeviceApi deviceApi,
      DeviceRepository deviceRepository) {
    return new MachineSetupAdminPresenter(adminApi, deviceApi, deviceRepository);
  }
}
