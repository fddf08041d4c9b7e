/*
 * Contract for checking current connectivity and for subscribing listeners that are told of
 * CONNECTED or DISCONNECTED changes.
 */
package com.sybetra.gpay.ui.utils.networkmanager;

public interface NetworkManager {

    enum State {
        CONNECTED,
        DISCONNECTED
    }

    interface ConnectionListener {
        void onConnectionStateChange(State state);
    }

    // returns is connected
    boolean hasConnection();

    void subscribe(ConnectionListener subscriber);

    void unsubscribe(ConnectionListener subscriber);
}
