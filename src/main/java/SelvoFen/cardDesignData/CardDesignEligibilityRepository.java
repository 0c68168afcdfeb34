package SelvoFen.cardDesignData;

import SelvoFen.cardDesign.CardDesignApi;
import SelvoFen.gM.l;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Passes eligibility lookups to CardDesignApi with no mapping or caching.
 */
public final class CardDesignEligibilityRepository implements CardDesignEligibilitySource {

    @l
    public final CardDesignApi repository;

    public CardDesignEligibilityRepository(@l final CardDesignApi repository) {
        this.repository = repository;
    }

    @l
    @Override
    public Single<PncpayCardDesignEligibleDesignsResponse> getCardDesignEligibility(@l final String cardId) {
        // Returns the API's Single as is; subscribing and threading are left to the caller.
        return repository.getEligibleDesigns(cardId);
    }
}
