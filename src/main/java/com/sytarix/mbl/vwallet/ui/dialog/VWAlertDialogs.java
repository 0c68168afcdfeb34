package com.sytarix.mbl.vwallet.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * The wallet pages' two-button alert: a title, a message, an optional negative button and a
 * positive button, each handing the dialog to its listener (which dismisses it or goes on). The
 * dialog is returned unshown; callers call show().
 */
public final class VWAlertDialogs {

    /** What a button does with the dialog it belongs to. */
    public interface DialogButtonListener {
        void onClick(@NonNull Dialog dialog);
    }

    private VWAlertDialogs() {
    }

    /**
     * A null negativeText shows no negative button (its listener is then unused); a null listener
     * only closes the dialog. The dialog cannot be cancelled by back or an outside tap, so one of
     * its buttons ends it.
     */
    @NonNull
    public static AlertDialog create(@NonNull final Context context,
                                     @Nullable final String title,
                                     @Nullable final CharSequence message,
                                     @Nullable final String negativeText,
                                     @Nullable final DialogButtonListener negativeListener,
                                     @Nullable final String positiveText,
                                     @Nullable final DialogButtonListener positiveListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> onButton((Dialog) dialog, positiveListener));
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> onButton((Dialog) dialog, negativeListener));
        }
        return builder.create();
    }

    private static void onButton(@NonNull final Dialog dialog, @Nullable final DialogButtonListener listener) {
        if (listener != null) {
            listener.onClick(dialog);
        } else {
            dialog.dismiss();
        }
    }
}
