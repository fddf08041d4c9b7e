/*
 * Gives the status tabs screen a presenter with no behaviour of its own, which Dagger builds
 * through its injectable constructor.
 */
package com.sybetra.gpay.ui.regularUser.statusTabs;

import com.sybetra.core.base.MvpNullObjectBasePresenter;

import javax.inject.Inject;

public class StatusTabsPresenter extends MvpNullObjectBasePresenter<StatusTabsContract.StatusTabsView> implements StatusTabsContract.StatusTabsPresenter {

    @Inject
    public StatusTabsPresenter() {
    }
}
