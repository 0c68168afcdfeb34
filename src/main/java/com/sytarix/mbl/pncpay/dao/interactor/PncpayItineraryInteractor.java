/*
 * Manages travel itineraries: loading, adding or saving, removing, listing travel cards, and
 * fetching the travel notification FAQ. The itinerary and card calls each build a fresh
 * TravelApiClient from the caller's PncpayHttpClient and supplier, while the FAQ call uses the
 * shared client instance. Loaded itineraries are filtered and ordered before they reach
 * subscribers.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import SelvoFen.pncpay8.TravelApiClient;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayFaqList;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;

public class PncpayItineraryInteractor {
    private static PncpayItineraryInteractor interactor;

    public static PncpayItineraryInteractor getInstance() {
        if (interactor == null) {
            interactor = new PncpayItineraryInteractor();
        }
        return interactor;
    }

    /**
     * Drops itineraries for which unExpiredNotifications is false, then orders them by start date.
     * The earlier sort by end date survives as the tie-break because the object sort is stable.
     * Example: two trips starting the same day and ending on the 5th and the 3rd come out with the
     * 3rd first.
     */
    private List<PncpayItinerary> sort(List<PncpayItinerary> itineraries) {
        return Stream.of(itineraries)
                .filter(PncpayItinerary::unExpiredNotifications)
                .sortBy(PncpayItinerary::getEndDate)
                .sortBy(PncpayItinerary::getStartDate)
                .collect(Collectors.toList());
    }

    public Single<PncpayBaseResponse<Void>> addOrEditItinerary(PncpayHttpClient pncpayHttpClient, Supplier<Boolean> isUserCreated, final @NonNull PncpayItinerary request) {
        // TextUtils.isEmpty treats a null id and an empty id alike, so a request without an id is
        // added as new; any other id saves over that itinerary.
        if (TextUtils.isEmpty(request.getItineraryId())){
            return new TravelApiClient(pncpayHttpClient, isUserCreated).addItinerary(request);
        }
        return new TravelApiClient(pncpayHttpClient, isUserCreated).saveItinerary(request.getItineraryId(), request);
    }

    public Completable deleteItinerary(PncpayHttpClient pncpayHttpClient, Supplier<Boolean> isUserCreated, final @NonNull PncpayItinerary request) {
        // The request goes to updateItinerary along with its own id, giving a Completable that
        // carries no response body.
        return new TravelApiClient(pncpayHttpClient, isUserCreated).updateItinerary(request.getItineraryId(), request);
    }

    public Single<List<PncpayItinerary>> getItinerary(PncpayHttpClient pncpayHttpClient, Supplier<Boolean> isUserCreated) {
        // Sorting runs on response.data inside map, so subscribers never see the raw server order.
        return new TravelApiClient(pncpayHttpClient, isUserCreated).getItineraries()
                .map(response -> sort(response.data));
    }

    public Single<List<PncpayTravelCardInfo>> getItineraryCards(PncpayHttpClient pncpayHttpClient, Supplier<Boolean> isUserCreated) {
        // Unwraps the envelope to the travel card list; no filtering or sorting is applied, unlike
        // the itinerary list.
        return new TravelApiClient(pncpayHttpClient, isUserCreated).getTravelCards().map(response -> response.data);
    }

    public Single<PncpayFaqList> getTravelNotificationFaq(String language) {
        // Unlike the other calls, this one takes no client or supplier from the caller and uses
        // the process-wide instance from getHttpClientInstance.
        return PncpayHttpClient.getHttpClientInstance()
                .getPncpayApi()
                .getTravelNotificationFaq(language)
                .map(response -> response.data);
    }
}
