/*
 * Fills a HomeRegularFragment's injected members from two providers: the presenter is passed to
 * BaseFragment_MembersInjector.injectSetPresenter and the router is assigned directly to the
 * fragment's package-private field. Each injectMembers call asks both providers for a value,
 * presenter first and router second. Instances are obtained only through create, since the
 * constructor is private.
 */
package com.sybetra.gpay.ui.regularUser.home;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.navigation.Router;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeRegularFragment_MembersInjector implements MembersInjector<HomeRegularFragment> {
  private final Provider<HomeRegularContract.HomeRegularPresenter<HomeRegularContract.HomeRegularView>> presenterProvider;

  private final Provider<Router> routerProvider;

  private HomeRegularFragment_MembersInjector(
      Provider<HomeRegularContract.HomeRegularPresenter<HomeRegularContract.HomeRegularView>> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(HomeRegularFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<HomeRegularFragment> create(
      Provider<HomeRegularContract.HomeRegularPresenter<HomeRegularContract.HomeRegularView>> presenterProvider,
      Provider<Router> routerProvider) {
    return new HomeRegularFragment_MembersInjector(presenterProvider, routerProvider);
  }

  /**
   * Static so it can write the router into an already built fragment without a separate injector
   * instance; it works only because the router field has package visibility.
   */
  public static void injectRouter(HomeRegularFragment instance, Router router) {
    instance.router = router;
  }
}
