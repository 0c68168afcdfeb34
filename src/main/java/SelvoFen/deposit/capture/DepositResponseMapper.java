/*
 * Unwraps the data payload from a deposit response envelope for use with RxJava's map. apply casts
 * its untyped argument to ResponseDto, so any other input fails with ClassCastException; one
 * stateless INSTANCE is shared.
 */
package SelvoFen.deposit.capture;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationResponse;

import io.reactivex.rxjava3.functions.Function;

public final class DepositResponseMapper<T, R> implements Function {
    public static final DepositResponseMapper INSTANCE = new DepositResponseMapper<>();

    @NotNull
    public final DepositInitiationResponse extractData(@NotNull ResponseDto<DepositInitiationResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return responseDto.getData();
    }

    @Override
    public Object apply(Object o) {
        return extractData((ResponseDto) o);
    }
}
