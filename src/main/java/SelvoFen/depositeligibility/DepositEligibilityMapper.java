/*
 * Serves as an RxJava Function for map calls, turning a ResponseDto into its
 * DepositEligibilityResponse data; the shared MAPPER holds no state, so one instance serves every
 * caller.
 */
package SelvoFen.depositeligibility;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.deposit.eligibility.data.dto.DepositEligibilityResponse;

import io.reactivex.rxjava3.functions.Function;

/** Unwraps the payload of an eligibility response. */
public final class DepositEligibilityMapper<T, R> implements Function {

    public static final DepositEligibilityMapper MAPPER = new DepositEligibilityMapper<>();

    @NotNull
    public final DepositEligibilityResponse extractData(@NotNull ResponseDto<DepositEligibilityResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override public Object apply(Object obj) {
        // The raw argument is cast, so anything other than a ResponseDto throws
        // ClassCastException, and a null argument fails the parameter check in extractData.
        return extractData((ResponseDto) obj);
    }
}
