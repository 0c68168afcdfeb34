/*
 * Unwraps the data field of a PncpayBaseResponse<String> as an RxJava Function, for use in map
 * steps such as the version lookup in PncpayCardEasyLockClient.
 */
package SelvoFen.pncpay.easylock;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Extracts the data from PncpayBaseResponse
 */
public final class ResponseDataExtractor<T, R> implements Function {
    /**
     * Shared stateless instance; the raw type lets it be passed to map on any Single.
     */
    public static final ResponseDataExtractor INSTANCE = new ResponseDataExtractor<>();

    @NotNull
    public final String extractData(@NotNull PncpayBaseResponse<String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String data = it.data;
        // Throws when the response carries no data, which turns into an error on the Single it is
        // mapped on.
        Intrinsics.checkNotNull(data);
        return data;
    }

    @Override
    public Object apply(Object o) {
        // A non-PncpayBaseResponse input fails with a ClassCastException before extractData runs.
        return extractData((PncpayBaseResponse) o);
    }
}
