/*
 * Builds ReferAFriendPresenter instances from a UsersApi provider. get() asks the provider again
 * and returns a new presenter on each call, while newInstance constructs one from a UsersApi that
 * is already at hand.
 */
package com.sybetra.gpay.ui.referal;

import com.sybetra.gpay.data.account.UsersApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferAFriendPresenter_Factory implements Factory<ReferAFriendPresenter> {
  private final Provider<UsersApi> usersApiProvider;

  private ReferAFriendPresenter_Factory(Provider<UsersApi> usersApiProvider) {
    this.usersApiProvider = usersApiProvider;
  }

  @Override
  public ReferAFriendPresenter get() {
    return newInstance(usersApiProvider.get());
  }

  public static ReferAFriendPresenter_Factory create(Provider<UsersApi> usersApiProvider) {
    return new ReferAFriendPresenter_Factory(usersApiProvider);
  }

  public static ReferAFriendPresenter newInstance(UsersApi usersApi) {
    return new ReferAFriendPresenter(usersApi);
  }
}
