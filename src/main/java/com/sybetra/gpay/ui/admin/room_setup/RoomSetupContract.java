/*
 * MVP contract for the room setup screen. The presenter fetches accounts and, for a chosen
 * account, its locations, and pushes the lists back through the View's add methods; viewDestroyed
 * ends the presenter's pending work.
 */
package com.sybetra.gpay.ui.admin.room_setup;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.admin.Location;
import com.sybetra.gpay.data.admin.Machine;

import java.util.List;

public interface RoomSetupContract {

    interface View extends MvpContract.View {

        void addAccounts(List<Account> accounts );

        void addLocations(List<Location> locations );

        void addMachines(List<Machine> machines );

    }

    interface Presenter extends MvpContract.Presenter<View> {

        void getLocations( String idAccount );

        void getAccounts();

        void viewDestroyed();

    }
}
