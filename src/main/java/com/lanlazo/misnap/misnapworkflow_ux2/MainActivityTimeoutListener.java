package com.lanlazo.misnap.misnapworkflow_ux2;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.lanlazo.misnap.misnapworkflow_ux2.timeout.TimeoutMonitor;

/**
 * Listener for timeout monitoring
 */
public class MainActivityTimeoutListener implements TimeoutMonitor.Listener {

    static final String TAG = "MainActivityTimeoutListener";

    /**
     * API result code for application timeout
     */
    static final int ACTIVITY_TIMEOUT = -2;

    /**
     * The holder of this listener instance.
     */
    @NonNull
    final MiSnapWorkflowActivity_UX2 activity;

    /** the timeout alert dialog */
    private AlertDialog alertDialog;

    /**
     * Create a timeout listener for this activity
     *
     * @param activity the holder of this listener instance
     */
    public MainActivityTimeoutListener(@NonNull MiSnapWorkflowActivity_UX2 activity) {
        this.activity = activity;
    }

    /**
     * Run a given runnable on the UI thread, whether it's the UI thread or not.
     *
     * @param runnable to run
     * @return true on success
     */
    public static boolean runOnMainThread(@NonNull Runnable runnable) {
        // On the main thread the runnable runs inline, before this method returns. Otherwise it is
        // queued, and post returns false if the main looper is exiting.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
            return true;
        } else {
            return new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    @Override
    public void onTimeout(@NonNull TimeoutMonitor timeoutMonitor) {
        // The monitor is stopped first so it cannot fire again while the activity finishes.
        timeoutMonitor.stop();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();   // dismiss the warning dialog
        }
        // The activity finishes with result code -2 and no data intent.
        activity.setResult(ACTIVITY_TIMEOUT, null);// api result
        activity.finish();
    }

    /**
     * Warn the user of the pending application timeout
     *
     * @param timeoutMonitor the timeout monitor instance that called
     *                       this to apprise the holder (listener) of surpassing
     *                       the warning limit
     */
    @Override
    public void onWarning(@NonNull TimeoutMonitor timeoutMonitor) {
        runOnMainThread(() -> {
            // ACTION_CLOSE_SYSTEM_DIALOGS is only broadcast below Android 12, where apps may still
            // send it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                activity.sendBroadcast(closeDialog);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            builder.setTitle(R.string.misnap_warning)
                    .setCancelable(false)
                    .setMessage(R.string.misnap_you_will_be_logged_out_in_30_seconds)
                    .setPositiveButton(R.string.misnap_ok, (DialogInterface dialog, int which) -> {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    });

            // Each warning builds a new dialog and replaces this reference, so the OK button and
            // onTimeout only act on the latest dialog.
            alertDialog = builder.create();

            // A finishing activity cannot reliably host a new window, so the dialog is only shown
            // while the activity is still live.
            if (!activity.isFinishing()) {
                // The positive button does not exist until the dialog is shown, so its colour is
                // set in the show listener.
                alertDialog.setOnShowListener(dialog ->
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor
                                        (ContextCompat.getColor(activity, R.color.pnc_blue_base)));
                alertDialog.show();
            }
        });
    }
}
