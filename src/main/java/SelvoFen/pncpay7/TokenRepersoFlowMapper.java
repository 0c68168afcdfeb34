/*
 * Extracts the PncpayTokenRepersoFlowResponse from the v1 tokenRepersoFlow reply. The service
 * applies the shared INSTANCE through Single.map.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayTokenRepersoFlowResponse;

import io.reactivex.rxjava3.functions.Function;

public final class TokenRepersoFlowMapper<T, R> implements Function {
    public static final TokenRepersoFlowMapper INSTANCE;

    static {
        TokenRepersoFlowMapper instance = new TokenRepersoFlowMapper();
        INSTANCE = instance;
    }

    /**
     * Null data throws instead of returning null, so the mapped Single either emits a payload or
     * fails.
     */
    @NotNull
    public final PncpayTokenRepersoFlowResponse unwrapData(@NotNull PncpayBaseResponse<PncpayTokenRepersoFlowResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        Intrinsics.checkNotNull(data);
        return (PncpayTokenRepersoFlowResponse) data;
    }

    /**
     * Unchecked cast from the raw Function input. A value that is not an envelope raises
     * ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        return this.unwrapData((PncpayBaseResponse) value);
    }
}
