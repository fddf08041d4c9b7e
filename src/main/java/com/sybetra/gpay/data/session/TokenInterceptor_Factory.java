/*
 * Injection factory for TokenInterceptor, built from TokenManager and Gson providers. Because the
 * TokenInterceptor constructor subscribes to the manager's stream, each get() or newInstance()
 * call adds one more subscriber to whichever subject that manager holds at the time.
 */
package com.sybetra.gpay.data.session;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<TokenManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private TokenInterceptor_Factory(Provider<TokenManager> sessionManagerProvider,
      Provider<Gson> gsonProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenInterceptor get() {
    return newInstance(sessionManagerProvider.get(), gsonProvider.get());
  }

  public static TokenInterceptor_Factory create(
      Provider<TokenManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
    return new TokenInterceptor_Factory(sessionManagerProvider, gsonProvider);
  }

  public static TokenInterceptor newInstance(TokenManager sessionManager, Gson gson) {
    return new TokenInterceptor(sessionManager, gson);
  }
}
