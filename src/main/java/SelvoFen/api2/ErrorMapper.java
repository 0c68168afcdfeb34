/*
 * Converts failed network calls and service exceptions into PncError values with localized
 * messages, and sends selected authentication error codes to analytics. fromThrowable is the main
 * entry: HTTP failures go through fromHttpError, which reads the error body, parses it with
 * errorFromResponse, tracks the code with handleAuthenticationError and then localizes the
 * message. Every other throwable goes to fromServiceException, which handles three service
 * exception types and treats the rest as connectivity failures. fromRetrofitResponse parses with a
 * Retrofit converter and localizes inline. parseError, toServiceError, map and DefaultErrorHandler
 * are entry points that route into these same static methods, using the application context where
 * no Context is given.
 */
package SelvoFen.api2;

import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ErrorEvent;
import SelvoFen.analytics.SignOnEvent;
import SelvoFen.analytics.TrackableAction;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.errors6.ErrorHandler;
import SelvoFen.errors6.ErrorResponseDto;
import SelvoFen.customtabs.JsonAssetLoader;
import SelvoFen.network.ApiResponse;
import SelvoFen.network.ApiResponseError;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.Converter;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.ErrorDto;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayServiceError;
import com.sytarix.mbl.android.module.models.error.CustomErrorMessage;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;
import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.android.module.models.error.PncpayServiceNonSuccessException;
import com.sytarix.mbl.android.module.models.error.PncpayServiceNotAuthorizedException;

