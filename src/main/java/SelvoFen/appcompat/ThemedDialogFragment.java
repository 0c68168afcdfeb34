/*
 * DialogFragment that always creates an AppCompatDialog using the fragment's theme. For such
 * dialogs it applies the style through AppCompat's support window-feature request instead of the
 * base implementation; any other dialog type falls back to super.
 */
package SelvoFen.appcompat;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.app.AppCompatDialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {
    public ThemedDialogFragment() {
    }

    public ThemedDialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // Always builds an AppCompatDialog, so dialogs made here take the AppCompatDialog branch in
        // setupDialog.
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public void setupDialog(@NonNull Dialog dialog, int style) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog themedDialog = (AppCompatDialog) dialog;
            // Styles 1 and 2 only request the feature; style 3 first adds window flags 24 and then
            // requests it; any other style leaves the dialog untouched.
            if (style != 1 && style != 2) {
                if (style != 3) {
                    return;
                }
                dialog.getWindow().addFlags(24);
            }
            themedDialog.supportRequestWindowFeature(1);
            return;
        }
        super.setupDialog(dialog, style);
    }
}
