/*
 * Dagger factory for HistoryTabsPresenter that holds providers for its two dependencies. create
 * wraps the given providers in a new factory. get asks each provider for a value and passes both
 * to newInstance, so every call to get builds a new presenter. newInstance can also build a
 * presenter directly from ready dependencies.
 */
package com.sybetra.gpay.ui.regularUser.history.tabsFragment;

import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.ui.utils.ResourceHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryTabsPresenter_Factory implements Factory<HistoryTabsPresenter> {
  private final Provider<UsersApi> userApiProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private HistoryTabsPresenter_Factory(Provider<UsersApi> userApiProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.userApiProvider = userApiProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public HistoryTabsPresenter get() {
    return newInstance(userApiProvider.get(), resourceHelperProvider.get());
  }

  public static HistoryTabsPresenter_Factory create(Provider<UsersApi> userApiProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new HistoryTabsPresenter_Factory(userApiProvider, resourceHelperProvider);
  }

  public static HistoryTabsPresenter newInstance(UsersApi userApi,
      ResourceHelper resourceHelper) {
    return new HistoryTabsPresenter(userApi, resourceHelper);
  }
}
