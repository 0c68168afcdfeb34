/*
 * Unwraps the data payload from a base response that carries income-capture info, for use as an
 * RxJava map step. The shared INSTANCE holds no state, so it serves every stream.
 */
package SelvoFen.incomecapture2;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InfoDataMapper<T, R> implements Function {

    public static final InfoDataMapper INSTANCE = new InfoDataMapper<>();

    @NotNull
    public final PncpayIncomeCaptureInfoResponse extractData(@NotNull PncpayBaseResponse<PncpayIncomeCaptureInfoResponse> it) {
        PncpayIncomeCaptureInfoResponse pncpayIncomeCaptureInfoResponse = it.data;
        // A response without data throws a NullPointerException here, which inside map turns the
        // Single into an error.
        Intrinsics.checkNotNull(pncpayIncomeCaptureInfoResponse);
        return pncpayIncomeCaptureInfoResponse;
    }

    @Override
    public Object apply(Object o) {
        // This is a raw Function, so input that is not a PncpayBaseResponse throws a
        // ClassCastException.
        return extractData((PncpayBaseResponse) o);
    }
}
