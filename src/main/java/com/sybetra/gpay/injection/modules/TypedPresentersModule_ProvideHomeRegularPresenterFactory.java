/*
 * Supplies the home-regular presenter: create stores four providers, and each get() takes one
 * TokenManager, TextUtils, UsersRepository and Bus from them and hands them to the static
 * provideHomeRegularPresenter, which delegates to
 * TypedPresentersModule.provideHomeRegularPresenter. The factory keeps no presenter, so every
 * get() asks all four providers and calls the module method again. Whether that yields a fresh
 * presenter depends on the providers and the module method.
 */
package com.sybetra.gpay.injection.modules;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.regularUser.home.HomeRegularContract;
import com.sybetra.gpay.ui.utils.TextUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TypedPresentersModule_ProvideHomeRegularPresenterFactory implements Factory<HomeRegularContract.HomeRegularPresenter<HomeRegularContract.HomeRegularView>> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<Bus> busProvider;

  /**
   * Private, so instances come only from create. The providers are stored but not queried until
   * get runs.
   */
  private TypedPresentersModule_ProvideHomeRegularPresenterFactory(
      Provider<TokenManager> tokenManagerProvider, Provider<TextUtils> textUtilsProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<Bus> busProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public HomeRegularContract.HomeRegularPresenter<HomeRegularContract.HomeRegularView> get() {
    return
        provideHomeRegularPresenter(
            tokenManagerProvider.get(),
            textUtilsProvider.get(),
            usersRepositoryProvider.get(),
            busProvider.get());
  }

  /**
   * Wraps the providers as given; no provider is called here.
   */
  public static TypedPresentersModule_ProvideHomeRegularPresenterFactory
      create(
          Provider<TokenManager> tokenManagerProvider,
          Provider<TextUtils> textUtilsProvider,
          Provider<UsersRepository> usersRepositoryProvider,
          Provider<Bus> busProvider) {
    return
        new TypedPresentersModule_ProvideHomeRegularPresenterFactory(
            tokenManagerProvider,
            textUtilsProvider,
            usersRepositoryProvider,
            busProvider);
  }

  /** Proxies {@link TypedPresentersModule#provideHomeRegularPresenter(TokenManager, TextUtils, UsersRepository, Bus)}. */
  public static HomeRegularContract.HomeRegularPresenter<HomeRegularContract.HomeRegularView>
      provideHomeRegularPresenter(
          TokenManager tokenManager,
          TextUtils textUtils,
          UsersRepository usersRepository,
          Bus bus) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return
        Preconditions.checkNotNullFromProvides(
            TypedPresentersModule.provideHomeRegularPresenter(
                tokenManager,
                textUtils,
                usersRepository,
                bus));
  }
}
