/*
 * Turns a payee eligibility response envelope into a Single of its eligible flag, for use with
 * flatMap. The untyped apply casts its input to ResponseDto; one stateless INSTANCE is shared.
 */
package SelvoFen.eligibility;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.acls.data.model.eligibility.payee.PayeeEligibilityResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class EligibilityMapper<T, R> implements Function {
    public static final EligibilityMapper INSTANCE = new EligibilityMapper<>();

    @NotNull
    public final SingleSource<? extends Boolean> extractEligibility(@NotNull ResponseDto<PayeeEligibilityResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Single.just wraps a value already computed, so the result emits at once with no further
        // work.
        return Single.just(it.getData().payeeIsEligible());
    }

    @Override
    public Object apply(Object o) {
        return extractEligibility((ResponseDto) o);
    }
}
