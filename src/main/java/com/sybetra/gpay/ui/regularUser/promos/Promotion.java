/*
 * A titled group of PromotionItem children, shown by the expandable adapter as one collapsible
 * row.
 */
package com.sybetra.gpay.ui.regularUser.promos;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class Promotion extends ExpandableGroup<PromotionItem> {

    public Promotion(String title, List<PromotionItem> items) {
        super(title, items);
    }
}
