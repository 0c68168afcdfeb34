/*
 * Adapts a ResponseDto that carries one PncpayFicoScore into a list, so both score paths in
 * FicoScoreRepository give callers the same List type.
 */
package SelvoFen.fico2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class SingleScoreListMapper<T, R> implements Function {
    public static final SingleScoreListMapper INSTANCE = new SingleScoreListMapper();

    public final @NotNull List<PncpayFicoScore> mapToSingleScoreList(@NotNull ResponseDto<PncpayFicoScore> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // CollectionsKt.listOf with one element gives an immutable list of size one: for example,
        // one score in gives a one-item list out.
        return CollectionsKt.listOf(it.getData());
    }

    @Override
    public Object apply(Object obj) {
        return mapToSingleScoreList((ResponseDto) obj);
    }
}