import java.util.Objects;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ErrorMapper
{
    /**
     * NETWORK_ERROR_CODE marks failures where no usable HTTP error body was read;
     * GENERAL_ERROR_CODE marks bodies that could not be parsed and errors thrown while mapping.
     */
    public static final String NETWORK_ERROR_CODE = "UKN010000";
    public static final String GENERAL_ERROR_CODE = "UKN020000";
    public static final int HTTP_FORBIDDEN = 403;

    public static final String SERVER_HEADER = "Server";
    public static final String AKAMAI_SERVER = "AkamaiGHost";

    public static final String AKAMAI_BLOCK_ERROR_CODE = "mbl.akamai.block.0001";

    /**
     * Shared ErrorHandler whose five methods each delegate to the static methods of ErrorMapper.
     */
    public static DefaultErrorHandler DEFAULT_HANDLER = new DefaultErrorHandler();

    /**
     * Extract the PncError from the response.
     *
     * @param response The response to process
     * @return PncError error model
     */
    @NonNull
    public static PncError errorFromResponse(@Nullable final ApiResponse<?> response, final String body)
    {

        // A null body skips all parsing, even for a 403, and falls through to the general error at
        // the end; a null response only skips the 403 check below.
        if (body != null)
        {
            // A 403 from an Akamai edge server is reported as a blocked request
            if (response != null && response.code() == HTTP_FORBIDDEN && response.headers().get(SERVER_HEADER) != null && response.headers().get(SERVER_HEADER)
                    .equalsIgnoreCase(AKAMAI_SERVER))
            {
                return PncError.create(AKAMAI_BLOCK_ERROR_CODE, ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.mbl_general_service_unavailable));
            }
            // The body is first read as a list-style ErrorResponseDto; when it has no first error,
            // the same text is parsed again directly as a PncError.
            ErrorResponseDto responseDto = (ErrorResponseDto) new JsonAssetLoader<>().fromJson(body, ErrorResponseDto.class);
            ErrorDto dto = responseDto.getFirstError();
            if (dto != null)
            {
                List<ErrorDto> list = responseDto.getErrorList();
                Objects.requireNonNull(list);
                ArrayList<PncError> causeList = null;
                // With a single error causeList stays null; with two or more, every entry,
                // including the first, is localized into causeList, so three errors give a top
                // error built from the first entry plus three localized causes.
                if (list.size() > 1)
                {
                    causeList = new ArrayList<>(list.size());

                    for (ErrorDto eachDto : list)
                    {
                        // A null code is replaced with an empty string because localizeError calls
                        // requireNonNull on the code.
                        causeList.add(localizeError(PncError.create(eachDto.getCode() != null ? eachDto.getCode() : "", eachDto.getMessage(), causeList)));
                    }
                }

                // The top-level message stays unlocalized here; fromHttpError and
                // fromServiceException localize it afterwards.
                return PncError.create(dto.getCode(), dto.getMessage(), causeList);
            }
            else
            {
                // A parsed PncError without a code is not returned and ends in the general error
                // below.
                final PncError error = (PncError) new JsonAssetLoader<>().fromJson(body, PncError.class);
                if (error.getCode() != null)
                {
                    return error;
                }
            }

        }

        return PncError.create(GENERAL_ERROR_CODE, ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.mbl_general_service_unavailable));
    }

    /*
     * If we have localization for this error, return it, otherwise use the generic error message
     */
    @NonNull
    public static PncError localizeError(PncError error)
    {
        String errorCodeAsKey = error.getCode();
        // A null code throws NullPointerException; fromThrowable and the first two branches of
        // fromServiceException catch this and return the general error.
        Objects.requireNonNull(errorCodeAsKey);
        CustomErrorMessage message = ErrorMessagesRegistry.getCustomErrorMessageByKey(errorCodeAsKey);
        if (message == null)
        {
            // The generic key must be registered; requireNonNull makes a missing entry fail at
            // once rather than later in getString.
            message = ErrorMessagesRegistry.getCustomErrorMessageByKey("mbl.error.generic");
            Objects.requireNonNull(message);
        }
        // Returns a new PncError that keeps the code and cause but replaces the message with the
        // string resource named by the registry entry.
        return new PncError(error.getCode(), ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(message.getCustomErrorMessage()), error.getCause());
    }

    /**
     * Only the five listed codes produce an analytics action, and three of them share the
     * suspended-user event; any other code returns without tracking. errorCode must be non-null,
     * since a switch on a null String throws NullPointerException.
     */
    public static void handleAuthenticationError(final String errorCode)
    {
        TrackableAction action;
        switch (errorCode)
        {
            case "mbl.authentication.0201":
                action = ErrorEvent.alreadyHasPncCredentials(null);
                break;
            case "mbl.authentication.0200":
                action = ErrorEvent.delegateLoginAttempt(null);
                break;
            case "mbl.authentication.0001":
            case "mbl.authentication.0002":
            case "mbl.authentication.0003":
                action = SignOnEvent.createUserSuspended(null);
                break;
            default:
                return;
        }

        AdobeAnalytics.trackAction(action);
    }

    /*
     * Parse the error from a converter that parses a specific model
     */
    @NonNull
    public static PncError parseErrorBody(@NonNull Converter<ResponseBody, PncError> converter, @NonNull ApiResponse response) throws IOException
    {
        // Returns whatever the converter yields, with no localization and no analytics tracking.
        return converter.convert(response.errorBody());
    }

    /**
     * Create a PncError from an HTTP response.
     *
     * @param response The HTTP response containing the error details
     * @return A PncError representing the error
     */
    @NonNull
    public static PncError fromHttpError(@Nullable final ApiResponse<?> response) throws IOException
    {
        // string() reads the whole error body and closes it, so the text is taken once and passed
        // on to errorFromResponse.
        final String errorBody = response.errorBody().string();
        PncError error = errorFromResponse(response, errorBody);
        // Analytics sees the raw parsed code before the message is localized.
        handleAuthenticationError(error.getCode());
        return localizeError(error);
    }

    /**
     * Map the response and throwable from a Retrofit network request.
     *
     * @param converter source of the error body converter
     * @param response  The received response
     * @return PncError parsed
     * @throws IOException failures
     */
    @NonNull
    public static PncError fromRetrofitResponse(@NonNull final Retrofit converter, @NonNull final ApiResponse response) throws IOException
    {
        // Asks Retrofit for the converter it has registered for PncError with no annotations, so
        // the configured converter decides how the body is read.
        PncError parsedError = parseErrorBody(converter.responseBodyConverter(PncError.class, new Annotation[0]), response);
        // A body without a code falls back to the general error, as errorFromResponse does.
        if (parsedError.getCode() == null)
        {
            return PncError.create(GENERAL_ERROR_CODE, ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.mbl_general_service_unavailable));
        }
        // Same lookup and generic fallback as localizeError, done inline so the authentication
        // code can be tracked before the result is built.
        CustomErrorMessage customErrorMessage = ErrorMessagesRegistry.getCustomErrorMessageByKey(parsedError.getCode());
        if (customErrorMessage == null)
        {
            customErrorMessage = ErrorMessagesRegistry.getCustomErrorMessageByKey("mbl.error.generic");
        }
        handleAuthenticationError(parsedError.getCode());
        return new PncError(parsedError.getCode(), ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(customErrorMessage.getCustomErrorMessage()), parsedError.getCause());
    }

    /**
     * Create a PncError from a Throwable.
     * This will determine the error type, and resolve in the creation of an HTTP or Service error.
     *
     * @param context   Context for the error
     * @param throwable The Throwable to process
     * @return A PncError representing the error
     */
    public static PncError fromThrowable(@NonNull final Context context, @NonNull final Throwable throwable)
    {
        // Only ApiResponseError (or Retrofit's HttpException) carries the raw HTTP response. Every other throwable goes through
        // fromServiceException.
        if (throwable instanceof ApiResponseError || throwable instanceof HttpException)
        {
            // responseOf handles both accepted throwable types and extracts the HTTP response that
            // fromHttpError reads.
            final ApiResponse<?> response = ApiResponseError.responseOf(throwable);

            try
            {
                // An IOException while reading the body becomes a network error; any other
                // exception, such as a NullPointerException from a missing code, becomes the
                // general error. In both cases the exception is kept as the cause.
                return fromHttpError(response);
            }
            catch (final IOException io)
            {
                return PncError.create(NETWORK_ERROR_CODE, context.getString(R.string.network_error_check_connection), io);
            }
            catch (final Exception exception)
            {
                return PncError.create(GENERAL_ERROR_CODE, context.getString(R.string.mbl_general_service_unavailable), exception);
            }
        }
        return fromServiceException(context, throwable);
    }

    /** fromThrowableDefaultContext, as the repositories and presenters call it. */
    public static PncError parseError(@NonNull Throwable throwable) {
        return fromThrowableDefaultContext(throwable);
    }

    /** The older pages' name of map. */
    public static PncError toServiceError(@NonNull Throwable throwable) {
        return map(throwable);
    }

    public static PncError map(@NonNull Throwable throwable) {
        return fromThrowableDefaultContext(throwable);
    }

    /**
     * Uses the application context, so callers without a Context can still get localized fallback
     * messages.
     */
    public static PncError fromThrowableDefaultContext(@NonNull Throwable throwable)
    {
        return fromThrowable(ApplicationAccessor.getApplicationComponent().getApplicationContext(), throwable);
    }

    /**
     * Create a PncError from a service Throwable.
     * Handles non-success responses, not-authorized responses and service errors
     * reported inside a successful response.
     *
     * @param context   Context for the error
     * @param throwable The Throwable to process
     * @return A PncError representing the error
     */
    public static PncError fromServiceException(@NonNull final Context context, @NonNull final Throwable throwable)
    {
        if (throwable instanceof PncpayServiceNonSuccessException)
        {
            final PncpayServiceNonSuccessException nonSuccessServiceException = (PncpayServiceNonSuccessException) throwable;

            try
            {
                ApiResponse<?> response = null;
                // A cause, when present, is read as ApiResponseError or HttpException. Any other cause type throws
                // ClassCastException, which ends in the general error below.
                if (throwable.getCause() != null)
                {
                    response = ApiResponseError.responseOf(throwable.getCause());
                }

                // The body stored on the exception is what gets parsed; the response is used only
                // for the 403 edge-server check in errorFromResponse, and it stays null when there
                // is no cause.
                final String errorBody = nonSuccessServiceException.getErrorBody();
                PncError error = errorFromResponse(response, errorBody);
                handleAuthenticationError(error.getCode());
                return localizeError(error);
            }
            catch (final Exception exception)
            {
                return PncError.create(GENERAL_ERROR_CODE, context.getString(R.string.mbl_general_service_unavailable), exception);
            }
        }
        else if (throwable instanceof PncpayServiceNotAuthorizedException)
        {
            try
            {
                // A not-authorized exception must carry the HTTP failure as its cause; a missing
                // cause throws here and ends in the general error.
                final Throwable cause = throwable.getCause();
                Objects.requireNonNull(cause);
                final ApiResponse<?> response = ApiResponseError.responseOf(cause);
                return fromHttpError(response);
            }
            catch (final Exception exception)
            {
                return PncError.create(GENERAL_ERROR_CODE, context.getString(R.string.mbl_general_service_unavailable), exception);
            }
        }
        else if (throwable instanceof PncpayServiceErrorException)
        {
            // Only the first service error is mapped; a null result gives the general error.
            final PncpayServiceError serviceError = ((PncpayServiceErrorException) throwable).getFirstServiceError();
            PncError error;
            if (serviceError != null)
            {
                // The single cause is a localized copy of the service error. For a service error
                // with code X, the result is PncError X with its message localized at the end and
                // one cause holding a localized X.
                List<PncError> causeList = new ArrayList<>();
                causeList.add(localizeError(PncError.create(serviceError.code, serviceError.message, causeList)));
                error = PncError.create(serviceError.code, serviceError.message, causeList);
            }
            else
            {
                error = PncError.create(GENERAL_ERROR_CODE, ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.mbl_general_service_unavailable));
            }
            // This branch has no try/catch, so exceptions from tracking or localization propagate
            // to the caller.
            handleAuthenticationError(error.getCode());
            return localizeError(error);
        }
        else
        {
            // Any throwable not matched above is reported as a connectivity failure and kept as
            // the cause.
            return PncError.create(NETWORK_ERROR_CODE, context.getString(R.string.network_error_check_connection), throwable);
        }
    }

    /**
     * Default error handler implementation.
     */
    public static class DefaultErrorHandler implements ErrorHandler
    {

        /**
         * {@inheritDoc}
         */
        @NonNull
        @Override
        public PncError parseErrorBody(@NonNull Retrofit in, @NonNull ApiResponse<Object> response) throws IOException
        {
            return ErrorMapper.fromRetrofitResponse(in, response);
        }

        /**
         * {@inheritDoc}
         */
        @NonNull
        @Override
        public PncError parseResponseWithConverter(@NonNull Converter<ResponseBody, PncError> converter,
                @NonNull ApiResponse<Object> response) throws IOException
        {
            // Unlike parseErrorBody above, this returns the converter's result untouched.
            return ErrorMapper.parseErrorBody(converter, response);
        }

        /**
         * {@inheritDoc}
         */
        @NonNull
        @Override
        public PncError parseResponse(@NonNull ApiResponse<Object> response) throws IOException
        {
            // Goes through fromHttpError, so the result is tracked and localized, unlike
            // parseResponseWithConverter.
            return fromHttpError(response);
        }

        /**
         * {@inheritDoc}
         */
        @NonNull
        @Override
        public PncError fromContextThrowable(@NonNull Context ctx, @NonNull Throwable throwable)
        {
            return ErrorMapper.fromThrowable(ctx, throwable);
        }

        /**
         * {@inheritDoc}
         */
        @NonNull
        @Override
        public PncError fromThrowable(@NonNull Throwable throwable)
        {
            return fromThrowableDefaultContext(throwable);
        }
    }
}
