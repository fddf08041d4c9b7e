/*
 * Builds SignupPresenter instances for dagger injection from five providers, one for each
 * constructor argument. create stores the providers, and get pulls a value from each and passes
 * them to newInstance, which calls the constructor directly. Whether those dependency values are
 * shared between presenters depends on the providers.
 */
package com.sybetra.gpay.ui.entry.signup;

import com.sybetra.gpay.base.ErrorHandler;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.auth.Authenticator;
import com.sybetra.gpay.ui.language.LocaleManager;
import com.sybetra.gpay.ui.utils.PhoneNumberManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignupPresenter_Factory implements Factory<SignupPresenter> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PhoneNumberManager> phoneNumberManagerProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Private, so instances come only from create; the providers are kept unresolved until get is
   * called.
   */
  private SignupPresenter_Factory(
      Provider<Authenticator> authenticatorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<PhoneNumberManager> phoneNumberManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.phoneNumberManagerProvider = phoneNumberManagerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SignupPresenter get() {
    // Each call asks every provider again and builds a new presenter, so two calls never return
    // the same SignupPresenter instance.
    return newInstance(
        authenticatorProvider.get(),
        localeManagerProvider.get(),
        phoneNumberManagerProvider.get(),
        usersRepositoryProvider.get(),
        errorHandlerProvider.get());
  }

  /**
   * The parameter order matches the presenter constructor, and the providers are stored exactly as
   * given, with no checks.
   */
  public static SignupPresenter_Factory create(
      Provider<Authenticator> authenticatorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<PhoneNumberManager> phoneNumberManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SignupPresenter_Factory(
        authenticatorProvider,
        localeManagerProvider,
        phoneNumberManagerProvider,
        usersRepositoryProvider,
        errorHandlerProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers, and is the only place here
   * that calls the constructor.
   */
  public static SignupPresenter newInstance(
      Authenticator authenticator,
      LocaleManager localeManager,
      PhoneNumberManager phoneNumberManager,
      UsersRepository usersRepository,
      ErrorHandler errorHandler) {
    return new SignupPresenter(
        authenticator, localeManager, phoneNumberManager, usersRepository, errorHandler);
  }
}
