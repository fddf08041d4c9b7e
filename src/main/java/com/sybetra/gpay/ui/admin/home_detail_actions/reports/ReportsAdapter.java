/*
 * Shows a list of ReportInfo rows in a RecyclerView, each row bound through data binding to its
 * item and to one shared click listener. The owner passes the listener at construction and pushes
 * new data through updateItems, which swaps the list and redraws every row.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.reports;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.data.report.ReportInfo;
import com.sybetra.gpay.databinding.ItemReportBinding;

import java.util.ArrayList;
import java.util.List;

public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.ReportViewHolder> {

    private ReportClickListener clickListener;
    private List<ReportInfo> items = new ArrayList<>();

    ReportsAdapter(ReportClickListener reportClickListener) {
        this.clickListener = reportClickListener;
    }

    /**
     * Keeps the caller's list reference instead of copying it, then redraws all rows; an empty
     * list shows no rows.
     */
    public void updateItems(List<ReportInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_report, parent, false);
        // The listener is the same for every item, so it is set once per inflated row; only the
        // item changes on rebind.
        binding.setListener(clickListener);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ReportViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ReportViewHolder extends RecyclerView.ViewHolder {

        private ItemReportBinding screen;

        public ReportViewHolder(ItemReportBinding screen) {
            super(screen.getRoot());
            this.screen = screen;
        }

        public void bind(ReportInfo item) {
            screen.setItem(item);
            // Applies the new item at once, so a recycled row does not show the previous item's
            // data until the next frame.
            screen.executePendingBindings();
        }
    }

    public interface ReportClickListener {
        void onReportClick(ReportInfo reportInfo);
    }
}
