/*
 * Hosts the admin detail screens in one fragment container and picks the first screen from the
 * launching intent. newIntent and newReportIntent put an action extra, plus a Report for reports,
 * and onCreate maps that to a toolbar title and a root fragment. A missing, blank or unknown
 * action, or a reports action without a Report, logs an error and finishes the activity. Fragments
 * opened through navigateTo go on the back stack, and the back callback pops that stack before it
 * lets the activity close. The listener methods swap the container content when the hosted
 * fragments ask for it.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseActivity;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.databinding.ActivityHomeDetailActionsBinding;
import com.sybetra.gpay.navigation.NavigableView;
import com.sybetra.gpay.ui.admin.MachineSetup;
import com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection.FirmwareCollectionFragment;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.Report;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsFragmentStarter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteFragment;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

public class HomeDetailActionsActivity extends BaseActivity<HomeDetailActionsContract.View, HomeDetailActionsContract.Presenter>
        implements HomeDetailActionsContract.View, MachineSetupCompleteFragment.NavigationListener, MachineSetup, NavigableView {

    /**
     * Private, so callers must go through newIntent or newReportIntent to set the action.
     */
    private static final String KEY_ACTION = "KEY_ACTION";
    /**
     * The three public action values are the only strings the switch in onCreate accepts.
     */
    public static final String KEY_ACTION_FIRMWARE = "KEY_FIRMWARE";
    public static final String KEY_ACTION_COLLECT = "KEY_COLLECT";
    public static final String KEY_ACTION_REPORTS = "KEY_REPORTS";
    private static final String KEY_REPORT = "KEY_REPORT";
    ActivityHomeDetailActionsBinding screen;

    /**
     * Any action other than the three public constants makes onCreate log the value and finish.
     */
    public static Intent newIntent(Context context, String action) {
        Intent intent = new Intent(context, HomeDetailActionsActivity.class);
        intent.putExtra(KEY_ACTION, action);
        return intent;
    }

    /**
     * The report is read back with getParcelableExtra, and the reports branch finishes the
     * activity if it comes back null.
     */
    public static Intent newReportIntent(Context context, Report report) {
        Intent intent = new Intent(context, HomeDetailActionsActivity.class);
        intent.putExtra(KEY_ACTION, KEY_ACTION_REPORTS);
        intent.putExtra(KEY_REPORT, report);
        return intent;
    }

    @Override
    public void inject() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = DataBindingUtil.setContentView(this, R.layout.activity_home_detail_actions);
        // Close goes through the dispatcher so that it takes the same path as the system back
        // button.
        screen.toolbar.setOnCloseListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    // The callback is disabled first so that onBackPressed falls through to the
                    // default handling instead of calling this callback again in a loop; the
                    // activity then closes.
                    setEnabled(false);
                    HomeDetailActionsActivity.this.onBackPressed();
                }
            }
        });

        Intent extras = getIntent();
        String action = extras.getStringExtra(KEY_ACTION);
        // A null or whitespace-only action logs the full extras and stops here, so the switch
        // never runs.
        if (action == null || action.trim().isEmpty()) {
            Log.e("HomeDetailActionsActivity", "Missing KEY_ACTION. Extras=" + extras.getExtras());
            finish();
            return;
        }
        switch (action) {
            case KEY_ACTION_COLLECT:
                screen.toolbar.setTitle(getString(R.string.collect_machines));
                replaceRootWithBackStack(FirmwareCollectionFragment.newCollectInstance(false, null));
                break;
            case KEY_ACTION_FIRMWARE:
                screen.toolbar.setTitle(getString(R.string.update_firmware));
                replaceRootWithBackStack(FirmwareCollectionFragment.newFirmwareControlInstance(false, null));
                break;
            case KEY_ACTION_REPORTS:
                // Each known report type sets its own title; PREVIOUS passes the fixed key
                // "previous_reports" instead of the report name.
                Report report = getIntent().getParcelableExtra(KEY_REPORT);
                if (report == null) {
                    Log.e("HomeDetailActionsActivity", "Missing KEY_REPORT for KEY_ACTION_REPORTS");
                    finish();
                    // This break leaves the outer switch, so no fragment is added before the
                    // activity finishes.
                    break;
                }
                switch (report.getType()) {
                    case MONTHLY:
                        screen.toolbar.setTitle(getString(R.string.monthly_reports_title));
                        replaceRootWithBackStack(ReportsFragmentStarter.newInstance(report.getName()));
                        break;
                    case WEEKLY:
                        screen.toolbar.setTitle(getString(R.string.weekly_reports_title));
                        replaceRootWithBackStack(ReportsFragmentStarter.newInstance(report.getName()));
                        break;
                    case PREVIOUS:
                        screen.toolbar.setTitle(getString(R.string.previous_reports_title));
                        replaceRootWithBackStack(ReportsFragmentStarter.newInstance("previous_reports"));
                        break;
                    case CUSTOM:
                        screen.toolbar.setTitle(getString(R.string.some_period_reports_title));
                        replaceRootWithBackStack(ReportsFragmentStarter.newInstance(report.getName()));
                        break;
                }
                break;
            default:
                Log.e("HomeDetailActionsActivity", "Unknown KEY_ACTION: " + action);
                finish();
        }

    }

    @Override
    public void onAnotherDeviceClick() {
        // Replaces whatever is shown with a fresh firmware control list, with no back-stack entry.
        replaceRootWithBackStack(FirmwareCollectionFragment.newFirmwareControlInstance(false, null));
    }

    @Override
    public void onMachineSetupNextClick(String setupLevel) {
        replaceRootWithBackStack(MachineSetupCompleteFragment.newInstance(setupLevel));
    }

    @Override
    public void onTestMachineClick() {
        // Opens the regular user main activity and asks it through the extra to show the machine
        // screen; this activity is not finished and stays beneath it.
        Intent intent = new Intent(this, MainRegularActivity.class);
        intent.putExtra("BOTTOM_MENU_ITEM_KEY", "SHOW_SCREEN_MACHINE_FRAGMENT_TAG");
        startActivity(intent);
    }

    /**
     * Swaps the container without addToBackStack, so back after this leaves the activity rather
     * than returning to the replaced fragment. commitAllowingStateLoss does not throw after state
     * is saved, but the change can be lost if the activity is later restored.
     */
    private void replaceRootWithBackStack(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).
                replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName()).
                commitAllowingStateLoss();
    }

    /**
     * The entry is named by the fragment's simple class name, so the back callback's popBackStack
     * returns to the previous fragment with the reverse animations.
     */
    @Override
    public <F extends BaseFragment> void navigateTo(F fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
