/*
 * Provides the Zelle help entry for navigation menus. Its click listener opens a dialog with
 * separate personal and business help paragraphs, and each showing of the dialog records an
 * analytics action. The help content is built when the listener is requested, and that listener
 * reuses the one content view for every click.
 */
package SelvoFen.zelle10;

import androidx.core.content.ContextCompat;
import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.HelpDeeplink;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.binding3.ZelleHelpTextMessageBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

/**
 * Displays the help details applicable to Zelle product
 *
 */

public class ZelleHelpItem extends ZelleNavigationItem {

    @Nonnull
    @Override
    public CharSequence getLabel( final Context context ) {
        return context.getResources().getString( R.string.help );
    }

    @Nonnull
    @Override
    public View.OnClickListener getClickListener() {
        // Inflates a new binding on each call, so each listener gets its own help view.
        final ZelleHelpTextMessageBinding zelleHelpMessageBinding = ZelleHelpTextMessageBinding.inflate(
                LayoutInflater.from( getContext() ) );
        zelleHelpMessageBinding.messageSecondPart.setText( TextFormatter.fromHtml(
                getContext().getString( R.string.zelle_help_paragraph_personal ) ) );
        zelleHelpMessageBinding.messageFourthPart.setText( TextFormatter.fromHtml(
                getContext().getString( R.string.zelle_help_paragraph_business ) ) );
        // Runs after the HTML text is set, because Linkify scans the text already in the view; ALL
        // finds web links, email addresses, phone numbers and map addresses.
        Linkify.addLinks( zelleHelpMessageBinding.messageSecondPart, Linkify.ALL );
        Linkify.addLinks( zelleHelpMessageBinding.messageFourthPart, Linkify.ALL );

        return view -> showHelpDialog( zelleHelpMessageBinding, view );

    }

    public final void showHelpDialog( final ZelleHelpTextMessageBinding zelleHelpMessageBinding,
            final View view ) {
        // The close button dismisses the dialog, and the show listener records tracking each time
        // it appears.
        new GenericDialog.Builder( getContext() )
                .setTitleRes( R.string.zelle_help_formatted_title )
                .setCustomView( zelleHelpMessageBinding.getRoot() )
                .setContentMessageFocusable( true )
                .setPositiveButton( R.string.close, GenericDialog::dismiss )
                .setShowListener( ZelleHelpItem::trackHelpShown )
                .show();
    }

    @Nullable
    @Override
    public Drawable getIcon( final Context context ) {
        return ContextCompat.getDrawable( context, R.drawable.ic_subtask_help );
    }

    /**
     * Every showing records the same Zelle help action, built with a null argument.
     */
    private static void trackHelpShown( final GenericDialog dialog ) {
        AdobeAnalytics.trackAction( HelpDeeplink.zelle( null ) );
    }

}
