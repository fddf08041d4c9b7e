/*
 * Presenter for the setup activity with no behavior of its own; Dagger builds it through the empty
 * injectable constructor.
 */
package com.sybetra.gpay.ui.admin.machine_setup;

import com.sybetra.core.base.MvpNullObjectBasePresenter;

import javax.inject.Inject;

public class MachineSetupPresenter extends MvpNullObjectBasePresenter<MachineSetupContract.View>
        implements MachineSetupContract.Presenter {

    @Inject
    public MachineSetupPresenter() {

    }
}
