/*
 * Stateless function object that requests travel card info from TravelService.
 * TravelApiClient.getTravelCards uses it when the outer API flag is off.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.TravelService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class GetTravelCardsFallbackCall extends Lambda<Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>>> implements Function1<TravelService, Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>>> {
    /**
     * One shared instance suffices because invoke reads no fields.
     */
    public static final GetTravelCardsFallbackCall INSTANCE = new GetTravelCardsFallbackCall();

    public GetTravelCardsFallbackCall() {
        // Arity 1 matches the single service argument of invoke.
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>> invoke(@org.jetbrains.annotations.NotNull TravelService api) {
        return api.getTravelCards();
    }
}
