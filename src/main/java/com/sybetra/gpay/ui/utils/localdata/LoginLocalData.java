/*
 * Keeps the saved credentials, the remember-me flag, a failed-login counter with a lockout time,
 * and arbitrary ints in one SharedPreferences instance, all written with apply(). The lockout time
 * is set once five failures accumulate and stays until resetLoginRetries clears both values.
 */
package com.sybetra.gpay.ui.utils.localdata;

import android.content.SharedPreferences;

class LoginLocalData {

    private static final String KEY_LOGIN = "LOGIN_PREFS_KEY";
    private static final String KEY_PASSWORD = "PASSWORD_PREFS_KEY";
    private static final String KEY_REMEMBER_ME = "REMEMBER_ME_KEY";
    private static final String KEY_LOGIN_RETRIES_COUNT = "key.login_retries_count";
    private static final String KEY_LOGIN_RETRIES_TIMESTAMP = "key.login_retries_timestamp";
    private static final int MAX_LOGIN_RETRIES_COUNT = 5;

    private SharedPreferences preferences;

    LoginLocalData(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void saveInt(String key, int value) {
        preferences.edit()
            .putInt(key, value)
            .apply();
    }


    void saveLoginData(String login, String password) {
        preferences.edit()
                .putString(KEY_LOGIN, login)
                .putString(KEY_PASSWORD, password)
                .apply();
    }

    String getLogin() {
        return preferences.getString(KEY_LOGIN, "");
    }

    String getPassword() {
        return preferences.getString(KEY_PASSWORD, "");
    }

    void removeLoginData() {
        preferences.edit()
                .remove(KEY_LOGIN)
                .remove(KEY_PASSWORD)
                .apply();
    }

    /**
     * Each call adds one to the stored count. From the fifth failure on, the lockout time is set
     * to the given time plus 60 000 ms: a fifth failure at 1 000 000 ms gives 1 060 000, and later
     * failures push it further out.
     */
    void increaseLoginRetries(long currentMilis) {
        int retriesCount = preferences.getInt(KEY_LOGIN_RETRIES_COUNT, 0) + 1;
        SharedPreferences.Editor editor = preferences.edit().putInt(KEY_LOGIN_RETRIES_COUNT, retriesCount);
        if (retriesCount >= MAX_LOGIN_RETRIES_COUNT) {
            editor.putLong(KEY_LOGIN_RETRIES_TIMESTAMP, currentMilis + 60_000);
        }
        editor.apply();
    }

    long getRetriesTimeMs() {
        // 0 means no lockout time has been recorded.
        return preferences.getLong(KEY_LOGIN_RETRIES_TIMESTAMP, 0);
    }

    void resetLoginRetries() {
        preferences.edit()
                .putInt(KEY_LOGIN_RETRIES_COUNT, 0)
                .putLong(KEY_LOGIN_RETRIES_TIMESTAMP, 0)
                .apply();
    }

    boolean isRememberMeSelected() {
        return preferences.getBoolean(KEY_REMEMBER_ME, false);
    }

    void saveRememberMeSelection(boolean rememberMe) {
        preferences.edit()
                .putBoolean(KEY_REMEMBER_ME, rememberMe)
                .apply();
    }

    public boolean isLogin() {
        // Both values default to the empty string, so a user counts as logged in only when both
        // were saved non-empty.
        return !getLogin().isEmpty() && !getPassword().isEmpty();
    }

}
