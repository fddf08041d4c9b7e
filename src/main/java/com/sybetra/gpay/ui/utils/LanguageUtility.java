package com.sybetra.gpay.ui.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.sybetra.gpay.GPayApplication;

import java.util.Locale;

public class LanguageUtility {

    public static boolean isAtLeastVersion(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    /**
     * Stores the language for every later start and switches the current activity's resources to
     * it, so strings read from now on come in the new language. The activity is not recreated:
     * the language dialog may still be showing, and its callbacks would not survive.
     */
    public static void setNewLocale(Activity activity, String language) {
        GPayApplication.get(activity).setNewLocale(language);

        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
