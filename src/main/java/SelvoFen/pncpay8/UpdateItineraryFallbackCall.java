/*
 * Function object that TravelApiClient.updateItinerary uses when the outer API flag is off. It
 * updates the itinerary by id on TravelService.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.TravelService;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;

import io.reactivex.rxjava3.core.Completable;

public final class UpdateItineraryFallbackCall extends Lambda<Completable> implements Function1<TravelService, Completable> {
    public final String itineraryId;
    public final PncpayItinerary itinerary;

    public UpdateItineraryFallbackCall(String itineraryId, PncpayItinerary pncpayItinerary) {
        super(1);
        this.itineraryId = itineraryId;
        this.itinerary = pncpayItinerary;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Completable invoke(@org.jetbrains.annotations.NotNull TravelService api) {
        // Unlike UpdateItineraryCall, the itinerary is sent without a getCloneR2s step, and the
        // Completable carries no body.
        return api.updateItinerary(this.itineraryId, this.itinerary);
    }
}
