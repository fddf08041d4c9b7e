/*
 * Dagger Factory that builds MainRegularPresenter from eight providers. create stores the
 * providers. get asks each one for a value and passes them, in constructor order, to newInstance,
 * which calls the presenter's constructor. newInstance can also be called directly with ready
 * objects, without any providers.
 */
package com.sybetra.gpay.ui.regularUser.main;

import com.sybetra.gpay.data.appinfo.UpdateUserAppInfoApi;
import com.sybetra.gpay.data.auth.Authenticator;
import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.data.domestics.DomesticsApi;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.telemetry.TelemetryRepository;
import com.sybetra.gpay.ui.utils.ConduitModeLifeCycleHelper;
import com.sybetra.gpay.ui.utils.networkmanager.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainRegularPresenter_Factory implements Factory<MainRegularPresenter> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<UpdateUserAppInfoApi> updateUserAppInfoApiProvider;

  private final Provider<TelemetryRepository> telemetryRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Named for a session manager but typed TokenManager; it feeds the tokenManager constructor
   * parameter.
   */
  private final Provider<TokenManager> mSessionManagerProvider;

  private final Provider<DomesticsApi> domesticsApiProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<ConduitModeLifeCycleHelper> conduitModeLifeCycleHelperProvider;

  /**
   * Private, so instances come from create, which passes the providers through in the same order.
   */
  private MainRegularPresenter_Factory(Provider<NetworkManager> networkManagerProvider, Provider<UpdateUserAppInfoApi> updateUserAppInfoApiProvider, Provider<TelemetryRepository> telemetryRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<TokenManager> mSessionManagerProvider, Provider<DomesticsApi> domesticsApiProvider, Provider<Authenticator> authenticatorProvider, Provider<ConduitModeLifeCycleHelper> conduitModeLifeCycleHelperProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.updateUserAppInfoApiProvider = updateUserAppInfoApiProvider;
    this.telemetryRepositoryProvider = telemetryRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.domesticsApiProvider = domesticsApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.conduitModeLifeCycleHelperProvider = conduitModeLifeCycleHelperProvider;
  }

  /**
   * Each call builds a new MainRegularPresenter and calls get() on all eight providers again; this
   * class itself keeps no instance between calls.
   */
  @Override
  public MainRegularPresenter get() {
    return newInstance(
        networkManagerProvider.get(), 
        updateUserAppInfoApiProvider.get(), 
        telemetryRepositoryProvider.get(), 
        deviceRepositoryProvider.get(), 
        mSessionManagerProvider.get(), 
        domesticsApiProvider.get(), 
        authenticatorProvider.get(), 
        conduitModeLifeCycleHelperProvider.get());
  }

  public static MainRegularPresenter_Factory create(Provider<NetworkManager> networkManagerProvider, Provider<UpdateUserAppInfoApi> updateUserAppInfoApiProvider, Provider<TelemetryRepository> telemetryRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<TokenManager> mSessionManagerProvider, Provider<DomesticsApi> domesticsApiProvider, Provider<Authenticator> authenticatorProvider, Provider<ConduitModeLifeCycleHelper> conduitModeLifeCycleHelperProvider) {
    return new MainRegularPresenter_Factory(networkManagerProvider, updateUserAppInfoApiProvider, telemetryRepositoryProvider, deviceRepositoryProvider, mSessionManagerProvider, domesticsApiProvider, authenticatorProvider, conduitModeLifeCycleHelperProvider);
  }

  /**
   * The argument order must match MainRegularPresenter's constructor; reordering parameters of the
   * same type here would compile but wire the wrong objects.
   */
  public static MainRegularPresenter newInstance(NetworkManager networkManager, UpdateUserAppInfoApi updateUserAppInfoApi, TelemetryRepository telemetryRepository, DeviceRepository deviceRepository, TokenManager tokenManager, DomesticsApi domesticsApi, Authenticator authenticator, ConduitModeLifeCycleHelper conduitModeLifeCycleHelper) {
    return new MainRegularPresenter(networkManager, updateUserAppInfoApi, telemetryRepository, deviceRepository, tokenManager, domesticsApi, authenticator, conduitModeLifeCycleHelper);
  }
}
