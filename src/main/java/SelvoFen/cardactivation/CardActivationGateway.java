/*
 * Declares one asynchronous card activation call that takes a card id, a card type and a request,
 * and returns a Single of a base response with no body.
 */
package SelvoFen.cardactivation;

import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest;

import io.reactivex.rxjava3.core.Single;

public interface CardActivationGateway {
    @Nonnull
    Single<PncpayBaseResponse<Void>> activateCard(
            @Nonnull String cardId,
            @Nonnull String cardType,
            @Nonnull PncpayCardActivationRequest request);
}
