/*
 * Builds SelectLanguagePresenter instances for injection from one Provider per constructor
 * argument. create stores the providers; get pulls a UsersRepository and a LocaleManager from them
 * and passes both to newInstance, which calls the package-private constructor.
 */
package com.sybetra.gpay.ui.language;

import com.sybetra.gpay.data.account.UsersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectLanguagePresenter_Factory implements Factory<SelectLanguagePresenter> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private SelectLanguagePresenter_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public SelectLanguagePresenter get() {
    // Each call builds a new presenter from whatever the providers return at that moment.
    return newInstance(usersRepositoryProvider.get(), localeManagerProvider.get());
  }

  public static SelectLanguagePresenter_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new SelectLanguagePresenter_Factory(usersRepositoryProvider, localeManagerProvider);
  }

  public static SelectLanguagePresenter newInstance(UsersRepository usersRepository,
      LocaleManager localeManager) {
    return new SelectLanguagePresenter(usersRepository, localeManager);
  }
}
