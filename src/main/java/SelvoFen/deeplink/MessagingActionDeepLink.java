/*
 * Action-key link that starts chat through EvdeDexUtil.startChatIfEnabled. It passes the activity
 * and LocaleUtils::isSpanish as a locale check the call can run.
 */
package SelvoFen.deeplink;

import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import SelvoFen.evdedex3.EvdeDexUtil;

import com.sytarix.mbl.ui.MainActivity;

public class MessagingActionDeepLink extends DeepLink<ActionKey, EmptyPayload> {

    public MessagingActionDeepLink( @NonNull ActionKey key ) {
        super( key );
    }

    @Override
    public void execute( MainActivity activity ) {
        EvdeDexUtil.startChatIfEnabled( activity, true, LocaleUtils::isSpanish );
    }
}
