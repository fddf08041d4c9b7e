/*
 * Supplies AdminRepository instances from a provider of AdminApi, taking a value from the provider
 * on every get() call. newInstance builds directly from an AdminApi already in hand.
 */
package com.sybetra.gpay.data.admin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdminRepository_Factory implements Factory<AdminRepository> {
  private final Provider<AdminApi> adminApiProvider;

  private AdminRepository_Factory(Provider<AdminApi> adminApiProvider) {
    this.adminApiProvider = adminApiProvider;
  }

  @Override
  public AdminRepository get() {
    return newInstance(adminApiProvider.get());
  }

  public static AdminRepository_Factory create(Provider<AdminApi> adminApiProvider) {
    return new AdminRepository_Factory(adminApiProvider);
  }

  public static AdminRepository newInstance(AdminApi adminApi) {
    return new AdminRepository(adminApi);
  }
}
