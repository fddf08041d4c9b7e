/*
 * Injection factory for TokenManager; every get() builds a new TokenManager from the LocalSession
 * its provider returns, and each such instance starts with its own fresh token subject.
 */
package com.sybetra.gpay.data.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenManager_Factory implements Factory<TokenManager> {
  private final Provider<LocalSession> localSessionProvider;

  private TokenManager_Factory(Provider<LocalSession> localSessionProvider) {
    this.localSessionProvider = localSessionProvider;
  }

  @Override
  public TokenManager get() {
    return newInstance(localSessionProvider.get());
  }

  public static TokenManager_Factory create(Provider<LocalSession> localSessionProvider) {
    return new TokenManager_Factory(localSessionProvider);
  }

  /**
   * Casts its Object argument, so anything other than a LocalSession fails with
   * ClassCastException.
   */
  public static TokenManager newInstance(Object localSession) {
    return new TokenManager((LocalSession) localSession);
  }
}
