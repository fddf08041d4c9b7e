/*
 * Remembers, for each dryer name, whether that dryer was started, as boolean flags in the private
 * "appPrefs" SharedPreferences file, through a single lazily created instance.
 */
package com.sybetra.gpay.ui.regularUser.machines.requestservice;

import android.content.Context;
import android.content.SharedPreferences;

public class WDStartSaver {

    private static final String MACHINE_NAME_PREFIX = "DRYER_STARTED_";
    private static WDStartSaver wDStartSaver;
    private SharedPreferences prefs;

    private WDStartSaver(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static WDStartSaver getInstance(Context context) {
        // The context is used only on the first call, and later calls return the same instance.
        if (wDStartSaver == null) {
            wDStartSaver = new WDStartSaver(context.getSharedPreferences("appPrefs", Context.MODE_PRIVATE));
        }
        return wDStartSaver;
    }

    public void saveStartedDryer(String dryerName) {
        // apply writes to disk in the background, but later reads through prefs already see the
        // flag.
        prefs.edit().putBoolean(getMachineKeyName(dryerName), true).apply();
    }

    public boolean isDryerStarted(String dryerName) {
        // A name that was never saved, or was removed, reads as false.
        return  prefs.getBoolean(getMachineKeyName(dryerName),false);
    }

    public void removeDryer(String dryerName){
        prefs.edit().remove(getMachineKeyName(dryerName)).apply();
    }

    private String getMachineKeyName(String deviceName) {
        // For example, "D1" becomes the key "DRYER_STARTED_D1"; a null name throws from concat.
        return MACHINE_NAME_PREFIX.concat(deviceName);
    }

}
