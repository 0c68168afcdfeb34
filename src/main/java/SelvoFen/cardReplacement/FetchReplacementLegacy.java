/*
 * Function object passed to ApiFactory.executeAgainstApi. It fetches authorized users from
 * CardReplacementV2Service by card id alone and unwraps the data field of the response.
 */
package SelvoFen.cardReplacement;

import org.jetbrains.annotations.NotNull;
import SelvoFen.cardreplacement.CardReplacementV2Service;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementResponseModel;

import io.reactivex.rxjava3.core.Single;

public final class FetchReplacementLegacy extends Lambda<Single<PncpayCardReplacementResponseModel>> implements Function1<CardReplacementV2Service, Single<PncpayCardReplacementResponseModel>> {
    public final String cardId;

    public FetchReplacementLegacy(String str) {
        // Arity 1 for the Kotlin Lambda base, matching the single service argument of invoke.
        super(1);
        this.cardId = str;
    }

    @Override
    @NotNull
    public final Single<PncpayCardReplacementResponseModel> invoke(@NotNull CardReplacementV2Service cardReplacementV2Service) {
        Intrinsics.checkNotNullParameter(cardReplacementV2Service, "$this$executeAgainstApi");
        // The map step turns a null data field into an error on the Single.
        return cardReplacementV2Service.getAuthorizedUsers(cardId).map(UnwrapLegacyReplacementData.INSTANCE);
    }
}
