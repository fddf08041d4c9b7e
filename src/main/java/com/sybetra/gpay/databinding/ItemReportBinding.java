/*
 * Gives typed access to a report row inflated from R.layout.item_report: the row's
 * ConstraintLayout and its two TextViews are exposed as final fields, and the ReportInfo and
 * ReportsAdapter.ReportClickListener it displays are kept as bindable variables. The setters are
 * abstract, so the concrete subclass decides how a new value marks the row for rebinding. Callers
 * get instances only through the static inflate and bind methods, which all route to
 * ViewDataBinding with this layout id.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.report.ReportInfo;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsAdapter;

public abstract class ItemReportBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Report shown in the row; it stays null until setItem is called.
     */
    @Bindable
    protected ReportInfo mItem;
    /**
     * Callback told about taps on the row; the subclass reads it when the tap happens rather than
     * copying it into the view.
     */
    @Bindable
    protected ReportsAdapter.ReportClickListener mListener;

    /**
     * Receives views the subclass has already cast out of its bindings array in a fixed index
     * order.
     */
    protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout content, TextView dateTextView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.dateTextView = dateTextView;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable ReportInfo item);

    @Nullable
    public ReportInfo getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable ReportsAdapter.ReportClickListener listener);

    @Nullable
    public ReportsAdapter.ReportClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the freshly
        // inflated row is returned unattached.
        return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the row is inflated without parent layout parameters and left
        // detached.
        return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
    }
    public static ItemReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.item_report.
        return (ItemReportBinding)bind(component, view, R.layout.item_report);
    }
}
