/*
 * Turns failed network responses and exceptions into PncError values, taking codes and messages
 * from the app's string and integer resources through the context given at construction.
 * fromThrowable and fromRetrofitResponse both route into fromResponse, which picks one of three
 * cases: no response, a response matching the configured error status and header (checked by
 * matchesErrorResponse), or anything else, which yields an error with empty code and message. Only
 * fromResponseBody goes elsewhere, handing the parsing to NetworkErrorHandlerDefaults.parseError
 * along with this handler.
 */
package com.sytarix.mbl.android.component.network.error;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.errors.NetworkErrorHandlerDefaults;
import SelvoFen.network.R;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

public final class DefaultNetworkErrorHandler implements NetworkErrorHandler {

    /**
     * Code for an IOException caught in fromThrowable, paired with the network error message.
     */
    @NotNull
    public static final String IO_ERROR_CODE              = "UKN010000";
    /**
     * Code used when there is no response at all, and when building the error from an
     * HttpException's response throws.
     */
    @NotNull
    public static final String GENERIC_ERROR_CODE         = "UKN020000";

    @NotNull
    public static final Companion COMPANION = new Companion();

    @NotNull
    public final Context applicationContext;

    /**
     * Creates a DefaultNetworkErrorHandler
     * @param applicationContext An application Context
     */
    public DefaultNetworkErrorHandler(@NotNull final Context applicationContext) {

        this.applicationContext = applicationContext;
    }

    @Override
    public PncError fromResponseBody(@NotNull final Converter<ResponseBody, PncError> converter,
                                     @NotNull final Response<?> response)
            throws IOException {

        return NetworkErrorHandlerDefaults.parseError(this, converter, response);
    }

    @NotNull
    @Override
    public PncError fromResponse(@Nullable final Response<?> response) {

        final String code;
        final String message;
        // With no response there is no status to check, so the fixed generic code goes with the
        // localized generic message.
        if (response == null) { // No response
            message = applicationContext.getString(R.string.generic_error_message);
            code = GENERIC_ERROR_CODE;
        } else if (matchesErrorResponse(response)) {
            // Example: a response with the configured error status and the configured error header
            // value gets the server error code from resources, but still the generic message.
            code = applicationContext.getString(R.string.server_error_code);
            message = applicationContext.getString(R.string.generic_error_message);
        } else { // Unknown
            // Any other response, such as one with the right status but a different header, yields
            // empty code and message and no cause.
            return PncError.Companion.createWithCause("", "", null);
        }
        return PncError.Companion.createWithCause(code, message, null);
    }

    /**
     * Parses a thrown Exception to a PncError.
     * @param throwable An exception
     * @return A PncError object
     */
    @NotNull
    @Override
    public PncError fromThrowable(@NotNull final Throwable throwable) {

        final PncError error;
        // Only HttpException carries a Response; it is passed on as is, and a null one lands in
        // the no-response case of fromResponse.
        if (throwable instanceof HttpException){
            final Exception cause;
            final String code;
            final String message;
            try {
                if(false) { // fromResponse declares no checked exception here; this lets the IOException handler compile
                    throw new IOException();
                }
                return fromResponse(((HttpException)throwable).response());
            } catch (IOException ioException) {
                cause = ioException;
                code = IO_ERROR_CODE;
                message = applicationContext.getString(R.string.network_error_message);
            } catch (Exception ex) {
                cause = ex;
                code = GENERIC_ERROR_CODE;
                message = applicationContext.getString(R.string.generic_error_message);
            }
            error = PncError.Companion.createWithCause(code, message, cause);
        } else { // Unknown
            error = PncError.Companion.createWithCause("", "", null);
        }
        return error;
    }

    @NotNull
    @Override
    public PncError fromRetrofitResponse(@NotNull final Retrofit retrofit,
                                         @NotNull final Response<?> response) {

        // The retrofit argument is not used yet.
        return fromResponse(response);
    }

    public final boolean matchesErrorResponse(@NotNull final Response<?> response) {

        // Both the status code and the error header must match the configured values.
        final Context context = applicationContext;
        final boolean codeMatches = response.code() ==
                context.getResources().getInteger(R.integer.error_status_code);
        final boolean failureResponse =
                Objects.equals(response.headers().get(context.getString(R.string.error_header_name)),
                        context.getString(R.string.error_header_value));
        // The non-short-circuit & means the header lookup runs even when the status differs; a
        // missing header returns null and so fails the Objects.equals check against the configured
        // string.
        return codeMatches & failureResponse;
    }

    public static final class Companion {

        public Companion() {

        }
    }
}
