/*
 * Empty view and presenter contracts that link the detail actions activity to its presenter.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions;

import com.sybetra.core.base.MvpContract;

public interface HomeDetailActionsContract {

    interface View extends MvpContract.View {

    }

    interface Presenter extends MvpContract.Presenter<HomeDetailActionsContract.View> {

    }
}
