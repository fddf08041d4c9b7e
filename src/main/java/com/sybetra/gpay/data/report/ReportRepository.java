/*
 * Wraps ReportApi so both calls run on the IO scheduler, pass through
 * RXTransformer.timeoutRetryTransformer, and deliver their results on the Android main thread.
 */
package com.sybetra.gpay.data.report;

import android.util.Log;

import com.sybetra.gpay.data.utils.RXTransformer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReportRepository {
    private ReportApi reportApi;

    @Inject
    public ReportRepository(ReportApi reportApi) {
        this.reportApi = reportApi;
    }

    public Single<ReportInfo> requestReport(String reportType) {
        // Logged when the Single is built, not when it runs.
        Log.e("Calling to -> ", "report/{report-type}");
        // observeOn comes after the transformer, so the success log and all subscribers run on the
        // main thread.
        return reportApi.requestReport(reportType)
                .subscribeOn(Schedulers.io())
                .compose(RXTransformer.timeoutRetryTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(reportInfo -> Log.e("DEBUG", "requestReport of type = " + reportType));
    }

    /**
     * Same chain as requestReport, but fetches an existing report by its ID.
     */
    public Single<ReportInfo> getReport(String reportId) {
        Log.e("Calling to -> ", "report/{report-id}");
        return reportApi.getReport(reportId)
                .subscribeOn(Schedulers.io())
                .compose(RXTransformer.timeoutRetryTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(reportInfo -> Log.e("DEBUG", "request report"));
    }
}
