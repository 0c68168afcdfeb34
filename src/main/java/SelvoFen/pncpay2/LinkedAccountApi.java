package SelvoFen.pncpay2;

import SelvoFen.gM.l;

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
    @l
    Single<PncpayBaseResponse<Void>> linkAccount(@l String cardId,
            @l PncpayLinkAccountRequest linkAccountRequest);

    /**
     * Updates an existing linked account pointed at by a card.
     *
     * @param cardId cardId
     * @param linkAccountRequest request describing the linked account.
     * @return Single containing the PncpayBaseResponse
     */
    @l
    Single<PncpayBaseResponse<Void>> updateLinkedAccount(@l String cardId,
            @l PncpayLinkAccountRequest linkAccountRequest);

    /**
     * Retrieves a linked account.
     *
     * @param cardId cardId
     * @return Single containing the PncpayLinkAccountResponse
     */
    @l
    Single<PncpayLinkAccountResponse> getLinkedAccount(@l String cardId);

}
