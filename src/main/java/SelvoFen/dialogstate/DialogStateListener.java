package SelvoFen.dialogstate;

import SelvoFen.dialog2.DialogListener;

import android.content.Context;

/**
 * Told when a flow's dialog state changes, and whether the user may continue: the host's loading
 * dialog handler (DialogListener), which the feature pages reach through their activity.
 */
public interface DialogStateListener extends DialogListener {
    @Override
    void onStateChanged(Context context, boolean shouldContinue);
}
