/*
 * Lists three shop calls as single-emission RxJava Singles: sending feedback under a correlation
 * id, fetching offer decisions, and loading an offer document from a URL.
 */
package SelvoFen.shop;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.shop.data.dto.OuterDecisionRequest;
import com.sytarix.mbl.android.module.shop.data.dto.OuterDecisionsResponse;
import com.sytarix.mbl.android.module.shop.data.dto.OuterFeedbackRequest;
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.PncAEMResponse;

import io.reactivex.rxjava3.core.Single;

public interface ShopApi {

    /**
     * The result carries only the retrofit status and headers, since its body type is Void.
     */
    @NotNull
    Single<Response<Void>> sendFeedback(@Nullable String correlationId, @Nullable OuterFeedbackRequest outerFeedbackRequest);

    /**
     * The decisions payload stays inside its ResponseDto envelope for the caller to unwrap.
     */
    @NotNull
    Single<ResponseDto<OuterDecisionsResponse>> fetchDecisions(@Nullable String decisionId, @Nullable OuterDecisionRequest outerDecisionRequest);

    @NotNull
    Single<PncAEMResponse> fetchAemOffer(@NotNull String aemOfferUrl);
}
