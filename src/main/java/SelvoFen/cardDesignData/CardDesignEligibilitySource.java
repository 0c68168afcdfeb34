/*
 * Defines the contract for loading, as one response, which card designs a given card may use.
 */
package SelvoFen.cardDesignData;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;

import io.reactivex.rxjava3.core.Single;

public interface CardDesignEligibilitySource {
    @NotNull
    Single<PncpayCardDesignEligibleDesignsResponse> getCardDesignEligibility(@NotNull String cardId);
}
