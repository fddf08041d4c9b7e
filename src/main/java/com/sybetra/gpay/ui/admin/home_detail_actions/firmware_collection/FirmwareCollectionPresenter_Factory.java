/*
 * Builds FirmwareCollectionPresenter objects for Dagger injection. create stores four providers.
 * Each get call pulls one value from every provider and passes them to newInstance, which forwards
 * them to the presenter constructor in the same order.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection;

import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.device.DeviceApi;
import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.data.session.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirmwareCollectionPresenter_Factory implements Factory<FirmwareCollectionPresenter> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AdminApi> adminApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private FirmwareCollectionPresenter_Factory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<AdminApi> adminApiProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.adminApiProvider = adminApiProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public FirmwareCollectionPresenter get() {
    // Providers are queried on every call and nothing is cached here, so whether the presenter
    // receives shared or new dependencies is decided by the providers.
    return newInstance(
        tokenManagerProvider.get(),
        adminApiProvider.get(),
        deviceApiProvider.get(),
        deviceRepositoryProvider.get());
  }

  public static FirmwareCollectionPresenter_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<AdminApi> adminApiProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new FirmwareCollectionPresenter_Factory(
        tokenManagerProvider, adminApiProvider, deviceApiProvider, deviceRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a presenter without providers; the
   * argument order must match the presenter constructor.
   */
  public static FirmwareCollectionPresenter newInstance(TokenManager tokenManager,
      AdminApi adminApi, DeviceApi deviceApi, DeviceRepository deviceRepository) {
    return new FirmwareCollectionPresenter(tokenManager, adminApi, deviceApi, deviceRepository);
  }
}
