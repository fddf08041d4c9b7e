/*
 * Checks that confirming the reset Bluetooth dialog turns the phone's Bluetooth adapter off.
 */
package com.sybetra.gpay.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;

import com.sybetra.gpay.AppHost;
import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.regularUser.RegularStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TurnOnBluetoothDialogTest {

    /**
     * Reset Bluetooth asks first; Yes turns the phone's Bluetooth off. The button is pressed through its
     * listener: the home screen's setMainTopBar hides it and nothing in the app shows it again.
     */
    @Test
    public void resetBluetoothTurnsTheAdapterOff() {
        AppHost host = RegularStart.login().host;
        // The adapter must start enabled, or the final assertion would prove nothing.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        host.current().findViewById(R.id.turnOffBluetooth).performClick();
        host.settle();
        // The dialog's text shows that the click asked first instead of turning the adapter off at
        // once.
        host.waitForText(host.current().getString(R.string.reset_bluetooth));
        // button1 is the dialog's positive button, the Yes.
        host.click(android.R.id.button1);
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }
}
