/*
 * Schedules a machine notification at an exact time. On Android 12 (API 31) or later, when exact
 * alarms are denied, it first sends the user to the system permission screen. onCreate reads the
 * time, request code and machine name, registers a result launcher, then makes one attempt. When
 * the user returns, the callback finishes if permission is still missing, or otherwise tries
 * again, which schedules through NotificationStarter and finishes. onResume shows a reminder toast
 * whenever the activity resumes without permission.
 */
package com.sybetra.gpay.ui.utils;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.language.LocaleManager;
import com.sybetra.gpay.ui.notification.NotificationStarter;

public class ExactAlarmFixActivity extends AppCompatActivity {
    private ActivityResultLauncher<Intent> launcher;
    private long triggerAt;
    private int requestCode;
    private String machineName;

    @Override
    protected void attachBaseContext(Context base) {
        // The chosen language, as BaseActivity applies it.
        super.attachBaseContext(new LocaleManager(base).setLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to 0 for the time and request code and to null for the machine
        // name, and are passed unchanged to NotificationStarter.
        triggerAt   = getIntent().getLongExtra("triggerAt", 0);
        requestCode = getIntent().getIntExtra ("req",       0);
        machineName = getIntent().getStringExtra("machineName");

        // Registered before the first attempt below because tryScheduleAndFinish may call
        // launcher.launch; the Activity Result API also requires registration before the activity
        // is started.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    if (Build.VERSION.SDK_INT >= 31 && am != null && !am.canScheduleExactAlarms()) {
                        finish(); // still not granted; do not reopen Settings
                        return;
                    }
                    tryScheduleAndFinish();
                }
        );

        tryScheduleAndFinish(); // first attempt; may launch Settings
    }

    private void tryScheduleAndFinish() {
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Below API 31, or when the alarm service is null, no permission check is made and the
        // alarm is scheduled directly.
        if (Build.VERSION.SDK_INT >= 31 && am != null && !am.canScheduleExactAlarms()) {
            Intent i = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                    .setData(Uri.fromParts("package", getPackageName(), null));
            launcher.launch(i);
            return;
        }
        new NotificationStarter(this, am).start(triggerAt, requestCode, machineName);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (am != null && !am.canScheduleExactAlarms()) {
                Toast.makeText(this, R.string.enable_exact_alarms_toast, Toast.LENGTH_LONG).show();
            }
        }
    }
}
