/*
 * Filters the adapter's machines by title on a worker thread and publishes the result back into
 * the adapter on the UI thread, which is how Android's Filter splits performFiltering and
 * publishResults. The source list is copied once at construction, so it survives the adapter
 * replacing its own items with each filtered result.
 */
package com.sybetra.gpay.ui.regularUser.machines;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.sybetra.gpay.ui.admin.action.ActionItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class MachineFilter extends Filter {

    private MachinesAdapter mAdapter;
    private List<ActionItem> mOriginalList;
    private List<ActionItem> mFilteredList = new ArrayList<>();

    public MachineFilter(MachinesAdapter mAdapter, List<ActionItem> original) {
        this.mAdapter = mAdapter;
        // Copied because replaceAll clears the adapter's list; without the copy, a narrow filter
        // would permanently shrink the set that later queries search.
        this.mOriginalList = new LinkedList<>(original);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        mFilteredList.clear();
        final FilterResults results = new FilterResults();

        // An empty query restores the full list; a null constraint is not handled and would throw
        // here.
        if (constraint.length() == 0) {
            mFilteredList.addAll(mOriginalList);
        } else {
            // The query is trimmed and lowercased but titles are only lowercased, so " WASH "
            // becomes "wash" and matches a title such as "Washer 3".
            final String filterPattern = constraint.toString().toLowerCase().trim();

            for (final ActionItem action : mOriginalList) {
                if (action.title.toLowerCase().contains(filterPattern)) {
                    mFilteredList.add(action);
                }
            }
        }
        results.values = mFilteredList;
        results.count = mFilteredList.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        mAdapter.filteredUserList.clear();
        // The cast holds because performFiltering always stores mFilteredList, an ArrayList.
        ArrayList<ActionItem> list = (ArrayList<ActionItem>) results.values;
        mAdapter.filteredUserList.addAll(list);
        mAdapter.replaceAll(list);
    }
}
