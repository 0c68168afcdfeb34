/*
 * Function object given to ApiFactory.executeAgainstApi on the false branch of
 * CardReplacementRepository.replaceCard. It submits the replacement request to
 * CardReplacementV2Service with the card id only.
 */
package SelvoFen.cardReplacement;

import org.jetbrains.annotations.NotNull;
import SelvoFen.cardreplacement.CardReplacementV2Service;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;

import io.reactivex.rxjava3.core.Single;

public final class SubmitReplacementLegacy extends Lambda<Single<PncpayBaseResponse<Void>>> implements Function1<CardReplacementV2Service, Single<PncpayBaseResponse<Void>>> {
    public final String cardId;
    /**
     * Both fields are forwarded unchanged on invoke; the null checks happen in
     * CardReplacementRepository before this object is built.
     */
    public final PncpayCardReplacementUsersInfo request;

    public SubmitReplacementLegacy(String str, PncpayCardReplacementUsersInfo pncpayCardReplacementUsersInfo) {
        super(1);
        this.cardId = str;
        this.request = pncpayCardReplacementUsersInfo;
    }

    @Override
    @NotNull
    public final Single<PncpayBaseResponse<Void>> invoke(@NotNull CardReplacementV2Service cardReplacementV2Service) {
        Intrinsics.checkNotNullParameter(cardReplacementV2Service, "$this$executeAgainstApi");
        // Returns the service's Single directly with no mapping, so the base response reaches the
        // caller whole.
        return cardReplacementV2Service.replaceCard(cardId, request);
    }
}
