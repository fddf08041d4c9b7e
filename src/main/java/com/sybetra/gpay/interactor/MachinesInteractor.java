/*
 * Fetches machine lists and single machines as RxJava Singles and passes each result through
 * changeMachineNameIfNeed before subscribers see it. The recently-started and room-view lists come
 * from UsersApi and AdminApi. The lookup by address comes from DeviceApi and is the only call that
 * also gets RXTransformer's timeout-retry transformer.
 */
package com.sybetra.gpay.interactor;

import android.util.Log;

import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.device.DeviceApi;
import com.sybetra.gpay.data.utils.RXTransformer;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class MachinesInteractor {

    private UsersApi usersApi;
    private AdminApi adminApi;
    private DeviceApi deviceApi;

    @Inject
    public MachinesInteractor(UsersApi usersApi, AdminApi adminApi, DeviceApi deviceApi) {
        this.usersApi = usersApi;
        this.adminApi = adminApi;
        this.deviceApi = deviceApi;
    }

    public Single<List<RecentlyStartedMachine>> getRecentlyStartedMachineList() {
        // Logs when the Single is built, not each time it is subscribed.
        Log.e("Calling to -> ", "user/machines");
        return usersApi.getRecentlyStartedMachine()
                .map(this::mapMachineList);
    }

    public Single<List<RecentlyStartedMachine>> getRoomMachineList() {
        Log.e("Calling to -> ", "room-view");
        return adminApi.getRoomViewMachines()
                .map(this::mapMachineList);
    }

    public Single<RecentlyStartedMachine> getRoomMachineByAddress(String address) {
        Log.e("Calling to -> ", "device/{device-id}");
        return deviceApi.getRoomMachineByAddress(address)
                .map(this::mapMachine)
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    /**
     * Machines are changed in place and the same list is returned; an empty list passes through
     * unchanged.
     */
    private List<RecentlyStartedMachine> mapMachineList(List<RecentlyStartedMachine> unmappedMachines) {
        for (RecentlyStartedMachine machine : unmappedMachines) {
            mapMachine(machine);
        }
        return unmappedMachines;
    }

    private RecentlyStartedMachine mapMachine(RecentlyStartedMachine machine) {
        // The machine is passed to its own method, and the same object is returned for chaining in
        // map.
        machine.changeMachineNameIfNeed(machine);
        return machine;
    }

}
