/*
 * Legacy action that looks up an access code: the request pairs the RSA-encrypted device id with
 * the given transaction id, and the reply from LegacyCardFreeAtmApi.inquireAccessCode is returned
 * as it is. CardFreeAtmRepository.fetchAccessCode uses it when useNewApi is false.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import SelvoFen.cardfreeatmapi.LegacyCardFreeAtmApi;
import SelvoFen.device4.DeviceSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.security2.RsaEncryptor;

import com.sytarix.mbl.android.component.application.ApplicationComponent;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInquireRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;

import io.reactivex.rxjava3.core.Single;

public final class InquireAccessCodeLegacyAction extends Lambda<Single<CardFreeAtmAccessCodeResponse>> implements Function1<LegacyCardFreeAtmApi, Single<CardFreeAtmAccessCodeResponse>> {
    public final String $transactionId;

    public InquireAccessCodeLegacyAction(String str) {
        super(1);
        this.$transactionId = str;
    }

    @Override
    @Nonnull
    public final Single<CardFreeAtmAccessCodeResponse> invoke(@Nonnull LegacyCardFreeAtmApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // The device id is encrypted inside invoke, using the application context from the
        // component singleton, so it is read afresh each time the action runs; the repository's
        // getInquireRequest builds the same shape from the stored transaction id instead.
        CardFreeAtmAccessCodeInquireRequest create = CardFreeAtmAccessCodeInquireRequest.create(RsaEncryptor.encryptSafely(ApplicationComponent.Companion.getInstance().getApplicationContext(), DeviceSession.FACTORY.getContract().getDeviceId()), this.$transactionId);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return api.inquireAccessCode(create);
    }
}
