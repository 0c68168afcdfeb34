/*
 * Function object that requests location data for a feature string from the outer travel service.
 * TravelApiClient.getLocation builds a new one per call when the outer API flag is on.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.OuterTravelService;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.core.Single;

public final class GetLocationCall extends Lambda<Single<PncpayLocationResponse>> implements Function1<OuterTravelService, Single<PncpayLocationResponse>> {
    public final String feature;

    public GetLocationCall(String feature) {
        super(1);
        this.feature = feature;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayLocationResponse> invoke(@org.jetbrains.annotations.NotNull OuterTravelService api) {
        // Mapping through LocationExtractor drops the wrapper, so subscribers get the location
        // itself or an error.
        return api.getLocation(this.feature).map(LocationExtractor.INSTANCE);
    }
}
