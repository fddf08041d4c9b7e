/*
 * Retrofit calls that start a report by type and fetch one by ID, each value filling a URL path
 * segment.
 */
package com.sybetra.gpay.data.report;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReportApi {

    @POST("report/{report-type}")
    Single<ReportInfo> requestReport(@Path("report-type") String reportType);

    @GET("report/{report-id}")
    Single<ReportInfo> getReport(@Path("report-id") String reportId);
}
