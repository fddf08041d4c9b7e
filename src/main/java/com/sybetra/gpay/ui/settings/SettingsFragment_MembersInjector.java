/*
 * Fills SettingsFragment's injected members, taking a value from each provider on every
 * injectMembers call. The presenter goes through the base fragment's setter, and the Router is
 * assigned directly to the package-visible field.
 */
package com.sybetra.gpay.ui.settings;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.navigation.Router;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsContract.SettingsPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private SettingsFragment_MembersInjector(Provider<SettingsContract.SettingsPresenter> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsContract.SettingsPresenter> presenterProvider, Provider<Router> routerProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Being static, this method lets a component inject the router on its own. The direct field
   * write works only because the injector shares the fragment's package.
   */
  public static void injectRouter(SettingsFragment instance, Router router) {
    instance.router = router;
  }
}
