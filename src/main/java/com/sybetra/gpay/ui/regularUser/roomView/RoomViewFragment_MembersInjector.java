/*
 * Sets the members that a RoomViewFragment needs from two providers given to create. injectMembers
 * first hands the presenter to BaseFragment's setter and then stores the TokenManager in
 * mSessionManager. Each call asks the providers again, so whether instances are shared depends on
 * how those providers were bound.
 */
package com.sybetra.gpay.ui.regularUser.roomView;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RoomViewFragment_MembersInjector implements MembersInjector<RoomViewFragment> {
  private final Provider<RoomViewContract.RoomViewPresenter> presenterProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  private RoomViewFragment_MembersInjector(
      Provider<RoomViewContract.RoomViewPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<RoomViewFragment> create(
      Provider<RoomViewContract.RoomViewPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    return new RoomViewFragment_MembersInjector(presenterProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(RoomViewFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Writes the field directly, which works because mSessionManager is package-private and this
   * class is in the same package.
   */
  public static void injectMSessionManager(RoomViewFragment instance,
      TokenManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
