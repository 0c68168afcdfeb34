/*
 * Maps each activation string to an Initializing result for the captured instantiation result; the
 * string's value is ignored and only marks that an initialization transaction has just been
 * submitted for it.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate.MobileAcceptApiInstantiationUseCaseResult;

import io.reactivex.rxjava3.functions.Function;

public final class InitializingMapper<T, R> implements Function {
    public final MobileAcceptApiTaskResult.Instantiation $res;

    public InitializingMapper(MobileAcceptApiTaskResult.Instantiation instantiation) {
        this.$res = instantiation;
    }

    @NotNull
    public final MobileAcceptApiInstantiationUseCaseResult.Initializing toInitializing(String str) {
        MobileAcceptApiTaskResult.Instantiation $res = this.$res;
        // The captured result is checked for null on every call, so a null result fails the stream
        // at the first activation value.
        Intrinsics.checkNotNullExpressionValue($res, "$res");
        return new MobileAcceptApiInstantiationUseCaseResult.Initializing($res);
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        return toInitializing((String) obj);
    }
}
