/*
 * Read-only report record whose id, display name, completion time and download location are all
 * plain strings.
 */
package com.sybetra.gpay.data.report;

/**
 * A report as the server returns it, also kept in prefs as JSON.
 */
public class ReportInfo {

    private String reportID;
    private String displayName;
    /**
     * A plain string; this class does no date parsing.
     */
    private String completeTime;
    private String downloadUrl;

    public String getReportID() {
        return reportID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
