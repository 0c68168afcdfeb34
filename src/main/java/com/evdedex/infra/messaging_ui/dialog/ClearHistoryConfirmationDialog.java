/*
 * Asks the user to confirm clearing the history for one target id. The id travels in the
 * fragment's arguments bundle and is read back in onCreateDialog. Only the positive button acts,
 * passing the id to the SDK delegate's clearHistory. The negative button does nothing, and the
 * dialog closes.
 */
package com.evdedex.infra.messaging_ui.dialog;

import SelvoFen.Messaging.SdkManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.evdedex.infra.messaging_ui.R;

public class ClearHistoryConfirmationDialog extends DialogFragment {

    public static final String TARGET_ID_KEY = "target_id";

    public static ClearHistoryConfirmationDialog newInstance(String targetId) {

        final ClearHistoryConfirmationDialog dialog = new ClearHistoryConfirmationDialog();

        final Bundle bundle = new Bundle();
        // Arguments are kept when the fragment is recreated, while constructor parameters are not.
        bundle.putString(TARGET_ID_KEY, targetId);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Get target id
        String targetId = getArguments().getString(TARGET_ID_KEY);

        // The lambda captures targetId, so the button acts on the id that was read when the dialog
        // was built.
        return new AlertDialog.Builder(getActivity(), R.style.dialog_theme)
                .setTitle(R.string.clear_history_dialog_title)
                .setMessage(R.string.clear_history_dialog_message)
                .setPositiveButton(R.string.clear_history_dialog_positive_button, (dialog, which) -> clearHistory(targetId, dialog, which))
                .setNegativeButton(R.string.clear_history_dialog_negative_button, (dialog, which) -> ignore(dialog, which))
                .create();
    }

    public static void clearHistory(String targetId, DialogInterface dialog, int which) {
        // The dialog and which parameters are not used; only targetId reaches the delegate.
        SdkManager.getInstance().getDelegate().clearHistory(targetId);
    }

    public static void ignore(DialogInterface dialog, int which) {
        // Ignore dialog
    }
}
