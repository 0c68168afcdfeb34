/*
 * New-API action that looks up an access code by transaction id and unwraps the ResponseDto reply
 * with AccessCodeResponseMapper, so callers get a plain CardFreeAtmAccessCodeResponse.
 * CardFreeAtmRepository.fetchAccessCode builds one per call, then adds IO scheduling and
 * InquireLoadingConsumer.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import SelvoFen.cardfreeatmapi.CardFreeAtmApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;

import io.reactivex.rxjava3.core.Single;

public final class InquireAccessCodeAction extends Lambda<Single<CardFreeAtmAccessCodeResponse>> implements Function1<CardFreeAtmApi, Single<CardFreeAtmAccessCodeResponse>> {
    /**
     * Sent as given, with no device id, unlike the legacy inquiry.
     */
    public final String $transactionId;

    public InquireAccessCodeAction(String str) {
        super(1);
        this.$transactionId = str;
    }

    @Override
    @Nonnull
    public final Single<CardFreeAtmAccessCodeResponse> invoke(@Nonnull CardFreeAtmApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        Single<CardFreeAtmAccessCodeResponse> map = api.getAccessCode(this.$transactionId).map(AccessCodeResponseMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
