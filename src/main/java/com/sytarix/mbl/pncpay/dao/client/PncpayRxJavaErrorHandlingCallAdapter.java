package com.sytarix.mbl.pncpay.dao.client;

import androidx.annotation.NonNull;
import SelvoFen.pncpay.error.NoInternetException;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.android.module.models.error.PncpayServiceNonSuccessException;
import com.sytarix.mbl.android.module.models.error.PncpayServiceNotAuthorizedException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * A {@link CallAdapter.Factory} that creates RxJava call adapters which handle the responses
 * and the returned errors and convert failures to a {@link PncpayServiceErrorException}, {@link
 * PncpayServiceNonSuccessException}, or {@link PncpayServiceNotAuthorizedException} as necessary.
 */
public class PncpayRxJavaErrorHandlingCallAdapter extends CallAdapter.Factory {
    /**
     * Wrapped call adapter factory.
     */
    private final RxJava3CallAdapterFactory original;

    /**
     * Single adapter wrapper. The wrapped adapter's errors are mapped through toException, and
     * emitted values are checked for failures. Work subscribes on the io scheduler and results
     * arrive on the Android main thread.
     */
    public record RxSingleCallAdapterWrapper<T>(CallAdapter<?, ?> wrapped, Retrofit retrofit)
            implements CallAdapter<Call<T>, Single<T>> {

        /**
         * onErrorResumeNext sits before flatMap, so only errors from the wrapped adapter are
         * converted. Errors raised inside flatMap are already pncpay exceptions and reach the
         * subscriber as they are. Because flatMap comes after observeOn, the status checks run on
         * the main thread.
         */
        @Override
        @NonNull
        @SuppressWarnings({"NullableProblems", "unchecked", "rawtypes"})
        public Single<T> adapt(Call call) {
            //noinspection unchecked
            return ((Single<T>) wrapped.adapt(call))
                    .onErrorResumeNext(this::getErrorObservable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(
                            some -> {
                                // For Response return types, a non-2xx Response becomes an error
                                // here. The cast goes through Single<?> because
                                // Single<Response<?>> cannot be cast straight to Single<T>.
                                if (some instanceof Response) {
                                    //noinspection unchecked
                                    return (Single<T>) (Single<?>) PncpayRxJavaErrorHandlingCallAdapter.toSingle((Response<?>) some, retrofit);
                                } else if (some instanceof PncpayBaseResponse) {
                                    // Only an exact, case-sensitive "FAIL" or "ERROR" counts as a
                                    // failure. A null status or any other value is passed on as a
                                    // success.
                                    PncpayBaseResponse response = (PncpayBaseResponse) some;
                                    // Look for failures in response object
                                    if (response.status != null && (response.status.equals("FAIL") || response.status.equals("ERROR"))) {
                                        return Single.error(new PncpayServiceErrorException(response.status, response.errors));
                                    }
                                }
                                // Any other value, and a PncpayBaseResponse without a failing
                                // status, is emitted unchanged.
                                return Single.just((T) some);
                            }
                    );
        }

        @SuppressWarnings("unchecked")
        private Single<T> getErrorObservable(Throwable some) {
            // An IOException while reading the error body is rethrown unchecked from here instead
            // of being wrapped.
            return Single.error(PncpayRxJavaErrorHandlingCallAdapter.toException(some, retrofit));
        }

        @Override
        @NonNull
        public Type responseType() {
            // Reports the wrapped adapter's type, so Retrofit converts the body for the inner
            // type.
            return wrapped.responseType();
        }
    }

    /**
     * Completable counterpart. There is no body to inspect, so only errors are mapped, with the
     * same scheduler switching as the Single wrapper.
     */
    public static class RxCompletableCallAdapterWrapper implements CallAdapter<Call, Completable> {
        private final static String TAG = RxSingleCallAdapterWrapper.class.getSimpleName();

        private final CallAdapter<?, ?> wrapped;
        private Retrofit retrofit;

        public RxCompletableCallAdapterWrapper(CallAdapter<?, ?> wrapped, final Retrofit retrofit) {
            this.wrapped = wrapped;
            this.retrofit = retrofit;
        }

        @Override
        public Completable adapt(Call call) {
            return ((Completable) wrapped.adapt(call))
                    .onErrorResumeNext(
                            some -> Completable.error(
                                toException(some, retrofit)
                            )
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }
    }


    /**
     * Emits a successful response as it is, otherwise an error built from its error body.
     *
     * @param some     the response of the request
     * @param retrofit Retrofit object used to convert errors
     * @param <T>      Type of the response body
     * @return A Single emitting the response or the converted error
     */
    public static <T> Single<Response<T>> toSingle(Response<T> some, final Retrofit retrofit) {
        // rethrow lets the IOException from reading the error body escape without declaring it.
        try {
            return asPncpayBaseResponse(some, retrofit);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T> Single<Response<T>> asPncpayBaseResponse(Response<T> some, final Retrofit retrofit) throws IOException {
        // A 2xx response is emitted as is, body untouched.
        if (some.isSuccessful()){
            return Single.just(some);
        }
        // Null is passed as the cause because an unsuccessful Response emission carries no
        // throwable.
        return Single.error(getException(null, some, retrofit));
    }

    /**
     * If error, convert to the appropriate pncpay exception;
     * if not, simply pass through.
     *
     * @param some The error emitted by the wrapped adapter
     * @return A {@link PncpayServiceErrorException}, {@link PncpayServiceNonSuccessException}, or an
     * {@link PncpayServiceNotAuthorizedException} as necessary, or a {@link NoInternetException} for an
     * {@link IOException}. Any other throwable is passed through unmolested.
     * @param retrofit    Retrofit object used to convert errors
     * @throws IOException if the error body cannot be read
     */
    private static Exception asPncpayException(Throwable some, final Retrofit retrofit) throws IOException {
        // Order matters. A 401 always maps to the not-authorized exception, even when a body is
        // present. Otherwise a body is parsed if one exists, else only the code is kept.
        if (some instanceof HttpException) {
            HttpException error = (HttpException) some;
            if (error.code() == 401) {
                return new PncpayServiceNotAuthorizedException(some);
            } else if (error.response().errorBody() != null) {
                return getException(some, error.response(), retrofit);
            } else {
                return new PncpayServiceNonSuccessException(some, null, error.code());
            }
        } else if (some instanceof IOException) {
            // Any IOException is treated as no connectivity, and the original exception is not
            // kept.
            return new NoInternetException();
        } else {
            // Any other throwable is returned unchanged.
            return (Exception) some;
        }
    }
    /**
     * If error, convert to the appropriate pncpay exception;
     * if not, simply pass through.
     *
     * @param some The error emitted by the wrapped adapter
     * @return A {@link PncpayServiceErrorException}, {@link PncpayServiceNonSuccessException}, or an
     * {@link PncpayServiceNotAuthorizedException} as necessary, or a {@link NoInternetException} for an
     * {@link IOException}. Any other throwable is passed through unmolested.
     */
    public static Exception toException(Throwable some, Retrofit retrofit) {
        try {
            return asPncpayException(some, retrofit);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Creates a call adapter factory that wraps the RxJava Single and Completable call adapters
     * with the pncpay error handling.
     *
     * @return The call adapter factory.
     */
    public static CallAdapter.Factory create() {
        return new PncpayRxJavaErrorHandlingCallAdapter();
    }

    /**
     * Creates an Exception from the error body of the response. If the error body can be parsed
     * and reports a FAIL or ERROR status, a {@link PncpayServiceErrorException} with its errors is returned.
     *
     * @param ex       throwable object
     * @param response Api response of the request
     * @param retrofit Retrofit object used to convert errors
     * @return An Exception object populated with the throwable and the response error body
     * @throws IOException if the error body cannot be read
     */
    private static Exception getException(Throwable ex, Response<?> response, final Retrofit retrofit) throws IOException {
        // Create a response converter
        Converter<ResponseBody, PncpayBaseResponse> converter = retrofit.responseBodyConverter(
                PncpayBaseResponse.class,
                new Annotation[]{}
        );

        // Look to see if the error response body can be converted to an PncpayBaseResponse
        ResponseBody responseBody = response.errorBody();
        // This stays null when there is no error body, so the exception message is null.
        String nonSuccessMessage = null;

        ResponseBody responseToParse = null;
        if(responseBody != null) {
            // bytes() consumes and closes the body, which can only be read once. Two new bodies
            // are built from the same bytes: one for the converter and one for the message text.
            byte[] responseCopy = responseBody.bytes();
            responseToParse = ResponseBody.create(responseCopy, responseBody.contentType());
            ResponseBody responseForLog = ResponseBody.create(responseCopy, responseBody.contentType());
            nonSuccessMessage = responseForLog.string();
        }

        PncpayBaseResponse error = null;
        if(responseToParse != null) {
            // A body the converter cannot parse throws from here rather than falling back to the
            // non-success exception.
            error = converter.convert(responseToParse);
        }

        // Return a service error when the parsed status is FAIL or ERROR
        if (error != null && error.status != null && (error.status.equals("FAIL") || error.status.equals("ERROR"))){
            // The parsed status wins, and the HTTP code and raw body text are not carried.
            return new PncpayServiceErrorException(error.status, error.errors);
        }

        // Create the exception object with the underlying error and the response message
        int statusCode = response.code();

        // For example, a 500 whose body parses with status "OK" yields a non-success exception
        // with code 500 and the raw body as message.
        return new PncpayServiceNonSuccessException(ex, nonSuccessMessage, statusCode);
    }

    private PncpayRxJavaErrorHandlingCallAdapter() {
        original = RxJava3CallAdapterFactory.create();
    }

    /**
     * Routing depends only on the type's string form. Any type containing "Completable" goes to
     * the Completable wrapper, and every other type goes to the Single wrapper.
     */
    @Override
    public CallAdapter<?, ?> get(@NonNull final Type type, @NonNull final Annotation[] annotations,
                                 @NonNull final Retrofit retrofit) {

        if (type.toString().contains("Completable")) {
            return new RxCompletableCallAdapterWrapper(original.get(type, annotations, retrofit), retrofit);
        }
        return new RxSingleCallAdapterWrapper<>(original.get(type, annotations, retrofit), retrofit);
    }

    /**
     * Re-throw a non-checked exception without annotating it as checked.
     *
     * @param t   Throwable to be thrown
     * @param <T> Type of exception being rethrown
     * @return A runtime exception
     * @throws T Non-checked exception to be thrown
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is erased, so t is thrown as is, checked or not. The return type lets callers
        // write "throw rethrow(t)" so the compiler sees the path end.
        throw (T) t;
    }
}
