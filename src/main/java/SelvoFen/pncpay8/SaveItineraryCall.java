/*
 * Function object that saves an itinerary under the given id through the outer travel service.
 * TravelApiClient.saveItinerary creates one per call when the outer API flag is on.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.OuterTravelService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;

import io.reactivex.rxjava3.core.Single;

public final class SaveItineraryCall extends Lambda<Single<PncpayBaseResponse<Void>>> implements Function1<OuterTravelService, Single<PncpayBaseResponse<Void>>> {
    public final String itineraryId;
    public final PncpayItinerary itinerary;

    public SaveItineraryCall(String itineraryId, PncpayItinerary pncpayItinerary) {
        super(1);
        this.itineraryId = itineraryId;
        this.itinerary = pncpayItinerary;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayBaseResponse<Void>> invoke(@org.jetbrains.annotations.NotNull OuterTravelService api) {
        String id = this.itineraryId;
        // The id passes through unchanged, but the outer service gets the getCloneR2s result of
        // the itinerary; SaveItineraryFallbackCall skips that step.
        PncpayItinerary cloneR2s = PncpayItinerary.getCloneR2s(this.itinerary);
        return api.saveItinerary(id, cloneR2s);
    }
}
