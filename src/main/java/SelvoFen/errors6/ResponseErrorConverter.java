package SelvoFen.errors6;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.W.i;
import SelvoFen.annotations.NotNull;
import SelvoFen.http.ApiResponse;
import SelvoFen.http.Converter;

import com.sytarix.mbl.android.component.network.error.PncError;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseErrorConverter {
    @i
    @NotNull
    public static PncError parseError(ErrorHandler errorHandler, @NotNull Converter converter, @NotNull ApiResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.errorBody();
        Intrinsics.checkNotNull(body);
        Object data = converter.convert(body);
        Intrinsics.checkNotNull(data);
        return (PncError) data;
    }
}
