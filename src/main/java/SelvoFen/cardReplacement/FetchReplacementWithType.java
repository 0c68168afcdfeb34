/*
 * Function object given to ApiFactory.executeAgainstApi. It fetches authorized users from
 * CardReplacementService by card id and card type, then unwraps the data field of the response.
 */
package SelvoFen.cardReplacement;

import org.jetbrains.annotations.NotNull;
import SelvoFen.cardreplacement.CardReplacementService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementResponseModel;

import io.reactivex.rxjava3.core.Single;

public final class FetchReplacementWithType extends Lambda<Single<PncpayCardReplacementResponseModel>> implements Function1<CardReplacementService, Single<PncpayCardReplacementResponseModel>> {
    public final String cardId;
    public final String cardType;

    public FetchReplacementWithType(String str, String str2) {
        super(1);
        this.cardId = str;
        this.cardType = str2;
    }

    @Override
    @NotNull
    public final Single<PncpayCardReplacementResponseModel> invoke(@NotNull CardReplacementService cardReplacementService) {
        // The parameter is checked under its receiver name, so a null service fails with that name
        // in the message.
        Intrinsics.checkNotNullParameter(cardReplacementService, "$this$executeAgainstApi");
        // UnwrapReplacementData is the shared mapper; a response without data ends the Single with
        // an error.
        return cardReplacementService.getAuthorizedUsers(cardId, cardType).map(UnwrapReplacementData.INSTANCE);
    }
}
