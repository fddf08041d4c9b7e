/*
 * Holds one static list shared by every caller in the process; it lasts as long as the process and
 * nothing here clears it.
 */
package com.sybetra.gpay.ui.utils;

import com.sybetra.gpay.data.machines.DeviceFound;

import java.util.ArrayList;

/**
 * Process-wide cache of the BLE devices found so far.
 */
public class BluetoothDeviceManager {

    public static ArrayList<DeviceFound> devices = new ArrayList<>();
}
