/*
 * Function object that sends an add-itinerary request to the outer travel service.
 * TravelApiClient.addItinerary builds a new one per call when the outer API flag is on and hands
 * it to ApiFactory.executeAgainstApi.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.OuterTravelService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;

import io.reactivex.rxjava3.core.Single;

public final class AddItineraryCall extends Lambda<Single<PncpayBaseResponse<Void>>> implements Function1<OuterTravelService, Single<PncpayBaseResponse<Void>>> {
    public final PncpayItinerary itinerary;

    public AddItineraryCall(PncpayItinerary pncpayItinerary) {
        super(1);
        this.itinerary = pncpayItinerary;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayBaseResponse<Void>> invoke(@org.jetbrains.annotations.NotNull OuterTravelService api) {
        // The outer service receives the result of getCloneR2s rather than the stored itinerary,
        // unlike AddItineraryFallbackCall.
        PncpayItinerary cloneR2s = PncpayItinerary.getCloneR2s(this.itinerary);
        return api.addItinerary(cloneR2s);
    }
}
