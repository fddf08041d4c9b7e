/*
 * Collects app-wide values: build flavor names, status labels, a time format, name symbols, and
 * the Bluetooth protocol, with command and response codes, size limits, service UUIDs and the
 * message header layout.
 */
package com.sybetra.gpay;

public class Constants {
    public static final String SERVER_URL_KEY = "serverUrl";

    public static final String FLAVOR_PRONTO_MATIC = "prontomatic";
    public static final String FLAVOR_PRONTO_MATIC_PERU = "prontomatic_peru";
    public static final String FLAVOR_PRONTO_MATIC_COLUMBIA = "prontomatic_columbia";
    public static final String FLAVOR_PRONTO_MATIC_CHILE = "prontomatic_chile";
    public static final String FLAVOR_CIRCUIT = "circuit";

    public static final String COMPLETE_STATUS = "Completed";
    public static final String RUNNING_STATUS = "Running";
    /**
     * With hours, minutes and seconds as ints, String.format(PROGRESS_TIME_FORMAT, 1, 5, 9) gives
     * 1:05:09; hours are not padded, while minutes and seconds always take two digits.
     */
    public static final String PROGRESS_TIME_FORMAT = "%d:%02d:%02d";

    public static final String APP_TAG = "DEBUG ";

    public static final String DRYERS_NAME_SYMBOL = "D";
    public static final String WASHERS_NAME_SYMBOL = "W";

    // Bluetooth Commands
    // Send Commands
    public static final byte COMMAND_SEND_DEVICE_DATA = 0x00;
    /**
     * Among the send commands and COMMAND_ADMIN_DATA, each defined response is the command code
     * plus one: 0x00 to 0x01, 0x02 to 0x03, 0x04 to 0x05, 0x08 to 0x09, and 0x06 to 0x07.
     */
    public static final byte COMMAND_SEND_DEVICE_BE_RESPONSE = 0x02;
    public static final byte COMMAND_SEND_VCARD = 0x04;
    public static final byte COMMAND_SEND_DEVICE_DATA_SEGMENT = 0x08;
    public static final byte COMMAND_SEND_PULSE_VCARD = 0x0A;

    // Responses
    public static final byte RESPONSE_SEND_DEVICE_DATA = 0x01;
    public static final byte RESPONSE_SEND_DEVICE_BE_RESPONSE = 0x03;
    public static final byte RESPONSE_SEND_VCARD = 0x05;
    public static final byte RESPONSE_SEND_DEVICE_DATA_SEGMENT = 0x09;

    // Admin commands
    public static final byte COMMAND_ADMIN_DATA = 0x06;
    public static final byte COMMAND_ADMIN_DATA_KILL_CYCLE = 0x11;
    public static final byte COMMAND_ADMIN_DATA_SERVICE_MODE = 0x12;
    public static final byte COMMAND_ADMIN_DATA_FACTORY_RESET = 0x13;
    public static final byte RESPONSE_ADMIN_DATA = 0x07;

    // Admin command responses
    public static final int RESPONSE_SEND_DEVICE_DATA_KILL_CYCLE = 143; // 0x8F
    /**
     * These codes exceed 127, the largest Java byte, so they are ints; a byte read from a message
     * holds 0x8F as -113 and must be masked with & 0xFF before it is compared with 143.
     */
    public static final int RESPONSE_SEND_DEVICE_DATA_SERVICE_MODE = 144; // 0x90
    public static final int RESPONSE_SEND_DEVICE_DATA_FACTORY_RESET = 145; // 0x91

    /**
     * Under a 20-byte write limit a full 64-byte payload needs four writes of 20, 20, 20 and 4
     * bytes.
     */
    public static final int MAX_CHARACTERISTIC_LENGTH = 20; // 20 Bytes
    public static final int MAX_PAYLOAD_LENGTH = 64; // 64 Bytes

    public static final int NETWORK_TIMEOUT_SEC = 30;

    // Bluetooth Service & Characteristic UUIDs
    public static final String SERVICE_UUID =
            "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String WRITE_CHARACTERISTIC_UUID =
            "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String READ_CHARACTERISTIC_UUID =
            "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    // READ/Notify descriptor
    public static final String CCCD_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * The header fills indices 0 to 4 as laid out below, so bytes after the header start at index
     * 5.
     */
    public static final int MESSAGE_HEADER_BYTES_COUNT = 5;
    public static final int DESTINATION_IDX = 0;
    public static final int SOURCE_IDX = 1;
    public static final int CMD_RESP_IDX = 2;
    public static final int PUBLIC_PAYLOAD_LENGTH_IDX = 3;
    public static final int PRIVATE_PAYLOAD_LENGTH_IDX = 4;

    public static final byte PHONE_MESSAGE_ID = 1;
    public static final byte GPAY_MESSAGE_ID = 0;

    public static final int PHONE_NUMBER_LENGTH = 10;

    public static final String SETUP_ADMIN_COMMAND = "setup";
    public static final String COLLECT_ADMIN_COMMAND = "collect";
    public static final String FIRMWARE_ADMIN_COMMAND = "firmware";

}
