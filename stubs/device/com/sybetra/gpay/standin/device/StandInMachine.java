// Stand-in for a laundry machine: a plain stand-in machine for tests and the start, on Robolectric's Bluetooth shadows.
package com.sybetra.gpay.standin.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One washer or dryer. It advertises its name, the UART service and its manufacturer data, takes GATT connections
 * (see MachineLink) and keeps every frame the phone sent it. Status is a MachineStatusEnum ordinal: 0 idle, 1 active,
 * 2 busy, 6 machine error.
 */
public class StandInMachine {

    static final UUID UART_SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    private static final int MANUFACTURER_ID = 0x0685;
    private static final byte[] FIRMWARE_VERSION = {0x01, 0x00, 0x05};

    private final String address;
    private final String name;
    private volatile int status;
    private volatile int cycleLength;
    private final List<byte[]> receivedFrames = new CopyOnWriteArrayList<>();

    public StandInMachine(String address, String name) {
        this(address, name, 0, 30);
    }

    public StandInMachine(String address, String name, int status, int cycleLength) {
        this.address = address;
        this.name = name;
        this.status = status;
        this.cycleLength = cycleLength;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public int getCycleLength() {
        return cycleLength;
    }

    /**
     * Whole frames as the machine decoded them, in the order they came: dst, src, cmd, pubLen, privLen, pub, priv,
     * checksum.
     */
    public List<byte[]> getReceivedFrames() {
        return receivedFrames;
    }

    /**
     * The command byte of each received frame, 0 to 255.
     */
    public List<Integer> getReceivedFrameTypes() {
        List<Integer> types = new ArrayList<>();
        for (byte[] frame : receivedFrames) {
            types.add(frame[2] & 0xFF);
        }
        return types;
    }

    void received(byte[] frame) {
        receivedFrames.add(frame);
    }

    /**
     * Names the device, takes its GATT connections from now on and returns what a scan sees of it.
     */
    ScanResult attach(BluetoothDevice device) {
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(this::connect);
        // Every scan sees a fixed RSSI of -60 dBm, where a real scan reports the signal strength
        // it measured.
        return new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60, SystemClock.elapsedRealtimeNanos());
    }

    private void connect(BluetoothGatt gatt) {
        new MachineLink(this, gatt);
    }

    /**
     * The app reads the raw record: byte 1 as the status and byte 14 as the cycle length. So the record opens with a
     * 16-byte structure whose type byte is the status (16 bytes parse as whole UUIDs for the types 2 to 7) and whose
     * byte 12 is the cycle length. Then come the manufacturer data, the 128-bit service UUID and the complete name.
     */
    byte[] advertisement() {
        ByteArrayOutputStream record = new ByteArrayOutputStream();

        byte[] state = new byte[16];
        state[12] = (byte) cycleLength;
        structure(record, status, state);

        // coins, 0x00 (valid), status, firmware version (3 bytes), cycle length
        byte[] data = {0x00, 0x00, (byte) status, FIRMWARE_VERSION[0], FIRMWARE_VERSION[1], FIRMWARE_VERSION[2],
                (byte) cycleLength};
        ByteBuffer manufacturer = ByteBuffer.allocate(2 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        manufacturer.putShort((short) MANUFACTURER_ID).put(data);
        structure(record, 0xFF, manufacturer.array());

        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(UART_SERVICE.getLeastSignificantBits()).putLong(UART_SERVICE.getMostSignificantBits());
        structure(record, 0x07, uuid.array());

        structure(record, 0x09, name.getBytes(StandardCharsets.UTF_8));
        return record.toByteArray();
    }

    private static void structure(ByteArrayOutputStream record, int type, byte[] data) {
        record.write(data.length + 1);
        record.write(type);
        record.write(data, 0, data.length);
    }
}
