/*
 * Hosts a four-step admin setup wizard in one fragment container: account, then location, then
 * machine, then a completion screen. Each step fragment reports back through its
 * NavigationListener. The chosen id is passed into the next step's newInstance, and that fragment
 * is swapped in by a replace transaction added to the back stack. Back on a later step pops that
 * stack, while back on the first step finishes the activity. The toolbar close button finishes it
 * from any step.
 */
package com.sybetra.gpay.ui.admin.machine_setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseActivity;
import com.sybetra.gpay.databinding.ActivityMachineSetupBinding;
import com.sybetra.gpay.ui.admin.MachineSetup;
import com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminFragment;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

public class MachineSetupActivity extends BaseActivity<MachineSetupContract.View, MachineSetupContract.Presenter>
        implements MachineSetupContract.View,
        MachineSetupAccountFragment.NavigationListener,
        MachineSetupLocationFragment.NavigationListener,
        MachineSetupAdminFragment.NavigationListener,
        MachineSetupCompleteFragment.NavigationListener,
        MachineSetup {

    /**
     * Tag given only to the account step; the back callback looks it up to decide whether back
     * should pop the stack or close setup.
     */
    private static String FIRST_FRAGMENT_TAG = "FIRST_FRAGMENT_TAG";

    private FragmentManager fragmentManager;

    ActivityMachineSetupBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = DataBindingUtil.setContentView(this, R.layout.activity_machine_setup);
        fragmentManager = getSupportFragmentManager();
        // On recreation the FragmentManager restores the existing fragments and back stack, so
        // adding the first step again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceRootWithBackStack(MachineSetupAccountFragment.newInstance(), FIRST_FRAGMENT_TAG);
        }
        screen.toolbar.setOnCloseListener(v -> closeMachineSetup());
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Back on the first step closes setup instead of popping to an empty container. On any
        // other step the callback disables itself before re-dispatching, so the default handling
        // pops the stack rather than re-entering this callback, and enables itself again after.
        getOnBackPressedDispatcher().addCallback(MachineSetupActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Fragment firstFragment = getSupportFragmentManager().findFragmentByTag(FIRST_FRAGMENT_TAG);
                if (firstFragment != null && firstFragment.isVisible()) {
                    closeMachineSetup();
                } else {
                    setEnabled(false);
                    onBackPressed();
                    setEnabled(true);
                }
            }
        });
    }

    @Override
    public void inject() {
        activityComponent.inject(this);
    }

    @Override
    public void onAccountNextClick(String accountID) {
        replaceRootWithBackStack(MachineSetupLocationFragment.newInstance(accountID));
    }

    @Override
    public void onAccountBackClick() {
        closeMachineSetup();
    }

    @Override
    public void onLocationNextClick(String locationID) {
        replaceRootWithBackStack(MachineSetupAdminFragment.newInstance(locationID));
    }

    @Override
    public void onLocationBackClick() {
        // Goes through the dispatcher, so the registered callback runs; the account step is not
        // the visible fragment here, so the stack pops back to it.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onMachineSetupNextClick(String machineID) {
        replaceRootWithBackStack(MachineSetupCompleteFragment.newInstance(machineID));
    }

    @Override
    public void onMachineSetupBackClick() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onAnotherDeviceClick() {
        // Pops every entry above the one named MachineSetupAdminFragment but keeps that entry
        // (flag 0), so the completion step returns to the machine step. Entry names are the simple
        // class names set in replaceRootWithBackStack.
        fragmentManager.popBackStack("MachineSetupAdminFragment", 0);
    }

    @Override
    public void onTestMachineClick() {
        Intent intent = new Intent(this, MainRegularActivity.class);
        intent.putExtra("BOTTOM_MENU_ITEM_KEY", "SHOW_SCREEN_MACHINE_FRAGMENT_TAG");
        // This activity is not finished, so it stays below the started one.
        startActivity(intent);
    }

    /**
     * Replaces the container's content and records a back stack entry named after the fragment's
     * simple class name. The fragment tag is TAG when one is given, and that same class name
     * otherwise. The four animations cover forward enter and exit, then pop enter and exit.
     * commitAllowingStateLoss lets the commit go through even after state is saved, though the
     * change may then be lost on recreation.
     */
    private void replaceRootWithBackStack(Fragment fragment, String TAG) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.fragment_container, fragment, TAG == null ? fragment.getClass().getSimpleName() : TAG)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    private void replaceRootWithBackStack(Fragment fragment) {
        replaceRootWithBackStack(fragment, null);
    }

    private void closeMachineSetup() {
        // 50 * 0.01f is 0.5, so the screen drops to half opacity as it finishes.
        screen.main.setAlpha(50 * 0.01f);
        this.finish();
    }

    /**
     * The no-argument form required by MachineSetup does nothing; step navigation uses the String
     * overload.
     */
    @Override
    public void onMachineSetupNextClick() {}
}
