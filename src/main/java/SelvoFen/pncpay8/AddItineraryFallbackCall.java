/*
 * Function object that TravelApiClient.addItinerary builds when the outer API flag is off. It
 * sends the add-itinerary request to TravelService.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.TravelService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;

import io.reactivex.rxjava3.core.Single;

public final class AddItineraryFallbackCall extends Lambda<Single<PncpayBaseResponse<Void>>> implements Function1<TravelService, Single<PncpayBaseResponse<Void>>> {
    public final PncpayItinerary itinerary;

    public AddItineraryFallbackCall(PncpayItinerary pncpayItinerary) {
        super(1);
        this.itinerary = pncpayItinerary;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayBaseResponse<Void>> invoke(@org.jetbrains.annotations.NotNull TravelService api) {
        // The stored itinerary is passed exactly as captured, with no getCloneR2s step as in
        // AddItineraryCall.
        return api.addItinerary(this.itinerary);
    }
}
