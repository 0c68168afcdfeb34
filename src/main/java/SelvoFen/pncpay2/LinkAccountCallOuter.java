/*
 * Carries a card id and link request into one PncpayCardLinkApi.linkCard call.
 * LinkedAccountApiImpl.linkAccount creates it for each request, and ApiFactory.executeCall runs
 * it.
 */
package SelvoFen.pncpay2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.cardlink.PncpayCardLinkApi;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Sends the link request through PncpayCardLinkApi, the path LinkedAccountApiImpl takes when its
 * flag is false. The base response is returned unwrapped.
 */
public final class LinkAccountCallOuter extends
        Lambda<Single<PncpayBaseResponse<Void>>> implements
        Function1<PncpayCardLinkApi, Single<PncpayBaseResponse<Void>>> {

    /**
     * Both fields are fixed at construction, so each invoke on one instance sends the same card
     * and request.
     */
    public final String cardId;
    public final PncpayLinkAccountRequest linkAccountRequest;

    public LinkAccountCallOuter(final String cardId,
                                final PncpayLinkAccountRequest linkAccountRequest) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's one parameter.
        super(1);
        this.cardId = cardId;
        this.linkAccountRequest = linkAccountRequest;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Single<PncpayBaseResponse<Void>> invoke(@org.jetbrains.annotations.NotNull final PncpayCardLinkApi api) {
        // The Single goes back to LinkedAccountApiImpl, which adds subscribeOn(Schedulers.io()) to
        // it.
        return api.linkCard(cardId,
                linkAccountRequest);
    }
}
