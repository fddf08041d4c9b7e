/*
 * Builds MachineControlPresenter objects for Dagger from a BluetoothInteractor provider. get asks
 * the provider on each call, and newInstance calls the constructor directly.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.machine_control;

import com.sybetra.gpay.interactor.BluetoothInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MachineControlPresenter_Factory implements Factory<MachineControlPresenter> {
  private final Provider<BluetoothInteractor> bluetoothInteractorProvider;

  private MachineControlPresenter_Factory(
      Provider<BluetoothInteractor> bluetoothInteractorProvider) {
    this.bluetoothInteractorProvider = bluetoothInteractorProvider;
  }

  @Override
  public MachineControlPresenter get() {
    // Each call builds a new presenter, and its constructor registers its callbacks on the
    // interactor it receives.
    return newInstance(bluetoothInteractorProvider.get());
  }

  public static MachineControlPresenter_Factory create(
      Provider<BluetoothInteractor> bluetoothInteractorProvider) {
    return new MachineControlPresenter_Factory(bluetoothInteractorProvider);
  }

  /**
   * Lets callers that already hold an interactor build a presenter without a provider.
   */
  public static MachineControlPresenter newInstance(BluetoothInteractor bluetoothInteractor) {
    return new MachineControlPresenter(bluetoothInteractor);
  }
}
