/*
 * Gives every RecyclerView row the same bottom offset, in pixels, fixed when the decorator is
 * constructed.
 */
package com.sybetra.gpay.ui.commons;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given number of pixels below every row.
 */
public class SpacingItemDecorator extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecorator(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only bottom is set, so left, top and right keep the zero that RecyclerView sets before
        // this call; the last row gets the gap as well.
        outRect.bottom = spacing;
    }
}
