/*
 * Declares how failures become PncError values: from a throwable, with or without an Android
 * Context, from a Retrofit ApiResponse, or through a caller-supplied converter. The three
 * response-based methods declare IOException.
 */
package SelvoFen.errors6;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network.ApiResponse;
import retrofit2.Retrofit;
import retrofit2.Converter;

import android.content.Context;

import com.sytarix.mbl.android.component.network.error.PncError;

import java.io.IOException;

import okhttp3.ResponseBody;

public interface ErrorHandler {
    @NotNull
    PncError fromContextThrowable(@NotNull Context context, @NotNull Throwable th);

    @NotNull
    PncError fromThrowable(@NotNull Throwable th);

    /** fromThrowable, as the repositories call it. */
    @NotNull
    default PncError parse(@NotNull Throwable th) {
        return fromThrowable(th);
    }

    @NotNull
    PncError parseErrorBody(@NotNull Retrofit retrofit, @NotNull ApiResponse<Object> apiResponse) throws IOException;

    @NotNull
    PncError parseResponse(@NotNull ApiResponse<Object> apiResponse) throws IOException;

    @NotNull
    @CallSuper
    PncError parseResponseWithConverter(@NotNull Converter<ResponseBody, PncError> converter, @NotNull ApiResponse<Object> apiResponse) throws IOException;
}
