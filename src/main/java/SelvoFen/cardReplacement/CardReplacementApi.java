/*
 * Contract for two card replacement calls: submitting a replacement and fetching the card's
 * authorized users. Both take a card id and card type and return RxJava Singles.
 */
package SelvoFen.cardReplacement;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementResponseModel;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;

import io.reactivex.rxjava3.core.Single;

public interface CardReplacementApi {

    /**
     * The result is the base response with no data payload.
     */
    @NotNull
    Single<PncpayBaseResponse<Void>> replaceCard(
            @NotNull String cardId,
            @NotNull String cardType,
            @NotNull PncpayCardReplacementUsersInfo request
    );

    /**
     * Emits the response model for the card's authorized users.
     */
    @NotNull
    Single<PncpayCardReplacementResponseModel> getAuthorizedUsers(
            @NotNull String cardId,
            @NotNull String cardType
    );
}
