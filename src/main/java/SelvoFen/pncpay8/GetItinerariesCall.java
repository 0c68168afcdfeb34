/*
 * Stateless function object that asks the outer travel service for the itinerary list.
 * TravelApiClient.getItineraries reuses the single INSTANCE whenever the outer API flag is on.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.OuterTravelService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class GetItinerariesCall extends Lambda<Single<PncpayBaseResponse<List<PncpayItinerary>>>> implements Function1<OuterTravelService, Single<PncpayBaseResponse<List<PncpayItinerary>>>> {
    public static final GetItinerariesCall INSTANCE = new GetItinerariesCall();

    public GetItinerariesCall() {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument, the service.
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayBaseResponse<List<PncpayItinerary>>> invoke(@org.jetbrains.annotations.NotNull OuterTravelService api) {
        return api.getItineraries();
    }
}
