/*
 * Turns each activation string into a completed instantiation result, pairing it with the parsed
 * instantiation result captured at construction; InstantiationMapper uses it when the service is
 * ready for payments.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate.MobileAcceptApiInstantiationUseCaseResult;

import io.reactivex.rxjava3.functions.Function;

public final class ActivationCompleteMapper<T, R> implements Function {
    public final MobileAcceptApiTaskResult.Instantiation $res;

    public ActivationCompleteMapper(MobileAcceptApiTaskResult.Instantiation instantiation) {
        this.$res = instantiation;
    }

    @NotNull
    public final MobileAcceptApiInstantiationUseCaseResult.Complete toComplete(String str) {
        MobileAcceptApiTaskResult.Instantiation $res = this.$res;
        Intrinsics.checkNotNullExpressionValue($res, "$res");
        // A null activation string throws NullPointerException here, which fails the mapped stream
        // instead of building a result.
        Intrinsics.checkNotNull(str);
        // This mapper always passes false as the third argument.
        return new MobileAcceptApiInstantiationUseCaseResult.Complete($res, str, false);
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        return toComplete((String) obj);
    }
}
