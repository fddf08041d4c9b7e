/*
 * Dagger Factory that builds ChangePasswordPresenter from three providers. Each get() fetches the
 * current value from every provider and creates a new presenter.
 */
package com.sybetra.gpay.ui.password;

import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<UsersApi> usersApiProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<LocalData> localDataProvider;

  /**
   * Private; instances come from create.
   */
  private ChangePasswordPresenter_Factory(Provider<UsersApi> usersApiProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<LocalData> localDataProvider) {
    this.usersApiProvider = usersApiProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Every call returns a new presenter, so sharing depends on how the factory is scoped where it
    // is used.
    return newInstance(usersApiProvider.get(), tokenManagerProvider.get(), localDataProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(Provider<UsersApi> usersApiProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<LocalData> localDataProvider) {
    return new ChangePasswordPresenter_Factory(usersApiProvider, tokenManagerProvider, localDataProvider);
  }

  /**
   * Calls the constructor directly with ready dependencies, without going through providers.
   */
  public static ChangePasswordPresenter newInstance(UsersApi usersApi, TokenManager tokenManager,
      LocalData localData) {
    return new ChangePasswordPresenter(usersApi, tokenManager, localData);
  }
}
