/*
 * Declares what the machines screen must do, namely show a list, add or remove single machines,
 * and add titled sections keyed by code, with a presenter that adds nothing to the base contract.
 */
package com.sybetra.gpay.ui.regularUser.machines;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.ui.admin.action.ActionItem;

import java.util.List;

public interface MachinesContract {

    interface MachinesView extends MvpContract.View {

        void showMachines(List<ActionItem> item);

        void addMachine(ActionItem item);

        void addSection(int code, String sectionTittle);

        void removeMachine(ActionItem item);
    }

    interface MachinesPresenter extends MvpContract.Presenter<MachinesView> {}
}
