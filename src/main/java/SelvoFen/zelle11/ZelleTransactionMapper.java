/*
 * Adapts the transaction-data preparation step to RxJava's Function interface so it can be passed
 * to flatMap. INSTANCE is the shared mapper; apply casts its untyped input and returns the Single
 * that ZelleTransactionDataUseCase prepares for it.
 */
package SelvoFen.zelle11;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.zelle13.ZelleTransactionDataUseCase;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class ZelleTransactionMapper<T, R> implements Function {
    public static final ZelleTransactionMapper INSTANCE = new ZelleTransactionMapper<>();

    @NotNull
    public final SingleSource<? extends ZelleTransactionData> mapToSingle(@NotNull ZelleTransactionData zelleTransactionData) {
        Intrinsics.checkNotNullParameter(zelleTransactionData, "ztd");
        return ZelleTransactionDataUseCase.Companion.prepareZelleTransactionData(zelleTransactionData);
    }

    @Override
    public Object apply(Object obj) {
        // Input that is not a ZelleTransactionData throws ClassCastException here.
        return mapToSingle((ZelleTransactionData) obj);
    }
}
