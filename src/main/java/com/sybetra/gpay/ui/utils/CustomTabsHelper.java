/*
 * Starts an ACTION_VIEW intent for the parsed URL from the given context, so the system picks the
 * app that opens it; if no app can, startActivity throws.
 */
package com.sybetra.gpay.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web page in the browser the user has chosen.
 */
public class CustomTabsHelper {

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
