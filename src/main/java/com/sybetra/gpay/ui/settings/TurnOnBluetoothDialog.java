/*
 * Asks the user whether to reset Bluetooth. On the positive answer it calls turnOffBluetooth on
 * the host context, which onAttach casts to the listener interface.
 */
package com.sybetra.gpay.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sybetra.gpay.R;

public class TurnOnBluetoothDialog extends DialogFragment {

    private OnTurnOffBluetoothListener listener = null;

    public TurnOnBluetoothDialog() {}

    public static TurnOnBluetoothDialog newInstance() {
        return new TurnOnBluetoothDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnTurnOffBluetoothListener; otherwise this cast throws
        // ClassCastException when the dialog attaches.
        listener = (OnTurnOffBluetoothListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.reset_bluetooth)
                .setPositiveButton(R.string.yes_btn_title, (dialog, which) -> {
                    dialog.dismiss();
                    listener.turnOffBluetooth();
                })
                .setNegativeButton(R.string.no_btn_title, (dialog, which) -> dialog.dismiss())
                .create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference in onDestroy keeps the dialog from holding on to its host
        // afterwards.
        listener = null;
    }

    /**
     * Callback the host activity implements to carry out the reset once the user confirms.
     */
    public interface OnTurnOffBluetoothListener {
        void turnOffBluetooth();
    }
}
