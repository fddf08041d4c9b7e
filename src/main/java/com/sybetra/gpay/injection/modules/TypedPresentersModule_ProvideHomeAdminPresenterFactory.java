/*
 * Creates the admin home presenter by resolving Context, TokenManager, TextUtils, UsersRepository
 * and Bus from their providers and passing them to the static
 * TypedPresentersModule.provideHomeAdminPresenter. Because that module method is static, the
 * factory holds no module reference, only the five providers. Each get() builds a new presenter;
 * the @FragmentScope on the module method only takes effect if the component wraps this factory in
 * a caching provider. A null result is rejected with an exception.
 */
package com.sybetra.gpay.injection.modules;

import android.content.Context;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.admin.home.HomeAdminContract;
import com.sybetra.gpay.ui.utils.TextUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TypedPresentersModule_ProvideHomeAdminPresenterFactory
    implements Factory<HomeAdminContract.HomeAdminPresenter<HomeAdminContract.HomeAdminView>> {
  /**
   * The five providers are stored in the same order as the module method's parameters; swapping
   * two of them of different types would not compile.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<Bus> busProvider;

  private TypedPresentersModule_ProvideHomeAdminPresenterFactory(
      Provider<Context> contextProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<Bus> busProvider) {
    this.contextProvider = contextProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public HomeAdminContract.HomeAdminPresenter<HomeAdminContract.HomeAdminView> get() {
    // Every provider is resolved at call time, in parameter order, before the module method runs.
    // Each call therefore produces a fresh presenter unless something outside this factory caches
    // the result.
    return Preconditions.checkNotNullFromProvides(
        TypedPresentersModule.provideHomeAdminPresenter(
            contextProvider.get(),
            tokenManagerProvider.get(),
            textUtilsProvider.get(),
            usersRepositoryProvider.get(),
            busProvider.get()));
  }

  /**
   * The constructor is private, so this is the only way to build the factory; no module instance
   * is needed because the target method is static.
   */
  public static TypedPresentersModule_ProvideHomeAdminPresenterFactory create(
      Provider<Context> contextProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<Bus> busProvider) {
    return new TypedPresentersModule_ProvideHomeAdminPresenterFactory(
        contextProvider,
        tokenManagerProvider,
        textUtilsProvider,
        usersRepositoryProvider,
        busProvider);
  }

  /**
   * Proxies {@link TypedPresentersModule#provideHomeAdminPresenter(Context,TokenManager,TextUtils,UsersRepository,Bus)}.
   */
  public static HomeAdminContract.HomeAdminPresenter<HomeAdminContract.HomeAdminView> provideHomeAdminPresenter(
      Context context,
      TokenManager tokenManager,
      TextUtils textUtils,
      UsersRepository usersRepository,
      Bus bus) {
    // Lets code that already holds all five dependencies build the presenter directly, with the
    // same null check that get() applies.
    return Preconditions.checkNotNullFromProvides(
        TypedPresentersModule.provideHomeAdminPresenter(
            context, tokenManager, textUtils, usersRepository, bus));
  }
}
