/*
 * Shows a one-button warning that a conversation is active, reusing the clear-history title; OK
 * only closes the dialog.
 */
package com.evdedex.infra.messaging_ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.evdedex.infra.messaging_ui.R;

public class ConversationIsActiveWarningDialog extends DialogFragment {
    public static ConversationIsActiveWarningDialog newInstance() {

        final ConversationIsActiveWarningDialog dialog = new ConversationIsActiveWarningDialog();
        // An empty bundle means getArguments() returns non-null, though this dialog reads nothing
        // from it.
        dialog.setArguments(new Bundle());

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return new AlertDialog.Builder(getActivity(), R.style.dialog_theme)
                .setTitle(R.string.clear_history_dialog_title)
                .setMessage(R.string.conversation_active_warning_message)
                .setPositiveButton(R.string.dialog_ok, (dialog, which) -> ignore(dialog, which))
                .create();
    }

    /**
     * No-op handler; the AlertDialog closes itself when the button is tapped.
     */
    public static void ignore(DialogInterface dialog, int which) {
        // Ignore dialog
    }
}
