/*
 * Base RecyclerView adapter that keeps at most one selected row and tells a listener whenever the
 * selection changes. Subclasses can use isItemSelected when binding rows.
 */
package com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckBoxRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements SelectionChangedListener {

    /**
     * NO_POSITION means nothing is selected.
     */
    protected int selectedPosition = RecyclerView.NO_POSITION;
    private RecyclerViewListener selectionListener;

    public CheckBoxRecyclerAdapter(RecyclerViewListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public boolean hasSelectedItem() {
        return selectedPosition != RecyclerView.NO_POSITION;
    }

    protected boolean isItemSelected(int position) {
        return position == selectedPosition;
    }

    @Override
    public void onItemClick(int position) {
        // Clicking a new row moves the selection and redraws both the old and the new row, while
        // clicking the selected row clears it. For example, with row 2 selected, a click on 5
        // selects 5 and refreshes 2 and 5; a second click on 5 leaves nothing selected.
        int previousPosition = selectedPosition;
        if (position != previousPosition) {
            selectedPosition = position;
            notifyItemChanged(previousPosition);
        } else {
            selectedPosition = RecyclerView.NO_POSITION;
        }
        selectionListener.onSelectionChanged();
        notifyItemChanged(position);
    }

    public interface RecyclerViewListener {
        void onSelectionChanged();
    }
}
