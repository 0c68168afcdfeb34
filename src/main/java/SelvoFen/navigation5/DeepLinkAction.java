/*
 * Deep link that, when executed, looks up the page controller for destinationClass and passes LCM
 * data to it for the two LCM targets. It then clears the activity's saved extras and navigates
 * forward to that page, adding a hub module code when one is given.
 */
package SelvoFen.navigation5;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.deeplink.DeepLink;
import SelvoFen.deeplink.EmptyPayload;
import SelvoFen.deeplink3.DelayedDeeplinkData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;

import android.net.Uri;

import com.sytarix.mbl.ui.MainActivity;

/**
 * Deep link that opens the destination page, passing LCM deep link data to it where needed.
 */
public class DeepLinkAction extends DeepLink<DeepLinkTarget, EmptyPayload>
{

    public final Class<? extends BasePage> destinationClass;

    /**
     * Null means the forward navigation is sent without a hub module.
     */
    public final Integer optionalCode;

    public DeepLinkAction(@NonNull final DeepLinkTarget deepLinkTarget, @NonNull final Class<? extends BasePage> destinationClass, @Nullable final Integer optionalCode)
    {
        super(deepLinkTarget);
        this.destinationClass = destinationClass;
        this.optionalCode = optionalCode;
    }

    @Override
    public void execute(MainActivity activity)
    {

        // For both LCM keys this controller is cast to AccountsSummaryFragment, so
        // destinationClass must resolve to that type for those targets or the cast throws
        // ClassCastException.
        Page controller = PluginRegistry.getPlugin(destinationClass);

        if (DeepLinkTarget.LCMDashboard.equals(getKey()))
        {
            if (activity.getSavedExtras() != null)
            {
                // A missing or blank contract id leaves the controller without a payload, but
                // navigation still happens.
                final String contractId = getContractId(activity);
                if (!TextFormatter.isBlank(contractId))
                {
                    final DelayedDeeplinkData storePayload = new DelayedDeeplinkData(contractId);
                    ((AccountsSummaryFragment) controller).setPaybackOffers(storePayload);
                }
            }
        }
        else if (DeepLinkTarget.LCMSettingsDeepLink.equals(getKey()))
        {
            // The settings target passes the enum name as its payload instead of a contract id.
            final DelayedDeeplinkData storePayload = new DelayedDeeplinkData(DeepLinkTarget.LCMSettingsDeepLink.name());
            ((AccountsSummaryFragment) controller).setPaybackOffers(storePayload);
        }

        // Extras are cleared only after the LCM branches have read them, whatever key this link
        // has.
        activity.clearSavedExtras();

        NavigationEngine.NavigationAction forwardAction = NavigationEngine.newAction().asForward().withEnterAnimationFlag(true).withToPageControllerClass(destinationClass);

        if (optionalCode != null)
        {
            forwardAction.withHubModule(optionalCode);
        }

        forwardAction.navigate();
    }

    public final String getContractId(final MainActivity activity)
    {
        // Requires non-null saved extras, which execute checks before calling; the contract id is
        // the query parameter of the URI stored under the link extra.
        final Uri lcmDeepLinkUri = Uri.parse(activity.getSavedExtras().getString("link"));
        return lcmDeepLinkUri.getQueryParameter("contractId");
    }
}
