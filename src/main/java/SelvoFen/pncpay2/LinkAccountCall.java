/*
 * Links a card to an account through CardLinkApi. LinkedAccountApiImpl.linkAccount builds this
 * call for ApiFactory.executeCall when its flag is true. The request passes through unchanged, and
 * the base response comes back without unwrapping.
 */
package SelvoFen.pncpay2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.cardlink.CardLinkApi;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.core.Single;

public final class LinkAccountCall extends
        Lambda<Single<PncpayBaseResponse<Void>>> implements
        Function1<CardLinkApi, Single<PncpayBaseResponse<Void>>> {

    public final String cardId;
    public final PncpayLinkAccountRequest linkAccountRequest;

    public LinkAccountCall(final String cardId,
                           final PncpayLinkAccountRequest linkAccountRequest) {
        // Declares arity 1 to Kotlin's Lambda base, matching the single CardLinkApi parameter of
        // invoke.
        super(1);
        this.cardId = cardId;
        this.linkAccountRequest = linkAccountRequest;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Single<PncpayBaseResponse<Void>> invoke(@org.jetbrains.annotations.NotNull final CardLinkApi api) {
        // cardId and the request are forwarded as given, with no checks here.
        return api.linkCard(cardId,
                linkAccountRequest);
    }
}
