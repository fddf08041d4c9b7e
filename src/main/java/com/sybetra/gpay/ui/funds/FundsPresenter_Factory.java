/*
 * Builds FundsPresenter instances for injection. It holds one provider per constructor argument
 * and, on each get, pulls a value from every provider and passes them through newInstance to the
 * constructor. create wraps a set of providers in a factory. newInstance can also build a
 * presenter directly from given objects. Nothing is cached here, so each get call returns a new
 * presenter.
 */
package com.sybetra.gpay.ui.funds;

import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.ResourceHelper;
import com.sybetra.gpay.ui.utils.TextUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FundsPresenter_Factory implements Factory<FundsPresenter> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private FundsPresenter_Factory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public FundsPresenter get() {
    // Argument order must match the constructor: token manager, repository, text utils, resource
    // helper.
    return newInstance(
        tokenManagerProvider.get(),
        usersRepositoryProvider.get(),
        textUtilsProvider.get(),
        resourceHelperProvider.get());
  }

  public static FundsPresenter_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new FundsPresenter_Factory(
        tokenManagerProvider, usersRepositoryProvider, textUtilsProvider, resourceHelperProvider);
  }

  /**
   * Sits in the same package as FundsPresenter, which is what lets it call that class's
   * package-private constructor.
   */
  public static FundsPresenter newInstance(
      TokenManager tokenManager,
      UsersRepository usersRepository,
      TextUtils textUtils,
      ResourceHelper resourceHelper) {
    return new FundsPresenter(tokenManager, usersRepository, textUtils, resourceHelper);
  }
}
