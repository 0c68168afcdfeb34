package SelvoFen.pncpay2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.cardlink.PncpayCardLinkApi;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Same fetch as GetLinkedAccountCall but through PncpayCardLinkApi, the path LinkedAccountApiImpl
 * takes when its flag is false. Missing data fails the Single.
 */
public final class GetLinkedAccountCallOuter extends
        Lambda<Single<PncpayLinkAccountResponse>> implements
        Function1<PncpayCardLinkApi, Single<PncpayLinkAccountResponse>> {

    public final String cardId;

    public GetLinkedAccountCallOuter(final String cardId) {
        super(1);
        this.cardId = cardId;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Single<PncpayLinkAccountResponse> invoke(@org.jetbrains.annotations.NotNull final PncpayCardLinkApi api) {
        return api.getLinkedAccounts(cardId)
                .map(UnwrapLinkResponseOuter.INSTANCE);
    }
}
