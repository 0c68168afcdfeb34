/*
 * Configures the GAM ad view for a large offer and records its promo impression in Adobe
 * Analytics. The page calls configureAd with the view's GAM360View and listener; that listener
 * later calls recordPromoImpression with true once the ad loads, or with false from onAdEvent. The
 * constructor registers the presenter with its view, so creating one is enough to wire the pair.
 */
package com.sytarix.mbl.pncautoloan.ux.largepod;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.ads.AdEventListener;
import SelvoFen.ads.TargetingType;
import SelvoFen.offers.LargeAdOffer;
import SelvoFen.routes.OffersRoute;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.app.gam.GamConstants;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimLocation;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;
import com.sytarix.mbl.gam.GAM360View;

import java.util.HashMap;
import java.util.Map;

/**
 * Wiring up the view for the Large Ad page, including analytics
 *
 */
public class LargeAdPresenter implements LargeAdContract.Presenter {

    /**
     * Prefix of the promo_list value; for promo ID abc the list becomes moba:lp:abc.
     */
    private static final String PROMO_LIST_VAR_DEFAULT = "moba:lp";
    private static final String PROMO_VIEW_VAR = "1";

    public final @NonNull LargeAdContract.View<LargeAdContract.Presenter> view;

    public LargeAdPresenter( @NonNull LargeAdContract.View<LargeAdContract.Presenter> view ) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public boolean cancel() {
        return false;
    }

    @Override
    public void recordPromoImpression( @Nullable final String promoId, boolean isAdShown ) {
        String actualPromoId = promoId;
        // A failed ad replaces any given ID, so a failure always reports moba:lp:dfp-error.
        if (!isAdShown) {
            actualPromoId = "dfp-error";
        }
        // With a shown ad, a null or empty ID sends nothing.
        if (!TextUtils.isEmpty(actualPromoId)) {
            final Map<String, Object> productInfo = new HashMap<>();

            String promoList = PROMO_LIST_VAR_DEFAULT + ":" + actualPromoId;

            productInfo.put("promo_list", promoList);
            productInfo.put("promo_impression", PROMO_VIEW_VAR);

            AdobeAnalytics.trackState(OffersRoute.largePod(productInfo));
        }
    }

    @Override
    public void configureAd( final GAM360View gam360View, final AdEventListener adEventListener, final LargeAdOffer offer ) {
        final CimProposition proposition = offer.getCimProposition();
        final TargetingType targetingType = offer.getTargetingType();

        if ( proposition != null ) {
            proposition.listOfOfferVariableData();
        }

        // Targeting, proposition and location are all set before loadAd, which runs last so the
        // request uses every setting; the one key MyOffersLarge names the location, display slot,
        // DFP position and ad sizes.
        gam360View.setGamType(targetingType);
        gam360View.setCimProposition(proposition);
        gam360View.setCimLocation(CimLocation.create("MyOffersLarge", -1));
        gam360View.setFullScreen(true);
        gam360View.setAutoFillOnLoad(true);

        gam360View.addTargetingParam("pos", "slot1");
        gam360View.addTargetingParam("tile", "1");
        // cid carries the offer's own ID as a targeting value.
        gam360View.addTargetingParam("cid", offer.getOfferId());

        gam360View.setAdDisplayLocation("MyOffersLarge");
        gam360View.setDfpPosition("MyOffersLarge");
        gam360View.setAdSize(GamConstants.getLocationRequestAdSizes("MyOffersLarge"));
        gam360View.setListener(adEventListener);
        // The loading modal set up here is hidden by the view's listener on load or on an ad
        // event.
        view.showLoading();
        gam360View.loadAd();
    }
}
