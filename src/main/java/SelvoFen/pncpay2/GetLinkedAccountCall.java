/*
 * Fetches a card's linked account through CardLinkApi. LinkedAccountApiImpl.getLinkedAccount uses
 * it when its flag is true. Each base response is mapped to its data payload by
 * UnwrapLinkResponse.
 */
package SelvoFen.pncpay2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.cardlink.CardLinkApi;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;

import io.reactivex.rxjava3.core.Single;

public final class GetLinkedAccountCall extends Lambda<Single<PncpayLinkAccountResponse>> implements
        Function1<CardLinkApi, Single<PncpayLinkAccountResponse>> {

    public final String cardId;

    public GetLinkedAccountCall(final String cardId) {
        super(1);
        this.cardId = cardId;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Single<PncpayLinkAccountResponse> invoke(@org.jetbrains.annotations.NotNull final CardLinkApi api) {
        // A response whose data is null fails the Single instead of emitting null.
        return api.getLinkedAccounts(cardId)
                .map(UnwrapLinkResponse.INSTANCE);
    }
}
