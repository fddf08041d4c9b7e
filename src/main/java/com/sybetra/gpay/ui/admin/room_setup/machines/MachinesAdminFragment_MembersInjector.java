/*
 * Injects the fragment's dependencies. It holds one provider each for the presenter, the event bus
 * and LocalData, and injectMembers takes a value from each and assigns it to the fragment.
 */
package com.sybetra.gpay.ui.admin.room_setup.machines;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MachinesAdminFragment_MembersInjector implements MembersInjector<MachinesAdminFragment> {
    private final Provider<MachinesAdminContract.Presenter> presenterProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<LocalData> localDataProvider;

    private MachinesAdminFragment_MembersInjector(Provider<MachinesAdminContract.Presenter> presenterProvider, Provider<Bus> mBusProvider, Provider<LocalData> localDataProvider) {
        this.presenterProvider = presenterProvider;
        this.mBusProvider = mBusProvider;
        this.localDataProvider = localDataProvider;
    }

    @Override
    public void injectMembers(MachinesAdminFragment instance) {
        // The presenter goes through the base fragment's injector, then the bus, then local data,
        // in that order.
        BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
        injectMBus(instance, mBusProvider.get());
        injectLocalData(instance, localDataProvider.get());
    }

    public static MembersInjector<MachinesAdminFragment> create(Provider<MachinesAdminContract.Presenter> presenterProvider, Provider<Bus> mBusProvider, Provider<LocalData> localDataProvider) {
        return new MachinesAdminFragment_MembersInjector(presenterProvider, mBusProvider, localDataProvider);
    }

    /**
     * Writes the field directly, so mBus and localData must stay visible within this package.
     */
    public static void injectMBus(MachinesAdminFragment instance, Bus mBus) {
        instance.mBus = mBus;
    }

    public static void injectLocalData(MachinesAdminFragment instance, LocalData localData) {
        instance.localData = localData;
    }
}
