/*
 * Shows a list of Transaction objects in a RecyclerView, with one data-bound history_item row per
 * entry. The whole list is swapped through replaceItems, which copies the entries into the
 * adapter's own list and redraws the rows. Each view holder keeps its binding and pushes a
 * transaction into it when bound.
 */
package com.sybetra.gpay.ui.regularUser.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.databinding.HistoryItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.TransactionViewHolder> {

    /**
     * The adapter owns this list, and callers' lists are copied in, so later changes to a caller's
     * list do not reach the rows.
     */
    private List<Transaction> mItems = new ArrayList<>();

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HistoryItemBinding screen = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.history_item, parent, false);
        return new TransactionViewHolder(screen);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.TransactionViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void replaceItems(List<Transaction> items) {
        mItems.clear();
        mItems.addAll(items);
        // No per-item change is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {

        private HistoryItemBinding mScreen;

        public TransactionViewHolder(HistoryItemBinding screen) {
            super(screen.getRoot());
            mScreen = screen;
        }

        void bind(Transaction transaction) {
            mScreen.setItem(transaction);
            // Applies the new item at once, so the row shows the right data before it is measured
            // instead of on a later frame.
            mScreen.executePendingBindings();
        }

    }
}
