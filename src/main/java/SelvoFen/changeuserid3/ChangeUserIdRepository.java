/*
 * Sends a change of user ID to the server and turns every outcome into a Result. updateUserId
 * reads useOuterApi on each call to pick between UserIdApi's two endpoints, and gives apiProvider
 * a function that builds the request Single from a UserIdApi. Both chains do the network work on
 * the io scheduler and deliver on the Android main thread. A successful HTTP response becomes
 * Result.Loading.INSTANCE. A non-successful response and a thrown error both go through
 * toFailureResult, so each kind of failure comes out as a Result rather than an error signal from
 * this chain.
 */
package SelvoFen.changeuserid3;

import SelvoFen.errorcode.PncErrorCode;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.results.Result;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.userid.UserIdApi;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.changeuserid.model.ChangeUserIDRequest;
import com.sytarix.mbl.android.module.changeuserid.model.UpdateUserIdRequestOuter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.function.Supplier;

public final class ChangeUserIdRepository implements ChangeUserIdService {
    @NotNull
    public final ApiFactory apiProvider;

    /**
     * Read again on every updateUserId call, so the endpoint choice can change between calls
     * without building a new repository.
     */
    @NotNull
    public final Supplier<Boolean> useOuterApi;

    public ChangeUserIdRepository(@NotNull ApiFactory apiProvider) {
        // With no switch given, useOuterApi always yields false, so every call goes to the
        // changeUserId endpoint.
        this(apiProvider, () -> alwaysFalse());
    }

    public ChangeUserIdRepository(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> useOuterApi) {
        this.apiProvider = apiProvider;
        this.useOuterApi = useOuterApi;
    }

    @NotNull
    @Override
    public Single<Result> updateUserId(@NotNull ChangeUserIDRequest changeUserIDRequest) {
        // The outer endpoint only takes the new user ID; the other one takes the whole request.
        if (useOuterApi.get()) {
            return apiProvider.executeCall(UserIdApi.class, (@NotNull UserIdApi api) -> {
                // onErrorReturn sits after map, so it catches errors from the network call and
                // from the mapper alike and turns them into a Result.
                Single<Result> single = api
                        .updateUserId(new UpdateUserIdRequestOuter(changeUserIDRequest.getNewUserId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new UpdateResponseMapper<>(this))
                        .onErrorReturn(e -> onUpdateError(this, e));
                return single;
            });
        } else {
            return apiProvider.executeCall(UserIdApi.class, (@NotNull UserIdApi api) -> {
                Single<Result> single = api
                        .changeUserId(changeUserIDRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new LegacyResponseMapper<>(this))
                        .onErrorReturn(e -> onUpdateError(this, e));
                return single;
            });
        }
    }

    /**
     * Parses the throwable with the factory's default error parser and maps the parsed PncError to
     * a PncErrorCode; whatever the code, the returned Result.Error wraps the parsed error.
     */
    public Result toFailureResult(Throwable e) {
        PncError error = apiProvider.defaultErrorParser().parse(e);
        PncErrorCode code = PncErrorCode.Companion.fromPncError(error);
        // Unknown errors carry no code.
        if (code == null) {
            return new Result.Error(error);
        }
        return switch (code) {
            case CUSTOMER_MBF_0104 -> new Result.Error(error);
            case CUSTOMER_MBF_0105 -> new Result.Error(error);
            case CUSTOMER_MBF_0107 -> new Result.Error(error);
            case CUSTOMER_MBF_9999 -> new Result.Error(error);
            case CUSTOMER_MBF_0111 -> new Result.Error(error);
            case CUSTOMER_MBF_0112 -> new Result.Error(error);
            case CUSTOMER_MBF_0113 -> new Result.Error(error);
            default -> new Result.Error(error);
        };
    }

    /**
     * Maps the response of the full-request endpoint. A response with a 2xx status yields
     * Result.Loading.INSTANCE. Any other status, for example 409, is wrapped in an HttpException,
     * so HTTP failures reach the same parser as transport failures.
     */
    private static final class LegacyResponseMapper<T, R> implements Function<Response<Void>, Result> {
        private final ChangeUserIdRepository repository;

        LegacyResponseMapper(ChangeUserIdRepository repository) {
            this.repository = repository;
        }

        @NotNull
        @Override
        public final Result apply(@NotNull Response<Void> it) {
            return it.isSuccessful() ? Result.Loading.INSTANCE : mapErrorResult(repository, new HttpException(it));
        }
    }

    /**
     * Same mapping as LegacyResponseMapper, used for the endpoint that takes only the new user ID.
     */
    private static final class UpdateResponseMapper<T, R> implements Function<Response<Void>, Result> {
        private final ChangeUserIdRepository repository;

        UpdateResponseMapper(ChangeUserIdRepository repository) {
            this.repository = repository;
        }

        @NotNull
        @Override
        public final Result apply(@NotNull Response<Void> it) {
            return it.isSuccessful() ? Result.Loading.INSTANCE : mapErrorResult(repository, new HttpException(it));
        }
    }

    public static Boolean alwaysFalse() {
        return Boolean.FALSE;
    }

    /**
     * Shared by both response mappers and by the onErrorReturn fallback, so every failure path
     * ends in toFailureResult.
     */
    public static Result mapErrorResult(ChangeUserIdRepository repository, Throwable it) {
        return repository.toFailureResult(it);
    }

    private static Result onUpdateError(ChangeUserIdRepository repository, Throwable it) {
        return mapErrorResult(repository, it);
    }
}
