/*
 * Runs the shop screen's offers flow. When the session's opted-in flag is set, onStart calls
 * loadOffers, which fetches targeted offers, stores them in ShopState, clears the flag and tells
 * the view when the "DA" offer is registered. onStop reads those stored offers back and builds the
 * "v12" analytics variable from the DA and PKT statuses. onRefresh chooses between the product
 * list and the error state, and may show the pocket offer tile. The request observer is kept in a
 * field so that onDestroy can dispose it; the remaining methods navigate to pages or open a web
 * page.
 */
package com.sytarix.mbl.functionality.ux.shop.data.legacy.ui;

import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.analytics.ShopEvent;
import SelvoFen.routes.ShopRoute;
import SelvoFen.customtabs.CustomBrowserTabs;
import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.offers.OffersApiService;
import SelvoFen.offers2.OffersUtil;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.api2.ApiClient;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.shop4.ShopState;
import SelvoFen.ads.AdRequestManager;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.shop.account.ShopAccountFilter;
import SelvoFen.pocketoffer.PocketOfferController;

import android.content.Context;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersRequest;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersResponse;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncProduct;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.TargetedOffer;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.pncautoloan.ux.digitaladvisor.DigitalAdvisorPage;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopOffersPresenter implements ShopOffersContract.Presenter {

    /**
     * Fragments joined into "v12". selectParam picks the intro fragment for status "OFFERED" and
     * the registration fragment for any other status. The trailing "||" separates appended
     * fragments.
     */
    public static final String INTRO_PARAM = "dat=intro||";
    public static final String REGISTRATION_PARAM = "dat=regis||";

    /**
     * The pocket offer's matching pair of fragments, chosen by selectParam in the same way.
     */
    public final String pocketInitialParam = "pocket=initial||";
    public final String pocketContinueParam = "pocket=continue||";

    @NonNull
    public final ShopOffersContract.View view;

    /**
     * Each loadOffers call overwrites this field. It is kept so that onDestroy can dispose a
     * request that is still running.
     */
    private DisposableSingleObserver<PncOffersResponse> offersObserver;

    /**
     * The match ignores case. A null accountType gives false because the literal is the receiver,
     * but a null account throws.
     */
    public static boolean isMicroInvesting( Account account ) {
        return isMicroInvestingAccount( account );
    }

    public static boolean isMicroInvestingAccount( Account account ) {
        return "MICRO_INVESTING".equalsIgnoreCase( account.accountType() );
    }

    /**
     * Registers itself with the view so the view can call back into this presenter.
     */
    public ShopOffersPresenter( @NonNull ShopOffersContract.View view ) {
        this.view = view;
        this.view.setPresenter( this );
    }

    @Override
    public void onStart() {
        // onSuccess clears this flag, so later starts skip the fetch until the flag is set again.
        // A failed fetch leaves the flag set, so the next start tries again.
        if ( AppSessionState.getInstance().isOptedIn() ) {
            loadOffers();
        }
    }

    @Override
    public void onStop() {
        // Example: DA status "OFFERED" and PKT status "PENDING" give v12 =
        // "dat=intro||pocket=continue||". With no stored offers the map stays empty and v12 is not
        // sent. If both offers are missing or "NOT_OFFERED", v12 is "".
        Map<String, Object> dynamicVariables = new HashMap<>();

        List<TargetedOffer> targetedOffers = ShopState.getInstance().getTargetedOffers();
        if ( targetedOffers != null && !targetedOffers.isEmpty() ) {
            TargetedOffer daOffer = OffersUtil.findOfferByType( "DA", targetedOffers );
            String daDynamicVariable = "";
            // DA offers marked "NOT_OFFERED" add nothing to the variable.
            if ( daOffer != null && !"NOT_OFFERED".equalsIgnoreCase( daOffer.status() ) ) {
                daDynamicVariable = daDynamicVariable + selectParam( daOffer.status(), INTRO_PARAM, REGISTRATION_PARAM );
            }
            TargetedOffer pocketOffer = OffersUtil.findOfferByType( "PKT", targetedOffers );
            if ( pocketOffer != null && !"NOT_OFFERED".equalsIgnoreCase( pocketOffer.status() ) ) {
                daDynamicVariable = daDynamicVariable + selectParam( pocketOffer.status(), pocketInitialParam, pocketContinueParam );
            }
            dynamicVariables.put( "v12", daDynamicVariable );
        }

        // The state is tracked on every stop, with or without the variable.
        AnalyticsTracker.trackState( ShopRoute.main( dynamicVariables ) );
    }

    @Override
    public void onDestroy() {
        // Setting the field to null makes a repeated onDestroy skip the dispose.
        if ( offersObserver != null ) {
            offersObserver.dispose();
            offersObserver = null;
        }
        AnalyticsTracker.trackAction( ShopEvent.registeredTile( null ) );
    }

    @Override
    public void openMoreProducts( final Context context ) {
        CustomBrowserTabs.openUrl( context, "https://www.bank.example/en/personal-banking.html?lnksrc=moba" );
    }

    @Override
    public void onPocketOfferSelected() {
        NavigationEngine.newAction()
                .pageChange()
                .toPage( PocketOfferController.class )
                .navigate();
    }

    @Override
    public void onRefresh() {
        // Handle the OK and Unavailable Product Data check
        List<PncProduct> products = ShopState.getInstance().getProducts();
        // Products are shown, and offers loaded, when ShopState has products or when
        // AdRequestManager reports paused, even with no products.
        if ( ( products != null && !products.isEmpty() ) || AdRequestManager.getInstance().isPaused() ) {
            view.showProducts();
            view.loadOffers();
        } else {
            view.showErrorState();
        }

        List<Account> accountList = AccountsCacheProvider.getAccountsCache().getAccounts();
        // anyMatch is false for an empty list. getAccounts must return a list, or the stream call
        // throws.
        boolean hasValidAccountsForPocket = accountList.stream().anyMatch( new ShopAccountFilter() );
        boolean pocketOfferEnabled = Feature.MBL_POCKET_OFFER.isEnabled();

        // The pocket tile appears only when no cached account passes ShopAccountFilter and the
        // feature flag is on.
        if ( !hasValidAccountsForPocket && pocketOfferEnabled ) {
            view.showPocketOffer();
        }
    }

    @Override
    public void onLoad() {
        NavigationEngine.newAction()
                .pageChange()
                .toPage( DigitalAdvisorPage.class )
                .navigate();
    }

    /**
     * The comparison ignores case. A null status selects regisParam, because
     * equalsIgnoreCase(null) is false.
     */
    public final String selectParam( String status, String introParam, String regisParam ) {
        String toReturn;
        if ( "OFFERED".equalsIgnoreCase( status ) ) {
            toReturn = introParam;
        } else {
            toReturn = regisParam;
        }

        return toReturn;
    }

    public final void loadOffers() {
        List<String> placementValues = new ArrayList<>();
        // Only the "TARGETED" placement is requested.
        placementValues.add( "TARGETED" );

        // Both callbacks below call dismissDialog, so this loading state is closed on success and
        // on failure.
        view.showLoading();
        offersObserver = ApiClient.getInstance()
                .api( OffersApiService.class )
                .fetchOffers
                        ( "ANDROID_4X",
                                PncOffersRequest.create
                                        ( "Phone",
                                                "Android",
                                                ApplicationAccessor.getApplicationComponent().getAppInfo().getVersionName(),
                                                "MyOffers" ),
                                placementValues )
                .subscribeWith( new DisposableSingleObserver<PncOffersResponse>() {
                    @Override
                    public void onSuccess( PncOffersResponse response ) {
                        view.dismissDialog();
                        AppSessionState.getInstance().setOptedIn( false );
                        List<TargetedOffer> offers = response.targetedOffers();
                        // The list is stored even when null or empty; onStop checks for both.
                        ShopState.getInstance().setTargetedOffers( offers );

                        if ( offers != null && !offers.isEmpty() ) {
                            TargetedOffer daOffer = OffersUtil.findOfferByType( "DA", offers );
                            if ( daOffer != null ) {
                                // onDaRegistered fires only for a DA offer whose status is
                                // "REGISTERED", ignoring case.
                                if ( "REGISTERED".equalsIgnoreCase( daOffer.status() ) ) {
                                    view.onDaRegistered();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError( Throwable e ) {
                        view.dismissDialog();
                        // On failure ShopState keeps its previous offers and the opted-in flag
                        // stays set.
                        UndeliverableErrorLogger.logUndeliverable( e );
                    }
                } );
    }
}
