/*
 * Contract with two calls, one to start scanning and one to stop it.
 */
package com.sybetra.gpay.ui.regularUser.main;

public interface BLEScanning {
    void startScanning();
    void stopScanning();
}
