package SelvoFen.errors6;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.W.i;
import SelvoFen.annotations.NotNull;
import SelvoFen.http.ApiResponse;
import SelvoFen.http.Converter;

import com.sytarix.mbl.android.component.network.error.NetworkErrorHandler;
import com.sytarix.mbl.android.component.network.error.PncError;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class PncErrors {
    static {
        NetworkErrorHandler.Companion companion = NetworkErrorHandler.COMPANION;
    }

    @i
    @NotNull
    public static PncError parseError(NetworkErrorHandler errorHandler, @NotNull Converter converter, @NotNull ApiResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.errorBody();
        Intrinsics.checkNotNull(body);
        Object data = converter.convert(body);
        Intrinsics.checkNotNull(data);
        return (PncError) data;
    }

    @JvmStatic
    @NotNull
    public static NetworkErrorHandler getErrorHandler() {
        return NetworkErrorHandler.COMPANION.getInstance();
    }
}
