/*
 * Fills FundsFragment's injected fields. injectMembers takes one presenter from its provider and
 * sets it through the base fragment's setter, then sets router from the second provider. get is
 * called on each provider for every injection.
 */
package com.sybetra.gpay.ui.funds;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.navigation.Router;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FundsFragment_MembersInjector implements MembersInjector<FundsFragment> {
  private final Provider<FundsContract.FundsPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private FundsFragment_MembersInjector(
      Provider<FundsContract.FundsPresenter> presenterProvider, Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(FundsFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<FundsFragment> create(
      Provider<FundsContract.FundsPresenter> presenterProvider, Provider<Router> routerProvider) {
    return new FundsFragment_MembersInjector(presenterProvider, routerProvider);
  }

  public static void injectRouter(FundsFragment instance, Router router) {
    // Writes the field directly, which needs router to stay non-private and in this package.
    instance.router = router;
  }
}
