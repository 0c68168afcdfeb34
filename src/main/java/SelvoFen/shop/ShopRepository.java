/*
 * Implements ShopApi by forwarding each call with the same arguments to the shop2 ShopApi service.
 * Each Single is returned as received, with no mapping or scheduling added.
 */
package SelvoFen.shop;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.shop.data.dto.OuterDecisionRequest;
import com.sytarix.mbl.android.module.shop.data.dto.OuterDecisionsResponse;
import com.sytarix.mbl.android.module.shop.data.dto.OuterFeedbackRequest;
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.PncAEMResponse;

import io.reactivex.rxjava3.core.Single;

public final class ShopRepository implements ShopApi {

    @NotNull
    public final SelvoFen.shop2.ShopApi api;

    public ShopRepository(@NotNull SelvoFen.shop2.ShopApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    @NotNull
    public Single<Response<Void>> sendFeedback(@Nullable String id, @Nullable OuterFeedbackRequest request) {
        // The id and the request may be null and are passed on unchecked.
        return api.submitFeedback(id, request);
    }

    @Override
    @NotNull
    public Single<ResponseDto<OuterDecisionsResponse>> fetchDecisions(@Nullable String id, @Nullable OuterDecisionRequest request) {
        // The ResponseDto envelope is handed back as received, so callers must read its data
        // themselves.
        return api.getOuterDecisions(id, request);
    }

    @Override
    @NotNull
    public Single<PncAEMResponse> fetchAemOffer(@NotNull String url) {
        // Only the URL is null-checked, and a null URL throws before the service is called.
        Intrinsics.checkNotNullParameter(url, "url");
        return api.getAemOffers(url);
    }
}
