/*
 * Unwraps a VWBaseResponse into the VWSavingsGoal it carries, for an RxJava map step.
 * SavingsGoalsRepository.saveSavingsGoal applies INSTANCE to the reply from CreateSavingsGoalCall.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;

import io.reactivex.rxjava3.functions.Function;

public final class SavingsGoalMapper<T, R> implements Function {
    /**
     * Holds no state, so one instance is shared by every caller.
     */
    public static final SavingsGoalMapper INSTANCE = new SavingsGoalMapper<>();

    @NotNull
    public final VWSavingsGoal extractSavingsGoal(@NotNull VWBaseResponse<VWSavingsGoal> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Object data = response.data;
        // Missing data throws here, and map turns that into an error on the Single.
        Intrinsics.checkNotNull(data);
        return (VWSavingsGoal) data;
    }

    @Override
    public Object apply(Object value) {
        // The raw value is cast to VWBaseResponse before extraction.
        return extractSavingsGoal((VWBaseResponse) value);
    }
}
