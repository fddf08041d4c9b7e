/*
 * Feeds an expandable RecyclerView list of promotions: each group row shows its group's title, and
 * each child row shows one PromotionItem's message. The library calls the create methods to
 * inflate data-bound rows. It then calls the bind methods with a group and, for a child row, the
 * child's index inside that group.
 */
package com.sybetra.gpay.ui.regularUser.promos;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.databinding.PromotionChildItemLayoutBinding;
import com.sybetra.gpay.databinding.PromotionParentItemLayoutBinding;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ExpandableAdapter extends ExpandableRecyclerViewAdapter<PromotionViewHolder, PromotionExpandedViewHolder> {

    public ExpandableAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public PromotionViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        PromotionParentItemLayoutBinding screen = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.promotion_parent_item_layout,
                parent,
                false
        );
        return new PromotionViewHolder(screen);
    }

    @Override
    public PromotionExpandedViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        PromotionChildItemLayoutBinding screen = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.promotion_child_item_layout,
                parent,
                false
        );
        return new PromotionExpandedViewHolder(screen);
    }

    @Override
    public void onBindChildViewHolder(PromotionExpandedViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex) {
        // The cast assumes every group holds PromotionItem children, as Promotion does; any other
        // item type fails here with a ClassCastException. childIndex counts within the group, not
        // within the flat list.
        PromotionItem promotionItem = (PromotionItem) group.getItems().get(childIndex);
        holder.bind(promotionItem.message);
    }

    @Override
    public void onBindGroupViewHolder(PromotionViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bind(group.getTitle());
    }
}
