/*
 * Stateless function object that fetches the itinerary list from TravelService.
 * TravelApiClient.getItineraries uses its shared INSTANCE when the outer API flag is off.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.TravelService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class GetItinerariesFallbackCall extends Lambda<Single<PncpayBaseResponse<List<PncpayItinerary>>>> implements Function1<TravelService, Single<PncpayBaseResponse<List<PncpayItinerary>>>> {
    /**
     * Since invoke reads no fields, one instance can serve every request.
     */
    public static final GetItinerariesFallbackCall INSTANCE = new GetItinerariesFallbackCall();

    public GetItinerariesFallbackCall() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayBaseResponse<List<PncpayItinerary>>> invoke(@org.jetbrains.annotations.NotNull TravelService api) {
        // The reply is returned unmapped, still inside the base response wrapper.
        return api.getItineraries();
    }
}
