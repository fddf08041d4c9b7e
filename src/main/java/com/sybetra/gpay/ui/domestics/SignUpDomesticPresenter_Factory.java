/*
 * Builds SignUpDomesticPresenter for Dagger. create wraps the two providers, and each get call
 * pulls a DomesticsApi and a UsersRepository from them and passes both to newInstance, so every
 * get returns a new presenter.
 */
package com.sybetra.gpay.ui.domestics;

import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.domestics.DomesticsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUpDomesticPresenter_Factory implements Factory<SignUpDomesticPresenter> {
  private final Provider<DomesticsApi> domesticsApiProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private SignUpDomesticPresenter_Factory(
      Provider<DomesticsApi> domesticsApiProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.domesticsApiProvider = domesticsApiProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SignUpDomesticPresenter get() {
    return newInstance(domesticsApiProvider.get(), usersRepositoryProvider.get());
  }

  public static SignUpDomesticPresenter_Factory create(
      Provider<DomesticsApi> domesticsApiProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new SignUpDomesticPresenter_Factory(domesticsApiProvider, usersRepositoryProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold both dependencies can skip the
   * providers.
   */
  public static SignUpDomesticPresenter newInstance(
      DomesticsApi domesticsApi, UsersRepository usersRepository) {
    return new SignUpDomesticPresenter(domesticsApi, usersRepository);
  }
}
