/*
 * Turns a failure that reaches the payee stage of the pay-flow chain into an error Single,
 * matching AccountsErrorMapper but typed for the payee list. Because it sits after AccountsMapper,
 * it also receives BillPayException from that stage, such as the no-accounts error, and passes it
 * through unchanged. Other throwables are wrapped when toPncError yields an error and re-emitted
 * otherwise.
 */
package SelvoFen.billpay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class PayeesErrorMapper<T, R> implements Function {
    public static final PayeesErrorMapper INSTANCE = new PayeesErrorMapper<>();

    @NotNull
    public final SingleSource<? extends List<BillPayPayee>> mapPayeesError(@Nullable Throwable throwable) {
        if (throwable instanceof BillPayException) {
            return Single.error(throwable);
        }
        BillPayFlowDataProvider.BillPayFlowHelper companion = BillPayFlowDataProvider.companion;
        Intrinsics.checkNotNull(throwable);
        // Mapped once: mapping reads and consumes an HTTP error body.
        PncError error = companion.toPncError(throwable);
        if (error == null) {
            return Single.error(throwable);
        }
        return Single.error(new BillPayException(error));
    }

    @Override
    public Object apply(Object o) {
        return mapPayeesError((Throwable) o);
    }
}
