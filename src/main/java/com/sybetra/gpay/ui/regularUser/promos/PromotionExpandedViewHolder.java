/*
 * Holds one child row's binding and writes a promotion message into it.
 */
package com.sybetra.gpay.ui.regularUser.promos;

import com.sybetra.gpay.databinding.PromotionChildItemLayoutBinding;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class PromotionExpandedViewHolder extends ChildViewHolder {

    private PromotionChildItemLayoutBinding mScreen;

    public PromotionExpandedViewHolder(PromotionChildItemLayoutBinding mScreen) {
        super(mScreen.getRoot());
        this.mScreen = mScreen;
    }

    public void bind(String message) {
        mScreen.setPromotionMessage(message);
        // Applies the binding now, so a recycled row shows the new message before it is drawn
        // rather than on a later frame.
        mScreen.executePendingBindings();
    }
}
