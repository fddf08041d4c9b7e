/*
 * Contract for the location step: the presenter fetches the locations for an account id and hands
 * them to the view through addLocations.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_location;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.admin.Location;

import java.util.List;

public interface MachineSetupLocationContract {

    interface View extends MvpContract.View {

        void addLocations(List<Location> locations);
    }

    interface Presenter extends MvpContract.Presenter<View> {

        void getLocations(String accountId);
    }
}
