/*
 * Decides which buttons the firmware list shows and enables. Setup shows the control button only
 * for users whose admin control flag is on, and a control click is passed straight to the view's
 * navigation. The selection count sets the enabled state of both buttons.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection;

import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.device.DeviceApi;
import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.BaseDevicePresenter;

import javax.inject.Inject;

public class FirmwareCollectionPresenter extends BaseDevicePresenter<FirmwareCollectionContract.View>
        implements FirmwareCollectionContract.Presenter {
    private TokenManager tokenManager;

    @Inject
    public FirmwareCollectionPresenter(TokenManager tokenManager, AdminApi adminApi, DeviceApi deviceApi, DeviceRepository deviceRepository) {
        super(adminApi, deviceApi, deviceRepository);
        this.tokenManager = tokenManager;
    }

    @Override
    public void setupView() {
        // Reads the current user from the token manager when the view is set up, so a flag that
        // changes later has no effect until setupView runs again.
        getView().setControlButtonVisiblity(tokenManager.getUser().isAdminControlEnabled());
    }

    @Override
    public void onMachineControlClick(ActionItem actionItem) {
        getView().navigateMachineControlFragment(actionItem);
    }

    @Override
    public void oSelectionChange(int selectedItemSize) {
        // With 0 selected both buttons are disabled. With 1, both are enabled. With 3, only update
        // firmware stays enabled, because control needs exactly one item. A negative count changes
        // nothing.
        if (selectedItemSize == 0) {
            getView().setControlButtonEnabled(false);
            getView().setEnableUpdateFirmwareButton(false);
        }

        if (selectedItemSize > 0) {
            getView().setControlButtonEnabled(selectedItemSize == 1);
            getView().setEnableUpdateFirmwareButton(true);
        }
    }
}
