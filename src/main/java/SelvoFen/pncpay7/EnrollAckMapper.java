/*
 * Map step for the v1 acknowledgeEnrollment branch. It pulls the String-keyed map of
 * PncpayEnrollAckResponse envelopes out of the outer PncpayBaseResponse.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollAckResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class EnrollAckMapper<T, R> implements Function {
    public static final EnrollAckMapper INSTANCE;

    static {
        EnrollAckMapper instance = new EnrollAckMapper();
        INSTANCE = instance;
    }

    /**
     * Casts data to a raw Map without checking entry types, so a mismatched entry fails only when
     * a caller reads it. Null data throws here.
     */
    @NotNull
    public final Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>> unwrapData(@NotNull PncpayBaseResponse<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        Intrinsics.checkNotNull(data);
        return (Map) data;
    }

    @Override
    public Object apply(Object value) {
        return this.unwrapData((PncpayBaseResponse) value);
    }
}
