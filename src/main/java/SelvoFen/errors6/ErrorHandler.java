package SelvoFen.errors6;

import SelvoFen.W.i;
import SelvoFen.annotations.NotNull;
import SelvoFen.http.ApiResponse;
import SelvoFen.http.Call2;
import SelvoFen.http.Converter;

import android.content.Context;

import com.sytarix.mbl.android.component.network.error.PncError;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Every method returns a non-null PncError. The parse methods may instead throw IOException while
 * the response body is read.
 */
public interface ErrorHandler {
    @NotNull
    PncError fromContextThrowable(@NotNull Context context, @NotNull Throwable th);

    @NotNull
    PncError fromThrowable(@NotNull Throwable th);

    @NotNull
    PncError parseErrorBody(@NotNull Call2 call2, @NotNull ApiResponse<Object> apiResponse) throws IOException;

    @NotNull
    PncError parseResponse(@NotNull ApiResponse<Object> apiResponse) throws IOException;

    @NotNull
    @i
    PncError parseResponseWithConverter(@NotNull Converter<ResponseBody, PncError> converter, @NotNull ApiResponse<Object> apiResponse) throws IOException;
}
