/*
 * Sends one admin command to a machine over Bluetooth. A button click stores a command code in
 * commandForSending, shows progress and connects to the item's device. The connect callback
 * encodes and sends that stored code. The first message received ends the exchange: progress is
 * hidden, the device is disconnected and a result dialog is shown for the three known reply codes.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.machine_control;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.interactor.BluetoothInteractor;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.room_setup.AdminMessageEncoder;
import com.sybetra.gpay.ui.regularUser.machinesDetail.Message;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageReader;

import javax.inject.Inject;

public class MachineControlPresenter extends MvpNullObjectBasePresenter<MachineControlContract.View> implements MachineControlContract.Presenter {

    private ActionItem actionItem;
    private BluetoothInteractor bluetoothInteractor;
    /**
     * Registered in the constructor, so every connection event from the interactor reaches this
     * presenter.
     */
    private BluetoothInteractor.Callback bluetoothCallback = new BluetoothInteractor.Callback() {
        @Override
        public void onDeviceConnected() {
            sendCommandAdminData();
        }

        @Override
        public void onDeviceDisconnected() {
            // Also covers a connection that drops before any reply arrives, so the progress dialog
            // does not stay open.
            getView().showProgress(false);
        }

        @Override
        public void onMessageReceived(byte messageCode, MessageReader messageReader) {
            // Any message closes progress and disconnects; a code outside the three cases below
            // shows no dialog.
            getView().showProgress(false);
            bluetoothInteractor.disconnect();
            // Response codes sent back by the machine for each admin command
            switch (messageCode) {
                case -111:
                    getView().showMessageDialog(R.string.factory_reset_completed);
                    break;
                case -112:
                    getView().showMessageDialog(R.string.service_data_was_sent_successfully);
                    break;
                case -113:
                    getView().showMessageDialog(R.string.cycle_was_killed);
                    break;
            }

        }
    };
    /**
     * Upload progress reports are ignored on this screen.
     */
    private BluetoothInteractor.UploadingSARCallback uploadingSARCallback =
            (currentPackage, totalPackage) -> {// Empty
            };
    /**
     * Zero means no command chosen yet; the value stays set until the next button click replaces
     * it.
     */
    private byte commandForSending;


    @Inject
    public MachineControlPresenter(BluetoothInteractor bluetoothInteractor) {
        this.bluetoothInteractor = bluetoothInteractor;
        // Callbacks are attached at construction, before any connect call, so no event is missed.
        this.bluetoothInteractor.setCallback(bluetoothCallback);
        this.bluetoothInteractor.setUploadingSARCallback(uploadingSARCallback);
    }

    @Override
    public void setActionItem(ActionItem actionItem) {
        this.actionItem = actionItem;
    }

    @Override
    public void onButtonFactoryResetClick() {
        // Set before connecting because the code is read later in onDeviceConnected, not passed
        // along with the connect call.
        commandForSending = 19;
        connectToDevice();
    }

    @Override
    public void onButtonServiceModeClick() {
        commandForSending = 18;
        connectToDevice();
    }

    @Override
    public void onButtonKillCycleClick() {
        commandForSending = 17;
        connectToDevice();
    }

    private void sendCommandAdminData() {
        // Guards against a connection that opens before any button was pressed.
        if (commandForSending == 0) {
            return;
        }

        AdminMessageEncoder messageEncoder = new AdminMessageEncoder();
        // The stored code is wrapped into a Message by AdminMessageEncoder before being handed to
        // the interactor.
        Message message = messageEncoder.formatMessageToGpay(true, commandForSending);
        bluetoothInteractor.sendMessageToDevice(message);
    }

    private void connectToDevice() {
        getView().showProgress(true);
        // Needs setActionItem to have supplied an item whose deviceFound is set.
        bluetoothInteractor.connectToDevice(actionItem.deviceFound.getBluetoothDevice());
    }

    @Override
    public void onResume() {
        // A missing item or title leaves the previous name on screen.
        if (actionItem != null && actionItem.title != null) {
            getView().setMachineName(actionItem.title);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the connection when leaving the screen, including one still waiting for a reply.
        bluetoothInteractor.disconnect();
    }
}
