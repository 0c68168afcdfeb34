/*
 * Supplies the help entry for a product navigation item: an icon, the shared help label, and a
 * click listener that builds and shows a dialog with the account help title, text and a close
 * button. The shown dialog is kept in the dialog field so that the close handler can dismiss it
 * later.
 */
package SelvoFen.help;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation8.ProductNavItem;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class AccountsHelpItem extends ProductNavItem {
    public GenericDialog dialog;

    @Override
    @Nullable
    public Drawable getIcon( final Context context ) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_subtask_help);
    }

    @Override
    @NonNull
    public CharSequence getLabel( final Context context ) {
        return context.getResources().getString(R.string.help);
    }

    @Override
    @NonNull
    public View.OnClickListener getClickListener() {
        return view -> showDialog(view);
    }

    /**
     * Closes the dialog stored by the last showDialog call, not the argument, so showDialog must
     * have run first for the field to be set.
     */
    public final void dismissDialog( final GenericDialog dialog ) {
        this.dialog.dismiss();
    }

    public final void showDialog( final View view ) {
        // Each click replaces the stored dialog, so only the newest one can be closed through
        // dismissDialog.
        dialog = new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.accounts_help)
                .setMessageRes2(R.string.accounts_help_text)
                .setPositiveButton(R.string.close, this::dismissDialog)
                .show();
    }
}
