/*
 * Opens a flow page for an action key by handing its presenter class to the flow navigator's
 * builder. If that page is already the current one, its stack entry is cleared first.
 */
package SelvoFen.deeplink;

import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRSignInData;
import com.sytarix.mbl.ui.MainActivity;

/**
 * The ActionDeepLink opens a PNC Pay flow page for an action key, replacing that page if it is already current.
 */
public class ActionDeepLink extends DeepLink<ActionKey, PncpayPwRSignInData> {
    /**
     * Presenter class to open; when it is null, execute does nothing.
     */
    public final Class<? extends ProcessingPage> destination;

    public ActionDeepLink( @NonNull ActionKey key, Class<? extends ProcessingPage> destination ) {
        super( key );
        this.destination = destination;
    }

    @Override
    public void execute( MainActivity activity ) {
        if( destination != null ) {
            // Compared with == on Class, so only an exact class match clears the entry; a subclass
            // of destination does not.
            if( NavigationEngine.getInstance().getCurrentPageController() != null && NavigationEngine.getInstance().getCurrentPageController().getClass() == destination ) {
                NavigationEngine.getInstance().clearEntryOfClass( destination );
            }
            PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass( destination ).show();
        }
    }
}
