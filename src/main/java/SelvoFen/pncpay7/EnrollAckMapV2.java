/*
 * Unwraps the v2 acknowledgeEnrollment reply. Its data is a map from String keys to per-entry
 * PncpayBaseResponse envelopes of PncpayEnrollAckResponse.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollAckResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class EnrollAckMapV2<T, R> implements Function {
    public static final EnrollAckMapV2 INSTANCE;

    static {
        EnrollAckMapV2 instance = new EnrollAckMapV2();
        INSTANCE = instance;
    }

    /**
     * Only the outer envelope is opened and the inner envelopes stay wrapped. A null outer data
     * field throws.
     */
    @NotNull
    public final Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>> unwrapData(@NotNull PncpayBaseResponse<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        Intrinsics.checkNotNull(data);
        return (Map) data;
    }

    /**
     * Receives the raw Object from Single.map and casts it before unwrapping.
     */
    @Override
    public Object apply(Object value) {
        return this.unwrapData((PncpayBaseResponse) value);
    }
}
