/*
 * Identity mapping for summary ResponseDto values, used as the map step in
 * OverdraftApiImpl.getSummaryDto; it neither checks isSuccess nor wraps the DTO.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsSummary;

import io.reactivex.rxjava3.functions.Function;

public final class SummaryPassthrough implements Function<ResponseDto<OverdraftSolutionsAccountsSummary>, ResponseDto<OverdraftSolutionsAccountsSummary>> {
    /**
     * Stateless, so one instance is shared.
     */
    public static final SummaryPassthrough INSTANCE = new SummaryPassthrough();

    @NonNull
    public final ResponseDto<OverdraftSolutionsAccountsSummary> identity(@NonNull ResponseDto<OverdraftSolutionsAccountsSummary> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns the same instance, so unsuccessful DTOs also pass through to the subscriber.
        return it;
    }

    @Override
    public ResponseDto<OverdraftSolutionsAccountsSummary> apply(ResponseDto<OverdraftSolutionsAccountsSummary> responseDto) {
        return identity(responseDto);
    }
}
