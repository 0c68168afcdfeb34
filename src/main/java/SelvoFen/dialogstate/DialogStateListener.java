package SelvoFen.dialogstate;

import android.content.Context;

/**
 * Told when a flow's dialog state changes, and whether the user may continue.
 */
public interface DialogStateListener {
    void onStateChanged(Context context, boolean shouldContinue);
}
