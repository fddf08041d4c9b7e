/*
 * Parses a message sent as ASCII hex text, two characters per byte, into header numbers and a
 * Base64 string of its private payload. The byte constructor chains toHexArray, toDecimal and
 * hexStringToByteArray. The first five numbers fill the header fields, the public payload follows
 * them and the private payload follows that. checkSum, balance, insufficientFunds and
 * payloadPublic change only through their setters.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class MessageReader {

    private long destination;
    private long source;
    private long comandResponse;
    private long publicPayloadLength;
    private long privatePayloadLength;
    private int checkSum;
    private Long[] longArray;

    private long balance;
    private boolean insufficientFunds;
    private String payload; //converted payload to Base64 encode String
    private long machineMode;

    private MessageReader.PayloadPublic payloadPublic;




    public MessageReader(){
    }


    public MessageReader(byte[] bytes) {
        String[] str = toHexArray(bytes);
        this.longArray = toDecimal(str);
        // byteArray leaves out token 0, so byteArray[k] holds token k + 1 and the public payload
        // starts at index 4.
        byte[] byteArray = hexStringToByteArray(str);

        // A field is read only if its token exists; missing ones stay zero, so a short message
        // gives a payload offset of 4.
        if (longArray.length >0) {
            this.destination = longArray[0];
        }
        if (longArray.length >1) {
            this.source = longArray[1];
        }
        if (longArray.length >2) {
            this.comandResponse = longArray[2];
        }
        if (longArray.length >3) {
            this.publicPayloadLength = longArray[3];
        }
        if (longArray.length >4) {
            this.privatePayloadLength = longArray[4];
        }

        // The offset skips four header bytes plus the public payload. Example: lengths 1 and 3
        // give offset 5, so bytes 5 to 7 (tokens 6 to 8) are encoded, which needs a byteArray of
        // at least 8.
        long payloadOffset = publicPayloadLength + 4;
        // Out-of-range lengths leave payload null; because the end stays within byteArray.length,
        // the int casts cannot overflow.
        if (payloadOffset >= 0 && privatePayloadLength >= 0
                && payloadOffset + privatePayloadLength <= byteArray.length) {
            this.payload = Base64.encodeToString(byteArray, (int)payloadOffset , (int)privatePayloadLength, Base64.DEFAULT);
        }


        // A one-byte public payload (token 5) is read as the machine mode; other lengths leave it
        // at zero.
        if (publicPayloadLength == 1 && longArray.length > 5){
            this.machineMode = (longArray[5]);
        }

    }

    /**
     * Starts at index 1, skipping the destination token. Each two-character token from toHexArray
     * yields one byte: "1F" gives 1 shifted left four bits plus 15, which is 0x1F.
     */
    public static byte[] hexStringToByteArray(String[] str) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (int i = 1; i < str.length; i++) {
            int len = str[i].length();
            byte[] data = new byte[len / 2];
            for (int j = 0; j < len; j += 2) {

                data[j / 2] = (byte) ((Character.digit(str[i].charAt(j), 16) << 4)
                        + Character.digit(str[i].charAt(j+1), 16));
                try {
                    bos.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bos.toByteArray();
    }



    public long getComandResponse() {
        return comandResponse;
    }

    public void setComandResponse(long comandResponse) {
        this.comandResponse = comandResponse;
    }

    public long getDestination() {
        return destination;
    }

    public void setDestination(long destination) {
        this.destination = destination;
    }

    public long getSource() {
        return source;
    }

    public void setSource(long source) {
        this.source = source;
    }

    public long getPublicPayloadLength() {
        return publicPayloadLength;
    }

    public void setPublicPayloadLength(long publicPayloadLength) {
        this.publicPayloadLength = publicPayloadLength;
    }

    public long getPrivatePayloadLength() {
        return privatePayloadLength;
    }

    public void setPrivatePayloadLength(long privatePayloadLength) {
        this.privatePayloadLength = privatePayloadLength;
    }

    public int getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(int checkSum) {
        this.checkSum = checkSum;
    }

    public Long[] getLongArray() {
        return longArray;
    }

    public void setLongArray(Long[] longArray) {
        this.longArray = longArray;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }



    public boolean isInsufficientFunds() {
        return insufficientFunds;
    }

    public void setInsufficientFunds(boolean insufficientFunds) {
        this.insufficientFunds = insufficientFunds;
    }

    public long getMachineMode() {
        return machineMode;
    }

    public void setMachineMode(long machineMode) {
        this.machineMode = machineMode;
    }


    ///////////////////////// UTILITY ///////////////////////////
    public String[] toHexArray(byte[] arr){
        // Uses each input byte as a character and joins them in pairs with a space, then splits,
        // so bytes '0' and 'A' give the token "0A"; an odd last byte is dropped.
        String res = "";
        int byte1 = 0;
        int byte2 = 1;
        while (byte2 < arr.length){
            res = res + Character.toString ((char) (arr[byte1] & 0xFF)) + Character.toString ((char) (arr[byte2] & 0xFF)) + " ";
            byte1 = byte1 + 2;
            byte2 = byte1 + 1;
        }

        return res.split(" ");
    }

    /**
     * Parses in base 16, so "0A" becomes 10; a non-hex token makes Long.parseLong throw
     * NumberFormatException.
     */
    public Long[] toDecimal(String[] arr){
        Long[] longArr = new Long[arr.length];
        int i = 0;
        for (String val: arr){
            longArr[i] = Long.parseLong(val, 16);
            i++;
        }

        return longArr;
    }

    /**
     * Writes eight big-endian bytes per value, ByteBuffer's default order: {1L} gives seven zero
     * bytes then 0x01.
     */
    public byte[] longToBytes(Long[] x) {
        ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE * x.length);
        for (Long l: x){
            buffer.putLong(l);
        }

        return buffer.array();
    }


    ////////////////////////// convert payload ////////////////////////////////

    public class PayloadPublic{
        long balance;
        boolean insufficientFunds;
        long machineMode;

        /**
         * Expects at least three elements: balance, a flag where only 1 means insufficient funds,
         * and machine mode. As an inner class it needs an enclosing MessageReader.
         */
        public PayloadPublic(Long[] arr){
            this.balance = arr[0];

            if (arr[1] == 1){
                this.insufficientFunds = true;
            }else {
                this.insufficientFunds = false;
            }

            this.machineMode = arr[2];
        }

        public long getMachineMode() {
            return machineMode;
        }
    }

    public String getPayload() {

        // Strips the line breaks Base64.DEFAULT adds and stores the result back, so later calls
        // return the same single-line string.
        if (payload != null){
            payload = payload.replace("\n",  "");
        }
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public PayloadPublic getPayloadPublic() {
        return payloadPublic;
    }

    public void setPayloadPublic(PayloadPublic payloadPublic) {
        this.payloadPublic = payloadPublic;
    }
}
