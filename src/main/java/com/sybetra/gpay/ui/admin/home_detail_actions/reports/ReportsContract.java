/*
 * Defines the two sides of the reports screen: the view shows a report list and a progress dialog,
 * and the presenter requests, fetches and releases report work.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.reports;

import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.data.report.ReportInfo;

import java.util.List;

public interface ReportsContract {
    interface View extends MvpContract.View{
        void showReports(List<ReportInfo> reports);

        void showProgressDialog(boolean show);
    }

    interface Presenter extends MvpContract.Presenter <ReportsContract.View>{
        void requestReport(String reportType);

        void getReport(String reportId);

        void onDestroy();
    }
}
