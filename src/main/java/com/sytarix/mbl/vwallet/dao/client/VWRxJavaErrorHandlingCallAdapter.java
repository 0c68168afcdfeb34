package com.sytarix.mbl.vwallet.dao.client;

import androidx.annotation.NonNull;
import SelvoFen.errors2.AppFailureException;
import SelvoFen.errors2.NetworkException;
import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Wraps RxJava's Single and Completable call adapters for the wallet client, turning failures into
 * the exceptions {@link VWBaseSubscriber} sorts on: a FAIL or ERROR status (in a body or an error
 * body) becomes a {@link ServiceException}, another non-2xx answer an {@link AppFailureException},
 * an {@link IOException} a {@link NetworkException}. Work runs on the io scheduler and results
 * arrive on the Android main thread.
 */
public class VWRxJavaErrorHandlingCallAdapter extends CallAdapter.Factory {

    private final RxJava3CallAdapterFactory original = RxJava3CallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new VWRxJavaErrorHandlingCallAdapter();
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        final CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        if (wrapped == null) {
            return null;
        }
        final Class<?> rawType = getRawType(returnType);
        if (rawType == Single.class) {
            return new SingleAdapter<>(wrapped, retrofit);
        }
        if (rawType == Completable.class) {
            return new CompletableAdapter(wrapped, retrofit);
        }
        return wrapped;
    }

    static final class SingleAdapter<T> implements CallAdapter<T, Single<T>> {
        private final CallAdapter<?, ?> wrapped;
        private final Retrofit retrofit;

        SingleAdapter(CallAdapter<?, ?> wrapped, Retrofit retrofit) {
            this.wrapped = wrapped;
            this.retrofit = retrofit;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Single<T> adapt(@NonNull Call<T> call) {
            return ((Single<T>) ((CallAdapter) wrapped).adapt(call))
                    .onErrorResumeNext(error -> Single.error(toException(error, retrofit)))
                    .flatMap(body -> {
                        final ServiceException failure = failureOf(body);
                        return failure != null ? Single.<T>error(failure) : Single.just(body);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        @NonNull
        @Override
        public Type responseType() {
            return wrapped.responseType();
        }
    }

    static final class CompletableAdapter implements CallAdapter<Object, Completable> {
        private final CallAdapter<?, ?> wrapped;
        private final Retrofit retrofit;

        CompletableAdapter(CallAdapter<?, ?> wrapped, Retrofit retrofit) {
            this.wrapped = wrapped;
            this.retrofit = retrofit;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Completable adapt(@NonNull Call<Object> call) {
            return ((Completable) ((CallAdapter) wrapped).adapt(call))
                    .onErrorResumeNext(error -> Completable.error(toException(error, retrofit)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        @NonNull
        @Override
        public Type responseType() {
            return wrapped.responseType();
        }
    }

    /** A wallet response whose status is exactly FAIL or ERROR, as a ServiceException; else null. */
    static ServiceException failureOf(Object body) {
        if (body instanceof VWBaseResponse) {
            final VWBaseResponse<?> response = (VWBaseResponse<?>) body;
            if ("FAIL".equals(response.status) || "ERROR".equals(response.status)) {
                final List<VWServiceError> errors = response.errors != null ? response.errors : Collections.emptyList();
                return new ServiceException(response.status, errors);
            }
        }
        return null;
    }

    static Throwable toException(Throwable error, Retrofit retrofit) {
        if (error instanceof HttpException) {
            final HttpException httpError = (HttpException) error;
            final ResponseBody errorBody = httpError.response() != null ? httpError.response().errorBody() : null;
            if (httpError.code() != 401 && errorBody != null) {
                try {
                    final Converter<ResponseBody, VWBaseResponse> converter =
                            retrofit.responseBodyConverter(VWBaseResponse.class, new Annotation[0]);
                    final ServiceException failure = failureOf(converter.convert(errorBody));
                    if (failure != null) {
                        return failure;
                    }
                } catch (IOException | RuntimeException unreadable) {
                    // An error body that is not a wallet response is reported by its code below.
                }
            }
            return new AppFailureException(error);
        }
        if (error instanceof IOException) {
            return new NetworkException();
        }
        return error;
    }
}
