/*
 * Function object given to ApiFactory.executeAgainstApi on the true branch of
 * CardReplacementRepository.replaceCard. It submits the request to CardReplacementService with
 * both card id and card type.
 */
package SelvoFen.cardReplacement;

import org.jetbrains.annotations.NotNull;
import SelvoFen.cardreplacement.CardReplacementService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;

import io.reactivex.rxjava3.core.Single;

public final class SubmitReplacementWithType extends Lambda<Single<PncpayBaseResponse<Void>>> implements Function1<CardReplacementService, Single<PncpayBaseResponse<Void>>> {
    public final String cardId;
    public final String cardType;
    public final PncpayCardReplacementUsersInfo request;

    /**
     * Captures the arguments in order: card id, card type, request. Swapping the two strings would
     * send each to the wrong parameter of replaceCard.
     */
    public SubmitReplacementWithType(String str, String str2, PncpayCardReplacementUsersInfo pncpayCardReplacementUsersInfo) {
        super(1);
        this.cardId = str;
        this.cardType = str2;
        this.request = pncpayCardReplacementUsersInfo;
    }

    @Override
    @NotNull
    public final Single<PncpayBaseResponse<Void>> invoke(@NotNull CardReplacementService cardReplacementService) {
        Intrinsics.checkNotNullParameter(cardReplacementService, "$this$executeAgainstApi");
        // No mapping is applied, so the caller receives the base response without a payload.
        return cardReplacementService.replaceCard(cardId, cardType, request);
    }
}
