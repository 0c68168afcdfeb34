package SelvoFen.errors6;

import SelvoFen.jvminternal.Intrinsics;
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
        Intrinsics.p(converter, "converter");
        Intrinsics.p(response, "response");
        ResponseBody body = response.errorBody();
        Intrinsics.checkNotNull(body);
        Object data = converter.convert(body);
        Intrinsics.checkNotNull(data);
        return (PncError) data;
    }
}
