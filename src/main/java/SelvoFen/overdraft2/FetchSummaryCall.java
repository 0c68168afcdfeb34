/*
 * Stateless function object that asks OverdraftSolutionsService for the overdraft summary;
 * OverdraftApiImpl.fetchSummary passes the shared INSTANCE to ApiFactory.executeCall.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.overdraft4.OverdraftSolutionsService;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsSummary;

import io.reactivex.rxjava3.core.Single;

public final class FetchSummaryCall extends Lambda<Single<ResponseDto<OverdraftSolutionsAccountsSummary>>> implements Function1<OverdraftSolutionsService, Single<ResponseDto<OverdraftSolutionsAccountsSummary>>> {
    /**
     * Holds no fields, so one shared instance serves every call.
     */
    public static final FetchSummaryCall INSTANCE = new FetchSummaryCall();

    public FetchSummaryCall() {
        // Arity one matches invoke's single service argument.
        super(1);
    }

    @Override
    @NonNull
    public final Single<ResponseDto<OverdraftSolutionsAccountsSummary>> invoke(@NonNull OverdraftSolutionsService overdraftSolutionsService) {
        Intrinsics.checkNotNullParameter(overdraftSolutionsService, "$this$executeAgainstApi");
        // Returns the service's Single unchanged; mapping to a Result happens in OverdraftApiImpl.
        return overdraftSolutionsService.getOverdraftSummary();
    }
}
