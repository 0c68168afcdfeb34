/*
 * Maps the ResponseDto of an enable-protection call to a SimpleResult, applied as an RxJava map
 * step through the shared INSTANCE in OverdraftApiImpl.enableProtection.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.result.SimpleResult;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.functions.Function;

public final class EnableProtectionMapper implements Function<ResponseDto<Void>, SimpleResult> {
    public static final EnableProtectionMapper INSTANCE = new EnableProtectionMapper();

    @NonNull
    public final SimpleResult toResult(@NonNull ResponseDto<Void> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // A successful response gives the shared Empty singleton; otherwise the errors value is
        // turned into text inside OtherErrors.
        return responseDto.isSuccess() ? SimpleResult.Empty.INSTANCE : new SimpleResult.Failure.OtherErrors(String.valueOf(responseDto.getErrors()));
    }

    @Override
    public SimpleResult apply(ResponseDto<Void> responseDto) {
        return toResult(responseDto);
    }
}
