/*
 * Builds LoginPresenter instances for Dagger by holding one Provider per constructor dependency
 * and resolving them only when an instance is requested. create wraps the ten providers in a new
 * factory. get pulls a value from every provider and hands them to newInstance, which calls the
 * LoginPresenter constructor directly. The factory keeps no presenter of its own, so whether
 * dependencies are shared between presenters depends only on how each provider is scoped.
 */
package com.sybetra.gpay.ui.entry.login;

import com.sybetra.gpay.base.ErrorHandler;
import com.sybetra.gpay.base.utils.HostSelectionInterceptor;
import com.sybetra.gpay.base.utils.host.HostStrategy;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.auth.Authenticator;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.language.LocaleManager;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every provider is fixed at construction and never reassigned, so one factory always draws from
 * the same ten sources.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<UsersRepository> usersApiProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<HostSelectionInterceptor> hostInterceptorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LoginValidator> loginValidatorProvider;

  /**
   * Two providers share the HostStrategy type and are told apart only by position, so the
   * production one must stay ninth and the test one tenth in the constructor, create, get and
   * newInstance.
   */
  private final Provider<HostStrategy> productionHostStrategyProvider;

  private final Provider<HostStrategy> testHostStrategyProvider;

  /**
   * Private so that instances come through create. Swapping the two HostStrategy arguments here or
   * in any caller would still compile, so the order must be kept by hand.
   */
  private LoginPresenter_Factory(
      Provider<Authenticator> authenticatorProvider,
      Provider<UsersRepository> usersApiProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<LocalData> localDataProvider,
      Provider<HostSelectionInterceptor> hostInterceptorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoginValidator> loginValidatorProvider,
      Provider<HostStrategy> productionHostStrategyProvider,
      Provider<HostStrategy> testHostStrategyProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.usersApiProvider = usersApiProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.localDataProvider = localDataProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loginValidatorProvider = loginValidatorProvider;
    this.productionHostStrategyProvider = productionHostStrategyProvider;
    this.testHostStrategyProvider = testHostStrategyProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call asks every provider again, so an unscoped provider yields a fresh dependency and
    // every call yields a new LoginPresenter.
    return newInstance(
        authenticatorProvider.get(),
        usersApiProvider.get(),
        tokenManagerProvider.get(),
        localDataProvider.get(),
        hostInterceptorProvider.get(),
        localeManagerProvider.get(),
        errorHandlerProvider.get(),
        loginValidatorProvider.get(),
        productionHostStrategyProvider.get(),
        testHostStrategyProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static LoginPresenter_Factory create(
      Provider<Authenticator> authenticatorProvider,
      Provider<UsersRepository> usersApiProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<LocalData> localDataProvider,
      Provider<HostSelectionInterceptor> hostInterceptorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoginValidator> loginValidatorProvider,
      Provider<HostStrategy> productionHostStrategyProvider,
      Provider<HostStrategy> testHostStrategyProvider) {
    return new LoginPresenter_Factory(
        authenticatorProvider,
        usersApiProvider,
        tokenManagerProvider,
        localDataProvider,
        hostInterceptorProvider,
        localeManagerProvider,
        errorHandlerProvider,
        loginValidatorProvider,
        productionHostStrategyProvider,
        testHostStrategyProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a presenter without any providers.
   * Arguments pass straight through in the same order to the constructor.
   */
  public static LoginPresenter newInstance(
      Authenticator authenticator,
      UsersRepository usersApi,
      TokenManager tokenManager,
      LocalData localData,
      HostSelectionInterceptor hostInterceptor,
      LocaleManager localeManager,
      ErrorHandler errorHandler,
      LoginValidator loginValidator,
      HostStrategy productionHostStrategy,
      HostStrategy testHostStrategy) {
    return new LoginPresenter(
        authenticator,
        usersApi,
        tokenManager,
        localData,
        hostInterceptor,
        localeManager,
        errorHandler,
        loginValidator,
        productionHostStrategy,
        testHostStrategy);
  }
}
