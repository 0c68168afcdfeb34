/*
 * Maps the ResponseDto of a coverage update to a SimpleResult, applied through the shared INSTANCE
 * in OverdraftApiImpl.updateCoverage.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.result.SimpleResult;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.functions.Function;

public final class UpdateCoverageMapper implements Function<ResponseDto<Void>, SimpleResult> {
    public static final UpdateCoverageMapper INSTANCE = new UpdateCoverageMapper();

    @NonNull
    public final SimpleResult toResult(@NonNull ResponseDto<Void> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // Same rule as EnableProtectionMapper: success gives the Empty singleton, and anything
        // else gives OtherErrors holding the errors value as text.
        return responseDto.isSuccess() ? SimpleResult.Empty.INSTANCE : new SimpleResult.Failure.OtherErrors(String.valueOf(responseDto.getErrors()));
    }

    @Override
    public SimpleResult apply(ResponseDto<Void> responseDto) {
        return toResult(responseDto);
    }
}
