/*
 * Builds SettingsPresenter for Dagger from four providers, one for each constructor dependency.
 * create stores the providers. get takes a value from each provider on every call and passes them
 * to newInstance, the one place in this class that calls the package-private constructor. A change
 * to the constructor's parameters must therefore be repeated in the fields, create, get and
 * newInstance.
 */
package com.sybetra.gpay.ui.settings;

import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.ResourceHelper;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private SettingsPresenter_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<LocalData> localDataProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.localDataProvider = localDataProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The provider values must follow the constructor's order: repository, token manager, local
    // data, resource helper.
    return newInstance(usersRepositoryProvider.get(), tokenManagerProvider.get(), localDataProvider.get(), resourceHelperProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<UsersRepository> usersRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<LocalData> localDataProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new SettingsPresenter_Factory(usersRepositoryProvider, tokenManagerProvider, localDataProvider, resourceHelperProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build a presenter without any
   * providers.
   */
  public static SettingsPresenter newInstance(UsersRepository usersRepository,
      TokenManager tokenManager, LocalData localData, ResourceHelper resourceHelper) {
    return new SettingsPresenter(usersRepository, tokenManager, localData, resourceHelper);
  }
}
