/*
 * Holds a card id, a card type and an activation request. When invoked with the outer
 * card.activation.CardActivationService, it passes all three to that service's activateCard and
 * returns its Single. CardActivationService builds one per activateCard call whenever useOuterApi
 * is true and hands it to ApiFactory.executeCall, which supplies the service instance.
 */
package SelvoFen.cardactivation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardActivationRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * Function object run against SelvoFen.card.activation.CardActivationService. It holds the arguments captured when it
 * was built.
 */
public final class OuterApiActivateCall extends Lambda<Single<PncpayBaseResponse<Void>>> implements
                                                                                          Function1<SelvoFen.card.activation.CardActivationService, Single<PncpayBaseResponse<Void>>> {
    public final String cardId;
    public final String cardType;
    public final PncpayCardActivationRequest request;

    /**
     * The constructor does not null-check its arguments; CardActivationService checks all three
     * before building this object.
     */
    public OuterApiActivateCall(String cardId, String cardType, PncpayCardActivationRequest request) {
        super(1);
        this.cardId = cardId;
        this.cardType = cardType;
        this.request = request;
    }

    @Override
    @Nonnull
    public final Single<PncpayBaseResponse<Void>> invoke(@Nonnull SelvoFen.card.activation.CardActivationService api) {
        // The name in the check follows Kotlin's naming for a lambda receiver. A null api throws
        // here, before activateCard is reached.
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.activateCard(this.cardId, this.cardType, this.request);
    }
}
