// Stand-in for the vendor messaging SDK's internals: the dialog the conversation screen shows when
// the chat's anonymous user has expired: it says so, and OK closes it.
package SelvoFen.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.sytarix.ecommerce.mobile.R;

public class NewUserDialogFragment extends DialogFragment {

    public static NewUserDialogFragment newInstance() {
        return new NewUserDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.lp_new_user_dialog_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
