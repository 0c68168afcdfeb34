/*
 * Unwraps the String-keyed map of PncpayTokenActivateResponse from a ResponseDto for the legacy
 * activation call. LegacyEndpointRequest applies the shared INSTANCE inside Single.map.
 */
package SelvoFen.tokenactivation;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.pncpay.apptoapp.model.PncpayTokenActivateResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class LegacyTokenMapper<T, R> implements Function {
    public static final LegacyTokenMapper INSTANCE = new LegacyTokenMapper<>();

    public final @NotNull Map<String, PncpayTokenActivateResponse> mapToTokenMap(@NotNull ResponseDto<Map<String, PncpayTokenActivateResponse>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object obj) {
        // Single.map hands over an untyped value, and anything other than a ResponseDto throws
        // ClassCastException here.
        return mapToTokenMap((ResponseDto) obj);
    }
}
