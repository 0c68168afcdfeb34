/*
 * Business counterpart of ApiCardCall: given a ZelleBusinessApi, it requests the payment card for
 * the captured card id. PncpayCardFetcherImpl uses it when its flag is true.
 */
package SelvoFen.pncpaycard2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpayapi.ZelleBusinessApi;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;

public final class BusinessCardCall extends Lambda<Single<PncpayBaseResponse<PncpayPaymentCard>>> implements Function1<ZelleBusinessApi, Single<PncpayBaseResponse<PncpayPaymentCard>>> {
    public final String $cardId;

    public BusinessCardCall(String cardId) {
        // Arity 1, for the one ZelleBusinessApi argument of invoke.
        super(1);
        this.$cardId = cardId;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayBaseResponse<PncpayPaymentCard>> invoke(@org.jetbrains.annotations.NotNull ZelleBusinessApi executeAgainstApi) {
        // A null api fails here with Kotlin's null-parameter exception, before getPaymentCard is
        // reached.
        Intrinsics.checkNotNullParameter(executeAgainstApi, "$this$executeAgainstApi");
        return executeAgainstApi.getPaymentCard(this.$cardId);
    }
}
