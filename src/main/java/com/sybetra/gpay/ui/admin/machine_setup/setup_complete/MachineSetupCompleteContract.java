/*
 * Declares the view and presenter roles for the setup-complete screen; neither adds methods beyond
 * the shared MVP contract.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_complete;

import com.sybetra.core.base.MvpContract;

public interface MachineSetupCompleteContract {

    interface View extends MvpContract.View {
    }

    interface Presenter extends MvpContract.Presenter<View> {

    }
}
