/*
 * Pairs the machine setup view and presenter, adding nothing beyond the base device contract.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_machines;

import com.sybetra.gpay.ui.admin.base_devices_ineraction.BaseDeviceContract;

public interface MachineSetupAdminContract {

    interface View extends BaseDeviceContract.View {
    }

    interface Presenter extends BaseDeviceContract.Presenter<View> {
    }
}
