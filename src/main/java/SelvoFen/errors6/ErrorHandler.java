package SelvoFen.errors6;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Converter;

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
    PncError parseErrorBody(@NotNull Call call2, @NotNull Response<Object> apiResponse) throws IOException;

    @NotNull
    PncError parseResponse(@NotNull Response<Object> apiResponse) throws IOException;

    @NotNull
    @CallSuper
    PncError parseResponseWithConverter(@NotNull Converter<ResponseBody, PncError> converter, @NotNull Response<Object> apiResponse) throws IOException;
}
