/*
 * Fills the injected fields of DomesticFragment from three providers. injectMembers asks each
 * provider once per call, setting the presenter through BaseFragment's injector and the bus and
 * session manager through the static setters here.
 */
package com.sybetra.gpay.ui.domestics;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DomesticFragment_MembersInjector implements MembersInjector<DomesticFragment> {
  private final Provider<DomesticContract.DomesticPresenter> presenterProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  private DomesticFragment_MembersInjector(
      Provider<DomesticContract.DomesticPresenter> presenterProvider,
      Provider<Bus> mBusProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.mBusProvider = mBusProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  @Override
  public void injectMembers(DomesticFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build an instance.
   */
  public static MembersInjector<DomesticFragment> create(
      Provider<DomesticContract.DomesticPresenter> presenterProvider,
      Provider<Bus> mBusProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    return new DomesticFragment_MembersInjector(presenterProvider, mBusProvider, mSessionManagerProvider);
  }

  public static void injectMBus(DomesticFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMSessionManager(DomesticFragment instance,
      TokenManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
