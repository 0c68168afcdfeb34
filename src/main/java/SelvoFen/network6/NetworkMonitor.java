/*
 * Tracks whether the device has a usable network, for ConnectivityInterceptor. The constructor
 * takes an initial reading, then on API 24 and up registers itself as the default network
 * callback, whose onAvailable, onLost and onUnavailable keep the flag current. Below API 24 no
 * callback is registered, so isConnected polls on every call.
 */
package SelvoFen.network6;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    @NonNull
    public final AtomicBoolean connected = new AtomicBoolean(true);
    @Nullable
    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(@NonNull Context context) {
        // If no connectivity service is returned, this is null and checkConnected always reports
        // connected.
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // Read before registering, so the flag is correct before any callback arrives.
        this.connected.set(checkConnected());
        if (Build.VERSION.SDK_INT >= 24) {
            registerCallback();
        }
    }

    public final boolean checkConnected() {
        synchronized (this.connected) {
            if (this.connectivityManager == null) {
                return true;
            }
            Network activeNetwork = this.connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            // Connected only when one of these five transport types is present; any other active
            // transport counts as offline.
            return networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(5) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(4);
        }
    }

    public boolean isConnected() {
        boolean result;
        synchronized (this.connected) {
            // Without the default network callback the state has to be polled.
            if (Build.VERSION.SDK_INT < 24) {
                this.connected.set(checkConnected());
            }
            result = this.connected.get();
        }
        return result;
    }

    @RequiresApi(api = 24)
    public final void registerCallback() {
        if (this.connectivityManager != null) {
            this.connectivityManager.registerDefaultNetworkCallback(this);
        }
    }

    public void unregisterCallback() {
        if (this.connectivityManager != null) {
            // Call only after registerCallback has run, which the constructor does on API 24 and
            // up; ConnectivityManager rejects a callback it never registered.
            this.connectivityManager.unregisterNetworkCallback(this);
        }
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        this.connected.set(true);
        super.onAvailable(network);
    }

    @Override
    public void onLost(@NonNull Network network) {
        this.connected.set(false);
        super.onLost(network);
    }

    @Override
    public void onUnavailable() {
        this.connected.set(false);
        super.onUnavailable();
    }
}
