/*
 * Fills a DomesticsFragment's injected members: first the presenter through BaseFragment's
 * injector, then the mSessionManager field that onCreateView reads to bind the current user. Both
 * providers are queried on every injectMembers call.
 */
package com.sybetra.gpay.ui.regularUser.domestics;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DomesticsFragment_MembersInjector implements MembersInjector<DomesticsFragment> {
  private final Provider<DomesticsContract.DomesticsPresenter> presenterProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  /**
   * Private; create is the only way to get an instance.
   */
  private DomesticsFragment_MembersInjector(Provider<DomesticsContract.DomesticsPresenter> presenterProvider,
      Provider<TokenManager> mSessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  @Override
  public void injectMembers(DomesticsFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static MembersInjector<DomesticsFragment> create(
      Provider<DomesticsContract.DomesticsPresenter> presenterProvider, Provider<TokenManager> mSessionManagerProvider) {
    return new DomesticsFragment_MembersInjector(presenterProvider, mSessionManagerProvider);
  }

  /**
   * Assigns the field directly, which is possible because mSessionManager is package-private and
   * this class shares its package.
   */
  public static void injectMSessionManager(DomesticsFragment instance, TokenManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
