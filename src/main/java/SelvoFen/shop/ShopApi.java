package SelvoFen.shop;

import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.nM.B;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.shop.data.dto.OuterDecisionRequest;
import com.sytarix.mbl.android.module.shop.data.dto.OuterDecisionsResponse;
import com.sytarix.mbl.android.module.shop.data.dto.OuterFeedbackRequest;
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.PncAEMResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Shop calls. Feedback returns only the raw response wrapper, decisions keep their ResponseDto
 * envelope, and the offer is loaded from a full URL.
 */
public interface ShopApi {

    @l
    Single<B<Void>> sendFeedback(@m String correlationId, @m OuterFeedbackRequest outerFeedbackRequest);

    @l
    Single<ResponseDto<OuterDecisionsResponse>> fetchDecisions(@m String decisionId, @m OuterDecisionRequest outerDecisionRequest);

    @l
    Single<PncAEMResponse> fetchAemOffer(@l String aemOfferUrl);
}
