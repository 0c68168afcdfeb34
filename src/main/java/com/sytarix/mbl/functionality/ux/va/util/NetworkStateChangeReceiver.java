/*
 * Turns connectivity-change broadcasts into onConnected or onDisconnected calls on the listener
 * given at construction. register subscribes the receiver to CONNECTIVITY_ACTION on the context
 * passed in. Each broadcast then asks ConnectivityManager for the active network instead of
 * reading the intent's extras.
 */
package com.sytarix.mbl.functionality.ux.va.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.common.base.Optional;

public class NetworkStateChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkStateChangeReceiver";
    /**
     * Each broadcast calls this listener without a null check, so it must be non-null.
     */
    private final ConnectionStateListener listener;
    private final IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    public NetworkStateChangeReceiver(ConnectionStateListener listener) {
        this.listener = listener;
    }

    private Optional<NetworkInfo> getActiveNetwork(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a null active network both become absent, so onReceive
        // treats either one as disconnected.
        if(cm != null) {
            return Optional.fromNullable(cm.getActiveNetworkInfo());
        }

        return Optional.absent();
    }

    public void register(Context context) {
        context.registerReceiver(this, connectivityFilter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Optional<NetworkInfo> activeNetwork = getActiveNetwork(context);

        if(activeNetwork.isPresent()) {
            if (activeNetwork.get().isConnected()) {
                Log.d(TAG, "Network connected!");
                listener.onConnected();
            } else if (!activeNetwork.get().isConnected()) {
                Log.d(TAG, "Network disconnected!");
                listener.onDisconnected();
            }
        } else {
            // Having no active network at all is reported the same way as an inactive one: as a
            // disconnect.
            Log.d(TAG, "No active network, Airplane mode was probably enabled.");
            listener.onDisconnected();
        }
    }

    public interface ConnectionStateListener {
        void onConnected();

        void onDisconnected();
    }
}
