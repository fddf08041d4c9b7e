/*
 * Click callback taking an adapter position; CheckBoxRecyclerAdapter implements it to toggle the
 * selection.
 */
package com.sybetra.gpay.ui.admin.machine_setup.check_box_recycler;

public interface SelectionChangedListener {
    void onItemClick(int position);
}
