/*
 * Holds a group row's binding and shows the group title in it.
 */
package com.sybetra.gpay.ui.regularUser.promos;

import com.sybetra.gpay.databinding.PromotionParentItemLayoutBinding;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class PromotionViewHolder extends GroupViewHolder {

    private PromotionParentItemLayoutBinding mScreen;

    public PromotionViewHolder(PromotionParentItemLayoutBinding mScreen) {
        super(mScreen.getRoot());
        this.mScreen = mScreen;
    }

    void bind(String title) {
        // The title goes into the layout's promotionMessage variable; executing the binding at
        // once keeps a recycled row from briefly showing its old title.
        mScreen.setPromotionMessage(title);
        mScreen.executePendingBindings();
    }
}
