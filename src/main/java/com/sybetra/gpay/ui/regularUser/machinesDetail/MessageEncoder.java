/*
 * Builds Message frames with destination 0 and source 1 from data sent by the server.
 * formatMessageFromServer Base64-decodes a payload into the private section, or, when there is no
 * payload, puts a single worked/failed byte in the public section. The longer-message overloads
 * decode the same way but copy only a window of at most 64 bytes starting at offset, and always
 * use the caller's public payload. Every builder sets the checksum last, after all other fields,
 * because the checksum covers the whole serialized frame.
 */
package com.sybetra.gpay.ui.regularUser.machinesDetail;

import android.util.Base64;
import android.util.Log;

public class MessageEncoder {

    public static byte[] getPayloadBytes(String method_payload) {
        return Base64.decode(method_payload, Base64.DEFAULT);
    }


    /**
     * With a payload, the frame carries only private data. Without one, a nonzero cmd_resp gets a
     * public byte of 1 when worked is true and 0 otherwise. A zero cmd_resp gets no payload at
     * all, which makes a 6-byte frame.
     */
    public Message formatMessageFromServer(String method_payload, byte cmd_resp, boolean worked) {

        Message msg = new Message();
        msg.setDestination((byte) 0x00);
        msg.setSource((byte) 0x01);
        msg.setCmdResp(cmd_resp);

        if (method_payload != null) {
            byte[] payloadBytes = Base64.decode(method_payload, Base64.DEFAULT);
            msg.setPayloadPrivateLength((byte) payloadBytes.length);
            msg.setPayloadPublicLength((byte) 0);
            msg.setPrivatePayload(payloadBytes);
        } else {
            byte[] payloadBytes = new byte[]{(byte) (worked ? 0x01 : 0x00)};
            msg.setPayloadPrivateLength((byte) 0);
            if (cmd_resp != 0) {
                msg.setPayloadPublicLength((byte) 1);
                msg.setPublicPayload(payloadBytes);
            }
        }

        // The checksum is computed while the stored checksum is still 0, which computeChecksum
        // relies on for the frame to sum to zero.
        msg.setChecksum((short) msg.computeChecksum());
        return msg;
    }


    public Message formatLongerMessageFromServer(String method_payload, byte cmd_resp, byte[] payloadBytes, int offset,
                                                 int length) {

        Message msg;
        if (method_payload != null) {
            byte[] decodedPayload = Base64.decode(method_payload, Base64.DEFAULT);
            msg = formatLongerMessageFromServer(decodedPayload, cmd_resp, payloadBytes, offset, length);
        } else {
            // The cast selects the byte array overload. A bare null would match both the String
            // and byte array versions.
            msg = formatLongerMessageFromServer((byte[]) null, cmd_resp, payloadBytes, offset, length);
        }
        return msg;
    }


    public Message formatLongerMessageFromServer(byte[] method_payload, byte cmd_resp, byte[] payloadBytes, int offset,
                                                 int length) {

        Message msg = new Message();
        msg.setDestination((byte) 0x00);
        msg.setSource((byte) 0x01);
        msg.setCmdResp(cmd_resp);

        if (method_payload != null) {
            // The window is 64 bytes, or whatever remains past offset. For example, a 150-byte
            // payload gives chunks of 64, 64 and 22 bytes at offsets 0, 64 and 128, and the caller
            // moves offset forward between calls.
            int payloadLength = method_payload.length - offset >= 64 ? 64 : method_payload.length - offset;
            Log.e("DEBUG length payload", String.valueOf(method_payload.length));
            Log.e("DEBUG length offset", String.valueOf(offset));
            Log.e("DEBUG payloadLength", String.valueOf(payloadLength));
            byte[] decodedPayload = new byte[payloadLength];
            System.arraycopy(method_payload, offset, decodedPayload, 0, payloadLength);
            msg.setPayloadPrivateLength((byte) payloadLength);
            msg.setPrivatePayload(decodedPayload);
        } else {
            msg.setPayloadPrivateLength((byte) 0);
        }
        // The public section is always set from payloadBytes, so callers must pass a non-null
        // array, even an empty one.
        msg.setPayloadPublicLength((byte) payloadBytes.length);
        msg.setPublicPayload(payloadBytes);

        msg.setChecksum((short) msg.computeChecksum());
        return msg;
    }

}
