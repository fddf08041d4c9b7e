/*
 * Assembles the app-info request from build constants, platform fields and the application's
 * current language.
 */
package com.sybetra.gpay.data.utils;

import android.content.Intent;
import android.os.Build;

import com.sybetra.gpay.BuildConfig;
import com.sybetra.gpay.GPayApplication;
import com.sybetra.gpay.data.appinfo.UpdateUserAppInfo;

public class UpdateUserAppInfoHelper {

    /**
     * The intent carries nothing the server needs; only the app and the phone are described.
     */
    public static UpdateUserAppInfo getUpdateUserAppInfo(GPayApplication application, Intent intent) {
        // The version name and code come from the build, RELEASE is the Android version string,
        // and the model text is the manufacturer and the model joined by one space.
        return new UpdateUserAppInfo(
                BuildConfig.VERSION_NAME,
                BuildConfig.VERSION_CODE,
                Build.VERSION.RELEASE,
                Build.MANUFACTURER + " " + Build.MODEL,
                application.getLocaleManager().getLanguage());
    }
}
