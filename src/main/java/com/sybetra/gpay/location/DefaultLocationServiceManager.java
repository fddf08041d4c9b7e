/*
 * Checks whether the GPS location provider is on, and sends the user to the system location
 * settings either directly or through an alert whose only button opens that screen. The activity
 * passed in at construction supplies the LocationManager, the dialog context and the place the
 * settings screen is launched from. The last alert is kept so that later requests are ignored
 * while it is still on screen.
 */
package com.sybetra.gpay.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.sybetra.gpay.R;
import com.sybetra.gpay.injection.scopes.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class DefaultLocationServiceManager implements LocationServiceManager {

    /**
     * Last alert built by openLocationSettings, checked before another one is shown.
     */
    private AlertDialog dialog;
    private Activity activity;
    private LocationManager locationManager;

    @Inject
    public DefaultLocationServiceManager(Activity activity) {
        this.activity = activity;
        // getSystemService can return null, and isLocationServiceEnabled allows for that.
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void openLocationSettings(boolean shownAlert) {
        // While an earlier alert is still showing, further calls do nothing, so repeated checks
        // cannot stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (!shownAlert) {
            openLocationSettingsScreen();
            return;
        }
        // The alert cannot be cancelled, so the only way to leave it is OK, which always opens the
        // settings screen.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.location_services_not_active_message))
                .setMessage(activity.getString(R.string.enable_location_service_for_bluetooth_message))
                .setCancelable(false)
                .setPositiveButton(R.string.ok_button_title, (dialogInterface, i) -> openLocationSettingsScreen())
                .show();
    }

    @Override
    public boolean isLocationServiceEnabled() {
        // Only the GPS provider counts, so network-only location reports false, and so does a
        // missing LocationManager.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void openLocationSettingsScreen() {
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(myIntent);
    }
}
