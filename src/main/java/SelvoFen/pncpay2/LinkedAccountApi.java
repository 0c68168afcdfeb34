package SelvoFen.pncpay2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Interface for communicating with the linked account endpoints.
 */
public interface LinkedAccountApi {
    /**
     * Links a card with an account.
     *
     * @param cardId cardId
     * @param linkAccountRequest request to create a new linked account.
     * @return Single containing the PncpayBaseResponse
     */
    @NotNull
    Single<PncpayBaseResponse<Void>> linkAccount(@NotNull String cardId,
            @NotNull PncpayLinkAccountRequest linkAccountRequest);

    /**
     * Updates an existing linked account pointed at by a card.
     *
     * @param cardId cardId
     * @param linkAccountRequest request describing the linked account.
     * @return Single containing the PncpayBaseResponse
     */
    @NotNull
    Single<PncpayBaseResponse<Void>> updateLinkedAccount(@NotNull String cardId,
            @NotNull PncpayLinkAccountRequest linkAccountRequest);

    /**
     * Retrieves a linked account.
     *
     * @param cardId cardId
     * @return Single containing the PncpayLinkAccountResponse
     */
    @NotNull
    Single<PncpayLinkAccountResponse> getLinkedAccount(@NotNull String cardId);

}
