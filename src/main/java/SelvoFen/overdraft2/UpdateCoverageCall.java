/*
 * Wraps one overdraft-coverage update as a function object: the constructor captures the source
 * system, account identifier and request body, and invoke forwards them to
 * OverdraftSolutionsService.updateOverdraftCoverage. OverdraftApiImpl.updateCoverage passes a new
 * instance to ApiFactory.executeCall for each request.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.overdraft4.OverdraftSolutionsService;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.overdraftsolutions.model.request.UpdateOverdraftCoverageOuterRequest;

import io.reactivex.rxjava3.core.Single;

public final class UpdateCoverageCall extends Lambda<Single<ResponseDto<Void>>> implements Function1<OverdraftSolutionsService, Single<ResponseDto<Void>>> {
    /**
     * Fields are final and fixed at construction, so one instance always sends the same request.
     */
    public final String sourceSystem;
    public final String accountIdentifier;
    public final UpdateOverdraftCoverageOuterRequest updateODCoverageOuterRequest;

    public UpdateCoverageCall(final String sourceSystem,
                              final String accountIdentifier,
                              final UpdateOverdraftCoverageOuterRequest updateODCoverageOuterRequest) {
        // Arity one matches invoke's single service argument.
        super(1);
        this.sourceSystem = sourceSystem;
        this.accountIdentifier = accountIdentifier;
        this.updateODCoverageOuterRequest = updateODCoverageOuterRequest;
    }

    @Override
    @NonNull
    public final Single<ResponseDto<Void>> invoke(@NonNull OverdraftSolutionsService overdraftSolutionsService) {
        Intrinsics.checkNotNullParameter(overdraftSolutionsService, "$this$executeAgainstApi");
        // Argument order follows the constructor's: source system, account identifier, request.
        return overdraftSolutionsService.updateOverdraftCoverage(this.sourceSystem,
                this.accountIdentifier,
                this.updateODCoverageOuterRequest);
    }
}
