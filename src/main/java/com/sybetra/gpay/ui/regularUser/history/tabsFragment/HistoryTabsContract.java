/*
 * Declares the tabbed history screen's view and presenter. The presenter loads the history and
 * pushes it to the view through setTransactions. It also returns a filtered copy for each tab by
 * tag, and viewDestroyed lets it drop pending work.
 */
package com.sybetra.gpay.ui.regularUser.history.tabsFragment;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.ui.regularUser.history.Transaction;

import java.util.ArrayList;
import java.util.List;

public interface HistoryTabsContract {

    interface HistoryTabsView extends MvpContract.View {

        void setTransactions(List<Transaction> transactions);

    }

    interface HistoryTabsPresenter extends MvpContract.Presenter<HistoryTabsView> {

        void loadHistory();

        void viewDestroyed();

        ArrayList<Transaction> getTransactions(String tag);

    }

}
