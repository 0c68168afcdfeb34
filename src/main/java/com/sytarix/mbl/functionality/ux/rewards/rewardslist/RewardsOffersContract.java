/*
 * Declares the two sides of the rewards offers screen. A Presenter holds page data, offer lists
 * grouped under string keys and the user's location, and it loads logos and offers. A View2 is
 * something the presenter can switch between map and list display. Loaded logos and fetched offers
 * come back through the two callback interfaces rather than as return values.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardslist;

import androidx.annotation.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.sytarix.mbl.android.module.models.app.ux.rewards.rewardslist.RewardsMerchantOfferData;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.functionality.model.rewards.RewardOffersPageData;

import java.util.HashMap;
import java.util.List;

public interface RewardsOffersContract {

    interface LogoCallback {
        /**
         * The logo may be null, so implementations must handle a missing image.
         */
        void onLogoLoaded (@Nullable Bitmap logo);
    }

    interface OfferResponseCallback{
        void onResponse(RewardOfferResponse rewardOfferResponse);
    }

    interface Presenter {
        RewardOffersPageData getPageData ();

        HashMap<String, List<RewardsMerchantOfferData>> getMerchantOffers ();

        void fetchOffer (long offerId, OfferResponseCallback callback, String s);

        void reload ();

        void dispose ();

        RewardOffersPageData getCurrentPageData ();

        void setCurrentPageData (RewardOffersPageData pageData);

        void loadMerchantLogo (RewardsOffersContract.LogoCallback callback, String path);

        void setUserLocation (LatLng userLocation);

        void setPageData (RewardOffersPageData pageData);
    }

    interface View2 extends LoadableView<Presenter>
    {
        void showMapView ();

        void setListVisible (boolean visible);

        void centerMap(boolean isInSearchMode, LatLng searchLocation);

        void showListView ();

        void hideListView ();

        void setCurrentItem (int position);

        void showLocationError ();
    }
}
