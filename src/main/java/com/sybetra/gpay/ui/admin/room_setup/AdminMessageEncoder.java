/*
 * Builds request Messages with destination 0 and source 1 under a caller-given command byte. Each
 * message has no private payload and a one-byte public payload of 1 for true or 0 for false. The
 * two methods set the same fields and differ only in the order of steps and in that
 * formatPostMessage declares MessageException. In both, the checksum is set last, after all other
 * fields, so it is computed from the finished message.
 */
package com.sybetra.gpay.ui.admin.room_setup;

import com.sybetra.gpay.ui.regularUser.machinesDetail.Message;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MessageException;

public class AdminMessageEncoder {

    public AdminMessageEncoder() {
    }

    public Message formatMessageToGpay(boolean action, byte cmdResp){

        byte[] newAction;
        Message message = new Message();

        message.setDestination((byte) 0);
        message.setSource((byte) 1);
        message.setCmdResp(cmdResp);
        message.setPayloadPrivateLength((byte) 0);
        // Declared public length of 1 matches the single-byte array set below.
        message.setPayloadPublicLength((byte)1);

        if(action){
            newAction = new byte[]{1};
            message.setPublicPayload(newAction);
        }else{
            newAction = new byte[]{0};
            message.setPublicPayload(newAction);
        }

        message.setChecksum((short) (message.computeChecksum()));

        return message;
    }

    /**
     * Example: formatPostMessage(t, true) gives cmdResp t with public payload {1}, and
     * formatPostMessage(t, false) gives payload {0}.
     */
    public Message formatPostMessage(byte tipo, boolean state ) throws MessageException {
        Message message = new Message();
        message.setDestination( ( byte ) 0 );
        message.setSource( ( byte ) 1 );

        message.setCmdResp(tipo);
        byte[] newAction = new byte[ 1 ];
        if ( state ) {
            newAction[ 0 ] = (byte) 1;
        } else {
            newAction[ 0 ] = (byte) 0;
        }

        message.setPayloadPrivateLength( ( byte ) 0 );
        message.setPayloadPublicLength( ( byte ) 1 );
        message.setPublicPayload( newAction );
        message.setChecksum( ( short ) ( message.computeChecksum() ) );

        return message;

    }
}
