/*
 * Presenter for machine setup that adds no behaviour of its own. Everything comes from the shared
 * device presenter, which is built with the admin API, the device API and the device repository.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_machines;

import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.device.DeviceApi;
import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.BaseDevicePresenter;

import javax.inject.Inject;

public class MachineSetupAdminPresenter
        extends BaseDevicePresenter<MachineSetupAdminContract.View>
        implements MachineSetupAdminContract.Presenter {

    @Inject
    MachineSetupAdminPresenter(AdminApi adminApi, DeviceApi deviceApi,
                               DeviceRepository deviceRepository) {
        super(adminApi, deviceApi, deviceRepository);
    }
}
