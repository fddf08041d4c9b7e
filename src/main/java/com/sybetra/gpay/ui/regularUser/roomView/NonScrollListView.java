/*
 * Measures a ListView at the full height of all its rows instead of the height its parent offers,
 * so the list itself never needs to scroll.
 */
package com.sybetra.gpay.ui.regularUser.roomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that is as tall as all of its rows, so it can sit inside a scrolling page.
 */
public class NonScrollListView extends ListView {

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a measure spec can carry, so every row is measured.
        int expandedHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec is passed through unchanged; only the height limit is replaced.
        super.onMeasure(widthMeasureSpec, expandedHeightSpec);
    }
}
