/*
 * Unwraps the v2 tokenReperso reply, used when the service's useV2Api flag is true, and returns
 * the PncpayTokenRepersoResponse held in the data field.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayTokenRepersoResponse;

import io.reactivex.rxjava3.functions.Function;

public final class TokenRepersoV2Mapper<T, R> implements Function {
    public static final TokenRepersoV2Mapper INSTANCE;

    static {
        TokenRepersoV2Mapper instance = new TokenRepersoV2Mapper();
        INSTANCE = instance;
    }

    /**
     * Requires non-null data. Otherwise the exception thrown here ends the mapped Single with an
     * error.
     */
    @NotNull
    public final PncpayTokenRepersoResponse unwrapData(@NotNull PncpayBaseResponse<PncpayTokenRepersoResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        Intrinsics.checkNotNull(data);
        return (PncpayTokenRepersoResponse) data;
    }

    /**
     * Casts the raw input before delegating to unwrapData.
     */
    @Override
    public Object apply(Object value) {
        return this.unwrapData((PncpayBaseResponse) value);
    }
}
