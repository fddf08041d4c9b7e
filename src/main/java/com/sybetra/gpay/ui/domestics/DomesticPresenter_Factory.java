/*
 * Builds DomesticPresenter from providers of its API and repository. get asks both providers on
 * every call and constructs a new presenter each time, while newInstance builds one directly from
 * given values.
 */
package com.sybetra.gpay.ui.domestics;

import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.domestics.DomesticsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomesticPresenter_Factory implements Factory<DomesticPresenter> {
  private final Provider<DomesticsApi> domesticsApiProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private DomesticPresenter_Factory(Provider<DomesticsApi> domesticsApiProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.domesticsApiProvider = domesticsApiProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public DomesticPresenter get() {
    return newInstance(domesticsApiProvider.get(), usersRepositoryProvider.get());
  }

  public static DomesticPresenter_Factory create(Provider<DomesticsApi> domesticsApiProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new DomesticPresenter_Factory(domesticsApiProvider, usersRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the two dependencies can skip the providers entirely.
   */
  public static DomesticPresenter newInstance(DomesticsApi domesticsApi,
      UsersRepository usersRepository) {
    return new DomesticPresenter(domesticsApi, usersRepository);
  }
}
