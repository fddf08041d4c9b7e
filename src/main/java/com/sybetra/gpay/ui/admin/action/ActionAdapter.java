/*
 * RecyclerView adapter that shows ActionItem rows through data binding. Each row inflates
 * action_item, its holder binds one item, and a tap on a row is passed to the optional
 * ActionInteraction listener together with the item and its position. The whole list is swapped at
 * once through replaceItems.
 */
package com.sybetra.gpay.ui.admin.action;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.databinding.ActionItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ActionAdapter extends RecyclerView.Adapter<ActionViewHolder> {

    /**
     * The adapter's own list: replaceItems copies into it, so later changes to the caller's list
     * do not appear until replaceItems is called again.
     */
    private List<ActionItem> mItemList = new ArrayList<>();
    ActionInteraction actionInteraction;

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        ActionItemBinding screen = DataBindingUtil.inflate(inflater, R.layout.action_item, parent, false);
        return new ActionViewHolder(screen);
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        holder.bind(mItemList.get(position));
        // A new listener is set on every bind; if no ActionInteraction is set, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (actionInteraction != null) {
                actionInteraction.onClick(mItemList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void replaceItems(List<ActionItem> itemList) {
        mItemList.clear();
        mItemList.addAll(itemList);
        // Redraws every row, because no per-item diff is worked out.
        notifyDataSetChanged();
    }

    public void setActionInteraction(ActionInteraction actionInteraction) {
        this.actionInteraction = actionInteraction;
    }

    public interface ActionInteraction {
        void onClick(ActionItem actionItem, int position);
    }
}
