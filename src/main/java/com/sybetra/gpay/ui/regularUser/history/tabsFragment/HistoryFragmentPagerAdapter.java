/*
 * Backs a ViewPager with fragments and tab titles kept in two parallel lists. add appends to both
 * lists, so each position indexes a matching pair, and the page count comes from the title list.
 */
package com.sybetra.gpay.ui.regularUser.history.tabsFragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    List<Fragment> fragments;
    private List<String> tabTitles;

    public HistoryFragmentPagerAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

    /**
     * Add every page before the adapter is set on the pager, because add does not notify the pager
     * of the change.
     */
    public void add(Fragment fragment, String title) {
        fragments.add(fragment);
        tabTitles.add(title);
    }
}
