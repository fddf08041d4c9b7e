/*
 * Fills the status tabs fragment's injected members from two Dagger providers. The presenter goes
 * through the base fragment's setter, and the token manager is assigned directly to the
 * package-visible field. Each injectMembers call takes a value from both providers, so whether the
 * instances are shared depends on how the providers are scoped.
 */
package com.sybetra.gpay.ui.regularUser.statusTabs;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StatusTabsFragment_MembersInjector implements MembersInjector<StatusTabsFragment> {
  private final Provider<StatusTabsContract.StatusTabsPresenter> presenterProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  private StatusTabsFragment_MembersInjector(Provider<StatusTabsContract.StatusTabsPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<StatusTabsFragment> create(
      Provider<StatusTabsContract.StatusTabsPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    return new StatusTabsFragment_MembersInjector(presenterProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(StatusTabsFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMSessionManager(StatusTabsFragment instance,
      TokenManager mSessionManager) {
    // This direct field write compiles only because the injector sits in the same package as the
    // fragment.
    instance.mSessionManager = mSessionManager;
  }
}
