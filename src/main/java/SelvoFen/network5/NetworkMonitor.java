/*
 * Tracks whether the device has a working network connection, keeping that state in statics shared
 * across the process, and passes changes on to listeners. register attaches one lazily created
 * BroadcastReceiver for connectivity-change broadcasts, stores the current state in connected and
 * tells the new listener at once. Later broadcasts update connected and notify each listener only
 * when the value flips. checkConnectivity reports a delayed NoInternetException while connected is
 * false.
 */
package SelvoFen.network5;

import androidx.annotation.NonNull;
import SelvoFen.pncpay.error.PncpayErrorHandler;
import SelvoFen.pncpay.error.NoInternetException;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public abstract class NetworkMonitor {
    public static final IntentFilter connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    /**
     * Last known state; it stays false until register runs or a broadcast changes it.
     */
    public static boolean connected = false;
    public static final List<ConnectivityListener> listeners = new ArrayList();
    public static BroadcastReceiver receiver = null;
    public static boolean registered = false;
    public static final String TAG = NetworkMonitor.class.getSimpleName();

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }

    public static boolean isConnected() {
        return connected;
    }

    public static List<ConnectivityListener> getListeners() {
        return listeners;
    }

    public static void setConnected(boolean isConnected) {
        connected = isConnected;
    }

    public static void checkConnectivity() {
        if (!connected) {
            PncpayErrorHandler.reportErrorDelayed(new NoInternetException());
        }
    }

    /**
     * Created on first use and then reused, so register and unregister pass the same receiver
     * instance to the Context.
     */
    public static BroadcastReceiver getReceiver() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override // android.content.BroadcastReceiver
                public void onReceive(Context context, Intent intent) {
                    boolean isNetworkConnected = NetworkMonitor.isNetworkConnected(context);
                    // Listeners fire only on a change, and a broadcast that reports the current
                    // state is ignored. For example, with connected false, a broadcast for an
                    // active connected network sets it to true and calls each listener with true.
                    if (isNetworkConnected != NetworkMonitor.isConnected()) {
                        NetworkMonitor.setConnected(isNetworkConnected);
                        for (ConnectivityListener connectivityListener : NetworkMonitor.getListeners()) {
                            connectivityListener.onConnectivityChanged(NetworkMonitor.isConnected());
                        }
                    }
                }
            };
        }
        return receiver;
    }

    public static boolean isNetworkConnected(@NonNull Context context) {
        // requireNonNull throws NullPointerException if the system returns no ConnectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        Objects.requireNonNull(connectivityManager);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself connected; no active
        // network gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void register(@NonNull Context context, @NonNull ConnectivityListener connectivityListener) {
        context.registerReceiver(getReceiver(), connectivityFilter);
        registered = true;
        boolean isNetworkConnected = isNetworkConnected(context);
        connected = isNetworkConnected;
        // The listener gets the current state before it is added, and the contains check keeps a
        // listener registered twice from being notified twice per change.
        connectivityListener.onConnectivityChanged(isNetworkConnected);
        List<ConnectivityListener> list = listeners;
        if (!list.contains(connectivityListener)) {
            list.add(connectivityListener);
        }
    }

    public static void unregister(Context context) {
        listeners.remove(context);
        try {
            if (registered) {
                context.unregisterReceiver(getReceiver());
            }
        } catch (IllegalArgumentException ignored) {
            // the receiver was not registered with this context
        }
    }
}
