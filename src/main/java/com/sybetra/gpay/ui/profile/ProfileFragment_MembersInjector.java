/*
 * Supplies ProfileFragment's dependencies. create stores one provider per dependency, and
 * injectMembers takes a value from each provider and assigns it to the fragment: the presenter
 * first, through BaseFragment's injector, then the router, session manager and local data fields.
 */
package com.sybetra.gpay.ui.profile;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileContract.ProfilePresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<TokenManager> mSessionManagerProvider;

  private final Provider<LocalData> localDataProvider;

  /**
   * Private; instances come only from create.
   */
  private ProfileFragment_MembersInjector(
      Provider<ProfileContract.ProfilePresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<TokenManager> mSessionManagerProvider,
      Provider<LocalData> localDataProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Every injection asks each provider for a value, so whether the fragment gets a shared or a
    // fresh object is decided by the provider, not here.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * Does no work beyond storing the four providers for later injections.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileContract.ProfilePresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<TokenManager> mSessionManagerProvider,
      Provider<LocalData> localDataProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider, routerProvider, mSessionManagerProvider, localDataProvider);
  }

  /**
   * Injects the router field of an instance of {@link ProfileFragment}.
   */
  public static void injectRouter(ProfileFragment instance, Router router) {
    // Direct field write, which needs the target field to be non-private and in this package.
    instance.router = router;
  }

  /**
   * Injects the mSessionManager field of an instance of {@link ProfileFragment}.
   */
  public static void injectMSessionManager(ProfileFragment instance, TokenManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  /**
   * Injects the localData field of an instance of {@link ProfileFragment}.
   */
  public static void injectLocalData(ProfileFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
