/*
 * Pairs the room screen's view and presenter. The presenter's getMachines calls
 * blockUserInterface(true), then one of addMachines, showNoMachinesMessage or showError, and
 * finally blockUserInterface(false), unless viewDestroyed drops the load first. The view calls
 * viewDestroyed when it is torn down.
 */
package com.sybetra.gpay.ui.regularUser.roomView;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import java.util.List;

/**
 * The machines of the user's laundry room as room-view reports them. MachinesFragment uses the
 * same view to pick the machine a service request is about.
 */
public interface RoomViewContract {

    interface RoomViewView extends MvpContract.View {

        void addMachines(List<RecentlyStartedMachine> machines);

        void showNoMachinesMessage();

        void showError(Throwable error);

        /**
         * True while the list is loading.
         */
        void blockUserInterface(boolean block);
    }

    interface RoomViewPresenter extends MvpContract.Presenter<RoomViewView> {

        void getMachines();

        /**
         * Drops any pending request; the presenter can load again afterwards.
         */
        void viewDestroyed();
    }
}
