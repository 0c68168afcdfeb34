/*
 * RxJava map function that turns a MobileAcceptApiPaymentUseCaseResult into a
 * MobileAcceptState.ActiveState through one shared stateless INSTANCE.
 */
package SelvoFen.receiptlookup;

import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileacceptstate.MobileAcceptState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment.MobileAcceptApiPaymentUseCaseResult;

import io.reactivex.rxjava3.functions.Function;

public final class ResultMapper<T, R> implements Function {
    public static final ResultMapper INSTANCE = new ResultMapper<>();

    @NotNull
    public final Object mapResult(@NotNull MobileAcceptApiPaymentUseCaseResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object state;
        // A Success becomes a final receipt lookup state and a Payment error becomes a completable
        // receipt lookup state. An Instantiating error becomes an instantiating state carrying
        // that error's instantiation data.
        if (it instanceof MobileAcceptApiPaymentUseCaseResult.Success) {
            // The cast requires the result to also be a MobileAcceptApiTaskResult.Payments,
            // otherwise ClassCastException is thrown.
            state = new MobileAcceptState.ActiveState.FinalState.FinalReceiptLookupState((MobileAcceptApiTaskResult.Payments) it);
        } else if (it instanceof MobileAcceptApiPaymentUseCaseResult.Error.Payment) {
            state = new MobileAcceptState.ActiveState.CompletableState.ReceiptLookupState((MobileAcceptApiTaskResult.Payments) it);
        } else {
            if (!(it instanceof MobileAcceptApiPaymentUseCaseResult.Error.Instantiating)) {
                // Any other result subtype fails the map with NoWhenBranchMatchedException, which
                // then travels down the stream as an error.
                throw new NoWhenBranchMatchedException();
            }
            state = new MobileAcceptState.ActiveState.CompletableState.InstantiatingState(((MobileAcceptApiPaymentUseCaseResult.Error.Instantiating) it).getInstantiationData());
        }
        return state;
    }

    @Override
    public Object apply(Object result) {
        // The cast means an input that is not a MobileAcceptApiPaymentUseCaseResult throws
        // ClassCastException.
        return this.mapResult((MobileAcceptApiPaymentUseCaseResult) result);
    }
}
