/*
 * Unwraps a legacy location reply: apply casts the raw input to PncpayBaseResponse and returns its
 * data field.
 */
package SelvoFen.pncpay4;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.functions.Function;

public final class LocationLegacyApiMapper<T, R> implements Function {
    /**
     * Holds no state, so one shared instance serves every map call.
     */
    public static final LocationLegacyApiMapper INSTANCE = new LocationLegacyApiMapper();

    @NotNull
    public final PncpayLocationResponse unwrapData(@NotNull PncpayBaseResponse<PncpayLocationResponse> pncpayBaseResponse) {
        // A null data field throws here, and the enclosing map turns that into an error on the
        // Single.
        Intrinsics.checkNotNull(pncpayBaseResponse.data);
        return pncpayBaseResponse.data;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        return unwrapData((PncpayBaseResponse) obj);
    }
}
