/*
 * MVP contract for the machine control screen: the view shows a machine name and a progress
 * indicator, and the presenter receives the selected ActionItem and the button and lifecycle
 * events.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.machine_control;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.ui.admin.action.ActionItem;

public interface MachineControlContract {

    interface View extends MvpContract.View {
        void setMachineName(String machineName);

        void showProgress(boolean showProgress);
    }

    interface Presenter extends MvpContract.Presenter<View> {
        /**
         * Must be called before any button click, since connecting uses the item's Bluetooth
         * device.
         */
        void setActionItem(ActionItem actionItem);

        void onButtonFactoryResetClick();
        void onButtonServiceModeClick();
        void onButtonKillCycleClick();
        void onResume();
        void onBackPressed();
    }

}
