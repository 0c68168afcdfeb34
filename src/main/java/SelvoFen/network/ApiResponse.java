package SelvoFen.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import okhttp3.Headers;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * An HTTP answer as the services hand it on: the status, headers and body of a retrofit2.Response,
 * whatever the status. Service methods declare it in place of Response (Single&lt;ApiResponse&lt;T&gt;&gt;);
 * CALL_ADAPTER_FACTORY, first among a Retrofit's call adapters, makes those calls.
 */
public final class ApiResponse<T> {

    private final Response<T> response;

    public ApiResponse(@NonNull Response<T> response) {
        this.response = response;
    }

    /** A 200 answer with the body. */
    public static <T> ApiResponse<T> success(@Nullable T body) {
        return new ApiResponse<>(Response.success(body));
    }

    /** A successful (2xx) answer with the given status and body. */
    public static <T> ApiResponse<T> of(int code, @Nullable T body) {
        return new ApiResponse<>(Response.success(code, body));
    }

    /** A failed (not 2xx) answer with the given status and error body. */
    public static <T> ApiResponse<T> error(int code, @NonNull ResponseBody errorBody) {
        return new ApiResponse<>(Response.<T>error(code, errorBody));
    }

    @Nullable
    public T body() {
        return response.body();
    }

    @Nullable
    public T getBody() {
        return body();
    }

    public int code() {
        return response.code();
    }

    public int getCode() {
        return code();
    }

    public int getStatusCode() {
        return code();
    }

    public String message() {
        return response.message();
    }

    public String getMessage() {
        return message();
    }

    /** The body of a failed answer; null when the status is 2xx. */
    @Nullable
    public ResponseBody errorBody() {
        return response.errorBody();
    }

    @Nullable
    public ResponseBody error() {
        return errorBody();
    }

    @Nullable
    public ResponseBody getError() {
        return errorBody();
    }

    public Headers headers() {
        return response.headers();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @NonNull
    public Response<T> raw() {
        return response;
    }

    @Override
    public String toString() {
        return response.toString();
    }

    /**
     * Adapts service methods returning Single, Maybe, Observable or Flowable of ApiResponse: the
     * call is made by the next adapter as one of Response, and each Response is wrapped.
     */
    public static final CallAdapter.Factory CALL_ADAPTER_FACTORY = new CallAdapter.Factory() {
        @Nullable
        @Override
        public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations,
                @NonNull Retrofit retrofit) {
            Class<?> rx = getRawType(returnType);
            if (!(returnType instanceof ParameterizedType) || !(rx == Single.class || rx == Maybe.class
                    || rx == Observable.class || rx == Flowable.class)) {
                return null;
            }
            Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
            if (getRawType(inner) != ApiResponse.class || !(inner instanceof ParameterizedType)) {
                return null;
            }
            Type body = getParameterUpperBound(0, (ParameterizedType) inner);
            Type asResponse = new Parameterized(rx, new Parameterized(Response.class, body));
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Object> next =
                    (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, asResponse, annotations);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @SuppressWarnings({"unchecked", "rawtypes"})
                @Override
                public Object adapt(@NonNull Call<Object> call) {
                    Object adapted = next.adapt(call);
                    if (adapted instanceof Single) {
                        return ((Single<Response>) adapted).map(ApiResponse::new);
                    } else if (adapted instanceof Maybe) {
                        return ((Maybe<Response>) adapted).map(ApiResponse::new);
                    } else if (adapted instanceof Observable) {
                        return ((Observable<Response>) adapted).map(ApiResponse::new);
                    }
                    return ((Flowable<Response>) adapted).map(ApiResponse::new);
                }
            };
        }
    };

    private static final class Parameterized implements ParameterizedType {
        private final Class<?> raw;
        private final Type[] args;

        Parameterized(Class<?> raw, Type... args) {
            this.raw = raw;
            this.args = args;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args.clone();
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ParameterizedType
                    && raw.equals(((ParameterizedType) other).getRawType())
                    && ((ParameterizedType) other).getOwnerType() == null
                    && Arrays.equals(args, ((ParameterizedType) other).getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            return raw.hashCode() ^ Arrays.hashCode(args);
        }
    }
}
