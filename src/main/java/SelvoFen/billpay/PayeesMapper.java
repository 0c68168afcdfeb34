/*
 * Last step of the pay-flow chain. A non-empty payee list is stored on the shared PayFlowModel and
 * the model itself is emitted. An empty list fails with a BillPayException built from the
 * no-payees error key.
 */
package SelvoFen.billpay;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class PayeesMapper<T, R> implements Function {
    public final PayFlowModel model;

    public PayeesMapper(PayFlowModel payFlowModel) {
        this.model = payFlowModel;
    }

    @NotNull
    public final SingleSource<? extends PayFlowModel> mapPayees(@NotNull List<BillPayPayee> list) {
        Intrinsics.checkNotNullParameter(list, "billPayPayees");
        if (!list.isEmpty()) {
            this.model.setBillPayPayees(list);
            // The emitted value is the same instance the caller passed to fetchPayFlow, now
            // holding the stored accounts and payees.
            return Single.just(this.model);
        }
        return Single.error(new BillPayException(BillPayFlowDataProvider.companion.createError(BillPayFlowDataProvider.noPayeesErrorKey)));
    }

    @Override
    public Object apply(Object o) {
        return mapPayees((List) o);
    }
}
