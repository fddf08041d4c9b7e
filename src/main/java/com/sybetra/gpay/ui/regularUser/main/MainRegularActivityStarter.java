/*
 * Builds explicit Intents for MainRegularActivity and starts it from a given Context, either
 * plainly or with extra flags.
 */
package com.sybetra.gpay.ui.regularUser.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class MainRegularActivityStarter {

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MainRegularActivity.class);
        return intent;
    }

    public static void start(Context context) {
        Intent intent = getIntent(context);
        context.startActivity(intent);
    }

    /**
     * addFlags ORs the flags into the intent, so several flags can be combined in one call.
     */
    public static void startWithFlags(Context context, int flags) {
        Intent intent = getIntent(context);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /**
     * fill and save have empty bodies, so neither reads from nor writes to the Bundle.
     */
    public static void fill(MainRegularActivity activity, Bundle state) {
    }

    public static void save(MainRegularActivity activity, Bundle state) {
    }
}
