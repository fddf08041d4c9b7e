/*
 * Fills a FirmwareCollectionFragment's injected members from four providers. The presenter and
 * local data go through the base classes' injector helpers, then adminRepository and router are
 * assigned directly. Each injectMembers call asks every provider once with get(), so whether
 * instances are shared depends only on the providers.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.admin.AdminRepository;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.BaseDeviceFragment_MembersInjector;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirmwareCollectionFragment_MembersInjector implements MembersInjector<FirmwareCollectionFragment> {
  private final Provider<FirmwareCollectionContract.Presenter> presenterProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<AdminRepository> adminRepositoryProvider;

  private final Provider<Router> routerProvider;

  // Private, so instances come only from create.
  private FirmwareCollectionFragment_MembersInjector(
      Provider<FirmwareCollectionContract.Presenter> presenterProvider,
      Provider<LocalData> localDataProvider,
      Provider<AdminRepository> adminRepositoryProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.localDataProvider = localDataProvider;
    this.adminRepositoryProvider = adminRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FirmwareCollectionFragment> create(
      Provider<FirmwareCollectionContract.Presenter> presenterProvider,
      Provider<LocalData> localDataProvider,
      Provider<AdminRepository> adminRepositoryProvider,
      Provider<Router> routerProvider) {
    return new FirmwareCollectionFragment_MembersInjector(
        presenterProvider, localDataProvider, adminRepositoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(FirmwareCollectionFragment instance) {
    // The base-class helpers come first and set the inherited fields, then this class's own two
    // fields are set.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseDeviceFragment_MembersInjector.injectLocalData(instance, localDataProvider.get());
    injectAdminRepository(instance, adminRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Writes the field directly, so adminRepository and router must stay non-private and in this
  // package.
  public static void injectAdminRepository(FirmwareCollectionFragment instance,
      AdminRepository adminRepository) {
    instance.adminRepository = adminRepository;
  }

  public static void injectRouter(FirmwareCollectionFragment instance, Router router) {
    instance.router = router;
  }
}
