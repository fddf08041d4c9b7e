/*
 * Shows a TextView's Bluetooth address, or the text "Not assigned" when the address is null or
 * empty.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_machines.common;

import android.widget.TextView;

public class BindingAdapters {
    public static void setBluetoothAddress( TextView textView , String address ) {
        if( address == null || address.isEmpty() )
            address = "Not assigned";

        textView.setText(address);
    }


}
