/*
 * Supplies PinVerificationRepository instances from an AuthApi provider and a TokenManager
 * provider. create stores the providers. get resolves both on each call, and newInstance passes
 * them to the constructor, so every get builds a new repository.
 */
package com.sybetra.gpay.ui.entry.pinverification;

import com.sybetra.gpay.data.auth.AuthApi;
import com.sybetra.gpay.data.session.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PinVerificationRepository_Factory implements Factory<PinVerificationRepository> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private PinVerificationRepository_Factory(
      Provider<AuthApi> apiProvider, Provider<TokenManager> tokenManagerProvider) {
    this.apiProvider = apiProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public PinVerificationRepository get() {
    // The arguments follow the constructor order: API first, then token manager.
    return newInstance(apiProvider.get(), tokenManagerProvider.get());
  }

  public static PinVerificationRepository_Factory create(
      Provider<AuthApi> apiProvider, Provider<TokenManager> tokenManagerProvider) {
    return new PinVerificationRepository_Factory(apiProvider, tokenManagerProvider);
  }

  /**
   * Lets a caller with ready instances build a repository without providers.
   */
  public static PinVerificationRepository newInstance(AuthApi api, TokenManager tokenManager) {
    return new PinVerificationRepository(api, tokenManager);
  }
}
