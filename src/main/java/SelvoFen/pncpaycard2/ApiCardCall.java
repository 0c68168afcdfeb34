/*
 * Function object for the personal path: given a ZelleApi2, it requests the payment card for the
 * card id captured at construction and returns that Single unchanged.
 */
package SelvoFen.pncpaycard2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpayapi.ZelleApi2;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;

public final class ApiCardCall extends Lambda<Single<PncpayBaseResponse<PncpayPaymentCard>>> implements Function1<ZelleApi2, Single<PncpayBaseResponse<PncpayPaymentCard>>> {
    public final String $cardId;

    public ApiCardCall(String cardId) {
        // Arity 1, matching the single ZelleApi2 argument of invoke.
        super(1);
        this.$cardId = cardId;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<PncpayBaseResponse<PncpayPaymentCard>> invoke(@org.jetbrains.annotations.NotNull ZelleApi2 executeAgainstApi) {
        // A null api fails here with Kotlin's null-parameter exception, before any request is
        // made.
        Intrinsics.checkNotNullParameter(executeAgainstApi, "$this$executeAgainstApi");
        return executeAgainstApi.getPaymentCard(this.$cardId);
    }
}
