/*
 * Dagger members injector for RoomSetupFragment. injectMembers takes a presenter and a Bus from
 * their providers and writes them into the fragment: the presenter through BaseFragment's
 * injector, the Bus directly into the package-private mBus field. Each injection asks the
 * providers again, so whether a fragment gets a shared or a fresh instance depends on how those
 * providers are bound.
 */
package com.sybetra.gpay.ui.admin.room_setup;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RoomSetupFragment_MembersInjector
    implements MembersInjector<RoomSetupFragment> {
  private final Provider<RoomSetupContract.Presenter> presenterProvider;

  private final Provider<Bus> mBusProvider;

  private RoomSetupFragment_MembersInjector(
      Provider<RoomSetupContract.Presenter> presenterProvider, Provider<Bus> mBusProvider) {
    this.presenterProvider = presenterProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<RoomSetupFragment> create(
      Provider<RoomSetupContract.Presenter> presenterProvider, Provider<Bus> mBusProvider) {
    return new RoomSetupFragment_MembersInjector(presenterProvider, mBusProvider);
  }

  @Override
  public void injectMembers(RoomSetupFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(RoomSetupFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
