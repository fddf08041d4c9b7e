/*
 * Fills the two @Inject fields of RoomMachinesDialog from Dagger providers. create pairs a
 * presenter provider with an error-handler provider. injectMembers takes one value from each and
 * writes it straight into the matching field. The static inject methods can each set a single
 * field on its own, and they can reach the fields because those fields are package-private in the
 * same package.
 */
package com.sybetra.gpay.ui.regularUser.machines.requestservice;

import com.sybetra.gpay.base.ErrorHandler;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RoomMachinesDialog_MembersInjector
    implements MembersInjector<RoomMachinesDialog> {
  private final Provider<MachinesDetailPresenter> machinesDetailPresenterProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  private RoomMachinesDialog_MembersInjector(
      Provider<MachinesDetailPresenter> machinesDetailPresenterProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.machinesDetailPresenterProvider = machinesDetailPresenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(RoomMachinesDialog instance) {
    // Injects the presenter first, then the error handler. Whether each get returns a new or a
    // shared object depends on the provider.
    injectMachinesDetailPresenter(instance, machinesDetailPresenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static MembersInjector<RoomMachinesDialog> create(
      Provider<MachinesDetailPresenter> machinesDetailPresenterProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RoomMachinesDialog_MembersInjector(
        machinesDetailPresenterProvider, errorHandlerProvider);
  }

  public static void injectMachinesDetailPresenter(
      RoomMachinesDialog instance, MachinesDetailPresenter machinesDetailPresenter) {
    instance.machinesDetailPresenter = machinesDetailPresenter;
  }

  public static void injectErrorHandler(
      RoomMachinesDialog instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
