/*
 * Reads and updates the additional sign-on security consent through AdditionalSignOnSecurityApi,
 * which is fetched from the ApiFactory on first use. Both operations build the same kind of chain:
 * send the request, map the response with SignOnResultMapper or OptInResultMapper, turn an error
 * into Failure after handing it to UndeliverableErrorLogger, and subscribe on the IO scheduler.
 * Request errors therefore reach callers as a Failure value, not as an error signal.
 */
package SelvoFen.additionalsignon2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.signonsecurity.AdditionalSignOnSecurityApi;
import SelvoFen.optin.OptInState;
import SelvoFen.optin.YesNo;

import com.sytarix.mbl.android.module.additionalsignonsecurity.model.AdditionalSignOnSecurityRequestBody;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SignOnSecurityServiceImpl implements SignOnSecurityService {
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Kotlin Lazy that holds the API. LazyKt.lazy without a mode is synchronized, so the
     * initializer runs once even if two requests are built at the same moment.
     */
    @NotNull
    public final Lazy api;

    public SignOnSecurityServiceImpl(@NotNull ApiFactory apiFactory) {
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        this.apiProvider = apiFactory;
        // Resolves the API from the provider on first use
        final class ApiInitializer extends Lambda<AdditionalSignOnSecurityApi> implements Function0<AdditionalSignOnSecurityApi> {
            public ApiInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final AdditionalSignOnSecurityApi invoke() {
                return SignOnSecurityServiceImpl.access$getApiProvider(SignOnSecurityServiceImpl.this).api(AdditionalSignOnSecurityApi.class);
            }
        }
        this.api = LazyKt.lazy(new ApiInitializer());
    }

    public static final ApiFactory access$getApiProvider(SignOnSecurityServiceImpl service) {
        return service.apiProvider;
    }

    public final AdditionalSignOnSecurityApi getApi() {
        return (AdditionalSignOnSecurityApi) this.api.getValue();
    }

    @Override
    @NotNull
    public Single<OptInState> fetchStatus() {
        // getApi() runs while the chain is built, so the first lazy lookup happens on the caller's
        // thread. The request itself runs only when the returned Single is subscribed.
        Single<OptInState> map = getApi().getConsent().map(SignOnResultMapper.mapper);
        Single<OptInState> onErrorReturn = map.onErrorReturn(SignOnSecurityServiceImpl::mapFetchError);
        // No observeOn follows, so results are not moved to any particular thread, and UI callers
        // must switch threads themselves.
        Single<OptInState> subscribeOn = onErrorReturn.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Single<OptInState> updateOptIn(@NotNull YesNo yesNo) {
        Intrinsics.checkNotNullParameter(yesNo, "optIn");
        // The requested value goes both into the request body and into the mapper, because the
        // update response carries no setting to read back.
        Single<OptInState> map = getApi().updateConsent(new AdditionalSignOnSecurityRequestBody(yesNo)).map(new OptInResultMapper(yesNo));
        Single<OptInState> onErrorReturn = map.onErrorReturn(SignOnSecurityServiceImpl::mapUpdateError);
        Single<OptInState> subscribeOn = onErrorReturn.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Fallback for onErrorReturn: hands the throwable to UndeliverableErrorLogger.logUndeliverable
     * and then returns Failure. mapUpdateError does the same for updates.
     */
    public static final OptInState mapFetchError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        OptInState.Failure failure = OptInState.Failure.INSTANCE;
        UndeliverableErrorLogger.logUndeliverable(th);
        return failure;
    }

    public static final OptInState mapUpdateError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        OptInState.Failure failure = OptInState.Failure.INSTANCE;
        UndeliverableErrorLogger.logUndeliverable(th);
        return failure;
    }
}
