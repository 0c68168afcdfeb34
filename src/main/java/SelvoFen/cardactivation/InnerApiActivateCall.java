/*
 * Wraps a card id and an activation request in a one-argument Kotlin function. When invoked with a
 * PncpayCardActivationService, it forwards both values to that service's activateCard and returns
 * the resulting Single unchanged. CardActivationService builds one for the inner route, which
 * carries no card type, and passes it to ApiFactory.executeCall.
 */
package SelvoFen.cardactivation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.card.activation.PncpayCardActivationService;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest;

import io.reactivex.rxjava3.core.Single;

public final class InnerApiActivateCall extends Lambda<Single<PncpayBaseResponse<Void>>> implements
                                                                                          Function1<PncpayCardActivationService, Single<PncpayBaseResponse<Void>>> {
    public final String cardId;
    public final PncpayCardActivationRequest request;

    public InnerApiActivateCall(String cardId, PncpayCardActivationRequest request) {
        // An arity of 1 matches the single receiver argument of Function1.
        super(1);
        this.cardId = cardId;
        this.request = request;
    }

    @Override
    @Nonnull
    public final Single<PncpayBaseResponse<Void>> invoke(@Nonnull PncpayCardActivationService api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.activateCard(this.cardId, this.request);
    }
}
