/*
 * Dagger factory for RoomSetupPresenter. get builds a new presenter from the provider's AdminApi
 * on every call, so there is no caching at this level.
 */
package com.sybetra.gpay.ui.admin.room_setup;

import com.sybetra.gpay.data.admin.AdminApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoomSetupPresenter_Factory implements Factory<RoomSetupPresenter> {
  private final Provider<AdminApi> adminApiProvider;

  private RoomSetupPresenter_Factory(Provider<AdminApi> adminApiProvider) {
    this.adminApiProvider = adminApiProvider;
  }

  @Override
  public RoomSetupPresenter get() {
    return newInstance(adminApiProvider.get());
  }

  public static RoomSetupPresenter_Factory create(Provider<AdminApi> adminApiProvider) {
    return new RoomSetupPresenter_Factory(adminApiProvider);
  }

  public static RoomSetupPresenter newInstance(AdminApi adminApi) {
    return new RoomSetupPresenter(adminApi);
  }
}
