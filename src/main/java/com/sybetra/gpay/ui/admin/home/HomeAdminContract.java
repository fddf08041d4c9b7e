/*
 * Extends the regular-user home contract with the admin screen's actions: the presenter takes
 * clicks on setup, firmware, collect, reports and add funds, and answers through view calls that
 * navigate or list reports.
 */
package com.sybetra.gpay.ui.admin.home;

import com.sybetra.gpay.ui.admin.home_detail_actions.reports.Report;
import com.sybetra.gpay.ui.regularUser.home.HomeRegularContract;

import java.util.List;

public interface HomeAdminContract {

    interface HomeAdminView extends HomeRegularContract.HomeRegularView {

        void navigateToSetup();

        void navigateToFirmware();

        void navigateToCollect();

        void showReportsView(List<Report> reports);

        @Override
        void clearFragmentStack();
    }

    interface HomeAdminPresenter<V extends HomeAdminView> extends HomeRegularContract.HomeRegularPresenter<V> {

        void setupClick();

        void firmwareClick();

        void collectClick();

        void reportsClick();

        void addFundsClick();
    }
}
