/*
 * Shows an alert dialog with a message from a string resource and an alert icon. Its single OK
 * button has a null listener, so it only dismisses the dialog.
 */
package com.sybetra.gpay.ui.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.sybetra.gpay.R;

public class DialogCreator {

    public static void createInfoDialog(Context context, int messageResID) {
        new AlertDialog.Builder(context)
                .setMessage(messageResID)
                .setNegativeButton(R.string.ok_button_title, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
