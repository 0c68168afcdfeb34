package com.sytarix.mbl.android.component.network.error;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import android.content.Context;

import java.io.IOException;

import okhttp3.ResponseBody;

public interface NetworkErrorHandler {
    @NotNull
    Companion companion = NetworkErrorHandler.Companion.INSTANCE;

    /** The same companion under the name Kotlin gives it, so that NetworkErrorHandler.Companion.getInstance() reads it. */
    @NotNull
    NetworkErrorHandler.Companion Companion = NetworkErrorHandler.Companion.INSTANCE;

    /** Companion.create, as the start-up initializer calls it. */
    @NotNull
    static NetworkErrorHandler create(@NotNull Context applicationContext) {
        return Companion.INSTANCE.create(applicationContext);
    }

    @CallSuper
    @NotNull
    PncError fromResponseBody(@NotNull Converter<ResponseBody, PncError> converter,
                              @NotNull Response<?> response) throws IOException;

    /**
     * A null response is accepted here. Implementations must still return a PncError, never null.
     */
    @NotNull
    PncError fromResponse(@Nullable Response<?> response) throws IOException;

    /**
     * @param throwable An exception
     * @return A PncError instance
     */
    @NotNull
    PncError fromThrowable(@NotNull Throwable throwable);

    /**
     * @param retrofit A Retrofit instance
     * @param response A valid http response
     * @return A PncError instance
     */
    @NotNull
    PncError fromRetrofitResponse(@NotNull Retrofit retrofit, @NotNull Response<?> response) throws IOException;

    /**
     * instance is a public mutable static, so any caller can replace the shared handler.
     */
    final class Companion {
        public static NetworkErrorHandler instance;
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final NetworkErrorHandler create(@NotNull Context applicationContext) {
            // Like the other components' create methods, the new handler is the one getInstance gives
            instance = new DefaultNetworkErrorHandler(applicationContext);
            return instance;
        }

        @JvmStatic
        @NotNull
        public final NetworkErrorHandler getInstance() {
            // Fails until an instance has been assigned
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }
            return instance;
        }
    }
}
