/*
 * Maps each key object to one shared DeepLink instance, filled by the static initializer when the
 * class is first used. resolve looks a key up, attaches the caller's payload to the stored
 * instance and returns it cast to the type the caller asks for. The HubKey, ActionKey and
 * ScreenKey keys are enum constants, compared by identity, so a lookup needs the constant that was
 * registered.
 */
package SelvoFen.deeplink;

import androidx.annotation.NonNull;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.api2.ApiClient;
import SelvoFen.balancetransfer.controller.PncpayBalanceTransferProcessingController;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.cardmanagement.DigitalCardManagementAction;
import SelvoFen.menuactions.CardsMenuAction;
import SelvoFen.controlhub.ControlHubFragment;
import SelvoFen.controlhub.ControlHubProfileFragment;
import SelvoFen.controlhub.PersonalInfoFragment;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.depositmenu.DepositVerticalMenuItem;
import SelvoFen.qs.MessageException;
import SelvoFen.helpcenter.HelpCenterFragment;
import SelvoFen.home.MainNavigationAction;
import SelvoFen.locator.LocatorPage;
import SelvoFen.navigation5.DeepLinkAction;
import SelvoFen.navigation5.DeepLinkTarget;
import SelvoFen.navigation5.LowCashModeAction;
import SelvoFen.navigation6.ScreenRoute;
import SelvoFen.payments3.PayAction;
import SelvoFen.pncpayRewards.PwrLoadingFragment;
import SelvoFen.pncpayRewards.RichReceiptFragment;
import SelvoFen.deeplink2.PushNotificationsDeepLink;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle11.ZelleDeepLink;
import SelvoFen.zelle10.ZelleVerticalMenuItem;

import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The DeepLink registry holds the key and DeepLink provider
 */
public final class DeepLinkRegistry {
    /**
     * Public and mutable; register writes into it, and a second registration under an equal key
     * replaces the first.
     */
    public static final Map<DeepLink.KeyProvider, DeepLink<? extends DeepLink.KeyProvider, ? extends DeepLink.Payload>> registry = new HashMap<>();

    static {
        // Hub links run a navigation item's click listener rather than naming a page class.
        register( new HubDeepLink( HubKey.BILL_PAY_HUB, new PayAction() ) );
        register( new HubDeepLink( HubKey.CARDS_HUB, new CardsMenuAction() ) );
        register( new HubDeepLink( HubKey.DEPOSIT_HUB, new DepositVerticalMenuItem() ) );
        register( new HubDeepLink( HubKey.ZELLE_HUB, new ZelleVerticalMenuItem() ) );
        // Action links open a presenter class through the flow navigator; the messaging action key
        // gets its own subclass instead.
        register( new ActionDeepLink( ActionKey.ACTION_REDEEM, PwrLoadingFragment.class ) );
        register( new ActionDeepLink( ActionKey.ACTION_VIEW_MORE, RichReceiptFragment.class ) );
        register( new MessagingActionDeepLink( ActionKey.ACTION_MESSAGING ) );

        // A null position makes ScreenDeepLink skip withHubModule, so the page opens with no hub
        // module set.
        register( new ScreenDeepLink(ScreenKey.BALANCE_TRANSFER, PncpayBalanceTransferProcessingController.class, null));

        // Screen Factory Classes
        register( new ScreenDeepLink( ScreenKey.CARDS, CardHubFragment.class, 2 ) );
        // The integer is what ScreenDeepLink passes to withHubModule; e.g. DEPOSIT opens
        // DepositPage with module 3.
        register( new ScreenDeepLink( ScreenKey.DEPOSIT, DepositPage.class, 3 ) );
        register( new ScreenDeepLink( ScreenKey.ZELLE, ZelleLandingFragment.class, 7 ) );
        register( new ScreenDeepLink( ScreenKey.TRANSFERS, TransferLandingFragment.class, 4 ) );
        register( new ScreenDeepLink( ScreenKey.HELP_CENTER, HelpCenterFragment.class, 11 ) );
        register( new ScreenDeepLink( ScreenKey.HELP_CENTER_LOCATOR, LocatorPage.class, null ) );
        register( new ScreenDeepLink( ScreenKey.PERSONAL_INFORMATION, PersonalInfoFragment.class, null ) );
        // PROFILE_AND_SETTINGS and CONTROL_HUB share module 8 while opening different pages.
        register( new ScreenDeepLink( ScreenKey.PROFILE_AND_SETTINGS, ControlHubProfileFragment.class, 8 ) );
        register( new ScreenDeepLink( ScreenKey.ACCOUNTSUMMARY, AccountsSummaryFragment.class, 1 ) );
        register( new ScreenDeepLink( ScreenKey.BILL_PAY, BillPayFragment.class, 5 ) );
        register( new ScreenDeepLink( ScreenKey.CONTROL_HUB, ControlHubFragment.class, 8 ) );

        // Each key from here on uses its own DeepLink subclass instead of ScreenDeepLink.
        register( new EmailTextAlertsDeepLink( ScreenKey.EMAIL_TEXT_ALERTS ) );
        register( new LowCashModeAction( ScreenKey.LCM_SETTINGS ) );
        register( new StatementsDeepLink( ScreenKey.ONLINE_STATEMENTS ) );
        register( new OnlineDocumentsDeepLink( ScreenKey.OTHER_DOCUMENTS ) );
        register( new MessagingDeepLink( ScreenKey.MESSAGING ) );

        // FICO Deep Link
        register( new FicoDeepLink( ScreenKey.FICO_REVIEW ) );
        // One class serves both keys; its execute switches on the key to pick the flow.
        register( new FicoDeepLink( ScreenKey.FICO_ENROLLMENT ) );

        register( new ZelleDeepLink() );
        // Both targets open AccountsSummaryFragment with module 1.
        register(new DeepLinkAction(DeepLinkTarget.LCMDashboard, AccountsSummaryFragment.class, 1));
        register( new DeepLinkAction( DeepLinkTarget.LCMSettingsDeepLink, AccountsSummaryFragment.class, 1 ) );


       // This link receives the shared ApiClient when it is registered.
       register( new PushNotificationsDeepLink( ScreenKey.VISA_NOTIFICATION,ApiClient.getInstance()) );

       register( new DigitalCardManagementAction( ScreenKey.DIGITAL_CARD_MANAGEMENT ) );
       register( new MainNavigationAction(ScreenKey.REWARDS) );

       register(new ScreenRoute(ScreenKey.PAZE));
    }

    /**
     * Returns the registered instance itself, so the payload set here replaces one left by an
     * earlier resolve of the same key. T is unchecked: asking for a subtype the stored link is not
     * fails with ClassCastException where the caller uses the result.
     */
    public static <K extends DeepLink.KeyProvider, D extends DeepLink.Payload, T extends DeepLink<K, D>> T resolve( @NonNull K key, @NonNull D payload ) throws MessageException {
        DeepLink link;
        try {
            link = registry.get( key );
            // An unregistered key fails with MessageException whose text uses the key's toString,
            // e.g. an enum constant's name.
            if( link == null ) {
                throw new MessageException( "No deep link found for " + key );
            }
        } catch( ClassCastException e ) {
            throw new MessageException( "No deep link found for " + key );
        }
        link.setPayload( payload );
        return ( T ) link;
    }

    public static <K extends DeepLink.KeyProvider, D extends DeepLink.Payload> void register( @NonNull DeepLink<K, D> deepLink ) {
        // Keyed by the link's own getKey(), so a link is found under the key it was built with.
        registry.put( deepLink.getKey(), deepLink );
    }
}
