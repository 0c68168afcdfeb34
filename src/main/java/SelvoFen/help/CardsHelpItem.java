/*
 * Adds a help entry to a contextual action menu for cards: clicking it shows a dialog with the
 * cards help title and text, an analytics listener and a close button. The dialog returned by
 * show() is kept in the dialog field, which the close handler later dismisses.
 */
package SelvoFen.help;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.menuactions.ContextualActionBase;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.HelpDeeplink;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class CardsHelpItem extends ContextualActionBase {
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
     * Uses the stored field, so it only works after showDialog has set it; the argument is not
     * consulted.
     */
    public final void dismissDialog( final GenericDialog dialog ) {
        this.dialog.dismiss();
    }

    public final void showDialog( final View view ) {
        // Both the listener and the close button are registered on the builder before show()
        // returns the dialog that is stored.
        dialog = new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.cards_help)
                .setMessageRes2(R.string.cards_help_text)
                .setShowListener(genericDialog -> handleDismiss(genericDialog))
                .setPositiveButton(R.string.close, this::dismissDialog)
                .show();
    }

    /**
     * Sends the cards help deeplink action to Adobe Analytics; it is wired in as the dialog's show
     * listener.
     */
    private static void handleDismiss( final GenericDialog dialog ) {
        AdobeAnalytics.trackAction(HelpDeeplink.cards(null));
    }
}
