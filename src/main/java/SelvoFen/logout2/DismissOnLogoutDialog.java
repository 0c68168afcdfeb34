package SelvoFen.logout2;

import androidx.annotation.StyleRes;
import SelvoFen.dialog2.StyledDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

/**
 * Dialog that dismisses itself when the force-logout broadcast arrives between onStart and
 * onStop.
 */
public class DismissOnLogoutDialog extends StyledDialog {
    public BroadcastReceiver logoutReceiver;

    public DismissOnLogoutDialog(Context context, int layout, View view, int width, @StyleRes int style, boolean cancelable,
            boolean canceledOnTouchOutside) {
        super(context, layout, view, width, style, cancelable, canceledOnTouchOutside);
    }

    @Override
    protected void onStart() {
        super.onStart();

        logoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dismiss();
            }
        };

        // A local broadcast, so only senders inside this process reach the receiver.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(logoutReceiver, new IntentFilter("com.app.force.logout"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart. Clearing the field drops the receiver that
        // holds this dialog.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(logoutReceiver);
        logoutReceiver = null;
    }
}
