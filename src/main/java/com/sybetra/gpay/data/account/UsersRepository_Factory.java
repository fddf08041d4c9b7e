/*
 * Builds UsersRepository instances from two providers. It asks each provider for a value on every
 * get() call and passes both values to the injecting constructor.
 */
package com.sybetra.gpay.data.account;

import com.sybetra.gpay.data.session.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsersRepository_Factory implements Factory<UsersRepository> {
  private final Provider<UsersApi> usersApiProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private UsersRepository_Factory(Provider<UsersApi> usersApiProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.usersApiProvider = usersApiProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public UsersRepository get() {
    return newInstance(usersApiProvider.get(), tokenManagerProvider.get());
  }

  public static UsersRepository_Factory create(Provider<UsersApi> usersApiProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new UsersRepository_Factory(usersApiProvider, tokenManagerProvider);
  }

  /**
   * Builds directly from values already in hand, skipping the providers; get() delegates here.
   */
  public static UsersRepository newInstance(UsersApi usersApi, TokenManager tokenManager) {
    return new UsersRepository(usersApi, tokenManager);
  }
}
