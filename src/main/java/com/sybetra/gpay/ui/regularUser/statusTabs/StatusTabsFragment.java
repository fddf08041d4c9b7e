/*
 * Hosts a two-tab pager for the regular user's status area inside MainRegularActivity, and keeps
 * the TabLayout and the ViewPager in step in both directions. newInstance packs a Bluetooth
 * address and a back-button flag into the arguments. onCreate reads them back, and onViewCreated
 * uses the flag to set up the host activity's header. Each new view gets a new pager adapter,
 * exposed through a public field and through getPageAdapter. onResume and getFragmentItemId both
 * report the statusItem bottom-bar entry.
 */
package com.sybetra.gpay.ui.regularUser.statusTabs;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseTabFragment;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.databinding.ActivityMainUserBinding;
import com.sybetra.gpay.databinding.FragmentStatusTabsBinding;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import javax.inject.Inject;

public class StatusTabsFragment extends BaseTabFragment<StatusTabsContract.StatusTabsView, StatusTabsContract.StatusTabsPresenter> implements StatusTabsContract.StatusTabsView {

    public static final String SHOW_SCREEN_TAG = "SHOW_SCREEN_STATUS_TABS_FRAGMENT_TAG";

    private static final String DEVICE_BLUETOOTH_ADRESS = "deviceBtAddress";
    private static final String KEY_VISIBLE_BACK_BUTTON = "key_visible_back_button";

    @Inject
    TokenManager mSessionManager;

    private FragmentStatusTabsBinding screen;
    private String deviceId;
    private boolean visibleBackButton;
    private MainRegularActivity activity;
    public PagerAdapter adapter;

    public StatusTabsFragment() {
    }

    /**
     * The values go in an arguments Bundle rather than constructor parameters so they survive when
     * the system recreates the fragment through the empty constructor.
     */
    public static StatusTabsFragment newInstance(String deviceBtAddress, boolean visibleBackButton) {
        StatusTabsFragment fragment = new StatusTabsFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_VISIBLE_BACK_BUTTON, visibleBackButton);
        args.putString(DEVICE_BLUETOOTH_ADRESS, deviceBtAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceId = getArguments().getString(DEVICE_BLUETOOTH_ADRESS);
        }
        // Bundle.getBoolean returns false when the key is missing, so arguments without the flag
        // behave as if newInstance had been given false.
        visibleBackButton = getArguments().getBoolean(KEY_VISIBLE_BACK_BUTTON);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the status entry to the inherited bottom-bar listener each time the fragment
        // resumes.
        bottomViewListener.onBottomTabFragmentSelected(R.id.statusItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_status_tabs, container, false);

        // Tab order fixes the pager positions: status is position 0 and room view is position 1,
        // so the adapter below receives a count of 2.
        screen.tabLayout.addTab(screen.tabLayout.newTab().setText(getString(R.string.status_tab_title)));
        screen.tabLayout.addTab(screen.tabLayout.newTab().setText(getString(R.string.room_view_tab_title)));
        screen.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        adapter = new PagerAdapter(getChildFragmentManager(), screen.tabLayout.getTabCount());

        screen.pager.setAdapter(adapter);
        // Swiping the pager selects the matching tab, and the tab listener below handles the
        // reverse, so the two stay in step whichever one the user touches.
        screen.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(screen.tabLayout));
        screen.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                screen.pager.setCurrentItem(tab.getPosition());
                // Makes the adapter refresh its pages after every tab change, not only after
                // swipes.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        return screen.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity is read only while the fragment is attached; otherwise the header is left
        // unchanged and an error is logged.
        if(isAdded()) {
            activity = (MainRegularActivity) requireActivity();

            ActivityMainUserBinding activityScreen = activity.screen;
            // When the flag is true, the logo and the account icon show while the back button and
            // the page title are hidden; when it is false, the reverse holds.
            activityScreen.logoImageView.setVisibility(visibleBackButton ? View.VISIBLE : View.INVISIBLE);
            activityScreen.backButton.setVisibility(visibleBackButton ? View.INVISIBLE : View.VISIBLE);
            activityScreen.backButton.setText(R.string.back_button_title);
            activityScreen.accountImageView.setVisibility(visibleBackButton ? View.VISIBLE : View.INVISIBLE);
            activityScreen.pageTitleTextView.setVisibility(visibleBackButton ? View.INVISIBLE : View.VISIBLE);
            activityScreen.pageTitleTextView.setText(R.string.status_menu_title);
            activityScreen.pageTitleTextView.setGravity(Gravity.CENTER);
        } else {
            Log.e("DEBUG", "StatusTabsFragment.onViewCreated -> (((MainRegularActivity) requireActivity()) is NULL)");
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the binding before the view is torn down; the next onCreateView inflates a
        // fresh one.
        screen.unbind();
        super.onDestroyView();
    }

    @Override
    public int getFragmentItemId() {
        return R.id.statusItem;
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    public PagerAdapter getPageAdapter() {
        return adapter;
    }
}
