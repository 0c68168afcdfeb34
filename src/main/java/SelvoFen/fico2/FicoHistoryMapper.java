/*
 * Unwraps the PncpayFicoScoreHistory payload from a ResponseDto. It serves as the Rx map function
 * that FicoScoreRepository.getFicoHistory applies to the history call.
 */
package SelvoFen.fico2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScoreHistory;

import io.reactivex.rxjava3.functions.Function;

public final class FicoHistoryMapper<T, R> implements Function {
    public static final FicoHistoryMapper INSTANCE = new FicoHistoryMapper<>();

    public final @NotNull PncpayFicoScoreHistory mapToFicoHistory(@NotNull ResponseDto<PncpayFicoScoreHistory> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object obj) {
        // Reached through Single.map, and the raw cast throws ClassCastException on any value that
        // is not a ResponseDto.
        return mapToFicoHistory((ResponseDto) obj);
    }
}
