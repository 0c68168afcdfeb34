/*
 * Keeps at most one progress dialog in the static dialog field. Showing dismisses any earlier
 * dialog and builds a fresh non-cancelable progress GenericDialog; hiding dismisses it and clears
 * the field. dialogFactory and getHandler hand out showDialog as a DialogListener.
 */
package SelvoFen.widgets;

import androidx.annotation.NonNull;
import SelvoFen.dialog2.DialogListener;

import android.content.Context;

public class DialogManager {
    public static GenericDialog dialog;

    public static DialogListener dialogFactory() {
        return DialogManager::showDialog;
    }

    /** dialogFactory, as the mortgage payment page takes its loading dialog handler. */
    public static DialogListener getHandler() {
        return dialogFactory();
    }

    public static void showDialog(@NonNull Context context, boolean isShow) {
        // Rejects the application context by identity, throwing before any dialog state is
        // touched.
        if (context == context.getApplicationContext()) {
            throw new RuntimeException("Cannot create dialog with application context");
        }
        if (isShow) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = new GenericDialog.Builder(context)
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable2(false)
                    .build();
        } else {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }
}
