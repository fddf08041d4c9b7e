/*
 * Builds location presenters for dependency injection. Each call to get asks the provider for an
 * AdminApi and creates a new presenter with it. create returns a new factory around the given
 * provider on every call, and newInstance builds a presenter directly from an AdminApi.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_location;

import com.sybetra.gpay.data.admin.AdminApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class MachineSetupLocationPresenter_Factory implements Factory<MachineSetupLocationPresenter> {
  private final Provider<AdminApi> adminApiProvider;

  private MachineSetupLocationPresenter_Factory(Provider<AdminApi> adminApiProvider) {
    this.adminApiProvider = adminApiProvider;
  }

  @Override
  public MachineSetupLocationPresenter get() {
    return newInstance(adminApiProvider.get());
  }

  public static MachineSetupLocationPresenter_Factory create(Provider<AdminApi> adminApiProvider) {
    return new MachineSetupLocationPresenter_Factory(adminApiProvider);
  }

  public static MachineSetupLocationPresenter newInstance(AdminApi adminApi) {
    return new MachineSetupLocationPresenter(adminApi);
  }
}
