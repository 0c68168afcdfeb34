package SelvoFen.shop;

import SelvoFen.HI.L;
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
 * Passes each call straight to ShopServiceApi with no mapping. Only fetchAemOffer runs L.p on its
 * argument, and the ids and requests of the other calls go through as given.
 */
public final class ShopRepository implements ShopApi {

    @l
    public final SelvoFen.shop2.ShopServiceApi api;

    public ShopRepository(@l SelvoFen.shop2.ShopServiceApi api) {
        L.p(api, "api");
        this.api = api;
    }

    @Override
    @l
    public Single<B<Void>> sendFeedback(@m String id, @m OuterFeedbackRequest request) {
        return api.submitFeedback(id, request);
    }

    @Override
    @l
    public Single<ResponseDto<OuterDecisionsResponse>> fetchDecisions(@m String id, @m OuterDecisionRequest request) {
        return api.getOuterDecisions(id, request);
    }

    @Override
    @l
    public Single<PncAEMResponse> fetchAemOffer(@l String url) {
        L.p(url, "url");
        return api.getAemOffers(url);
    }
}
