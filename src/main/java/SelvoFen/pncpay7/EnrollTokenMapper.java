/*
 * v1 counterpart of the enroll-token unwrapper, used by enrollTokens when useV2Api is false. It
 * returns the String-keyed map held in the response's data field.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollTokenResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class EnrollTokenMapper<T, R> implements Function {
    public static final EnrollTokenMapper INSTANCE;

    static {
        EnrollTokenMapper instance = new EnrollTokenMapper();
        INSTANCE = instance;
    }

    /**
     * An envelope whose data is null throws, and Single.map turns that into an error signal for
     * subscribers.
     */
    @NotNull
    public final Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>> unwrapData(@NotNull PncpayBaseResponse<Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        Intrinsics.checkNotNull(data);
        return (Map) data;
    }

    /**
     * Casts the untyped input from the raw Function interface.
     */
    @Override
    public Object apply(Object value) {
        return this.unwrapData((PncpayBaseResponse) value);
    }
}
