/*
 * Function object that TravelApiClient.saveItinerary builds when the outer API flag is off. It
 * saves the itinerary under its id through TravelService.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.TravelService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;

import io.reactivex.rxjava3.core.Single;

public final class SaveItineraryFallbackCall extends Lambda<Single<PncpayBaseResponse<Void>>> implements Function1<TravelService, Single<PncpayBaseResponse<Void>>> {
    public final String itineraryId;
    public final PncpayItinerary itinerary;

    public SaveItineraryFallbackCall(String itineraryId, PncpayItinerary pncpayItinerary) {
        // Arity 1 matches the single service argument of invoke.
        super(1);
        this.itineraryId = itineraryId;
        this.itinerary = pncpayItinerary;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayBaseResponse<Void>> invoke(@org.jetbrains.annotations.NotNull TravelService api) {
        // The id and the itinerary are both forwarded exactly as captured at construction, with no
        // getCloneR2s step.
        return api.saveItinerary(this.itineraryId, this.itinerary);
    }
}
