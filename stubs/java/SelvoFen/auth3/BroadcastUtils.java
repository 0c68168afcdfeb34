// Stand-in for the vendor messaging SDK's internals: sends the SDK's in-app broadcasts (screen in
// foreground, connection state) through the local broadcast manager, on the infra's context,
// where the SDK's LocalBroadcastReceiver listens.
package SelvoFen.auth3;

import SelvoFen.Infra.InfraController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastUtils {

    public static void sendBroadcast(String action) {
        sendBroadcast(action, null);
    }

    public static void sendBroadcast(String action, Bundle extras) {
        Context context = InfraController.instance.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
