/*
 * Adds a help action to the bill pay sub-navigation: its click listener builds and shows a dialog
 * with the bill pay help title and text, a close button and an analytics listener. The shown
 * dialog is kept in the dialog field, which the close handler dismisses, and the analytics hook
 * sends the bill pay help deeplink action to Adobe Analytics.
 */
package SelvoFen.help;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.HelpDeeplink;
import SelvoFen.payments3.SubNavActionBase;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class BillPayHelpItem extends SubNavActionBase {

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
     * Closes the stored dialog rather than the argument, so showDialog must have assigned the
     * field first.
     */
    private void dismissDialog( final GenericDialog dialog ) {
        this.dialog.dismiss();
    }

    /**
     * Static because it reads no instance state; it is registered through setShowListener, so the
     * tracking runs as that listener.
     */
    private static void trackDismiss( final GenericDialog dialog ) {
        AdobeAnalytics.trackAction(HelpDeeplink.billPay(null));
    }

    private void showDialog( final View view ) {
        // Each click builds a new dialog and overwrites the field, so an earlier dialog can no
        // longer be closed through dismissDialog.
        dialog = new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.bill_pay_help)
                .setMessageRes2(R.string.bill_pay_help_text)
                .setPositiveButton(R.string.close, this::dismissDialog)
                .setShowListener(BillPayHelpItem::trackDismiss)
                .show();
    }
}
