/*
 * Holds one action_item binding and fills it with an ActionItem.
 */
package com.sybetra.gpay.ui.admin.action;

import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.databinding.ActionItemBinding;

public class ActionViewHolder extends RecyclerView.ViewHolder{

    private ActionItemBinding mScreen;

    public ActionViewHolder(ActionItemBinding screen) {
        super(screen.getRoot());
        mScreen = screen;
    }

    public void bind(ActionItem item) {
        mScreen.setActionItem(item);
        // Applies the binding immediately, so a recycled row shows the new item at once instead of
        // keeping stale content for a frame.
        mScreen.executePendingBindings();
    }
}
