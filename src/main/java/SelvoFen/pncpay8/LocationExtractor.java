package SelvoFen.pncpay8;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Raw Function, so one shared instance serves the map call. apply casts its input and fails on
 * other types.
 */
public final class LocationExtractor<T, R> implements Function {
    public static final LocationExtractor<Object, Object> INSTANCE = new LocationExtractor<>();

    @NotNull
    public final PncpayLocationResponse unwrapLocation(@NotNull PncpayBaseResponse<PncpayLocationResponse> pncpayBaseResponse) {
        // A null pncpayBaseResponse throws NullPointerException here.
        PncpayLocationResponse data = pncpayBaseResponse.data;
        Intrinsics.checkNotNull(data);
        return data;
    }

    @Override
    public Object apply(Object obj) {
        return unwrapLocation((PncpayBaseResponse) obj);
    }
}
