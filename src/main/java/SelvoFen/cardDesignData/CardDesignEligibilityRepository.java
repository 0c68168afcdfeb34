/*
 * Fetches the designs a card is eligible for by passing the card id straight to
 * CardDesignApi.getEligibleDesigns.
 */
package SelvoFen.cardDesignData;

import SelvoFen.cardDesign.CardDesignApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;

import io.reactivex.rxjava3.core.Single;

public final class CardDesignEligibilityRepository implements CardDesignEligibilitySource {

    @NotNull
    public final CardDesignApi repository;

    public CardDesignEligibilityRepository(@NotNull final CardDesignApi repository) {
        this.repository = repository;
    }

    @NotNull
    @Override
    public Single<PncpayCardDesignEligibleDesignsResponse> getCardDesignEligibility(@NotNull final String cardId) {
        // The API's Single is returned as is, so callers choose schedulers and handle errors.
        return repository.getEligibleDesigns(cardId);
    }
}
