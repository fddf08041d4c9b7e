/*
 * Defines how the machine detail screen and its presenter talk to each other. The presenter gets
 * the selected ActionItem through setupView. It can also fetch domestic patrons, send a service
 * request or reload recently started machines. The view receives availability, top-off, progress
 * and result callbacks. Every view method and every presenter method except setupView has an empty
 * default, so implementers override only what they need.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

import android.bluetooth.BluetoothDevice;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import java.util.ArrayList;
import java.util.List;

public interface MachinesDetailContract {

    interface MachinesView extends MvpContract.View {

        default void updateAdvertismentData(String machineName, int status, int availableStatus){}

        default void updateStatus(int status){}

        default void setTopOffSelectorVisibility(boolean userTopOffVisible){}

        default void setTopOffSelectorParams(String[] values){}

        default void showProgressDialog(boolean visible){}

        default void showRequestSentSuccessfully(){}

        default void loadRecentlyStartedMachine(List<RecentlyStartedMachine> recentlyStartedMachines){}

        default void onWashingStarted(){}

        default void useMachinePressed(ActionItem actionItem, BluetoothDevice bluetoothDevice, String name){}

        default void showCustomerNameDialog(ArrayList<Account> accounts){}

        default void machineError(String consoleError){}
    }

    interface MachinesPresenter extends MvpContract.Presenter<MachinesView> {

        /**
         * The only presenter method without a default, so every presenter must accept the item the
         * screen was opened for.
         */
        void setupView(ActionItem actionItem);

        default void getDomesticPatrons(){}

        default void sentRequestService(String description, String address){}

        default void viewDestroyed(){}

        default void getRecentlyStartedMachine(){}
    }
}
