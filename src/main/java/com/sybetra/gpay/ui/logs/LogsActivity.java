/*
 * Reads the device log once when the screen opens, shows it in a text view, and lets the user copy
 * that same text to the clipboard. The log text is captured at creation, and the copy button
 * reuses it rather than reading the log again.
 */
package com.sybetra.gpay.ui.logs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.language.LocaleManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogsActivity extends AppCompatActivity {


    @Override
    protected void attachBaseContext(Context base) {
        // The chosen language, as BaseActivity applies it.
        super.attachBaseContext(new LocaleManager(base).setLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logs);
        String finalStrToSafe = null;
        try {
            // The -d option dumps the current log buffer and exits, so the read loop below reaches
            // end of stream instead of waiting for new entries; threadtime adds date, time,
            // process and thread IDs to each line.
            Process process = Runtime.getRuntime().exec("logcat -d threadtime *:*");
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            StringBuilder log = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {

                // A blank line (a space between two newlines) goes before every entry, including
                // the first, so the shown and copied text starts with it.
                log.append("\n \n");
                log.append(line);
            }
            TextView tv = (TextView)findViewById(R.id.app_logs);
            tv.setText(log.toString());
            finalStrToSafe = log.toString();
        } catch (IOException e) {
        }
        // The listener needs a final copy; if reading the log threw IOException, this value is
        // still null when the button is pressed.
        final String finalStrToSafe1 = finalStrToSafe;
        findViewById(R.id.safeLogs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClipboard(getApplicationContext(),finalStrToSafe1);

            }
        });

    }

    /**
     * Replaces the current primary clip with a plain-text clip labelled "Copied Text".
     */
    private void setClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }
}
