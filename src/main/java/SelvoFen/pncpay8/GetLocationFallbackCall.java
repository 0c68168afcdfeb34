/*
 * Function object that TravelApiClient.getLocation builds when the outer API flag is off. It asks
 * TravelService for the location tied to the feature string.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.TravelService;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.core.Single;

public final class GetLocationFallbackCall extends Lambda<Single<PncpayLocationResponse>> implements Function1<TravelService, Single<PncpayLocationResponse>> {
    public final String feature;

    public GetLocationFallbackCall(String feature) {
        super(1);
        this.feature = feature;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayLocationResponse> invoke(@org.jetbrains.annotations.NotNull TravelService api) {
        // FallbackLocationExtractor unwraps the reply the same way, failing the Single if its data
        // is null.
        return api.getLocation(this.feature).map(FallbackLocationExtractor.INSTANCE);
    }
}
