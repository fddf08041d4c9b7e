/*
 * Pairs the history tab's view with its presenter type; neither side adds methods to the base MVP
 * contract.
 */
package com.sybetra.gpay.ui.regularUser.history;

import com.sybetra.core.base.MvpContract;

public interface HistoryContract {

    interface HistoryView extends MvpContract.View {

    }

    interface HistoryPresenter extends MvpContract.Presenter<HistoryView> {

    }

}
