/*
 * Ties the status tabs view and presenter to the shared MVP base contract without adding any
 * methods.
 */
package com.sybetra.gpay.ui.regularUser.statusTabs;

import com.sybetra.core.base.MvpContract;

public class StatusTabsContract {

    interface StatusTabsView extends MvpContract.View {
    }

    public interface StatusTabsPresenter extends MvpContract.Presenter<StatusTabsView> {
    }
}
