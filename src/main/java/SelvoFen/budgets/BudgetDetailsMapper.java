/*
 * Unwraps the data payload of a budget response so that an RxJava map step can turn a stream of
 * responses into a stream of budget details. The repository's create path passes the shared
 * INSTANCE to map.
 */
package SelvoFen.budgets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWBudgetDetails;

import io.reactivex.rxjava3.functions.Function;

public final class BudgetDetailsMapper<T, R> implements Function {
    public static final BudgetDetailsMapper INSTANCE = new BudgetDetailsMapper();

    @NotNull
    public final VWBudgetDetails unwrapData(@NotNull VWBaseResponse<VWBudgetDetails> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        VWBudgetDetails data =  response.data;
        // A response whose data is null throws here, which fails the stream instead of emitting
        // null.
        Intrinsics.checkNotNull(data);
        return data;
    }

    @Override
    public Object apply(Object obj) {
        return unwrapData((VWBaseResponse) obj);
    }
}
