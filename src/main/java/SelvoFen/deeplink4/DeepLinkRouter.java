/*
 * Maps deep-link URIs on a single host to in-app screens and dialogs. The static URI_MATCHER turns
 * each known path into an integer route id. createDefaultRouter fills a router with UriRoute
 * objects, each binding one id to an action. handle then runs the action of every registered route
 * whose id equals the matcher's result for the URI. Most actions build a forward NavigationEngine
 * action with a page class and a hub-module number and navigate at once; the others show dialogs,
 * open app settings, or wait on offers loading. The static fields activeDialog and
 * currentTransferType carry state from an action to code that reads it later.
 */
package SelvoFen.deeplink4;

import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.cardfree.ui.CardFreeAtmCardsPage;
import SelvoFen.controlhub.ControlHubFragment;
import SelvoFen.controlhub.ControlHubProfileFragment;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpcenter.HelpCenterFragment;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.offers2.OffersUtil;
import SelvoFen.rewards7.RewardsFragment;
import SelvoFen.shopoffers.ShopProductsFragment;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle.landing.ZelleLandingFragment;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopPNCPageController;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DeepLinkRouter implements UriHandler {
    public static final String HOST = "mobile-app.example";
    /**
     * Route ids are the codes URI_MATCHER returns for a path and the ids UriRoute compares
     * against; several are also reused as hub-module numbers in the navigation methods below.
     */
    public static final int ROUTE_ACCOUNTS = 1;
    public static final int ROUTE_CARDS = 2;
    public static final int ROUTE_TRANSFER = 3;
    public static final int ROUTE_BILLPAY = 4;
    public static final int ROUTE_DEPOSIT = 5;
    public static final int ROUTE_ZELLE = 6;
    public static final int ROUTE_HELP_CENTER = 7;
    public static final int ROUTE_ATM_ACCESS = 8;
    public static final int ROUTE_REWARDS = 9;
    public static final int ROUTE_SETTINGS = 10;
    public static final int ROUTE_OFFERS = 11;
    public static final int ROUTE_CONTROL_HUB = 12;
    public static final int ROUTE_EXTERNAL_TRANSFER = 13;
    public static final int ROUTE_ZELLE_HELP = 14;
    public static final int ROUTE_MINIMIZE = 15;
    public static final int ROUTE_MICROPHONE_SETTINGS = 16;
    public static final int ROUTE_DEPOSIT_HELP = 17;
    public static final String DEPOSIT_HELP_PATH = "mbldeposithelp";
    public static final String ZELLE_HELP_PATH = "mblzellehelp";
    /**
     * Set only by showDepositHelpDialog and read by dismissHelpDialog; it stays null until a
     * deposit help dialog has been built.
     */
    public static GenericDialog activeDialog = null;

    /**
     * Written by the two transfer-opening actions just before they navigate and read through
     * getTransferType; null until one of them has run.
     */
    public static TransferType currentTransferType;

    /**
     * Paths match exactly, so /mbl/transfer and /mbl/transfer/external yield different ids; any
     * other host or path yields NO_MATCH (-1).
     */
    public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Registration runs once when the class loads, before any router instance exists, so every
        // matches call sees the full table.
        URI_MATCHER.addURI(HOST, "/mbl/accounts", ROUTE_ACCOUNTS);
        URI_MATCHER.addURI(HOST, "/mbl/cards", ROUTE_CARDS);
        URI_MATCHER.addURI(HOST, "/mbl/transfer", ROUTE_TRANSFER);
        URI_MATCHER.addURI(HOST, "/mbl/billpay", ROUTE_BILLPAY);
        URI_MATCHER.addURI(HOST, "/mbl/deposit", ROUTE_DEPOSIT);
        URI_MATCHER.addURI(HOST, "/mbl/zelle", ROUTE_ZELLE);
        URI_MATCHER.addURI(HOST, "/mbl/helpcenter", ROUTE_HELP_CENTER);
        URI_MATCHER.addURI(HOST, "/mbl/atmaccess", ROUTE_ATM_ACCESS);
        URI_MATCHER.addURI(HOST, "/mbl/rewards", ROUTE_REWARDS);
        URI_MATCHER.addURI(HOST, "/mbl/settings", ROUTE_SETTINGS);
        URI_MATCHER.addURI(HOST, "/mbl/offers", ROUTE_OFFERS);
        URI_MATCHER.addURI(HOST, "/mbl/controlhub", ROUTE_CONTROL_HUB);
        URI_MATCHER.addURI(HOST, "/mbl/transfer/external", ROUTE_EXTERNAL_TRANSFER);
        URI_MATCHER.addURI(HOST, "/mbl/zelle/help", ROUTE_ZELLE_HELP);
        // This path is registered, but createDefaultRouter binds no action to ROUTE_MINIMIZE, so
        // such a URI matches yet handle does nothing for it.
        URI_MATCHER.addURI(HOST, "/mbl/minimize", ROUTE_MINIMIZE);
        URI_MATCHER.addURI(HOST, "/mbl/settings/microphone", ROUTE_MICROPHONE_SETTINGS);
        URI_MATCHER.addURI(HOST, "/mbl/deposit/help", ROUTE_DEPOSIT_HELP);
    }

    /**
     * Being a HashSet, handlers run in no fixed order and re-adding the same object is ignored;
     * UriRoute does not override equals, so distinct UriRoute objects with the same id are all
     * kept.
     */
    public Set<UriHandler> handlers = new HashSet<>();

    /**
     * ROUTE_OFFERS is bound twice, so an offers URI runs both navigateToOffers and
     * prepareZelleNavigation, in no set order. Bindings do not line up by name: for example
     * ROUTE_BILLPAY (4) runs navigateToDeposit, which opens BillPayFragment with hub module 5.
     */
    public static DeepLinkRouter createDefaultRouter() {
        return new DeepLinkRouter()
                .addHandler(new UriRoute(ROUTE_ACCOUNTS, (context) -> navigateToAccounts(context)))
                .addHandler(new UriRoute(ROUTE_CARDS, PncpayEnrollmentHelper::launchEnrollment))
                .addHandler(new UriRoute(ROUTE_TRANSFER, (context) -> openPncTransfers(context)))
                .addHandler(new UriRoute(ROUTE_BILLPAY, (context) -> navigateToDeposit(context)))
                .addHandler(new UriRoute(ROUTE_DEPOSIT, (context) -> navigateToTransfers(context)))
                .addHandler(new UriRoute(ROUTE_ZELLE, (context) -> navigateToHelpCenter(context)))
                .addHandler(new UriRoute(ROUTE_HELP_CENTER, (context) -> navigateToAtmAccess(context)))
                .addHandler(new UriRoute(ROUTE_ATM_ACCESS, (context) -> navigateToRewards(context)))
                .addHandler(new UriRoute(ROUTE_REWARDS, (context) -> navigateToAtmAccessPage(context)))
                .addHandler(new UriRoute(ROUTE_SETTINGS, (context) -> navigateToSettings(context)))
                .addHandler(new UriRoute(ROUTE_OFFERS, DeepLinkRouter::navigateToOffers))
                .addHandler(new UriRoute(ROUTE_OFFERS, DeepLinkRouter::prepareZelleNavigation))
                .addHandler(new UriRoute(ROUTE_CONTROL_HUB, DeepLinkRouter::navigateToCards))
                .addHandler(new UriRoute(ROUTE_EXTERNAL_TRANSFER, DeepLinkRouter::openExternalTransfers))
                .addHandler(new UriRoute(ROUTE_ZELLE_HELP, DeepLinkRouter::showZelleHelpDialog))
                .addHandler(new UriRoute(ROUTE_MICROPHONE_SETTINGS, DeepLinkRouter::openMicrophoneSettings))
                .addHandler(new UriRoute(ROUTE_DEPOSIT_HELP, DeepLinkRouter::showDepositHelpDialog));
    }

    /**
     * Every UriRoute resolves its id through this one static table, so all routers share the same
     * mapping.
     */
    public static UriMatcher getUriMatcher() {
        return URI_MATCHER;
    }

    public static TransferType getTransferType() {
        return currentTransferType;
    }

    /**
     * Each navigation method below builds a fresh forward action with a target page class and
     * hub-module number, then calls navigate immediately. This one is bound to route 1 and passes
     * hub module 1.
     */
    public static void navigateToAccounts(Context context) {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(AccountsSummaryFragment.class)
                .withHubModule(ROUTE_ACCOUNTS)
                .navigate();
    }

    /**
     * Bound to route 6 in createDefaultRouter; passes hub module 7.
     */
    public static void navigateToHelpCenter(Context context) {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ZelleLandingFragment.class)
                .withHubModule(ROUTE_HELP_CENTER)
                .navigate();
    }

    /**
     * Bound to route 4; targets BillPayFragment with hub module 5.
     */
    public static void navigateToDeposit(Context context) {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(BillPayFragment.class)
                .withHubModule(ROUTE_DEPOSIT)
                .navigate();
    }

    /**
     * Bound to route 7; targets HelpCenterFragment with hub module 8.
     */
    public static void navigateToAtmAccess(Context context) {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(HelpCenterFragment.class)
                .withHubModule(ROUTE_ATM_ACCESS)
                .navigate();
    }

    /**
     * Bound to route 5; targets DepositPage with hub module 3.
     */
    public static void navigateToTransfers(Context context) {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(DepositPage.class)
                .withHubModule(ROUTE_TRANSFER)
                .navigate();
    }

    /**
     * Bound to route 8; the only action here that passes page data, a map with internal_link_type
     * set to main-nav, wrapped in a NavigationContext; hub module 9.
     */
    public static void navigateToRewards(Context context) {
        Map<String, Object> pageData = new HashMap<>();
        pageData.put("internal_link_type", "main-nav");
        NavigationContext navContext = NavigationContext.create(pageData);
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(CardFreeAtmCardsPage.class)
                .withPageData(navContext)
                .withHubModule(ROUTE_REWARDS)
                .navigate();
    }

    /**
     * Bound to route 9; targets RewardsFragment with hub module 8.
     */
    public static void navigateToAtmAccessPage(Context context) {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(RewardsFragment.class)
                .withHubModule(ROUTE_ATM_ACCESS)
                .navigate();
    }

    /**
     * Bound to route 10; hub module 8 is shared with navigateToCards and navigateToAtmAccessPage.
     */
    public static void navigateToSettings(Context context) {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ControlHubProfileFragment.class)
                .withHubModule(ROUTE_ATM_ACCESS)
                .navigate();
    }

    /**
     * Bound to ROUTE_CONTROL_HUB (12); targets ControlHubFragment with hub module 8.
     */
    public static void navigateToCards(Context context) {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ControlHubFragment.class)
                .withHubModule(ROUTE_ATM_ACCESS)
                .navigate();
    }

    /**
     * Navigation is deferred. The action is built now, but navigate is handed to
     * OffersUtil.loadOffers as a callback, so the screen opens only when that call invokes it, and
     * never if it does not.
     */
    public static void navigateToOffers(Context context) {
       NavigationEngine.NavigationAction action = NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ShopPNCPageController.class)
                .withHubModule(ROUTE_ACCOUNTS);
       OffersUtil.loadOffers("MyOffers", action::navigate);
    }

    // Builds the action without navigating.
    public static void prepareZelleNavigation(Context context) {
        // Bound to ROUTE_OFFERS alongside navigateToOffers; the built action is dropped when the
        // method returns.
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ShopProductsFragment.class)
                .withHubModule(ROUTE_ACCOUNTS);
    }

    /**
     * The transfer type is set before navigate, so getTransferType already reports this route's
     * type when the landing page opens. The two transfer actions share the page class and hub
     * module 4 and differ only in this value.
     */
    public static void openPncTransfers(Context context) {
        currentTransferType = TransferType.PNC_TRANSFERS;
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(TransferLandingFragment.class)
                .withHubModule(4)
                .navigate();
    }

    public static void openExternalTransfers(Context context) {
        currentTransferType = TransferType.EXTERNAL_TRANSFERS;
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(TransferLandingFragment.class)
                .withHubModule(4)
                .navigate();
    }

    /**
     * Goes through the shared builder with the dialog's own dismiss as the close action, so
     * activeDialog is not touched.
     */
    public static void showZelleHelpDialog(final Context context) {
        showHelpDialog(context, R.string.zelle_help_formatted_title, R.string.zelle_help_text, GenericDialog::dismiss);
    }

    /**
     * Unlike showHelpDialog, this builder gets an asset URL as its message rather than a string
     * resource and keeps the builder's default cancel settings. The result is stored in
     * activeDialog, which the close action dismissHelpDialog relies on.
     */
    public static void showDepositHelpDialog(Context context) {
        activeDialog = new GenericDialog.Builder(context)
                .setTitleRes(R.string.deposit_help)
                .setMessage(getDepositHelpUrl())
                .setContentType(1)
                .setPositiveButton(R.string.close, DeepLinkRouter::dismissHelpDialog)
                .build();
    }

    /**
     * The user can leave this dialog only through the close button, since both back-press cancel
     * and outside touches are turned off. The built dialog is not stored anywhere.
     */
    public static void showHelpDialog(final Context context, int titleResId, int messageResId, GenericDialog.PositiveButtonListener onPositiveClickListener) {
        new GenericDialog.Builder(context)
                .setTitleRes(titleResId)
                .setMessageRes(messageResId)
                .setContentType(1)
                .setPositiveButton(R.string.close, onPositiveClickListener)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    /**
     * Ignores its argument and dismisses activeDialog, so it throws NullPointerException if no
     * deposit help dialog has been built yet.
     */
    public static void dismissHelpDialog(final GenericDialog dialog){
        activeDialog.dismiss();
    }

    /**
     * Does nothing when the navigation engine has no current activity; otherwise passes that
     * activity and -1 to openAppSettings.
     */
    public static void openMicrophoneSettings(Context context) {
        if (NavigationEngine.getInstance().getActivity() != null) {
            PhoneUtils.openAppSettings(NavigationEngine.getInstance().getActivity(), -1);
        }
    }

    /**
     * Picks the Spanish asset page when the default locale is Spanish and the English page in
     * every other case.
     */
    public static String getDepositHelpUrl() {
        if (LocaleUtils.isSpanishDefault()) {
            return "file:///android_asset/depositshelp/deposits_help_es.html";
        } else {
            return "file:///android_asset/depositshelp/deposits_help_en.html";
        }
    }

    @Override
    public boolean matches(@NonNull Uri uri) {
        // True for any registered path, including one with no bound action, so a true result does
        // not guarantee handle will act.
        return URI_MATCHER.match(uri) != UriMatcher.NO_MATCH;
    }

    @Override
    public void handle(@NonNull Context context, @NonNull Uri uri) {
        // Every matching handler runs, not just the first, so a route bound twice triggers both
        // actions; with no match nothing happens and no error is raised.
        for (UriHandler handler : handlers) {
            if (handler.matches(uri)) {
                handler.handle(context, uri);
            }
        }
    }

    /**
     * Returns this so calls can be chained, as createDefaultRouter does.
     */
    public DeepLinkRouter addHandler(UriHandler handler) {
        handlers.add(handler);
        return this;
    }

    /**
     * With no equals override on UriRoute, removal works only when given the very instance that
     * was added.
     */
    public DeepLinkRouter removeHandler(UriHandler handler) {
        handlers.remove(handler);
        return this;
    }

    /**
     * Binds one route id to an action; the URI is not forwarded to the action, so only which path
     * matched affects the result.
     */
    public static class UriRoute implements UriHandler {
        public final RouteAction action;
        public final int routeId;

        public UriRoute(int routeId, RouteAction action) {
            this.routeId = routeId;
            this.action = action;
        }

        @Override
        public boolean matches(@NonNull Uri uri) {
            // Re-resolves the URI through the shared matcher on each call and compares the result
            // to this route's id.
            return DeepLinkRouter.getUriMatcher().match(uri) == routeId;
        }

        @Override
        public void handle(@NonNull Context context, @NonNull Uri uri) {
            this.action.run(context);
        }
    }

    /**
     * Receives only the context, never the URI or its parameters.
     */
    public interface RouteAction {
        void run(Context context);
    }

    public enum TransferType {
        PNC_TRANSFERS,
        EXTERNAL_TRANSFERS
    }
}
