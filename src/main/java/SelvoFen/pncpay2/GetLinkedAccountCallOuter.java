package SelvoFen.pncpay2;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.N;
import SelvoFen.cardlink.InnerCardLinkApi;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Same fetch as GetLinkedAccountCall but through InnerCardLinkApi, the path LinkedAccountApiImpl
 * takes when its flag is false. Missing data fails the Single.
 */
public final class GetLinkedAccountCallOuter extends
        N<Single<PncpayLinkAccountResponse>> implements
        Function1<InnerCardLinkApi, Single<PncpayLinkAccountResponse>> {

    public final String cardId;

    public GetLinkedAccountCallOuter(final String cardId) {
        super(1);
        this.cardId = cardId;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Single<PncpayLinkAccountResponse> invoke(@org.jetbrains.annotations.NotNull final InnerCardLinkApi api) {
        return api.getLinkedAccount(cardId)
                .map(UnwrapLinkResponseOuter.INSTANCE);
    }
}
