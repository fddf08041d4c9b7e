/*
 * Keeps previously seen reports as one JSON list in SharedPreferences under a single key.
 * saveReport reads the whole list, puts the report at the front unless its report ID is already
 * stored, and writes the whole list back.
 */
package com.sybetra.gpay.data.report;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalReportRepository {

    private static final String KEY_PREV_REPORTS = "previous_reports";

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    @Inject
    LocalReportRepository(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    public List<ReportInfo> getReports() {
        String json = sharedPreferences.getString(KEY_PREV_REPORTS, "[]");
        // The anonymous TypeToken subclass keeps the List<ReportInfo> generic type, which Gson
        // needs to build ReportInfo elements.
        Type type = new TypeToken<List<ReportInfo>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public void saveReport(ReportInfo report) {
        List<ReportInfo> newList = new LinkedList<>();
        List<ReportInfo> reports = getReports();
        // Gson returns null for a stored "null" string, so that case starts a fresh list.
        if (reports != null) {
            newList.addAll(reports);
            // An already stored report is not added a second time
            for (ReportInfo reportInfo : reports) {
                if (reportInfo.getReportID().equals(report.getReportID())) {
                    saveReports(newList);
                    return;
                }
            }
            // Example: with [B, A] stored, saving C gives [C, B, A]; saving B again leaves [B, A].
            newList.add(0, report);
            saveReports(newList);
        } else {
            newList.add(0, report);
            saveReports(newList);
        }
    }

    private void saveReports(List<ReportInfo> reports) {
        Type type = new TypeToken<List<ReportInfo>>() {
        }.getType();
        sharedPreferences.edit()
                .putString(KEY_PREV_REPORTS, gson.toJson(reports, type))
                .apply();
    }
}
