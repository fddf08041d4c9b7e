/*
 * Shows a non-cancelable dialog with one full-width button per report type passed to newInstance.
 * Tapping a button reports that type to the callback, if one is set, and closes the dialog; the
 * cancel button and close icon only close it. The types travel in the fragment arguments, so they
 * survive recreation, but the callback is held only in a field and must be set again on a new
 * instance.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.sybetra.gpay.R;
import com.sybetra.gpay.databinding.ReportTypesDialogViewBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectReportsTypeDialog extends DialogFragment {
    private static final String ARG_REPORT_TYPES = "report_types";

    private ReportTypesDialogViewBinding screen;
    private ReportTypeSelectedCallback typeSelectedCallback;

    public static SelectReportsTypeDialog newInstance(List<Report> reportTypes) {
        SelectReportsTypeDialog dialog = new SelectReportsTypeDialog();
        Bundle args = new Bundle();
        // Copied into an ArrayList because Bundle stores parcelable lists only in that type; each
        // Report must be Parcelable.
        args.putParcelableArrayList(ARG_REPORT_TYPES, new ArrayList<>(reportTypes));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SelectLanguageDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        screen = DataBindingUtil.inflate(inflater, R.layout.report_types_dialog_view, container, false);
        return screen.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back press and outside touches no longer close it, so the buttons are the only way out.
        this.setCancelable(false);

        screen.cancelButton.setOnClickListener(v -> dismissDialog());
        screen.closeImageView.setOnClickListener(v -> dismissDialog());

        if (getArguments() != null && getArguments().containsKey(ARG_REPORT_TYPES)) {
            addTypeViews(getArguments().getParcelableArrayList(ARG_REPORT_TYPES));
        }
    }

    public void setReportTypeSelectedCallback(ReportTypeSelectedCallback typeSelectedCallback) {
        this.typeSelectedCallback = typeSelectedCallback;
    }

    private void addTypeViews(final List<Report> reportTypes) {
        for (final Report reportType : reportTypes) {
            // Inflated with typesLayout as parent but not attached; the button is added below with
            // match-parent width and wrap-content height.
            Button typeButton = (Button) LayoutInflater
                    .from(screen.typesLayout.getContext())
                    .inflate(R.layout.report_types_dialog_item_view, screen.typesLayout, false);
            typeButton.setText(reportType.getVisibleName());
            typeButton.setOnClickListener(v -> {
                if (typeSelectedCallback != null) {
                    typeSelectedCallback.onTypeSelected(reportType);
                }
                dismissDialog();
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            screen.typesLayout.addView(typeButton, params);
        }
    }

    private void dismissDialog() {
        // Dismissing after state is saved would throw, so the click is ignored unless the fragment
        // is resumed.
        if (isResumed()) {
            dismiss();
        }
    }

    public interface ReportTypeSelectedCallback {
        void onTypeSelected(Report type);
    }
}
