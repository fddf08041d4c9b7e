/*
 * Injection factory for SessionManager; each get() pulls a LocalSession from its provider and
 * constructs a new SessionManager.
 */
package com.sybetra.gpay.data.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<LocalSession> localSessionProvider;

  private SessionManager_Factory(Provider<LocalSession> localSessionProvider) {
    this.localSessionProvider = localSessionProvider;
  }

  @Override
  public SessionManager get() {
    return newInstance(localSessionProvider.get());
  }

  public static SessionManager_Factory create(Provider<LocalSession> localSessionProvider) {
    return new SessionManager_Factory(localSessionProvider);
  }

  /**
   * Takes Object and casts it, so any argument other than a LocalSession fails here with
   * ClassCastException.
   */
  public static SessionManager newInstance(Object localSession) {
    return new SessionManager((LocalSession) localSession);
  }
}
