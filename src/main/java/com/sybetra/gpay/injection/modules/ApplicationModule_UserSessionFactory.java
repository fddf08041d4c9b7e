/*
 * Supplies the session Token by asking ApplicationModule.userSession for it with a TokenManager
 * resolved at request time. The TokenManager is looked up on each get(), so the token reflects the
 * manager's state at the moment of injection rather than when the factory was created.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.session.Token;
import com.sybetra.gpay.data.session.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_UserSessionFactory implements Factory<Token> {
  private final ApplicationModule module;

  /**
   * Held as a Provider so the TokenManager is not resolved until a Token is actually requested.
   */
  private final Provider<TokenManager> managerProvider;

  private ApplicationModule_UserSessionFactory(
      ApplicationModule module, Provider<TokenManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public Token get() {
    // If userSession returns null, the check throws, so an absent token shows up as an exception
    // at injection instead of a null field.
    return Preconditions.checkNotNullFromProvides(module.userSession(managerProvider.get()));
  }

  public static ApplicationModule_UserSessionFactory create(
      ApplicationModule module, Provider<TokenManager> managerProvider) {
    return new ApplicationModule_UserSessionFactory(module, managerProvider);
  }

  /** Proxies {@link ApplicationModule#userSession(TokenManager)}. */
  public static Token userSession(ApplicationModule instance, TokenManager manager) {
    // Same null rule as get(), for callers that already hold a TokenManager.
    return Preconditions.checkNotNullFromProvides(instance.userSession(manager));
  }
}
