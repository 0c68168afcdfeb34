/*
 * RxJava error-recovery function that returns the response fixed at construction, whatever
 * throwable it gets. Used with onErrorReturn, it turns any upstream error into that same response
 * instance.
 */
package SelvoFen.virtualwallet5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.ui.moneybar.model.VWMoneyBarSpendBalances;

import io.reactivex.rxjava3.functions.Function;

public final class FallbackResponseFunction<T, R> implements Function
{

    public final VWBaseResponse<VWMoneyBarSpendBalances> response;

    public FallbackResponseFunction(VWBaseResponse<VWMoneyBarSpendBalances> vwBaseResponse) {
        this.response = vwBaseResponse;
    }


    @NotNull
    public final VWBaseResponse<VWMoneyBarSpendBalances> errorResponse(@NotNull Throwable th) {
        // The throwable is only null-checked, so a null argument throws before any response is
        // returned.
        Intrinsics.checkNotNullParameter(th, "it");
        return this.response;
    }

    @Override
    public Object apply(Object t) {
        return errorResponse((Throwable) t);
    }
}
