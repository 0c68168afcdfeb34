/*
 * Unwraps the String payload from a ResponseDto, so that an Rx Single.map stage can turn a
 * response into its eligibility value.
 */
package SelvoFen.fico2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.functions.Function;

public final class EligibilityMapper<T, R> implements Function {
    public static final EligibilityMapper INSTANCE = new EligibilityMapper();

    public final @NotNull String mapToEligibility(@NotNull ResponseDto<String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object obj) {
        // Single.map passes an untyped value, so the raw cast throws ClassCastException for
        // anything other than a ResponseDto.
        return mapToEligibility((ResponseDto) obj);
    }
}
