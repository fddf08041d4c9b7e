/*
 * Dagger factory that builds an Authenticator from providers of AuthApi and TokenManager. get()
 * asks each provider for a value on every call and passes both to newInstance. Whether instances
 * are shared therefore depends on the providers' own scoping. The constructor is private, so
 * create() is the way to obtain a factory.
 */
package com.sybetra.gpay.data.auth;

import com.sybetra.gpay.data.session.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Authenticator_Factory implements Factory<Authenticator> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<TokenManager> sessionManagerProvider;

  private Authenticator_Factory(
      Provider<AuthApi> authApiProvider, Provider<TokenManager> sessionManagerProvider) {
    this.authApiProvider = authApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Authenticator get() {
    return newInstance(authApiProvider.get(), sessionManagerProvider.get());
  }

  public static Authenticator_Factory create(
      Provider<AuthApi> authApiProvider, Provider<TokenManager> sessionManagerProvider) {
    return new Authenticator_Factory(authApiProvider, sessionManagerProvider);
  }

  /**
   * Proxies {@link Authenticator#Authenticator(AuthApi, TokenManager)}.
   */
  public static Authenticator newInstance(AuthApi authApi, TokenManager sessionManager) {
    return new Authenticator(authApi, sessionManager);
  }
}
