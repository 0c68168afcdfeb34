// Stand-in for the vendor messaging SDK's internals: watches the device's network for the SDK.
// isNetworkAvailable asks the system; while registered, a change of network is passed on as the
// SDK's in-app broadcast CONNECTIVITY_CHANGED, with is_connected.
package SelvoFen.Infra;

import SelvoFen.auth3.BroadcastUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class ConnectivityMonitor {

    public static final String ACTION_CONNECTIVITY_CHANGED = "CONNECTIVITY_CHANGED";
    public static final String KEY_IS_CONNECTED = "is_connected";

    public BroadcastReceiver receiver;

    public static boolean isNetworkAvailable() {
        Context context = InfraController.instance.getApplicationContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public void registerReceiver() {
        Context context = InfraController.instance.getApplicationContext();
        if (context == null || receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(KEY_IS_CONNECTED, isNetworkAvailable());
                BroadcastUtils.sendBroadcast(ACTION_CONNECTIVITY_CHANGED, bundle);
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterReceiver2() {
        Context context = InfraController.instance.getApplicationContext();
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
        receiver = null;
    }

    public void onStop() {
        unregisterReceiver2();
    }
}
