/*
 * Empty View and Presenter interfaces that tie the setup activity and its presenter to the shared
 * MVP base types.
 */
package com.sybetra.gpay.ui.admin.machine_setup;

import com.sybetra.core.base.MvpContract;

public interface MachineSetupContract {
    interface View extends MvpContract.View {

    }

    interface Presenter extends MvpContract.Presenter<View> {

    }
}
