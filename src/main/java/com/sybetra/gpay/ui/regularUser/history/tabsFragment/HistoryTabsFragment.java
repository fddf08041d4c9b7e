/*
 * Hosts the history screen as three tabs: all, purchases and credits, each a HistoryFragment in a
 * ViewPager. onStart asks the presenter to load the history. When the presenter calls
 * setTransactions, the pager is rebuilt with a fresh fragment per tab, filled from
 * presenter.getTransactions. On view creation it rearranges the host MainRegularActivity's top
 * bar, and onDestroyView tells the presenter to drop pending work.
 */
package com.sybetra.gpay.ui.regularUser.history.tabsFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseTabFragment;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentTabsHistoryBinding;
import com.sybetra.gpay.ui.regularUser.history.HistoryFragment;
import com.sybetra.gpay.ui.regularUser.history.Transaction;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import java.util.List;

public class HistoryTabsFragment extends BaseTabFragment<HistoryTabsContract.HistoryTabsView,HistoryTabsContract.HistoryTabsPresenter> implements HistoryTabsContract.HistoryTabsView {

    FragmentTabsHistoryBinding screen;

    private MainRegularActivity activity;

    private static final String KEY_VISIBLE_BACK_BUTTON = "key_visible_back_button";
    private boolean visibleBackButton;

    /**
     * Create the fragment through this method, because onCreate reads the flag from the arguments
     * without a null check.
     */
    public static HistoryTabsFragment newInstance(boolean arg) {

        Bundle args = new Bundle();
        args.putBoolean(KEY_VISIBLE_BACK_BUTTON,arg);


        HistoryTabsFragment fragment = new HistoryTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visibleBackButton = getArguments().getBoolean(KEY_VISIBLE_BACK_BUTTON);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_tabs_history, container, false);
        return screen.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded()) {
            activity = (MainRegularActivity) requireActivity();
            final ActivityMainUserBinding screen = activity.screen;

            // A true flag shows the logo and account icon and hides the back button and title;
            // false does the reverse. In this block, the local screen is the activity's binding
            // and shadows the fragment's own.
            screen.logoImageView.setVisibility(visibleBackButton ? View.VISIBLE : View.INVISIBLE);
            screen.backButton.setVisibility(visibleBackButton ? View.INVISIBLE : View.VISIBLE);
            screen.backButton.setText(R.string.back_button_title);
            screen.accountImageView.setVisibility(visibleBackButton ? View.VISIBLE : View.INVISIBLE);

            screen.pageTitleTextView.setVisibility(visibleBackButton ? View.INVISIBLE : View.VISIBLE);
            screen.pageTitleTextView.setText(R.string.history_menu_title);
            screen.pageTitleTextView.setGravity(Gravity.CENTER);
        } else {
            Log.e("DEBUG", "HistoryTabsFragment.onViewCreated -> (((MainRegularActivity) requireActivity()) is NULL)");
        }
    }

    @Override
    public int getFragmentItemId() {
        return R.id.historyItem;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reloads the history and rebuilds the
        // tabs.
        presenter.loadHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        bottomViewListener.onBottomTabFragmentSelected(R.id.historyItem);
    }

    @Override
    public void onDestroyView() {
        screen.unbind();
        // Clears the presenter's pending load, so its result does not reach setTransactions after
        // the binding is released.
        presenter.viewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void setTransactions(List<Transaction> transactions) {
        // Detaches the old adapter and removes the earlier HistoryFragment children at once.
        // FragmentPagerAdapter finds existing fragments by a position-based tag and would reattach
        // the old ones instead of the new instances built below.
        screen.historyViewPager.setAdapter(null);
        FragmentManager childManager = getChildFragmentManager();
        FragmentTransaction removal = childManager.beginTransaction();
        for (Fragment old : childManager.getFragments()) {
            if (old instanceof HistoryFragment) removal.remove(old);
        }
        removal.commitNowAllowingStateLoss();
        HistoryFragmentPagerAdapter adapter = new HistoryFragmentPagerAdapter(getChildFragmentManager(), getContext());
        adapter.add(HistoryFragment.newInstance(presenter.getTransactions(HistoryTabsPresenter.ALL)), getString(R.string.tab_all));
        adapter.add(HistoryFragment.newInstance(presenter.getTransactions(HistoryTabsPresenter.PURCHASES)), getString(R.string.tab_purchases));
        adapter.add(HistoryFragment.newInstance(presenter.getTransactions(HistoryTabsPresenter.CREDITS)), getString(R.string.tab_credits));
        screen.historyViewPager.setAdapter(adapter);
        // A limit of 2 with three pages keeps every tab alive, so switching tabs does not recreate
        // their lists.
        screen.historyViewPager.setOffscreenPageLimit(2);
        // Tab labels come from the adapter's page titles.
        screen.historyTabLayout.setupWithViewPager(screen.historyViewPager);
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

}
