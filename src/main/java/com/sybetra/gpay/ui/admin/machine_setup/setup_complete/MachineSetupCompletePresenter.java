/*
 * Presenter for the setup-complete screen; it adds no behaviour to its base presenter and can be
 * injected through its empty constructor.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_complete;

import com.sybetra.core.base.MvpNullObjectBasePresenter;

import javax.inject.Inject;

public class MachineSetupCompletePresenter
        extends MvpNullObjectBasePresenter<MachineSetupCompleteContract.View>
        implements MachineSetupCompleteContract.Presenter {

    @Inject
    public MachineSetupCompletePresenter() {
    }

}
