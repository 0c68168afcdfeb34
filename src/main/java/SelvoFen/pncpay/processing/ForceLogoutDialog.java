package SelvoFen.pncpay.processing;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Dialog that dismisses itself when a force logout broadcast is received.
 */

public class ForceLogoutDialog extends Dialog {
    public BroadcastReceiver logoutReceiver;

    public ForceLogoutDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is created on each onStart. Any broadcast with this action dismisses the
        // dialog.
        logoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dismiss();
            }
        };
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                logoutReceiver, new IntentFilter("com.app.force.logout"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Registration lasts only from onStart to onStop, so a stopped dialog ignores the logout
        // broadcast.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(logoutReceiver);
        // Cleared so the stopped dialog no longer holds the receiver.
        logoutReceiver = null;
    }
}
