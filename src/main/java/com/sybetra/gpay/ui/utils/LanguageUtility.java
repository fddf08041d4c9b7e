/*
 * Two static helpers: a check of the device's API level, and a hand-off of the chosen language to
 * the application object.
 */
package com.sybetra.gpay.ui.utils;

import android.app.Activity;
import android.os.Build;

import com.sybetra.gpay.GPayApplication;

public class LanguageUtility {

    /**
     * True when the device runs this API level or newer; for example, asking for 24 on an API 26
     * device gives true.
     */
    public static boolean isAtLeastVersion(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    /**
     * Stores the language for every later start; each activity created from now on reads it in
     * BaseActivity.attachBaseContext. The activity is not recreated: the language dialog may still
     * be showing, and its callbacks would not survive. Its Resources are not updated in place
     * either: their implementation is shared with every context of the old locale, so a screen
     * started later in that language would show the new one.
     */
    public static void setNewLocale(Activity activity, String language) {
        GPayApplication.get(activity).setNewLocale(language);
    }
}
