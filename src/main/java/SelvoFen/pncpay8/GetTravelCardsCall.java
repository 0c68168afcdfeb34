/*
 * Stateless function object that fetches travel card info from the outer travel service.
 * TravelApiClient.getTravelCards passes the shared INSTANCE to ApiFactory when the outer API flag
 * is on.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.travelservice.OuterTravelService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class GetTravelCardsCall extends Lambda<Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>>> implements Function1<OuterTravelService, Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>>> {
    public static final GetTravelCardsCall INSTANCE = new GetTravelCardsCall();

    public GetTravelCardsCall() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayBaseResponse<List<PncpayTravelCardInfo>>> invoke(@org.jetbrains.annotations.NotNull OuterTravelService api) {
        // No mapping is applied, so the card list stays inside the base response.
        return api.getTravelCards();
    }
}
