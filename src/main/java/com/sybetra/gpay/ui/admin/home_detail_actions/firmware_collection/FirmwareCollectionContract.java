/*
 * Defines the firmware and collection list screen. The view exposes the enabled and visible state
 * of its machine control and update buttons and opens the machine control screen. The presenter
 * sets up the view, handles a control click, reacts to the count of selected items and receives
 * the listener for the machines response.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection;

import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.BaseDeviceContract;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.BaseDevicePresenter;

public interface FirmwareCollectionContract {
    interface View extends BaseDeviceContract.View {
        void setControlButtonVisiblity(boolean enabled);

        void setControlButtonEnabled(boolean enabled);

        void setEnableUpdateFirmwareButton(boolean enabled);

        void navigateMachineControlFragment(ActionItem actionItem);
    }

    interface Presenter extends BaseDeviceContract.Presenter<View> {
        void setupView();

        void onMachineControlClick(ActionItem actionItem);

        /**
         * Receives the current selection count after every change in firmware control mode.
         */
        void oSelectionChange(int selectedItemCount);

        void setOnGetMachinesListener(BaseDevicePresenter.OnGetMachinesListener onGetMachinesListener);
    }
}
