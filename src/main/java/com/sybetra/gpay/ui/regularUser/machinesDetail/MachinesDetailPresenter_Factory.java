/*
 * Builds MachinesDetailPresenter instances for dependency injection. create stores three
 * providers, and each get call pulls a fresh value from every provider and passes them through
 * newInstance to the presenter's constructor. The factory keeps no created presenter, so whether
 * callers share one presenter depends on how it is scoped where it is used.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.data.domestics.DomesticsApi;
import com.sybetra.gpay.interactor.MachinesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MachinesDetailPresenter_Factory implements Factory<MachinesDetailPresenter> {
  private final Provider<MachinesInteractor> machinesInteractorProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DomesticsApi> domesticsApiProvider;

  private MachinesDetailPresenter_Factory(
      Provider<MachinesInteractor> machinesInteractorProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DomesticsApi> domesticsApiProvider) {
    this.machinesInteractorProvider = machinesInteractorProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.domesticsApiProvider = domesticsApiProvider;
  }

  @Override
  public MachinesDetailPresenter get() {
    // The provider values are fetched in constructor order: interactor, then repository, then API.
    // Every get call builds a new presenter.
    return newInstance(
        machinesInteractorProvider.get(),
        deviceRepositoryProvider.get(),
        domesticsApiProvider.get());
  }

  public static MachinesDetailPresenter_Factory create(
      Provider<MachinesInteractor> machinesInteractorProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DomesticsApi> domesticsApiProvider) {
    return new MachinesDetailPresenter_Factory(
        machinesInteractorProvider, deviceRepositoryProvider, domesticsApiProvider);
  }

  /** Proxies {@link MachinesDetailPresenter#MachinesDetailPresenter(MachinesInteractor, DeviceRepository, DomesticsApi)} */
  public static MachinesDetailPresenter newInstance(
      MachinesInteractor machinesInteractor,
      DeviceRepository deviceRepository,
      DomesticsApi domesticsApi) {
    // The static form lets a presenter be built from ready values without any providers.
    return new MachinesDetailPresenter(machinesInteractor, deviceRepository, domesticsApi);
  }
}
