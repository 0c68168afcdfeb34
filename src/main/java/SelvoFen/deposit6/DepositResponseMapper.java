/*
 * Converts a deposit-submit response envelope into its payload as an RxJava Function, which
 * DepositSubmitRepository applies in its map step.
 */
package SelvoFen.deposit6;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitResponse;

import io.reactivex.rxjava3.functions.Function;

// Unwraps the payload from the response envelope.
public final class DepositResponseMapper<T, R> implements Function<ResponseDto<DepositSubmitResponse>, DepositSubmitResponse> {
    /**
     * One shared instance serves every call, because the mapper keeps no state.
     */
    public static final DepositResponseMapper INSTANCE = new DepositResponseMapper();

    @NotNull
    public final DepositSubmitResponse extractData(@NotNull ResponseDto<DepositSubmitResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // The payload is returned after the cast with no replacement for a null data field.
        return (DepositSubmitResponse) it.getData();
    }

    /**
     * RxJava calls apply for each successful emission, and it forwards to extractData.
     */
    @Override
    public DepositSubmitResponse apply(ResponseDto<DepositSubmitResponse> it) {
        return extractData(it);
    }
}
