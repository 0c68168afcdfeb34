/*
 * Turns a ResponseDto of FicoHistoryModel into the list of PncpayFicoScore entries it holds.
 * FicoScoreRepository uses the one stateless INSTANCE as the Rx map function for the new score
 * call.
 */
package SelvoFen.fico2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.fico.model.FicoHistoryModel;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class FicoHistoryListMapper<T, R> implements Function {
    public static final FicoHistoryListMapper INSTANCE = new FicoHistoryListMapper();

    public final @NotNull List<PncpayFicoScore> mapToFicoHistoryList(@NotNull ResponseDto<FicoHistoryModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The list comes straight from the wrapped model's getFicoHistory, and nothing here
        // filters, copies or sorts it.
        return it.getData().getFicoHistory();
    }

    @Override
    public Object apply(Object obj) {
        return mapToFicoHistoryList((ResponseDto) obj);
    }
}
