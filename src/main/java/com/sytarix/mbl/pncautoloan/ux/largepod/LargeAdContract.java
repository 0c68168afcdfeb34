package com.sytarix.mbl.pncautoloan.ux.largepod;

import androidx.annotation.Nullable;
import SelvoFen.ads.AdEventListener;
import SelvoFen.offers.LargeAdOffer;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.gam.GAM360View;

/**
 * Defines the data and view functionality associated with the GAM Large Ad banner.
 *
 */
public interface LargeAdContract  {

    interface Presenter {

        /**
         * promoId may be null. isAdShown false means the ad failed to load.
         */
        void recordPromoImpression( @Nullable String promoId, boolean isAdShown );

        /**
         * @param gam360View view that shows the ad
         * @param adEventListener ad event listener
         * @param offer offer data
         */
        void configureAd(final GAM360View gam360View, final AdEventListener adEventListener, final LargeAdOffer offer);

        /**
         * Implementations may return false when there is nothing to cancel.
         */
        boolean cancel();
    }

    /**
     * T is bound to Presenter so setPresenter accepts only presenter types.
     */
    interface View<T extends Presenter> extends LoadableView<T> {

        /**
         * Hide the loading modal
         */
        void hideLoading();

        /**
         * Show the loading modal
         */
        void showLoading();

        /**
         * @return The cim event listener
         */
        AdEventListener getCimEventListener();

        /**
         * @return The GAM360View component.
         */
        GAM360View getGam360View();

        /**
         * Reports loading state separately from the loading modal.
         */
        boolean isLoading();

        /**
         * Refresh Ad banner.
         */
        void refreshAd();
    }
}
