/*
 * Screen-key messaging link: it starts the chat flow when EvdeDexUtil reports messaging enabled,
 * and otherwise shows the unavailable dialog.
 */
package SelvoFen.deeplink;

import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import SelvoFen.evdedex3.EvdeDexUtil;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.ui.MainActivity;

public class MessagingDeepLink extends DeepLink<ScreenKey, EmptyPayload> {
    public MessagingDeepLink( @NonNull ScreenKey key ) {
        super( key );
    }

    @Override
    public void execute( MainActivity activity ) {
        if( EvdeDexUtil.isMessagingEnabled() ) {
            // LocaleUtils::isSpanish is passed as a method reference, so the language check runs
            // when startChatFlow calls it, not here.
            EvdeDexUtil.startChatFlow( activity, LocaleUtils::isSpanish );
        } else {
            new GenericDialog.Builder( activity )
                    .setMessageRes( R.string.offers_feature_unavailable_error )
                    .setPositiveButton( R.string.offers_ok, null )
                    .setButtonMode( 1 )
                    .setCancelable( false )
                    .setCanceledOnTouchOutside( false )
                    .show();
        }
    }
}
