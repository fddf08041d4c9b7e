/*
 * Fills a StatusFragment's injected fields from five providers. create() keeps the providers, and
 * each injectMembers call asks every provider for a value and writes it into the given fragment.
 * The presenter goes through BaseFragment_MembersInjector.injectSetPresenter; the other four go
 * through the static inject methods here, which assign the fragment's fields directly, so those
 * fields must be visible within this package. Values are fetched in a fixed order: presenter,
 * session manager, bus, helper, then local data.
 */
package com.sybetra.gpay.ui.regularUser.status;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.ConduitModeLifeCycleHelper;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<StatusContract.StatusPresenter> presenterProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<ConduitModeLifeCycleHelper> conduitModeLifeCycleHelperProvider;

  private final Provider<LocalData> localDataProvider;

  private StatusFragment_MembersInjector(
      Provider<StatusContract.StatusPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<ConduitModeLifeCycleHelper> conduitModeLifeCycleHelperProvider,
      Provider<LocalData> localDataProvider) {
    this.presenterProvider = presenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mBusProvider = mBusProvider;
    this.conduitModeLifeCycleHelperProvider = conduitModeLifeCycleHelperProvider;
    this.localDataProvider = localDataProvider;
  }

  /**
   * This is the only way to build the injector, since the constructor is private; it stores the
   * providers and fetches nothing yet.
   */
  public static MembersInjector<StatusFragment> create(
      Provider<StatusContract.StatusPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<ConduitModeLifeCycleHelper> conduitModeLifeCycleHelperProvider,
      Provider<LocalData> localDataProvider) {
    return new StatusFragment_MembersInjector(
        presenterProvider,
        mSessionManagerProvider,
        mBusProvider,
        conduitModeLifeCycleHelperProvider,
        localDataProvider);
  }

  /**
   * Each call fetches a value from every provider again, so injecting the same fragment twice
   * replaces all five fields. Whether a get() returns a new object or a shared one depends on how
   * that provider is bound.
   */
  @Override
  public void injectMembers(StatusFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectConduitModeLifeCycleHelper(instance, conduitModeLifeCycleHelperProvider.get());
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * Takes a value rather than a provider, so a single field can be set without building a whole
   * injector.
   */
  public static void injectMSessionManager(StatusFragment instance, TokenManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMBus(StatusFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectConduitModeLifeCycleHelper(
      StatusFragment instance, ConduitModeLifeCycleHelper conduitModeLifeCycleHelper) {
    instance.conduitModeLifeCycleHelper = conduitModeLifeCycleHelper;
  }

  public static void injectLocalData(StatusFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
