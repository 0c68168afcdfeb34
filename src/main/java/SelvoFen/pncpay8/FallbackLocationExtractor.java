/*
 * RxJava mapping function that strips the base response wrapper from a location reply.
 * GetLocationFallbackCall maps TravelService.getLocation through its shared INSTANCE.
 */
package SelvoFen.pncpay8;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.functions.Function;

public final class FallbackLocationExtractor<T, R> implements Function {
    public static final FallbackLocationExtractor<Object, Object> INSTANCE = new FallbackLocationExtractor<>();

    @NotNull
    public final PncpayLocationResponse unwrapLocation(@NotNull PncpayBaseResponse<PncpayLocationResponse> pncpayBaseResponse) {
        PncpayLocationResponse data = pncpayBaseResponse.data;
        // A null data field throws NullPointerException here, which Single.map turns into an error
        // signal instead of emitting null.
        Intrinsics.checkNotNull(data);
        return data;
    }

    @Override
    public Object apply(Object obj) {
        return unwrapLocation((PncpayBaseResponse) obj);
    }
}
