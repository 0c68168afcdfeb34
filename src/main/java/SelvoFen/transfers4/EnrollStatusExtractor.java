/*
 * Unwraps an enroll-status reply by returning the data object held in its response wrapper.
 * checkEnrollStatus applies the shared INSTANCE in its map step.
 */
package SelvoFen.transfers4;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterCheckXTEnrollStatusResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EnrollStatusExtractor<T, R> implements Function {
    public static final EnrollStatusExtractor INSTANCE = new EnrollStatusExtractor();

    public EnrollStatusExtractor() {
    }

    @NotNull
    public final OuterCheckXTEnrollStatusResponse extract(@NotNull ResponseDto<OuterCheckXTEnrollStatusResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return extract((ResponseDto) o);
    }
}
