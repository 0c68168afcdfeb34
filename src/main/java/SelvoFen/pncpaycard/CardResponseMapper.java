/*
 * Unwraps the card payload from a base response so that a reactive stream can map responses
 * straight to cards. The shared mapper instance serves as the RxJava Function: its apply casts the
 * input and delegates to unwrapCard.
 */
package SelvoFen.pncpaycard;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.functions.Function;

public final class CardResponseMapper<T, R> implements Function {
    public static final CardResponseMapper mapper = new CardResponseMapper<>();

    @NotNull
    public final PncpayPaymentCard unwrapCard(@NotNull PncpayBaseResponse<PncpayPaymentCard> pncpayCardDetailResponse) {
        Intrinsics.checkNotNullParameter(pncpayCardDetailResponse, "pncpayCardDetailResponse");
        Object data = pncpayCardDetailResponse.data;
        // A response whose data is null fails here, so no null card is passed downstream.
        Intrinsics.checkNotNull(data);
        return (PncpayPaymentCard) data;
    }

    @Override
    public Object apply(Object o) {
        return this.unwrapCard((PncpayBaseResponse) o);
    }
}
