/*
 * Supplies the status tabs' fragments by position: position 0 gets a new StatusFragment and every
 * other position a new RoomViewFragment. The tab count comes from the caller.
 */
package com.sybetra.gpay.ui.regularUser.statusTabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybetra.gpay.ui.regularUser.roomView.RoomViewFragment;
import com.sybetra.gpay.ui.regularUser.status.StatusFragment;

/**
 * The status tabs' pages: the user's running machines first, then the whole room.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private final int numOfTabs;

    public PagerAdapter(@NonNull FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // each call builds a new instance. A count above 2 would give several room pages.
        return position == 0 ? StatusFragment.newInstance() : RoomViewFragment.newInstance();
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
