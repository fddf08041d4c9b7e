/*
 * Wraps two SharedPreferences stores. App settings (notifications, device search, server host,
 * running machines) live in the first, while credentials, the retry lockout and the remaining vend
 * count go to LoginLocalData over the second. Reads supply a default when a key is absent, and
 * writes use apply(), so they are queued asynchronously rather than committed before the method
 * returns. Running machines are stored as Gson JSON strings keyed by their normalised title.
 */
package com.sybetra.gpay.ui.utils.localdata;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sybetra.gpay.ui.admin.action.ActionItem;
import com.sybetra.gpay.ui.entry.login.LoginPresenter;

public class LocalData {

    private static final String KEY_SEARCH_FOR_ALL_DEVICES = "key_search_for_all_devices";
    private static final String KEY_SEARCH_FOR_ALL_DEVICES_NEW = "key_search_for_all_devices_new";
    private static final String KEY_NEED_NOTIFICATION_PERMISSION_NUDGE = "key_need_notification_permission_nudge";

    private static final String KEY_NOTIFY_WHEN_LAUNDRY_COMPLETE = "SHOW_NOTIFICATIONS_TAG";
    private static final String KEY_SERVER_HOST = "key_server_host";
    private static final String KEY_REMAINING_VENDS = "key_remaining_vends";

    private SharedPreferences appPrefs;
    private Gson gson;

    private LoginLocalData loginLocalData;

    public LocalData(SharedPreferences appPrefs, SharedPreferences loginPreferences) {
        this.appPrefs = appPrefs;
        loginLocalData = new LoginLocalData(loginPreferences);
        gson = new Gson();
    }

    public boolean isNotifyLaundryCompleteEnabled() {
        return appPrefs.getBoolean(KEY_NOTIFY_WHEN_LAUNDRY_COMPLETE, true);
    }

    public void saveNotifyLaundryCompleteEnabled(boolean enable) {
        appPrefs.edit()
            .putBoolean(KEY_NOTIFY_WHEN_LAUNDRY_COMPLETE, enable)
            .apply();
    }

    public boolean isNeedsNotificationPermissionNudge() {
        return appPrefs.getBoolean(KEY_NEED_NOTIFICATION_PERMISSION_NUDGE, false);
    }

    public void setNeedsNotificationPermissionNudge(boolean needs) {
        appPrefs.edit()
            .putBoolean(KEY_NEED_NOTIFICATION_PERMISSION_NUDGE, needs)
            .apply();
    }

    public boolean isSearchForAllDevicesEnabled() {
        // Drop the legacy key if it is still stored
        if (appPrefs.contains(KEY_SEARCH_FOR_ALL_DEVICES)) {
            appPrefs.edit()
                    .remove(KEY_SEARCH_FOR_ALL_DEVICES)
                    .apply();
        }

        // The legacy value is removed without being read, so until saveSearchForAllDevicesEnabled
        // is called the result is the default true.
        return appPrefs.getBoolean(KEY_SEARCH_FOR_ALL_DEVICES_NEW, true);
    }

    public void saveSearchForAllDevicesEnabled(boolean enable) {
        appPrefs.edit()
            .putBoolean(KEY_SEARCH_FOR_ALL_DEVICES_NEW, enable)
            .apply();
    }

    public boolean isLogin() {
        return loginLocalData.isLogin();
    }

    /**
     * Only an exact, case-sensitive match with the staging host yields TEST; the stored default
     * host and any other value yield PRODUCTION.
     */
    public LoginPresenter.ServerType getServerType() {
        String host = getServerHost();
        final String stagingHost = "pay-test.laundry-service.example";
        if (host.equals(stagingHost)) {
            return LoginPresenter.ServerType.TEST;
        }

        return LoginPresenter.ServerType.PRODUCTION;
    }

    public void saveLoginData(String login, String password) {
        loginLocalData.saveLoginData(login, password);
    }

    public String getLogin() {
        return loginLocalData.getLogin();
    }

    public String getPassword() {
        return loginLocalData.getPassword();
    }

    public void removeLoginData() {
        loginLocalData.removeLoginData();
    }

    public void increaseLoginRetries(long currentMilis) {
        loginLocalData.increaseLoginRetries(currentMilis);
    }

    public long getRetriesTimeMs() {
        return loginLocalData.getRetriesTimeMs();
    }

    public void resetLoginRetries() {
        loginLocalData.resetLoginRetries();
    }

    public boolean isRememberMeSelected() {
        return loginLocalData.isRememberMeSelected();
    }

    public void saveRememberMeSelection(boolean rememberMe) {
        loginLocalData.saveRememberMeSelection(rememberMe);
    }

    public void saveServerHost(String host) {
        appPrefs.edit()
                .putString(KEY_SERVER_HOST, host)
                .apply();
    }

    public String getServerHost() {
        // Falls back to the production host when nothing has been saved, which getServerType then
        // maps to PRODUCTION.
        return appPrefs.getString(KEY_SERVER_HOST, "pay.laundry-service.example");
    }

    public void saveRunningMachine(ActionItem runningMachine) {
        // The key is the lower-cased, trimmed title, so titles that differ only in case or
        // surrounding spaces overwrite each other. These keys share appPrefs with the fixed
        // setting keys, and the title must be non-null.
        String key = runningMachine.title.toLowerCase().trim();
        String json = gson.toJson(runningMachine);

        appPrefs.edit().putString(key, json).apply();
    }

    public ActionItem getRunningMachine(String key) {
        // Normalised the same way as in saveRunningMachine, so a lookup with " Washer " finds an
        // item saved with the title "washer".
        key = key.toLowerCase().trim();

        String data = appPrefs.getString(key, null);
        // Returns null when nothing was ever saved under this key.
        if (data == null) return null;

        return gson.fromJson(data, ActionItem.class);
    }

    public void saveRemainingVendCount(int remainingCount) {
        // Stored in the login preferences rather than in appPrefs.
        loginLocalData.saveInt(KEY_REMAINING_VENDS, remainingCount);
    }

    public int getRemainingVendCount() {
        // -1 signals that no count has been saved yet.
        return loginLocalData.getInt(KEY_REMAINING_VENDS, -1);
    }
}
