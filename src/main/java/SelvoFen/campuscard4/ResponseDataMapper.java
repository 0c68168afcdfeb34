/*
 * Shared, stateless RxJava mapping function that unwraps a ResponseDto to its data.
 * CampusCardRepositoryImpl uses it to turn the eligibility envelope into the eligibility response.
 */
package SelvoFen.campuscard4;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.pncpay.model.CampusCardEligibilityResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseDataMapper<T, R> implements Function {
    public static final ResponseDataMapper INSTANCE = new ResponseDataMapper<>();

    @NotNull
    public final CampusCardEligibilityResponse map(@NotNull ResponseDto<CampusCardEligibilityResponse> v) {
        Intrinsics.checkNotNullParameter(v, "it");
        return v.getData();
    }

    @Override
    public Object apply(Object o) {
        // An input that is not a ResponseDto fails here with a ClassCastException.
        return map((ResponseDto) o);
    }
}
