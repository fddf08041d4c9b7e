/*
 * Dagger factory that builds a MachineSetupAccountPresenter with an AdminApi taken from the
 * provider. get asks the provider on every call and builds a new presenter. newInstance builds one
 * from an AdminApi supplied directly.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_account;

import com.sybetra.gpay.data.admin.AdminApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MachineSetupAccountPresenter_Factory
    implements Factory<MachineSetupAccountPresenter> {
  /**
   * Resolved in get on each call rather than at construction.
   */
  private final Provider<AdminApi> adminApiProvider;

  private MachineSetupAccountPresenter_Factory(Provider<AdminApi> adminApiProvider) {
    this.adminApiProvider = adminApiProvider;
  }

  @Override
  public MachineSetupAccountPresenter get() {
    return newInstance(adminApiProvider.get());
  }

  public static MachineSetupAccountPresenter_Factory create(Provider<AdminApi> adminApiProvider) {
    return new MachineSetupAccountPresenter_Factory(adminApiProvider);
  }

  public static MachineSetupAccountPresenter newInstance(AdminApi adminApi) {
    return new MachineSetupAccountPresenter(adminApi);
  }
}
