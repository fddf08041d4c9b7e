/*
 * Snapshot of one Bluetooth scan hit: the device, signal strength, manufacturer data and two
 * values read from the advertisement. It can be built from either the platform ScanRecord or the
 * RxAndroidBle one. The ScanResult constructor reads the status and cycle length from fixed raw
 * byte positions and hands off to the RxAndroidBle form. No constructor sets the RxBleDevice or
 * the display name, so both stay null until their setters run.
 */
package com.sybetra.gpay.data.machines;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.util.SparseArray;

import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanResult;

public class DeviceFound {

    private BluetoothDevice bluetoothDevice;
    private int rssi;
    private ScanRecord scanRecord;
    private int machineStatus;
    private int cycleLength;
    private RxBleDevice rxBleDevice;
    private String displayName;
    /**
     * Manufacturer-specific data keyed by manufacturer ID, taken from whichever scan record the
     * constructor received.
     */
    private SparseArray<byte[]> manufacturerData;

    public DeviceFound(BluetoothDevice bluetoothDevice, int rssi, ScanRecord scanRecord, int machineStatus, int cycleLength) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.machineStatus = machineStatus;
        this.cycleLength = cycleLength;
        this.manufacturerData = scanRecord.getManufacturerSpecificData();
    }

    /**
     * Takes the RxAndroidBle ScanRecord and keeps only its manufacturer data from it.
     */
    public DeviceFound(BluetoothDevice bluetoothDevice, int rssi, com.polidea.rxandroidble2.scan.ScanRecord scanRecord, int machineStatus, int cycleLength) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
        this.machineStatus = machineStatus;
        this.cycleLength = cycleLength;
        manufacturerData = scanRecord.getManufacturerSpecificData();
    }

    /**
     * Reads the raw record bytes at index 1 and 14. Each byte widens to int with its sign, so 0xF0
     * becomes -16, and a record shorter than 15 bytes throws ArrayIndexOutOfBoundsException.
     */
    public DeviceFound(ScanResult sr) {
        this(sr.getBleDevice().getBluetoothDevice(),
                sr.getRssi(),
                sr.getScanRecord(),
                sr.getScanRecord().getBytes()[1],
                sr.getScanRecord().getBytes()[14]);
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }

    public int getMachineStatus() {
        return machineStatus;
    }

    public void setMachineStatus(int machineStatus) {
        this.machineStatus = machineStatus;
    }

    public int getCycleLength() {
        return cycleLength;
    }

    public void setCycleLength(int cycleLength) {
        this.cycleLength = cycleLength;
    }

    public RxBleDevice getRxBleDevice() {
        return rxBleDevice;
    }

    public void setRxBleDevice(RxBleDevice rxBleDevice) {
        this.rxBleDevice = rxBleDevice;
    }

    public SparseArray<byte[]> getManufacturerData() {
        return manufacturerData;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
