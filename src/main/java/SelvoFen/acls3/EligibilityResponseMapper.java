/*
 * Unwraps a ResponseDto to its PayerEligibilityResponse data; the shared INSTANCE serves as the
 * map step in the payer handler's reset().
 */
package SelvoFen.acls3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.acls.data.model.eligibility.payer.PayerEligibilityResponse;

import io.reactivex.rxjava3.functions.Function;

public final class EligibilityResponseMapper<T, R> implements Function {
    public static final EligibilityResponseMapper INSTANCE = new EligibilityResponseMapper<>();

    @NotNull
    public final PayerEligibilityResponse extractData(@NotNull ResponseDto<PayerEligibilityResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return responseDto.getData();
    }

    @Override
    public Object apply(Object obj) {
        // The raw apply casts its argument, so any input other than a ResponseDto throws
        // ClassCastException.
        return extractData((ResponseDto) obj);
    }
}
