/*
 * Creates a ReportsFragment with its report type stored in the arguments under a fixed key, and
 * copies that type back into the fragment's field when fill is called.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.reports;

import android.os.Bundle;

public final class ReportsFragmentStarter {
    public static void fill(ReportsFragment instance) {
        Bundle savedInstanceState = instance.getArguments();
        // If the key is absent the field keeps its current value.
        if (savedInstanceState.containsKey("com.sybetra.gpay.ui.admin.home_detail_actions.reports.reportTypeStarterKey")) {
            instance.reportType = savedInstanceState.getString("com.sybetra.gpay.ui.admin.home_detail_actions.reports.reportTypeStarterKey");
        }
    }

    public static ReportsFragment newInstance(String reportType) {
        ReportsFragment fragment = new ReportsFragment();
        Bundle bundler = new Bundle();
        bundler.putString("com.sybetra.gpay.ui.admin.home_detail_actions.reports.reportTypeStarterKey", reportType);
        fragment.setArguments(bundler);
        return fragment;
    }
}
