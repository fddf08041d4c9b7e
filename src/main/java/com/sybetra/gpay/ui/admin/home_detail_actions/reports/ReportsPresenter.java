/*
 * Loads reports for the screen in one of two ways. For the type "previous_reports" it reads saved
 * reports locally and shows them at once; for any other type it asks the remote repository to
 * start a report, then polls getReport with the returned ID at 5000 ms intervals until the report
 * has a download URL, shows it and saves it locally. All subscriptions share one
 * CompositeDisposable, and errors hide the dialog and go to the view.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.reports;

import android.util.Log;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.report.LocalReportRepository;
import com.sybetra.gpay.data.report.ReportInfo;
import com.sybetra.gpay.data.report.ReportRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ReportsPresenter extends MvpNullObjectBasePresenter<ReportsContract.View> implements ReportsContract.Presenter {
    private static final String TAG = "ReportsPresenter";
    private static final int DELAY_GET_REPORT = 5000;

    private ReportRepository reportRepository;
    private LocalReportRepository localReportRepository;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by the polling subscriber and read by the repeat condition; onDestroy resets it so a
     * later poll starts fresh.
     */
    private boolean reportIsComplete = false;

    @Inject
    ReportsPresenter(ReportRepository reportRepository, LocalReportRepository localReportRepository) {
        this.reportRepository = reportRepository;
        this.localReportRepository = localReportRepository;
    }

    @Override
    public void requestReport(String reportType) {
        Log.d(TAG, "requestReport");

        if (reportType.equals("previous_reports")) {
            List<ReportInfo> reportsList = new ArrayList<>();
            List<ReportInfo> reports = localReportRepository.getReports();

            // A null result from local storage is shown as an empty list.
            if (reports != null)
                reportsList.addAll(reports);

            getView().showReports(reportsList);

        } else {

            getView().showProgressDialog(true);
            disposables.add(reportRepository.requestReport(reportType)
                    .subscribe(
                            reportId -> getReport(reportId.getReportID()),
                            this::handleError
                    ));
        }
    }

    @Override
    public void getReport(String reportId) {
        Log.d(TAG, "getReport");
        getView().showProgressDialog(true);
        // Poll until the report has a download URL
        disposables.add(reportRepository.getReport(reportId)
                .repeatWhen(completed -> completed
                        .takeUntil(o -> reportIsComplete)
                        .delay(DELAY_GET_REPORT, TimeUnit.MILLISECONDS))
                .subscribe(report -> {
                            // A report without a download URL is still being generated, so nothing
                            // is shown and polling continues.
                            reportIsComplete = report.getDownloadUrl() != null;
                            if (reportIsComplete) {
                                getView().showReports(Collections.singletonList(report));
                                localReportRepository.saveReport(report);
                            }
                        }
                        , this::handleError));
    }

    @Override
    public void onDestroy() {
        // clear disposes pending requests and polls but leaves the container usable for later
        // calls.
        disposables.clear();
        reportIsComplete = false;
    }

    private void handleError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()));
        getView().showProgressDialog(false);
        getView().handleError(throwable);
    }
}
