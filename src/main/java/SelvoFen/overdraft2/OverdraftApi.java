/*
 * Declares the overdraft operations the app uses and a factory that builds the implementation from
 * an ApiFactory. The protection read and getSummaryDto return raw payloads, the two writes return
 * a SimpleResult, and fetchSummary wraps its DTO in a Result; every method returns an RxJava
 * Single.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.result.Result;
import SelvoFen.result.SimpleResult;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.overdraftsolutions.model.request.OverdraftProtectionOuterRequest;
import com.sytarix.mbl.android.module.overdraftsolutions.model.request.UpdateOverdraftCoverageOuterRequest;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsProtection;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsSummary;

import io.reactivex.rxjava3.core.Single;

public interface OverdraftApi {

    /**
     * Interface constant, so OverdraftApi.FACTORY.create works without naming the nested class.
     */
    @NonNull
    DefaultOverdraftApiFactory FACTORY = DefaultOverdraftApiFactory.INSTANCE;

    /**
     * In OverdraftApiImpl the payload is emitted as is and errors are not turned into result
     * types.
     */
    @NonNull
    Single<OverdraftSolutionsAccountsProtection> getProtection(@NonNull String mdmContractIdentifier);

    @NonNull
    Single<SimpleResult> enableProtection(@NonNull String sourceSystem,
                                          @NonNull String flexTransferIdentifier,
                                          @NonNull OverdraftProtectionOuterRequest odProtectionRequest);

    /**
     * On success the Result carries the whole ResponseDto, not only the summary.
     */
    @NonNull
    Single<Result<ResponseDto<OverdraftSolutionsAccountsSummary>>> fetchSummary();

    @NonNull
    Single<SimpleResult> updateCoverage(@NonNull String sourceSystem,
                                        @NonNull String accountIdentifier,
                                        @NonNull UpdateOverdraftCoverageOuterRequest updateODCoverageOuterRequest);

    /**
     * Unlike fetchSummary, gives the DTO without a Result wrapper.
     */
    @NonNull
    Single<ResponseDto<OverdraftSolutionsAccountsSummary>> getSummaryDto();

    final class DefaultOverdraftApiFactory {

        public static final DefaultOverdraftApiFactory INSTANCE = new DefaultOverdraftApiFactory();

        @JvmStatic
        @NonNull
        public OverdraftApi create(@NonNull ApiFactory apiProvider) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            // Builds a new OverdraftApiImpl on each call; each instance has its own lazily created
            // service.
            return new OverdraftApiImpl(apiProvider);
        }
    }
}
