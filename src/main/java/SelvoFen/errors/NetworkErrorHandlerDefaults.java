package SelvoFen.errors;

import com.sytarix.mbl.android.component.network.error.NetworkErrorHandler;
import com.sytarix.mbl.android.component.network.error.PncError;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

/** The network error handler's shared steps, which its implementations call (as @CallSuper asks). */
public final class NetworkErrorHandlerDefaults {

    private NetworkErrorHandlerDefaults() {
    }

    /** The error body of a failed response, converted to the server's error (as ErrorMapper.parseErrorBody does). */
    @NotNull
    public static PncError parseError(@NotNull NetworkErrorHandler handler, @NotNull Converter<ResponseBody, PncError> converter,
                                      @NotNull Response<?> response) throws IOException {
        return converter.convert(response.errorBody());
    }
}
