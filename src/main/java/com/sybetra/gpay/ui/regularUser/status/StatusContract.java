/*
 * Pairs the status view and presenter. The view shows the list through showMachines and toggles a
 * progress dialog. StatusFragment calls getRecentlyStartedMachines when its view is created and on
 * every refresh, and calls viewDestroyed when the view goes.
 */
package com.sybetra.gpay.ui.regularUser.status;

import com.sybetra.core.base.MvpContract;

import java.util.List;

/**
 * The user's running machines, each with its countdown.
 */
public interface StatusContract {

    interface StatusView extends MvpContract.View {

        void showMachines(List<RecentlyStartedMachine> machines);

        void showProgressDialog(boolean visible);
    }

    interface StatusPresenter extends MvpContract.Presenter<StatusView> {

        void getRecentlyStartedMachines();

        /**
         * Drops any pending request; the presenter can load again afterwards.
         */
        void viewDestroyed();
    }
}
