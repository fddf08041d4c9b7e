/*
 * Supplies EntryPresenter instances. create stores a UsersRepository provider, and each get builds
 * a new presenter from a freshly provided repository through newInstance, which callers can also
 * use directly.
 */
package com.sybetra.gpay.ui.entry;

import com.sybetra.gpay.data.account.UsersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntryPresenter_Factory implements Factory<EntryPresenter> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private EntryPresenter_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public EntryPresenter get() {
    return newInstance(usersRepositoryProvider.get());
  }

  public static EntryPresenter_Factory create(Provider<UsersRepository> usersRepositoryProvider) {
    return new EntryPresenter_Factory(usersRepositoryProvider);
  }

  public static EntryPresenter newInstance(UsersRepository usersRepository) {
    return new EntryPresenter(usersRepository);
  }
}
