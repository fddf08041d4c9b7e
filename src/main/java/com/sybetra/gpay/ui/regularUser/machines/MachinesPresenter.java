/*
 * Presenter for the machines view. Dagger builds it through the @Inject constructor, one instance
 * per fragment scope, and it keeps the TelemetryRepository passed in. It also holds a SERVICE_UUID
 * string and a PublishSubject of DeviceFound.
 */
package com.sybetra.gpay.ui.regularUser.machines;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.machines.DeviceFound;
import com.sybetra.gpay.data.telemetry.TelemetryRepository;
import com.sybetra.gpay.injection.scopes.FragmentScope;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

@FragmentScope
public class MachinesPresenter extends MvpNullObjectBasePresenter<MachinesContract.MachinesView> implements MachinesContract.MachinesPresenter {

    private static String SERVICE_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private Subject<DeviceFound> mSubject = PublishSubject.create();
    private TelemetryRepository telemetryRepository;

    @Inject
    public MachinesPresenter(TelemetryRepository telemetryRepository) {
        this.telemetryRepository = telemetryRepository;
    }
}
