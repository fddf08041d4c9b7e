/*
 * Fills a ReferAFriendFragment's injected members: first the presenter through BaseFragment's
 * injector, then the package-visible router field. Each injectMembers call asks both providers for
 * a value, so the providers' scope decides whether instances are shared.
 */
package com.sybetra.gpay.ui.referal;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.navigation.Router;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReferAFriendFragment_MembersInjector implements MembersInjector<ReferAFriendFragment> {
  private final Provider<ReferAFriendContract.ReferAFriendPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  /**
   * Private; instances are obtained through create.
   */
  private ReferAFriendFragment_MembersInjector(
      Provider<ReferAFriendContract.ReferAFriendPresenter> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ReferAFriendFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<ReferAFriendFragment> create(
      Provider<ReferAFriendContract.ReferAFriendPresenter> presenterProvider,
      Provider<Router> routerProvider) {
    return new ReferAFriendFragment_MembersInjector(presenterProvider, routerProvider);
  }

  /**
   * Writes the field directly, which works because router is package-private and this class sits
   * in the same package.
   */
  public static void injectRouter(ReferAFriendFragment instance, Router router) {
    instance.router = router;
  }
}
