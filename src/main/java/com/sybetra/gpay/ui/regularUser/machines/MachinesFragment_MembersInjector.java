/*
 * Sets the injected fields of a MachinesFragment from Dagger providers. The presenter goes in
 * first, through BaseFragment_MembersInjector, then mBus, roomViewPresenter and mSessionManager
 * are assigned directly. Those direct assignments only work because the fields are non-private and
 * in this package. Each injectMembers call asks every provider for a fresh get(), so whether
 * instances are shared is up to the providers.
 */
package com.sybetra.gpay.ui.regularUser.machines;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.regularUser.roomView.RoomViewPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MachinesFragment_MembersInjector implements MembersInjector<MachinesFragment> {
  private final Provider<MachinesContract.MachinesPresenter> presenterProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<RoomViewPresenter> roomViewPresenterProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  private MachinesFragment_MembersInjector(
      Provider<MachinesContract.MachinesPresenter> presenterProvider,
      Provider<Bus> mBusProvider,
      Provider<RoomViewPresenter> roomViewPresenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.mBusProvider = mBusProvider;
    this.roomViewPresenterProvider = roomViewPresenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  /**
   * Stands in for the private constructor; it only stores the providers, and nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<MachinesFragment> create(
      Provider<MachinesContract.MachinesPresenter> presenterProvider,
      Provider<Bus> mBusProvider,
      Provider<RoomViewPresenter> roomViewPresenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    return new MachinesFragment_MembersInjector(
        presenterProvider, mBusProvider, roomViewPresenterProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(MachinesFragment instance) {
    // The cast is to the contract type the base-class setter expects for this fragment.
    BaseFragment_MembersInjector.injectSetPresenter(instance,
        (MachinesContract.MachinesPresenter) presenterProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectRoomViewPresenter(instance, roomViewPresenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMBus(MachinesFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectRoomViewPresenter(
      MachinesFragment instance, RoomViewPresenter roomViewPresenter) {
    instance.roomViewPresenter = roomViewPresenter;
  }

  public static void injectMSessionManager(
      MachinesFragment instance, TokenManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
