/*
 * Binds the BluetoothInteractor interface to DefaultBluetoothInteractor, so injection sites asking
 * for the interface receive the default implementation.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.interactor.BluetoothInteractor;
import com.sybetra.gpay.interactor.DefaultBluetoothInteractor;

import dagger.Binds;
import dagger.Module;

@Module
public interface BluetoothModule
{
    /**
     * Never called; the parameter type must be injectable on its own and assignable to the return
     * type.
     */
    @Binds
    BluetoothInteractor bluetoothInteractor(DefaultBluetoothInteractor interactor);
}
