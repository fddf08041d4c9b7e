/*
 * Tracks connectivity through one ConnectivityManager callback and passes each change on to
 * registered listeners. The callback is registered when the first listener subscribes and
 * unregistered when the last one leaves, and every new subscriber immediately receives the current
 * state from hasConnection. Events are forwarded as they arrive without deduplication, so a
 * listener may receive the same state several times in a row.
 */
package com.sybetra.gpay.ui.utils.networkmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultNetworkManager implements NetworkManager {

    /**
     * Copy-on-write set: listeners can subscribe or unsubscribe during a notification without
     * breaking the iteration, and adding the same listener twice keeps one entry.
     */
    private final Set<ConnectionListener> subscribers = new CopyOnWriteArraySet<>();
    private final Context context;
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            notifySubscribers(State.CONNECTED);
        }

        @Override
        public void onLost(Network network) {
            notifySubscribers(State.DISCONNECTED);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            boolean hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            notifySubscribers(hasInternet ? State.CONNECTED : State.DISCONNECTED);
        }
    };

    @Inject
    public DefaultNetworkManager(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    private void notifySubscribers(State state) {
        // Each listener call is isolated, so one throwing listener does not stop the others from
        // being notified.
        for (ConnectionListener subscriber : subscribers) {
            try {
                subscriber.onConnectionStateChange(state);
            } catch (Throwable e) {
                Log.w("DefaultNetworkManager", "Listener failed", e);
            }
        }
    }

    @Override
    public boolean hasConnection() {
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;
        
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public void subscribe(ConnectionListener listener) {
        // Captured before adding, so the callback is registered only on the change from no
        // listeners to one.
        boolean firstSubscriber = subscribers.isEmpty();
        subscribers.add(listener);
        
        if (firstSubscriber && !subscribers.isEmpty()) {
            registerReceiver();
        }
        
        try {
            // Sent even when the listener was already subscribed, so a repeated subscribe produces
            // another initial state.
            listener.onConnectionStateChange(hasConnection() ? State.CONNECTED : State.DISCONNECTED);
        } catch (Throwable e) {
            Log.w("DefaultNetworkManager", "Initial notify failed", e);
        }
    }

    @Override
    public void unsubscribe(ConnectionListener listener) {
        subscribers.remove(listener);
        
        if (subscribers.isEmpty()) {
            unregisterReceiver();
        }
    }

    private void registerReceiver() {
        try {
            // API 24 and later track the system default network; older versions watch any network
            // that offers internet capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        } catch (Exception e) {
            Log.w("DefaultNetworkManager", "Failed to register receiver", e);
        }
    }

    private void unregisterReceiver() {
        try {
            // Throws when the callback is not registered, for example on unsubscribe when no
            // listener was ever added; that exception is ignored.
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (Exception ignored) { }
    }
}
