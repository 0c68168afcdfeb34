/*
 * Unwraps a response envelope to its data payload, so a Single of ResponseDto becomes a Single of
 * TermsAndConditionsResponse; one stateless INSTANCE is shared.
 */
package SelvoFen.migration5;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.response.migration.TermsAndConditionsResponse;

import io.reactivex.rxjava3.functions.Function;

public final class TermsAndConditionsMapper<T, R> implements Function {
    
    public static final TermsAndConditionsMapper INSTANCE = new TermsAndConditionsMapper<>();

    @NotNull
    public final TermsAndConditionsResponse extractTerms(@NotNull ResponseDto<TermsAndConditionsResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // The raw input is cast to ResponseDto, and any other type throws ClassCastException.
        return extractTerms((ResponseDto) o);
    }
}
