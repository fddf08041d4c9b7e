/*
 * Stateless navigator injected as a singleton. Each fragment method builds a fresh fragment
 * through that fragment's newInstance factory and passes it to the given NavigableView, which
 * decides how to show it. The browser, payment and logs screens are reached through a Context or
 * Activity instead, either by custom tab or by explicit intent. Because it holds no fields, one
 * instance can be shared by every screen.
 */
package com.sybetra.gpay.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.admin.home_detail_actions.machine_control.MachineControlFragment;
import com.sybetra.gpay.ui.autoreload.AutoReloadFragment;
import com.sybetra.gpay.ui.domestics.DomesticFragment;
import com.sybetra.gpay.ui.funds.FundsFragment;
import com.sybetra.gpay.ui.funds.PaymentBrowserActivity;
import com.sybetra.gpay.ui.logs.LogsActivity;
import com.sybetra.gpay.ui.password.ChangePasswordFragment;
import com.sybetra.gpay.ui.profile.ProfileFragment;
import com.sybetra.gpay.ui.referal.ReferAFriendFragment;
import com.sybetra.gpay.ui.regularUser.domestics.DomesticsFragment;
import com.sybetra.gpay.ui.regularUser.machines.MachinesFragment;
import com.sybetra.gpay.ui.settings.SettingsFragment;
import com.sybetra.gpay.ui.utils.CustomTabsHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Router {

    @Inject
    Router() {
    }

    public void openMachinesFragment(NavigableView navigableView) {
        // The true argument is passed to MachinesFragment.newInstance unchanged.
        navigableView.navigateTo(MachinesFragment.newInstance(true));
    }

    public void openSettingsFragment(NavigableView navigableView) {
        navigableView.navigateTo(SettingsFragment.newInstance());
    }

    /**
     * Delegates to CustomTabsHelper, unlike the payment flow, which uses its own activity.
     */
    public void openUrlInBrowser(Context context, String url) {
        CustomTabsHelper.openUrl(context, url);
    }

    public void openPaymentBrowser(Context context, String url) {
        // The URL travels in the extra named key_url, so the receiving activity has to read that
        // same key.
        Intent intent = new Intent(context, PaymentBrowserActivity.class);
        intent.putExtra("key_url", url);
        context.startActivity(intent);
    }

    public void openProfileFragment(NavigableView navigableView) {
        navigableView.navigateTo(ProfileFragment.newInstance());
    }

    public void openChangePasswordFragment(NavigableView navigableView) {
        navigableView.navigateTo(ChangePasswordFragment.newInstance());
    }

    public void openDomesticFragment(NavigableView navigableView) {
        navigableView.navigateTo(DomesticFragment.newInstance());
    }

    public void openDomesticsFragment(NavigableView navigableView) {
        navigableView.navigateTo(DomesticsFragment.newInstance());
    }

    public void openAutoReloadFragment(NavigableView navigableView) {
        navigableView.navigateTo(AutoReloadFragment.newInstance());
    }

    public void openFundsFragment(NavigableView navigableView) {
        navigableView.navigateTo(FundsFragment.newInstance());
    }

    public void openRefererAFriendFragment(NavigableView navigableView) {
        navigableView.navigateTo(ReferAFriendFragment.newInstance());
    }

    /**
     * Starts LogsActivity as a separate activity instead of showing a fragment in a NavigableView.
     */
    public void openLogsActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LogsActivity.class));
    }

    public void openMachineControlFragment(NavigableView navigableView, ActionItem actionItem) {
        // The tapped machine's ActionItem is handed to the new fragment through newInstance.
        navigableView.navigateTo(MachineControlFragment.newInstance(actionItem));
    }
}
