package SelvoFen.pncpay8;

import SelvoFen.gM.l;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Travel card, location and itinerary operations, each returned as an Rx Single or Completable.
 */
public interface TravelApi {

    @l
    Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>> getTravelCards();

    @l
    Single<PncpayLocationResponse> getLocation(@l final String feature);

    /**
     * Reports only completion or failure. saveItinerary and addItinerary instead emit a response
     * whose data type is Void.
     */
    @l
    Completable updateItinerary(
            @l final String itineraryId,
            @l final PncpayItinerary itinerary
    );

    @l
    Single<PncpayBaseResponse<Void>> saveItinerary(
            @l final String itineraryId,
            @l final PncpayItinerary itinerary
    );

    @l
    Single<PncpayBaseResponse<Void>> addItinerary(@l final PncpayItinerary itinerary);

    @l
    Single<PncpayBaseResponse<List<PncpayItinerary>>> getItineraries();
}
