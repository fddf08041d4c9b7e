/*
 * Callback that reports which bottom tab fragment was selected, as an int.
 */
package com.sybetra.gpay.ui.utils;

public interface BottomViewListener {
    void onBottomTabFragmentSelected(int selectedView);
}
