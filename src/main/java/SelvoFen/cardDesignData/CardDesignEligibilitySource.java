package SelvoFen.cardDesignData;

import SelvoFen.gM.l;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Supplies the designs a card is eligible for, keyed by card ID.
 */
public interface CardDesignEligibilitySource {
    @l
    Single<PncpayCardDesignEligibleDesignsResponse> getCardDesignEligibility(@l String cardId);
}
