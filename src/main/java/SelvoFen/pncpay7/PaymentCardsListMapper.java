/*
 * Turns the getPaymentCardsForDevice reply into a plain List of PncpayPaymentCard by taking the
 * data field of its PncpayBaseResponse.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class PaymentCardsListMapper<T, R> implements Function {
    public static final PaymentCardsListMapper INSTANCE;

    static {
        PaymentCardsListMapper instance = new PaymentCardsListMapper();
        INSTANCE = instance;
    }

    /**
     * Throws on null data, so a missing card list becomes an error. An empty list passes through
     * as an empty list.
     */
    @NotNull
    public final List<PncpayPaymentCard> unwrapData(@NotNull PncpayBaseResponse<List<PncpayPaymentCard>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        Intrinsics.checkNotNull(data);
        return (List) data;
    }

    @Override
    public Object apply(Object value) {
        return this.unwrapData((PncpayBaseResponse) value);
    }
}
