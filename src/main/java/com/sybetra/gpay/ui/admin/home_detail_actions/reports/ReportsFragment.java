/*
 * Hosts the reports screen by building a list and a blocking progress dialog, then on first
 * creation asking the presenter for reports of its reportType. The presenter answers through
 * showProgressDialog and showReports, which hands the list to the adapter. A tapped row opens its
 * download URL through a view intent for whatever app handles it. Presenter work is released in
 * onDestroy.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.reports;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.report.ReportInfo;
import com.sybetra.gpay.databinding.FragmentMonthlyReportsBinding;

import java.util.List;

public class ReportsFragment extends BaseFragment<ReportsContract.View, ReportsContract.Presenter> implements ReportsContract.View,
        ReportsAdapter.ReportClickListener {
    private static final String TAG = "ReportsFragment";

    /**
     * Package-private so ReportsFragmentStarter.fill can set it from the fragment arguments; it is
     * passed to the presenter unchanged.
     */
    String reportType;

    private FragmentMonthlyReportsBinding screen;
    private ReportsAdapter reportsAdapter;
    private ProgressDialog progressDialog;

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so a returning fragment reuses the same
        // list, adapter and dialog instead of inflating again.
        if (screen == null) {

            reportsAdapter = new ReportsAdapter(this);
            screen = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_reports, container, false);

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setTitle(getString(R.string.generating_reports));
            progressDialog.setMessage(getString(R.string.please_wait));
            // Not cancelable, so the user cannot close it while a report is generated; only
            // showProgressDialog(false), directly or through showReports, closes it.
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);

            screen.rvReportsList.setLayoutManager(new LinearLayoutManager(getContext()));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(screen.rvReportsList.getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.horizontal_divider));
            screen.rvReportsList.addItemDecoration(itemDecoration);

            screen.rvReportsList.setAdapter(reportsAdapter);
        }
        return screen.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests only on a fresh start; when state is restored no new request is made.
        if (savedInstanceState == null) {
            presenter.requestReport(reportType);
        }
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show)
            progressDialog.show();
        else
            progressDialog.dismiss();
    }

    @Override
    public void showReports(List<ReportInfo> reportInfos) {
        Log.d(TAG, "showReport");
        showProgressDialog(false);
        reportsAdapter.updateItems(reportInfos);
    }

    @Override
    public void onReportClick(ReportInfo reportInfo) {
        // Reports shown after polling carry a non-null download URL, because the presenter waits
        // for that URL before showing them.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(reportInfo.getDownloadUrl())));
    }
}
