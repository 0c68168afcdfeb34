/*
 * Stateless RxJava mapper, shared through INSTANCE, that returns the data payload of a terms
 * ResponseDto.
 */
package SelvoFen.zelle20;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response.ZelleTermsResponse;

import io.reactivex.rxjava3.functions.Function;

public final class TermsDataExtractor<T, R> implements Function {
    public static final TermsDataExtractor INSTANCE = new TermsDataExtractor<>();

    @NotNull
    public final ZelleTermsResponse extractData(@NotNull ResponseDto<ZelleTermsResponse> responseDto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseDto, "it");
        return responseDto.getData();
    }

    @Override
    public Object apply(Object value) {
        return extractData((ResponseDto) value);
    }
}
