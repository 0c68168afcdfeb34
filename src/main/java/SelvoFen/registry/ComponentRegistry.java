/*
 * Registers one feature area's plugins and pages with PluginRegistry in a single pass. The static
 * init method delegates to the Companion singleton's registerAll. registerAll first pairs host
 * classes with plugin classes through two-argument SoftPluginRegistration entries. It then lists
 * page, fragment and other classes on their own through single-class SelfPluginRegistration
 * entries, all in source order.
 */
package SelvoFen.registry;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.Plugins.SoftPluginRegistration;
import androidx.annotation.NonNull;
import SelvoFen.features.ActivityFeature;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;
import SelvoFen.zelle.recipient.ZelleSelectRecipientFragment;
import com.sytarix.mbl.functionality.ux.pay.actions.PayActions;
import com.sytarix.mbl.functionality.ux.transfer.actions.TransferMenuActions;
import SelvoFen.zellehub.ZelleActivityPlugin;
import SelvoFen.zelle10.ZelleContextualAction;
import SelvoFen.zelle10.ZelleHelpItem;
import SelvoFen.zelle10.ZelleHubFeature;

/**
 * Holds no state of its own; every registration goes through the static companion.
 */
public final class ComponentRegistry {
    /**
     * Created once at class load through the marker constructor, which is given null.
     */
    @NonNull
    public static final Companion companion = new Companion(null);

    /**
     * Entry point that runs every registration below by way of the companion.
     */
    @JvmStatic
    public static final void init() {
        companion.registerAll();
    }

    public final void initialize() {
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Each call registers every entry in the order written; a soft registration pairs its
         * first class with its second, and a self registration names one class alone.
         */
        @JvmStatic
        public final void registerAll() {
            // The only pairing whose first class is ActivityFeature; it attaches the activity
            // plugin class.
            PluginRegistry.register(new SoftPluginRegistration(ActivityFeature.class, ZelleActivityPlugin.class));
            // The Zelle contextual action is paired with both the transfer page's and the pay
            // page's action bars, so a change to it reaches both pages.
            PluginRegistry.register(new SoftPluginRegistration(TransferMenuActions.class, ZelleContextualAction.class));
            PluginRegistry.register(new SoftPluginRegistration(PayActions.class, ZelleContextualAction.class));
            // ZelleHubFeature gets three pairings: the hub's help item, the accounts nav item and the
            // transfer menu item. Removing one leaves the other two in place.
            PluginRegistry.register(new SoftPluginRegistration(ZelleHubFeature.class, ZelleHelpItem.class));
            PluginRegistry.register(new SoftPluginRegistration(ZelleHubFeature.class, SelvoFen.navitems.AccountsNavItem.class));
            PluginRegistry.register(new SoftPluginRegistration(ZelleHubFeature.class, SelvoFen.menu.TransferMenuItem.class));
            // The main vertical menu's Zelle item (navigation level 7), after the items ComponentRegistrar pairs with MenuItemBase.
            PluginRegistry.register(new SoftPluginRegistration(SelvoFen.navigation4.MenuItemBase.class, SelvoFen.zelle10.ZelleVerticalMenuItem.class));

            // Register activity controllers
            PluginRegistry.register(new SelfPluginRegistration(com.sytarix.mbl.functionality.ux.zelle.features.activity.ZelleActivityFragment.class));
            // The search fragment follows the activity fragment; from here to the end of the
            // method each class is registered with no paired host class.
            PluginRegistry.register(new SelfPluginRegistration(com.sytarix.mbl.functionality.ux.zelle.features.activity.ZelleActivitySearchFragment.class));

            // The rest of the single-class entries come from several packages and are listed in no
            // grouping the code enforces.
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.addrecipient.AddRecipientFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.add.ZelleAddNewPhoneFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.confirmation.ZelleConfirmationFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.ZelleSplit.SplitConfirmationFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(ZelleSelectRecipientFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(com.sytarix.mbl.functionality.ux.zelle.features.enroll.confirmation.ZelleEnrollmentConfirmationPage.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle3.ZelleEnterAmountPageController.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle15.ZelleHubFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.activitysearch.ActivitySearchFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.landing.ZelleLandingFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.preferences2.PreferredAccountsFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.preferences3.ZellePreferencesFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(ZellePreferenceFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelleterms.ZelleTermsFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zellePreferredToken.ZellePreferredTokenFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle7.ZelleProcessFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.review.ZelleReviewFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(com.sytarix.mbl.functionality.ux.zelle.features.transaction.review.split.ZelleSplitReviewPage.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.selectaccount.ZelleSelectAccountFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelleEmailSelect.ZelleEmailSelectFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.phoneselect.PhoneSelectFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(ZelleSelectRecipientFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.qrscan.ZelleQrPage.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.qrintro.QrCodeIntroFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(com.sytarix.mbl.functionality.ux.zelle.features.transaction.stepup.ZelleStepUpPage.class));
            PluginRegistry.register(new SelfPluginRegistration(com.sytarix.mbl.functionality.ux.zelle.features.terms.ZelleTermsPage.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.onboarding.ZelleEnrollmentTutorialPageController.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.verification.VerifyEmailPage.class));
            PluginRegistry.register(new SelfPluginRegistration(com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify.CardActionPresenterImpl.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.qrscan.QrCodePage.class));
            PluginRegistry.register(new SelfPluginRegistration(com.sytarix.mbl.functionality.ux.zelle.features.transaction.creategroups.CreateGroupReviewFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zellepromo.ZellePromoScreen.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zellepromo.ZellePromoScreen.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelleRules.ZelleRulesDisclosuresFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zellePreferredToken.ZellePreferredTokenFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zelle.ZelleContactsNotificationFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.zellePreferredToken.ZellePreferredTokenFragment.class));
            // The last entry comes from the webview package; once it is registered, registerAll
            // returns with no result.
            PluginRegistry.register(new SelfPluginRegistration(SelvoFen.webview3.PncWebPageClient.class));
        }

        /**
         * The marker argument is ignored and only the no-argument constructor runs, which is how
         * the static companion field gets built.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
