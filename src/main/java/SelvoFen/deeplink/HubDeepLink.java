package SelvoFen.deeplink;

import androidx.annotation.NonNull;
import SelvoFen.navigation4.NavigationItem;

import android.view.View;

import com.sytarix.mbl.ui.MainActivity;

/**
 * A DeepLink that opens one of the Hubs (BillPay, Deposits, Cards and Zelle) by running the Hub's navigation action.
 */
public class HubDeepLink extends DeepLink<HubKey, EmptyPayload> {
    public final NavigationItem hubAction;

    public HubDeepLink( @NonNull HubKey key, @NonNull NavigationItem hubAction ) {
        super( key );
        this.hubAction = hubAction;
    }

    /**
     * Attach the Hub's navigation action to the activity and click it.
     *
     * @param activity a handle for the activity hosting the page.
     */
    @Override
    public void execute( MainActivity activity ) {
        hubAction.setContext( activity );
        // The action is attached before its click listener is fetched and run. The new View exists
        // only to fill the onClick argument.
        hubAction.getClickListener().onClick( new View( activity ) );
    }
}
