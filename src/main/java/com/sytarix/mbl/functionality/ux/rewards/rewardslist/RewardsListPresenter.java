/*
 * Loads and holds the data behind the rewards offers screen, keeping two page-data copies.
 * currentPageData is set from navigation, and filteredPageData is rebuilt from a location lookup.
 * setUserLocation picks one of three request paths: a cached card, a modern session, or a
 * card-summary lookup. It splits the result into new and active offers and rebuilds
 * merchantOffersByName, which keeps the five nearest locations per merchant. fetchOffer activates
 * an offer and moves it from new to active in both copies and in the merchant map. setPageData
 * must come before fetchOffer or a card-summary lookup, since both read currentPageData; Rx
 * subscriptions collect in one CompositeDisposable that dispose clears.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardslist;

import SelvoFen.Helpers.BitmapUtils;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.rewards.cache.RewardsCacheHolder;
import androidx.core.app.ActivityCompat;
import SelvoFen.customtabs.LocationUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.location3.LocationContract;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rewards4.ActivateOfferRequest;
import SelvoFen.rewards4.RewardsApi;
import SelvoFen.rewards4.RewardsServiceHandler;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.sytarix.mbl.android.module.models.app.model.rewards.RewardsCardSummaryResponse;
import com.sytarix.mbl.android.module.models.app.ux.rewards.rewardslist.RewardsMerchantOfferData;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferMerchantLocation;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardsCardDetails;
import com.sytarix.mbl.android.module.models.rewards.TopNewOffersResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardsLocationResponse;
import com.sytarix.mbl.android.module.rewards.model.TopNewOffersImages;
import com.sytarix.mbl.functionality.model.rewards.RewardOffersPageData;
import com.sytarix.mbl.functionality.model.rewards.payback.TopNewOffersMappedData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class RewardsListPresenter implements RewardsOffersContract.Presenter {

    /**
     * Passed as the distance argument of every rewards location fetch.
     */
    private static final double DEFAULT_DISTANCE = 5d;

    /**
     * getPageData returns currentPageData, while getCurrentPageData and setCurrentPageData work on
     * filteredPageData.
     */
    private RewardOffersPageData   currentPageData, filteredPageData;
    private RewardsOffersContract.View2 view;
    private LocationContract       locationPrompt;

    private RewardsApi                                   rewardsService;
    private CompositeDisposable             disposables = new CompositeDisposable();
    /**
     * Logos are keyed by merchant name; only non-null bitmaps are stored, and no method here
     * clears the cache.
     */
    private HashMap<String, Bitmap>                      bitmapCache = new HashMap<>();
    /**
     * getMerchantOffers hands out this map itself, so callers see later rebuilds and status
     * changes.
     */
    private HashMap<String, List<RewardsMerchantOfferData>> merchantOffersByName = new HashMap<>();
    /**
     * Cached by fetchRewardsForCard after the first qualifying card match, so later location
     * fetches skip the card summary call.
     */
    private RewardsCardDetails rewardsCard;

    public RewardsListPresenter(RewardsOffersContract.View2 view,
                                LocationContract locationPrompt,
                                @NonNull RewardsApi rewardsService) {
        this.view = view;
        this.view.setPresenter(this);
        this.locationPrompt = locationPrompt;
        this.rewardsService = rewardsService;
    }

    @Override
    public RewardOffersPageData getPageData() {
        return currentPageData;
    }

    @Override
    public void loadMerchantLogo(@NonNull RewardsOffersContract.LogoCallback callback,
                                 String merchantName) {

        // A cache hit calls back at once; a miss fetches the merchant's offer images.
        Bitmap cachedBitmap = bitmapCache.get(merchantName);
        if(cachedBitmap != null) {
            callback.onLogoLoaded(cachedBitmap);
        } else {
            disposables.add(rewardsService.fetchOfferImages(merchantName).subscribeWith(
                    new DisposableSingleObserver<TopNewOffersImages>() {

                        @Override
                        public void onSuccess(TopNewOffersImages images) {
                            // Only the first image of the response becomes the logo.
                            Bitmap bitmap = BitmapUtils.toBitmap(images.getOfferImages().get(0).getImage());
                            if(bitmap != null) {
                                // The decoded bitmap is replaced by a mutable ARGB_8888 copy
                                // before it is handed out and cached.
                                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            }
                            // The callback also receives null when decoding fails; since null is
                            // not cached, the next request for that merchant fetches again.
                            callback.onLogoLoaded(bitmap);
                            if(bitmap != null) {
                                bitmapCache.put(merchantName, bitmap);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the error is only logged and the callback is never
                            // called.
                            UndeliverableErrorLogger.logUndeliverable(e);
                        }
                    }));
        }
    }

    @Override
    public void reload() {
        // Without permission, the map view is shown if the user was already asked; otherwise fine
        // location is requested with code 101. With permission but location services off, the
        // settings prompt is shown. When both are granted, nothing happens.
        if(!LocationUtils.hasLocationPermission()) {
            if(AppPreferences.isAskedForLocation()) {
                view.showMapView();
            } else {
                ActivityCompat.requestPermissions(NavigationEngine.getInstance().getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 101);
            }
        } else if(!LocationUtils.isLocationEnabled()){
            locationPrompt.requestLocationSettings();
        }
    }

    @Override
    public void setPageData(RewardOffersPageData pageData) {
        currentPageData = pageData;
    }

    @Override
    public HashMap<String, List<RewardsMerchantOfferData>> getMerchantOffers() {
        return merchantOffersByName;
    }

    @Override
    public void fetchOffer(long offerId, RewardsOffersContract.OfferResponseCallback callback,
                           String flowType) {

        // The request takes the account id and PLK from currentPageData, so setPageData must have
        // run first.
        ActivateOfferRequest request = new ActivateOfferRequest(currentPageData.getAccountId(),
                currentPageData.getPlkNumber(), offerId, "MobileApp", flowType);

        // The offer's card type and contract id, as the offer mappers cached them by offer id.
        String token = RewardsCacheHolder.getCache().getCardType(offerId);
        String key = RewardsCacheHolder.getCache().getContractId(offerId);

        // On success the list is shown again and the activation is applied, which ends by invoking
        // the callback. On failure an error is shown and the callback is not invoked.
        rewardsService.fetchRewardOffer(request, key, token, response -> {
            view.showListView();
            applyOfferActivation(response, offerId, callback);
        }, throwable -> {
            view.showLocationError();
            view.showListView();
        });
    }

    @Override
    public RewardOffersPageData getCurrentPageData() {
        return filteredPageData;
    }

    @Override
    public void setUserLocation(final LatLng userLocation) {
        // The list is hidden while locations load; both the success and error paths show it again.
        view.hideListView();
        DisposableSingleObserver<RewardsLocationResponse> observer = new DisposableSingleObserver<RewardsLocationResponse>() {
            @Override
            public void onSuccess(RewardsLocationResponse rewardsLocationResponse) {
                applyLocationResponse(rewardsLocationResponse, userLocation);
                view.showListView();
            }

            @Override
            public void onError(Throwable throwable) {
                UndeliverableErrorLogger.logUndeliverable(throwable);
                view.centerMap(userLocation != null, userLocation);
                view.setListVisible(false);
                view.showListView();
            }
        };

        // The session's top new offers supply the account id and card type; both are null when
        // none are stored.
        TopNewOffersMappedData topNewOffers = AppSessionState.getInstance().getTopNewOffers();
        TopNewOffersResponse offers = topNewOffers != null ?
                AppSessionState.getInstance().getTopNewOffers().getData() : null;

        // Without a cached card, the session type decides between a direct fetch and a
        // card-summary lookup; with one, its opt-in, PLK and token are reused.
        if(rewardsCard == null) {
            // A modern (gateway) session skips the card summary: locations are fetched with opt-in
            // false and with a null PLK and enrollment token.
            if(SessionStorageKt.getSessionStorage().isModernSession()) {
                disposables.add(new RewardsServiceHandler().fetchRewardsLocations(false, null,
                        offers != null ? offers.accountId() : null,
                        offers != null ? offers.cardType() : null,
                        DEFAULT_DISTANCE,
                        userLocation.longitude,
                        userLocation.latitude,
                        null)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));

            } else {
                // The card summary is fetched first, and flatMap turns it into the matching card's
                // location request.
                this.disposables.add(ApiClient.getInstance().api(MassMarketApi.class)
                        .getRewardsCardSummary()
                        .flatMap(response -> fetchRewardsForCard(offers, userLocation, response))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer));
            }
        } else {
            disposables.add(new RewardsServiceHandler().fetchRewardsLocations(
                    rewardsCard.purchasePaybackOptedIn(),
                    rewardsCard.primaryPLK(),
                    offers != null ? offers.accountId() : null,
                    offers != null ? offers.cardType() : null,
                    DEFAULT_DISTANCE,
                    userLocation.longitude,
                    userLocation.latitude,
                    rewardsCard.enrollmentToken())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
        }

    }

    /**
     * The first card whose primary PLK equals the page's PLK is used only if it is opted in, has
     * an enrollment token and has a non-zero offer count. Example: a matching card with
     * totalOffers 0 is skipped, and the empty response follows.
     */
    private SingleSource<? extends RewardsLocationResponse> fetchRewardsForCard(TopNewOffersResponse offers,
                                                                                final LatLng userLocation,
                                                                                RewardsCardSummaryResponse response)
            throws Throwable {
        if (response != null) {
            for (RewardsCardDetails rewardsCard : response.rewardsCardSummary()) {
                if (currentPageData.getPlkNumber().equals(rewardsCard.primaryPLK())) {
                    if (rewardsCard.purchasePaybackOptedIn() && rewardsCard.enrollmentToken() != null
                            && rewardsCard.totalOffers() != 0) {
                        // The card is cached inside the stream, so it stays cached even if the
                        // location fetch then fails.
                        this.rewardsCard = rewardsCard;
                        return new RewardsServiceHandler().fetchRewardsLocations(
                                rewardsCard.purchasePaybackOptedIn(),
                                rewardsCard.primaryPLK(),
                                offers != null ? offers.accountId() : null,
                                offers != null ? offers.cardType() : null,
                                DEFAULT_DISTANCE,
                                userLocation.longitude,
                                userLocation.latitude,
                                rewardsCard.enrollmentToken());
                    }
                }
            }
        }
        // A response with no offer locations makes applyLocationResponse do nothing, so onSuccess
        // only shows the list, and the map is not centered.
        return Single.just(new RewardsLocationResponse(null));
    }

    private void applyLocationResponse(RewardsLocationResponse rewardsLocationResponse,
                                       LatLng userLocation) {
        // Offers whose status is "NEW" in any letter case count as new; any other status,
        // including null, counts as active.
        if(rewardsLocationResponse != null && rewardsLocationResponse.getOfferLocations() != null) {
            List<RewardOfferResponse> newOffers = new ArrayList<>();
            List<RewardOfferResponse> activeOffers = new ArrayList<>();

            for(RewardOfferResponse offer : rewardsLocationResponse.getOfferLocations()) {
                if("NEW".equalsIgnoreCase(offer.offerStatus())) {
                    newOffers.add(offer);
                } else {
                    activeOffers.add(offer);
                }
            }

            // The filtered page keeps the PLK, account id and name of currentPageData, but its
            // offer lists come only from this response.
            filteredPageData = RewardOffersPageData.create(currentPageData.getPlkNumber(),
                    currentPageData.getAccountId(), newOffers, activeOffers, currentPageData.getDisplayedName());

            // The merchant map is rebuilt from the new filtered data before the map is centered on
            // the user.
            rebuildMerchantOffers();

            view.centerMap(true, userLocation);
            view.setListVisible(false);
        }
    }

    @Override
    public void setCurrentPageData(RewardOffersPageData pageData) {
        // Setting null here lets the fragment's next location fix start a fresh fetch.
        this.filteredPageData = pageData;
    }

    @Override
    public void dispose() {
        // CompositeDisposable.clear disposes the current subscriptions but stays usable for later
        // ones.
        disposables.clear();
    }

    /**
     * Every entry for the offer, one per merchant location, is replaced at its own index by a copy
     * whose status is "ACTIVE". Merchant names with no list are ignored.
     */
    public void markOfferActive(String merchantName, long offerId) {
        Set<String> merchantKeys = merchantOffersByName.keySet();
        if(!merchantKeys.isEmpty()) {
            List<RewardsMerchantOfferData> rewardOffers = merchantOffersByName.get(merchantName);
            if(rewardOffers != null) {
                for (int x = 0; x < rewardOffers.size(); x++) {
                    RewardsMerchantOfferData rewardsMerchantOfferData = rewardOffers.get(x);
                    if(rewardsMerchantOfferData.offerId() == offerId) {
                        int position = rewardOffers.indexOf(rewardsMerchantOfferData);
                        RewardsMerchantOfferData updatedOffer = RewardsMerchantOfferData.create(
                                rewardsMerchantOfferData.offerId(),
                                rewardsMerchantOfferData.imageId(),
                                rewardsMerchantOfferData.merchantName(),
                                rewardsMerchantOfferData.expirationDate(),
                                "ACTIVE",
                                rewardsMerchantOfferData.offerDescription(),
                                rewardsMerchantOfferData.merchantLocation(),
                                rewardsMerchantOfferData.preMessageImpression(),
                                rewardsMerchantOfferData.postMessageImpression());
                        rewardOffers.remove(rewardsMerchantOfferData);
                        rewardOffers.add(position, updatedOffer);
                    }
                }
            }
        }
    }

    private void applyOfferActivation(RewardOfferResponse response, long offerId,
                                      RewardsOffersContract.OfferResponseCallback callback) {
        // The first new offer with this id is removed from currentPageData. The server response is
        // then added to its active list unless an equal entry is already there.
        for(int i = 0; i < currentPageData.getNewRewardOffers().size(); i++) {
            RewardOfferResponse offer = currentPageData.getNewRewardOffers().get(i);
            if(offer.offerId() == offerId) {
                currentPageData.getNewRewardOffers().remove(offer);
                break;
            }
        }
        if(!currentPageData.getActiveRewardOffers().contains(response)) {
            currentPageData.getActiveRewardOffers().add(response);
        }

        if(filteredPageData != null) {
            // In the filtered data, the active copy is built from the filtered entry with status
            // "ACTIVE". The break right after the removal stops the for-each before it would throw
            // ConcurrentModificationException.
            for(RewardOfferResponse offer : filteredPageData.getNewRewardOffers()) {
                if(offer.offerId() == response.offerId()) {
                    filteredPageData.getNewRewardOffers().remove(offer);
                    RewardOfferResponse updatedResponse = RewardOfferResponse.create(
                            offer.offerId(), offer.offerDetailId(), offer.contractId(), offer.cardType(),
                            offer.imageId(), offer.merchantName(), offer.offerDescription(),
                            offer.expirationDate(), offer.offerDate(), "ACTIVE", offer.offerCategory(),
                            offer.preMessageImpression(), offer.postMessageImpression(),
                            offer.merchantLocations());
                    if(!filteredPageData.getActiveRewardOffers().contains(updatedResponse)) {
                        filteredPageData.getActiveRewardOffers().add(updatedResponse);
                    }
                    markOfferActive(updatedResponse.merchantName(), updatedResponse.offerId());
                    break;
                }
            }
        }
        // The callback receives the server response, after both copies and the merchant map are
        // updated.
        callback.onResponse(response);
    }

    /**
     * Requires filteredPageData to be set. The map is rebuilt from scratch, with one entry per
     * merchant location of each new or active offer. Offers with null locations are skipped.
     */
    public void rebuildMerchantOffers() {
        merchantOffersByName.clear();
        List<RewardOfferResponse> filteredOffers = new ArrayList<>();
        filteredOffers.addAll(filteredPageData.getNewRewardOffers());
        filteredOffers.addAll(filteredPageData.getActiveRewardOffers());

        for (RewardOfferResponse offer : filteredOffers) {
            if(offer.merchantLocations() != null) {
                List<RewardsMerchantOfferData> merchantOffers = new ArrayList<>();
                for (RewardOfferMerchantLocation location : offer.merchantLocations()) {
                    RewardsMerchantOfferData merchantData =
                            RewardsMerchantOfferData.create(offer.offerId(), offer.imageId(),
                                    offer.merchantName(), offer.expirationDate(), offer.offerStatus(),
                                    offer.offerDescription(), location, offer.preMessageImpression(),
                                    offer.postMessageImpression());
                    merchantOffers.add(merchantData);
                }

                // Offers sharing a merchant name are merged. Example: two offers with four
                // locations each give eight entries, which are sorted by ascending distance and
                // trimmed to the nearest five.
                List<RewardsMerchantOfferData> merchantList =  merchantOffersByName.get(offer.merchantName());
                if(merchantList != null) {
                    merchantList.addAll(merchantOffers);
                } else {
                    merchantList = merchantOffers;
                }
                // keep only the five nearest locations per merchant
                Collections.sort(merchantList, (offerOne, offerTwo) ->
                        Double.compare(offerOne.merchantLocation().distance(), offerTwo.merchantLocation().distance()));
                if(merchantList.size() > 5) {
                    merchantList = merchantList.subList(0, 5);
                }
                merchantOffersByName.put(offer.merchantName(), merchantList);
            }
        }
    }
}
