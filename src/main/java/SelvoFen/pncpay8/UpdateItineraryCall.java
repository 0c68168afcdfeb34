/*
 * Function object that updates an itinerary by id through the outer travel service.
 * TravelApiClient.updateItinerary makes a new one per call when the outer API flag is on.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.OuterTravelService;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;

import io.reactivex.rxjava3.core.Completable;

public final class UpdateItineraryCall extends Lambda<Completable> implements Function1<OuterTravelService, Completable> {
    public final String itineraryId;
    public final PncpayItinerary itinerary;

    public UpdateItineraryCall(String itineraryId, PncpayItinerary pncpayItinerary) {
        super(1);
        this.itineraryId = itineraryId;
        this.itinerary = pncpayItinerary;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Completable invoke(@org.jetbrains.annotations.NotNull OuterTravelService api) {
        String id = this.itineraryId;
        // As in the add and save calls, the outer service gets the getCloneR2s result rather than
        // the stored itinerary.
        PncpayItinerary cloneR2s = PncpayItinerary.getCloneR2s(this.itinerary);
        return api.updateItinerary(id, cloneR2s);
    }
}
