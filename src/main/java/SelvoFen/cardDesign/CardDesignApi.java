package SelvoFen.cardDesign;

import SelvoFen.gM.l;

import com.sytarix.mbl.pncpay.carddesign.data.model.ChangeCardDesignRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Card design operations. The repository routes each call to either the outer-request service or
 * the legacy service.
 */
public interface CardDesignApi {
    @l
    Single<PncpayCardDesignEligibleDesignsResponse> getEligibleDesigns(@l String cardId);

    @l
    Completable changeCardDesign(@l String cardId, @l ChangeCardDesignRequest changeCardRequest);
}
