/*
 * Sends a password-change request and turns the outcome into a ChangePasswordState. On each call,
 * updatePassword reads the useOuterApi supplier and hands either a DirectApiCall or an
 * OuterApiCall callback to ApiFactory.executeCall, which supplies the ChangePasswordService. Each
 * callback runs the HTTP call on the io scheduler and delivers on the Android main thread. A
 * successful response maps to Idle; a non-successful response or a thrown error goes through
 * mapErrorResult to toErrorResult. toErrorResult parses the error with the factory's default
 * parser and picks an Error subtype by its code.
 */
package SelvoFen.changepassword3;

import SelvoFen.network6.ApiFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import SelvoFen.changepassword2.ChangePasswordState;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.changepasswordapi.ChangePasswordService;
import SelvoFen.changepassworderror.ChangePasswordErrorCode;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.changepassword.model.UpdateNewPasswordRequest;
import com.sytarix.mbl.android.module.changepassword.model.UpdateNewPasswordRequestOuter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.function.Supplier;

public final class ChangePasswordRepository implements ChangePasswordApi {

    /**
     * Used for two things: executeCall provides the service to the callbacks, and
     * defaultErrorParser supplies the parser that toErrorResult hands to the error-code lookup.
     */
    public final ApiFactory apiProvider;

    /**
     * Queried on every updatePassword call rather than once at construction, so a changed flag
     * takes effect on the next request; true selects the outer endpoint and false the direct one.
     */
    public final Supplier<Boolean> useOuterApi;

    public ChangePasswordRepository(
            @NotNull final ApiFactory apiProvider,
            @NotNull final Supplier<Boolean> useOuterApi) {
        // A null argument fails here at construction instead of later inside updatePassword.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(useOuterApi, "useOuterApi");
        this.apiProvider = apiProvider;
        this.useOuterApi = useOuterApi;
    }

    // Default-arguments constructor: bit 2 of the mask means useOuterApi was left out.
    public /* synthetic */ ChangePasswordRepository(ApiFactory apiFactory, Supplier supplier, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Any mask with the value-2 bit set, such as 2 or 3, discards the passed supplier and
        // installs one backed by defaultOuterApiFlag, so requests take the direct endpoint; masks
        // 0 and 1 keep the passed supplier.
        this(
                apiFactory,
                (mask & 2) != 0 ? () -> defaultOuterApiFlag()
                                : supplier);
    }

    /**
     * Both callbacks end in onErrorReturn, so HTTP and network failures normally arrive as Error
     * states through onSuccess rather than as onError.
     */
    @NotNull
    @Override
    public Single<ChangePasswordState> updatePassword(@NotNull final UpdateNewPasswordRequest updateNewPasswordRequest) {
        Intrinsics.checkNotNullParameter(updateNewPasswordRequest, "updateNewPasswordRequest");
        if (this.useOuterApi.get().booleanValue()) {
            Object outerResult = this.apiProvider.executeCall(ChangePasswordService.class,
                    new OuterApiCall(updateNewPasswordRequest, this));
            return (Single) outerResult;
        }
        Object directResult = this.apiProvider.executeCall(ChangePasswordService.class,
                new DirectApiCall(updateNewPasswordRequest, this));
        return (Single) directResult;
    }

