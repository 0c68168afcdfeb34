package SelvoFen.merchant;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayMerchantResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

/**
 * Source of a card's merchant data; the result is a single that emits one map or an error.
 */
public interface MerchantApi {

    /**
     * Fetches merchant data for a card.
     *
     * @param cardId   The card id.
     * @param cardType The card type.
     * @return The merchant responses keyed by string, as a single.
     */
    @NotNull
    Single<Map<String, PncpayMerchantResponse>> fetchMerchants(@NotNull String cardId, @NotNull String cardType);
}
