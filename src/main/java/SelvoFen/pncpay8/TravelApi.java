/*
 * Contract for travel card, location and itinerary requests, each answered by an RxJava Single or,
 * for updates, a Completable. TravelApiClient implements it by routing each request to one of two
 * service interfaces.
 */
package SelvoFen.pncpay8;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface TravelApi {

    @NotNull
    Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>> getTravelCards();

    @NotNull
    Single<PncpayLocationResponse> getLocation(@NotNull final String feature);

    /**
     * Signals only completion or failure and carries no response body.
     */
    @NotNull
    Completable updateItinerary(
            @NotNull final String itineraryId,
            @NotNull final PncpayItinerary itinerary
    );

    @NotNull
    Single<PncpayBaseResponse<Void>> saveItinerary(
            @NotNull final String itineraryId,
            @NotNull final PncpayItinerary itinerary
    );

    @NotNull
    Single<PncpayBaseResponse<Void>> addItinerary(@NotNull final PncpayItinerary itinerary);

    @NotNull
    Single<PncpayBaseResponse<List<PncpayItinerary>>> getItineraries();
}