    /**
     * Callback for the direct endpoint: executeCall invokes it with the service, and it sends the
     * caller's request object unchanged to updatePassword.
     */
    public static final class DirectApiCall
            extends Lambda<Single<ChangePasswordState>>
            implements Function1<ChangePasswordService, Single<ChangePasswordState>> {
        public final UpdateNewPasswordRequest request;
        public final ChangePasswordRepository repository;

        public DirectApiCall(UpdateNewPasswordRequest updateNewPasswordRequest, ChangePasswordRepository changePasswordRepository) {
            super(1);
            this.request = updateNewPasswordRequest;
            this.repository = changePasswordRepository;
        }

        /**
         * Target of onErrorReturn below; it takes the repository explicitly so that this static
         * method can reach toErrorResult through mapErrorResult.
         */
        private static ChangePasswordState handleDirectError(ChangePasswordRepository changePasswordRepository, Throwable th) {
            Intrinsics.checkNotNullParameter(changePasswordRepository, "this$0");
            Intrinsics.checkNotNullParameter(th, "it");
            return ChangePasswordRepository.mapErrorResult(changePasswordRepository, th);
        }

        @Override
        @NotNull
        public final Single<ChangePasswordState> invoke(@NotNull ChangePasswordService changePasswordService) {
            Intrinsics.checkNotNullParameter(changePasswordService, "$this$executeAgainstApi");
            // subscribeOn(io) keeps the network call off the main thread, and
            // observeOn(mainThread) makes the mapping and the error conversion below run on the
            // Android main thread.
            Single<Response<Void>> observeOn = changePasswordService
                    .updatePassword(this.request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            final ChangePasswordRepository changePasswordRepository = this.repository;
            return (Single) observeOn
                    .map(new Function<Response<Void>, ChangePasswordState>() {

                        @NotNull
                        public final ChangePasswordState mapResponse(@NotNull Response<Void> apiResponse) {
                            Intrinsics.checkNotNullParameter(apiResponse, "it");
                            // For example, an HTTP 204 counts as successful and yields Idle, while
                            // a 400 is wrapped in an HttpException so it is classified the same
                            // way as a thrown error.
                            return apiResponse.isSuccessful() ? ChangePasswordState.Idle.INSTANCE
                                                              : ChangePasswordRepository.mapErrorResult(
                                                                      changePasswordRepository,
                                                                      new HttpException(apiResponse));
                        }

                        @Override
                        public ChangePasswordState apply(Response<Void> input) {
                            return mapResponse(input);
                        }
                    })
                    .onErrorReturn(
                            th -> handleDirectError(repository, th));
        }
    }

    /**
     * Static entry point used by both callbacks and their error handlers to reach the instance
     * method toErrorResult.
     */
    public static final ChangePasswordState mapErrorResult(
            ChangePasswordRepository changePasswordRepository,
            Throwable th) {
        return changePasswordRepository.toErrorResult(th);
    }

    /**
     * Default for useOuterApi when the default-arguments constructor omits it; false means the
     * direct endpoint.
     */
    public static final Boolean defaultOuterApiFlag() {
        return false;
    }

    /**
     * Callback for the outer endpoint; it matches DirectApiCall except for the request body it
     * sends.
     */
    public static final class OuterApiCall extends Lambda<Single<ChangePasswordState>> implements Function1<ChangePasswordService, Single<ChangePasswordState>> {
        public final UpdateNewPasswordRequest request;
        public final ChangePasswordRepository repository;

        public static final ChangePasswordState handleOuterError(ChangePasswordRepository changePasswordRepository, Throwable th) {
            Intrinsics.checkNotNullParameter(changePasswordRepository, "this$0");
            Intrinsics.checkNotNullParameter(th, "it");
            return ChangePasswordRepository.mapErrorResult(changePasswordRepository, th);
        }

        public OuterApiCall(UpdateNewPasswordRequest updateNewPasswordRequest, ChangePasswordRepository changePasswordRepository) {
            super(1);
            this.request = updateNewPasswordRequest;
            this.repository = changePasswordRepository;
        }

        @Override
        @NotNull
        public final Single<ChangePasswordState> invoke(@NotNull ChangePasswordService changePasswordService) {
            Intrinsics.checkNotNullParameter(changePasswordService, "$this$executeAgainstApi");
            // Only the password is copied into the UpdateNewPasswordRequestOuter, so no other
            // field of the caller's request is sent on this endpoint.
            Single<Response<Void>> observeOn = changePasswordService
                    .updatePasswordOuter(new UpdateNewPasswordRequestOuter(request.getPassword()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            final ChangePasswordRepository changePasswordRepository = repository;
            return (Single) observeOn
                    .map(new Function<Response<Void>, ChangePasswordState>() {

                        @NotNull
                        public final ChangePasswordState mapResponse(@NotNull Response<Void> apiResponse) {
                            Intrinsics.checkNotNullParameter(apiResponse, "it");
                            return apiResponse.isSuccessful() ? ChangePasswordState.Idle.INSTANCE
                                    : ChangePasswordRepository.mapErrorResult(
                                            changePasswordRepository,
                                            new HttpException(apiResponse));
                        }

                        @Override
                        public ChangePasswordState apply(Response<Void> input) {
                            return mapResponse(input);
                        }
                    })
                    .onErrorReturn(
                            th -> handleOuterError(repository, th));
        }
    }

    /**
     * Codes are compared in a fixed order and the first match decides, so an unlisted code yields
     * OtherError. For example, a parsed code equal to CUSTOMER_0304's code gives
     * SameAsCurrentPassword carrying the parsed message.
     */
    public final ChangePasswordState toErrorResult(Throwable th) {
        PncError error = ChangePasswordErrorCode.Companion.fromException(th, apiProvider.defaultErrorParser());
        String code = error.getCode();
        return Intrinsics.areEqual(code, ChangePasswordErrorCode.CUSTOMER_0313.getErrorCode())
                ? (ChangePasswordState) new ChangePasswordState.Error.UserLocked(error.getMessage())
                : Intrinsics.areEqual(code, ChangePasswordErrorCode.CUSTOMER_0304.getErrorCode())
                ? (ChangePasswordState) new ChangePasswordState.Error.SameAsCurrentPassword(error.getMessage())
                : Intrinsics.areEqual(code, ChangePasswordErrorCode.CUSTOMER_0111.getErrorCode())
                ? (ChangePasswordState) new ChangePasswordState.Error.InvalidVerificationCookie(error.getMessage())
                : Intrinsics.areEqual(code, ChangePasswordErrorCode.CUSTOMER_0114.getErrorCode())
                ? (ChangePasswordState) new ChangePasswordState.Error.SameAsUserId(error.getMessage())
                : (ChangePasswordState) new ChangePasswordState.Error.OtherError(error.getMessage());
    }
}
