/*
 * Holds one frame of a byte message and turns it into bytes. getBytes lays the frame out as
 * destination, source, command/response, public length and private length, then the public
 * payload, the private payload and one checksum byte. The two length fields decide how many
 * payload bytes are copied, so each payload array must hold at least that many entries, and an
 * array is never read when its length is zero. computeChecksum sums the serialized frame, which
 * includes the stored checksum byte.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

public class Message {

    private byte destination = 0;
    private byte source = 0;
    private byte payloadPrivateLength = 0;
    private byte payloadPublicLength = 0;
    private byte cmdResp = 0;
    private short checksum = 0;
    private byte[] privatePayload;
    private byte[] publicPayload;

    public byte getDestination() {
        return destination;
    }

    public void setDestination(byte destination) {
        this.destination = destination;
    }

    public byte getSource() {
        return source;
    }

    public void setSource(byte source) {
        this.source = source;
    }

    public byte getCmdResp() {
        return cmdResp;
    }

    public void setCmdResp(byte cmdResp) {
        this.cmdResp = cmdResp;
    }

    public byte getPayloadPublicLength() {
        return payloadPublicLength;
    }

    public void setPayloadPublicLength(byte payloadPublicLength) {
        this.payloadPublicLength = payloadPublicLength;
    }

    public byte getPayloadPrivateLength() {
        return payloadPrivateLength;
    }

    public void setPayloadPrivateLength(byte payloadPrivateLength) {
        this.payloadPrivateLength = payloadPrivateLength;
    }

    public byte[] getPrivatePayload() {
        return privatePayload;
    }

    public void setPrivatePayload(byte[] privatePayload) {
        this.privatePayload = privatePayload;
    }

    public byte[] getPublicPayload() {
        return publicPayload;
    }

    public void setPublicPayload(byte[] publicPayload) {
        this.publicPayload = publicPayload;
    }

    public short getChecksum() {
        return checksum;
    }

    public void setChecksum(short checksum) {
        this.checksum = checksum;
    }

    public byte[] getBytes() {
        // The frame size is the 5 header bytes, plus both payloads, plus 1 checksum byte. For
        // example, a 1-byte public payload and no private payload gives 7 bytes.
        byte[] message = new byte[5 + payloadPublicLength + payloadPrivateLength + 1]; // includes destination, source, cmdResp, 2x lengths, payloads, and checksum

        message[0] = this.destination;
        message[1] = this.source;
        message[2] = this.cmdResp;
        message[3] = this.payloadPublicLength;
        message[4] = this.payloadPrivateLength;

        // The public payload comes before the private one in the frame, even though the length
        // fields list private first in the field order above.
        for (int i = 0; i < payloadPublicLength; i++) {
            message[i + 5] =  this.publicPayload[i];
        }
        for (int i = 0; i < payloadPrivateLength; i++) {
            message[i + 5 + payloadPublicLength] = this.privatePayload[i];
        }

        // Only the low 8 bits of the short checksum are written, which fits the byte value
        // computeChecksum produces.
        message[5 + payloadPublicLength + payloadPrivateLength] = (byte) this.checksum;

        return message;
    }


    /**
     * The byte sum wraps modulo 256, and the result is its two's-complement negation, so the whole
     * frame including this byte sums to zero. For example, bytes summing to 0x05 give ~0x05 =
     * 0xFA, plus 1 makes 0xFB. The sum includes the current checksum byte, so it must be 0 when
     * this is called.
     */
    public byte computeChecksum() {
        byte sum = 0;
        byte[] messageBytes = getBytes();
        for (int i = 0; i < messageBytes.length; i++) {
            sum += messageBytes[i];  // Process each byte from the first to the last.
        }
        // Compute the two's complement to get the checksum.
        return (byte) (0x0000000000000001 + (byte)~sum);
    }

}
