// Stand-in for a laundry machine's GATT side: a plain stand-in machine for tests and the start, on Robolectric's Bluetooth shadows.
package com.sybetra.gpay.standin.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * One GATT connection to a machine. ShadowBluetoothGatt answers the phone's calls at once but has no place where a
 * peripheral sees writes or sends notifications, so this callback stands between the shadow and the app's callback:
 * it passes every event on, reads the chunks the app writes to 6E400002 and the CCCD write, and sends the machine's
 * answers as notifications on 6E400003, posted to the main looper as a real link delivers them later.
 */
class MachineLink extends BluetoothGattCallback {

    private static final UUID RX = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    private static final UUID TX = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int ACTIVE = 1;
    private static final int IDLE = 0;

    private final StandInMachine machine;
    private final BluetoothGatt gatt;
    private final ShadowBluetoothGatt shadowGatt;
    private final BluetoothGattCallback app;
    private final BluetoothGattCharacteristic rx;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean notifying;
    // Hex text of the frame being written, without the CRLF of each chunk.
    private final StringBuilder incoming = new StringBuilder();
    // A long message the phone sends in 0x08 segments.
    private byte[] segments = new byte[0];

    MachineLink(StandInMachine machine, BluetoothGatt gatt) {
        this.machine = machine;
        this.gatt = gatt;
        this.shadowGatt = Shadow.extract(gatt);
        this.app = shadowGatt.getGattCallback();

        BluetoothGattService service = new BluetoothGattService(StandInMachine.UART_SERVICE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        rx = new BluetoothGattCharacteristic(RX, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        rx.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(TX,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(rx);
        service.addCharacteristic(tx);

        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(rx);
        shadowGatt.allowCharacteristicNotification(tx);
        shadowGatt.setGattCallback(this);

        // connectGatt connects by itself; an app that calls connect() first is connected already.
        mainHandler.post(() -> {
            if (!shadowGatt.isConnected() && !shadowGatt.isClosed()) {
                shadowGatt.notifyConnection(machine.getAddress());
            }
        });
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            synchronized (this) {
                notifying = false;
                incoming.setLength(0);
                segments = new byte[0];
            }
        }
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (descriptor.getUuid().equals(CCCD) && descriptor.getCharacteristic() == rx) {
            synchronized (this) {
                notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
        }
        // A real link reports the write later, not from inside writeDescriptor.
        mainHandler.post(() -> app.onDescriptorWrite(gatt, descriptor, status));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (characteristic.getUuid().equals(TX)) {
            take(characteristic.getValue());
        }
        // The app hears of the write at once, from inside the shadow's writeCharacteristic, where
        // Android reports it later on a binder thread.
        app.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value,
                                     int status) {
        app.onCharacteristicRead(gatt, characteristic, value, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        app.onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status, byte[] value) {
        app.onDescriptorRead(gatt, descriptor, status, value);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        app.onDescriptorRead(gatt, descriptor, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        app.onMtuChanged(gatt, mtu, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        app.onReadRemoteRssi(gatt, rssi, status);
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        app.onReliableWriteCompleted(gatt, status);
    }

    @Override
    public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        app.onPhyUpdate(gatt, txPhy, rxPhy, status);
    }

    @Override
    public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        app.onPhyRead(gatt, txPhy, rxPhy, status);
    }

    @Override
    public void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout, int status) {
        app.onConnectionUpdated(gatt, interval, latency, timeout, status);
    }

    /**
     * A chunk is hex text, 18 characters and CRLF or a shorter last piece. A frame is done once the text holds the
     * length its header gives: 6 bytes plus both payload lengths.
     */
    private synchronized void take(byte[] chunk) {
        String text = new String(chunk, StandardCharsets.US_ASCII);
        incoming.append(text.endsWith("\r\n") ? text.substring(0, text.length() - 2) : text);
        while (incoming.length() >= 10) {
            int length = 6 + hexByte(incoming, 3) + hexByte(incoming, 4);
            if (incoming.length() < 2 * length) {
                return;
            }
            byte[] frame = new byte[length];
            for (int i = 0; i < length; i++) {
                frame[i] = (byte) hexByte(incoming, i);
            }
            incoming.delete(0, 2 * length);
            machine.received(frame);
            answer(frame);
        }
    }

    private void answer(byte[] frame) {
        int sum = 0;
        for (byte b : frame) {
            sum += b;
        }
        // A frame whose bytes don't sum to 0 is dropped unanswered.
        if ((sum & 0xFF) != 0) {
            return;
        }
        int cmd = frame[2] & 0xFF;
        byte[] pub = Arrays.copyOfRange(frame, 5, 5 + (frame[3] & 0xFF));
        byte[] priv = Arrays.copyOfRange(frame, 5 + pub.length, frame.length - 1);
        byte[] status = {(byte) machine.getStatus()};
        switch (cmd) {
            case 0x04:
            case 0x0A:
                // The card is loaded: the machine is active and hands the card back.
                machine.setStatus(ACTIVE);
                send(0x05, new byte[]{(byte) ACTIVE}, priv);
                break;
            case 0x00:
                send(0x01, new byte[0], report(priv));
                break;
            case 0x02:
                send(0x03, new byte[0], new byte[0]);
                break;
            case 0x08:
                int offset = 0;
                for (byte b : pub) {
                    offset = (offset << 8) | (b & 0xFF);
                }
                if (segments.length < offset + priv.length) {
                    segments = Arrays.copyOf(segments, offset + priv.length);
                }
                System.arraycopy(priv, 0, segments, offset, priv.length);
                // A segment under 64 bytes is the last one.
                if (priv.length < 64) {
                    send(0x09, new byte[0], report(segments));
                    segments = new byte[0];
                } else {
                    send(0x09, new byte[0], new byte[0]);
                }
                break;
            case 0x06:
                send(0x07, status, new byte[0]);
                break;
            case 0x11:
                machine.setStatus(IDLE);
                send(0x8F, new byte[]{(byte) IDLE}, new byte[0]);
                break;
            case 0x12:
                send(0x90, status, new byte[0]);
                break;
            case 0x13:
                machine.setStatus(IDLE);
                send(0x91, new byte[]{(byte) IDLE}, new byte[0]);
                break;
        }
    }

    /**
     * What the machine tells the server about data it took: its status and cycle length, then the data's length (2
     * bytes) and byte sum.
     */
    private byte[] report(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum += b;
        }
        return new byte[]{(byte) machine.getStatus(), (byte) machine.getCycleLength(), (byte) (data.length >> 8),
                (byte) data.length, (byte) sum};
    }

    /**
     * Sends a frame to the phone (dst 0x01, src 0x00) as hex text in notifications of 18 characters and CRLF; the last
     * one carries the rest and CRLF.
     */
    private void send(int cmd, byte[] pub, byte[] priv) {
        byte[] frame = new byte[6 + pub.length + priv.length];
        frame[0] = 0x01;
        frame[1] = 0x00;
        frame[2] = (byte) cmd;
        frame[3] = (byte) pub.length;
        frame[4] = (byte) priv.length;
        System.arraycopy(pub, 0, frame, 5, pub.length);
        System.arraycopy(priv, 0, frame, 5 + pub.length, priv.length);
        int sum = 0;
        for (byte b : frame) {
            sum += b;
        }
        frame[frame.length - 1] = (byte) -sum;

        StringBuilder hex = new StringBuilder();
        for (byte b : frame) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        for (int i = 0; i < hex.length(); i += 18) {
            byte[] part = (hex.substring(i, Math.min(i + 18, hex.length())) + "\r\n").getBytes(StandardCharsets.US_ASCII);
            mainHandler.post(() -> notifyPhone(part));
        }
    }

    private void notifyPhone(byte[] part) {
        synchronized (this) {
            if (!notifying || !shadowGatt.isConnected()) {
                return;
            }
        }
        rx.setValue(part);
        app.onCharacteristicChanged(gatt, rx, part);
    }

    private static int hexByte(CharSequence hex, int index) {
        return Character.digit(hex.charAt(2 * index), 16) << 4 | Character.digit(hex.charAt(2 * index + 1), 16);
    }
}
