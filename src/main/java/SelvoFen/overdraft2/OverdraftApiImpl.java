/*
 * Implements OverdraftApi on top of an ApiFactory, turning overdraft service responses and
 * failures into Single streams. getProtection and getSummaryDto call the service held by apiLazy
 * and return its payload unchanged, so their errors reach the subscriber as is. The other three
 * operations go through apiProvider.executeCall with a call object, map the ResponseDto to a
 * SimpleResult or Result, and replace any error with a failure value chosen by
 * mapProtectionFailure or mapSummaryFailure. Both error mappers parse the throwable with the
 * factory's default error parser and branch on the parsed code.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.overdraft4.OverdraftSolutionsService;
import SelvoFen.overdraft5.OverdraftErrorCode;
import SelvoFen.network6.ApiFactory;
import androidx.annotation.NonNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.result.Result;
import SelvoFen.result.SimpleResult;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.overdraftsolutions.model.request.OverdraftProtectionOuterRequest;
import com.sytarix.mbl.android.module.overdraftsolutions.model.request.UpdateOverdraftCoverageOuterRequest;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsProtection;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsSummary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class OverdraftApiImpl implements OverdraftApi {

    /**
     * Builds the lazy service, runs executeCall for three operations and supplies the default
     * error parser.
     */
    @NonNull
    public final ApiFactory apiProvider;
    /**
     * Resolved on the first getApi call, not in the constructor, so creating this object requests
     * no service; later reads reuse the same instance.
     */
    @NonNull
    public final Lazy<OverdraftSolutionsService> apiLazy;

    public OverdraftApiImpl(@NonNull ApiFactory apiProvider) {
        // A null factory fails here rather than later inside the lazy initializer.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        // Creates the service on first use
        final class ServiceInitializer extends Lambda<OverdraftSolutionsService> implements Function0<OverdraftSolutionsService> {
            public ServiceInitializer() {
                super(0);
            }

            @Override
            @NonNull
            public final OverdraftSolutionsService invoke() {
                // Runs once, when apiLazy's value is first read, asking the factory for an
                // OverdraftSolutionsService.
                return getApiProvider(OverdraftApiImpl.this).api(OverdraftSolutionsService.class);
            }
        }
        this.apiLazy = LazyKt.lazy(new ServiceInitializer());
    }

    public static final ApiFactory getApiProvider(OverdraftApiImpl $this) {
        return $this.apiProvider;
    }

    /**
     * onErrorReturn adapter: the Single then ends with a SimpleResult failure instead of an error.
     */
    public static final SimpleResult mapProtectionError(OverdraftApiImpl this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return this$0.mapProtectionFailure(throwable);
    }

    /**
     * Adapter for fetchSummary; the failure is returned through the raw Result type.
     */
    public static final Result mapSummaryError(OverdraftApiImpl this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.mapSummaryFailure(it);
    }

    /**
     * Coverage errors reuse mapProtectionFailure, so ODPROTCTION_1001 can yield
     * IncorrectAccountType here too.
     */
    public static final SimpleResult mapCoverageError(OverdraftApiImpl this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return this$0.mapProtectionFailure(throwable);
    }

    @Override
    @NonNull
    public Single<OverdraftSolutionsAccountsProtection> getProtection(@NonNull final String mdmContractIdentifier) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");

        // Calls the lazy service directly, and the map is an identity step. With no onErrorReturn,
        // failures reach the subscriber as errors, delivered on the main thread.
        Single response = getApi().getOverdraftProtection(mdmContractIdentifier)
                .map(ProtectionPassthrough.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The message names the last operator in the chain; the check holds the non-null return
        // contract.
        Intrinsics.checkNotNullExpressionValue(response, "observeOn(...)");
        return response;
    }

    @Override
    @NonNull
    public Single<SimpleResult> enableProtection(@NonNull String sourceSystem, @NonNull String flexTransferIdentifier, @NonNull OverdraftProtectionOuterRequest overdraftProtectionOuterRequest) {
        Intrinsics.checkNotNullParameter(sourceSystem, "sourceSystem");
        Intrinsics.checkNotNullParameter(flexTransferIdentifier, "flexTransferIdentifier");
        Intrinsics.checkNotNullParameter(overdraftProtectionOuterRequest, "odProtectionRequest");

        // EnableProtectionMapper yields Empty or OtherErrors, and onErrorReturn also catches
        // errors thrown by the mapper. No observeOn is applied, so results arrive on whatever
        // thread the upstream emits on.
        Single<SimpleResult> executeAgainstApi = apiProvider.executeCall(
                OverdraftSolutionsService.class,
                new EnableProtectionCall(sourceSystem, flexTransferIdentifier, overdraftProtectionOuterRequest))
                .map(EnableProtectionMapper.INSTANCE)
                .onErrorReturn(error -> mapProtectionError(OverdraftApiImpl.this, error))
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(executeAgainstApi, "subscribeOn(...)");
        return executeAgainstApi;
    }

    @Override
    @NonNull
    public Single<Result<ResponseDto<OverdraftSolutionsAccountsSummary>>> fetchSummary() {

        // observeOn comes before map and onErrorReturn, so SummaryResultMapper and mapSummaryError
        // run on the main thread. A successful DTO is wrapped in Result.Success, and an
        // unsuccessful one gives OtherErrors.
        Single<Result<ResponseDto<OverdraftSolutionsAccountsSummary>>> executeAgainstApi = apiProvider.executeCall(
                OverdraftSolutionsService.class,
                FetchSummaryCall.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SummaryResultMapper.INSTANCE)
                .onErrorReturn(error -> mapSummaryError(OverdraftApiImpl.this, error));
        Intrinsics.checkNotNullExpressionValue(executeAgainstApi, "onErrorReturn(...)");

        return executeAgainstApi;
    }

    @Override
    @NonNull
    public Single<SimpleResult> updateCoverage(@NonNull String sourceSystem,
                                               @NonNull String accountIdentifier,
                                               @NonNull UpdateOverdraftCoverageOuterRequest updateOverdraftCoverageOuterRequest) {
        Intrinsics.checkNotNullParameter(sourceSystem, "sourceSystem");
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(updateOverdraftCoverageOuterRequest, "updateODCoverageOuterRequest");

        // Same shape as enableProtection, using UpdateCoverageCall and UpdateCoverageMapper.
        Single<SimpleResult> executeAgainstApi = apiProvider.executeCall(
                OverdraftSolutionsService.class,
                new UpdateCoverageCall(sourceSystem, accountIdentifier, updateOverdraftCoverageOuterRequest))
                .map(UpdateCoverageMapper.INSTANCE)
                .onErrorReturn(error -> mapCoverageError(OverdraftApiImpl.this, error))
                .subscribeOn(Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(executeAgainstApi, "subscribeOn(...)");
        return executeAgainstApi;
    }

    @Override
    @NonNull
    public Single<ResponseDto<OverdraftSolutionsAccountsSummary>> getSummaryDto() {

        // Direct service call with an identity map, like getProtection; errors are not mapped.
        Single response = getApi().getOverdraftAccounts()
                .map(SummaryPassthrough.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(response, "observeOn(...)");

        return response;
    }

    /**
     * Parses the throwable into a PncError with the factory's default parser, then tests its code
     * against three known codes in order, keeping the message. Example: a code equal to
     * ODPROTCTION_0105's gives InvalidToken, while 1004 and any unmatched code both give
     * OtherErrors.
     */
    public final Result.Failure mapSummaryFailure(Throwable error) {
        PncError pncError = OverdraftErrorCode.Companion.parse(error, apiProvider.defaultErrorParser());
        String code = pncError.getCode();

        // areEqual accepts a null code without throwing.
        if (Intrinsics.areEqual(code, OverdraftErrorCode.ODPROTCTION_1004.getErrorCode())) {
            return new Result.Failure.OtherErrors(pncError.getMessage());
        }
        if (Intrinsics.areEqual(code, OverdraftErrorCode.ODPROTCTION_1008.getErrorCode())) {
            return new Result.Failure.ServerError(pncError.getMessage());
        }
        if (Intrinsics.areEqual(code, OverdraftErrorCode.ODPROTCTION_0105.getErrorCode())) {
            return new Result.Failure.InvalidToken(pncError.getMessage());
        }
        return new Result.Failure.OtherErrors(pncError.getMessage());
    }

    /**
     * Uses the same parse and order as mapSummaryFailure but returns SimpleResult types, with
     * ODPROTCTION_1001 checked last as IncorrectAccountType.
     */
    public final SimpleResult mapProtectionFailure(Throwable error) {
        PncError pncError = OverdraftErrorCode.Companion.parse(error, apiProvider.defaultErrorParser());
        String code = pncError.getCode();
        if (Intrinsics.areEqual(code, OverdraftErrorCode.ODPROTCTION_1004.getErrorCode())) {
            return new SimpleResult.Failure.OtherErrors(pncError.getMessage());
        }
        if (Intrinsics.areEqual(code, OverdraftErrorCode.ODPROTCTION_1008.getErrorCode())) {
            return new SimpleResult.Failure.ServerError(pncError.getMessage());
        }
        if (Intrinsics.areEqual(code, OverdraftErrorCode.ODPROTCTION_0105.getErrorCode())) {
            return new SimpleResult.Failure.InvalidToken(pncError.getMessage());
        }
        return Intrinsics.areEqual(code, OverdraftErrorCode.ODPROTCTION_1001.getErrorCode()) ? new SimpleResult.Failure.IncorrectAccountType(pncError.getMessage()) : new SimpleResult.Failure.OtherErrors(pncError.getMessage());
    }

    /**
     * The first call triggers ServiceInitializer; later calls return the cached service.
     */
    public final OverdraftSolutionsService getApi() {
        return apiLazy.getValue();
    }
}
