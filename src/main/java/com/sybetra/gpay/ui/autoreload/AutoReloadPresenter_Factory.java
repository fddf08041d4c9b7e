/*
 * Supplies AutoReloadPresenter instances through Dagger's Factory interface. create keeps five
 * providers. Each get() call resolves TokenManager, UsersApi, UsersRepository, TextUtils and
 * ResourceHelper from them and hands them to newInstance in the constructor's parameter order.
 * newInstance builds the presenter from ready dependencies and can be used without any providers.
 */
package com.sybetra.gpay.ui.autoreload;

import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.utils.ResourceHelper;
import com.sybetra.gpay.ui.utils.TextUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoReloadPresenter_Factory implements Factory<AutoReloadPresenter> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UsersApi> usersApiProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Private, so instances come only through create.
   */
  private AutoReloadPresenter_Factory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<UsersApi> usersApiProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.usersApiProvider = usersApiProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public AutoReloadPresenter get() {
    // Providers are resolved on each call, so whether two presenters share a dependency depends on
    // that provider's scoping, not on this factory.
    return newInstance(
        tokenManagerProvider.get(),
        usersApiProvider.get(),
        usersRepositoryProvider.get(),
        textUtilsProvider.get(),
        resourceHelperProvider.get());
  }

  public static AutoReloadPresenter_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<UsersApi> usersApiProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new AutoReloadPresenter_Factory(
        tokenManagerProvider,
        usersApiProvider,
        usersRepositoryProvider,
        textUtilsProvider,
        resourceHelperProvider);
  }

  public static AutoReloadPresenter newInstance(
      TokenManager tokenManager,
      UsersApi usersApi,
      UsersRepository usersRepository,
      TextUtils textUtils,
      ResourceHelper resourceHelper) {
    // Arguments must follow the constructor's order. All five have distinct types, so a mismatch
    // would fail to compile.
    return new AutoReloadPresenter(
        tokenManager,
        usersApi,
        usersRepository,
        textUtils,
        resourceHelper);
  }
}
