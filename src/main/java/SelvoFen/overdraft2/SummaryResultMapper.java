/*
 * Converts a summary ResponseDto into a Result for OverdraftApiImpl.fetchSummary, where it runs as
 * a map step after observeOn, and so on the main thread.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.result.Result;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsSummary;

import io.reactivex.rxjava3.functions.Function;

public final class SummaryResultMapper implements Function<ResponseDto<OverdraftSolutionsAccountsSummary>, Result<ResponseDto<OverdraftSolutionsAccountsSummary>>> {
    public static final SummaryResultMapper INSTANCE = new SummaryResultMapper();

    @NonNull
    public final Result<ResponseDto<OverdraftSolutionsAccountsSummary>> toResult(@NonNull ResponseDto<OverdraftSolutionsAccountsSummary> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        // isSuccess decides the branch: Success keeps the whole DTO, while the failure branch
        // drops it and keeps only the text of its errors value in OtherErrors.
        return response.isSuccess() ? new Result.Success<>(response) : new Result.Failure.OtherErrors(String.valueOf(response.getErrors()));
    }

    @Override
    public Result<ResponseDto<OverdraftSolutionsAccountsSummary>> apply(ResponseDto<OverdraftSolutionsAccountsSummary> responseDto) {
        return toResult(responseDto);
    }
}
