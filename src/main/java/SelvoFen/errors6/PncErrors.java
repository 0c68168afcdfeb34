/*
 * Static helpers around NetworkErrorHandler: one turns a Retrofit error response into a PncError
 * through a supplied converter, the other returns the handler's shared instance.
 */
package SelvoFen.errors6;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;
import retrofit2.Converter;

import com.sytarix.mbl.android.component.network.error.NetworkErrorHandler;
import com.sytarix.mbl.android.component.network.error.PncError;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class PncErrors {
    static {
        // Reading this static field when PncErrors initializes makes NetworkErrorHandler load and
        // initialize first.
        NetworkErrorHandler.Companion companion = NetworkErrorHandler.Companion;
    }

    @CallSuper
    @NotNull
    public static PncError parseError(NetworkErrorHandler errorHandler, @NotNull Converter converter, @NotNull Response response) throws IOException {
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(response, "response");
        // Throws NullPointerException when the response has no error body, as with a successful
        // response, and again if the converter returns null; a result that is not a PncError fails
        // at the cast.
        ResponseBody body = response.errorBody();
        Intrinsics.checkNotNull(body);
        Object data = converter.convert(body);
        Intrinsics.checkNotNull(data);
        return (PncError) data;
    }

    @JvmStatic
    @NotNull
    public static NetworkErrorHandler getErrorHandler() {
        return NetworkErrorHandler.Companion.getInstance();
    }
}
