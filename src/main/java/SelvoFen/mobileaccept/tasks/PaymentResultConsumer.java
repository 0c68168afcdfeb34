/*
 * Maps each payment result from the task stream to an ActiveState and completes the shared
 * SingleEmitter with it. A Single emitter takes only its first onSuccess, so later results on the
 * same stream do not reach subscribers.
 */
package SelvoFen.mobileaccept.tasks;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.mobileacceptstate.MobileAcceptState.ActiveState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment.MobileAcceptApiPaymentUseCaseResult;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final  class PaymentResultConsumer<T> implements Consumer {
    public final MobileAcceptApiTaskInputData.PaymentAmount amount;
    public final SingleEmitter<ActiveState> emitter;

    public PaymentResultConsumer(MobileAcceptApiTaskInputData.PaymentAmount amount, SingleEmitter<ActiveState> emitter) {
        this.amount = amount;
        this.emitter = emitter;
    }

    public final void onPaymentResult(@NotNull MobileAcceptApiPaymentUseCaseResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ActiveState state;
        // Success becomes a FinalAcceptState. A Payment error becomes an AcceptState flagged
        // false, where the metadata-error path in MetaDataConsumer uses true. An Instantiating
        // error becomes an InstantiatingState that keeps the requested amount. Both casts assume
        // the result is also a MobileAcceptApiTaskResult.Payments.
        if (it instanceof MobileAcceptApiPaymentUseCaseResult.Success) {
            state = new ActiveState.FinalState.FinalAcceptState((MobileAcceptApiTaskResult.Payments) it);
        } else if (it instanceof MobileAcceptApiPaymentUseCaseResult.Error.Payment) {
            state = new ActiveState.CompletableState.AcceptState((MobileAcceptApiTaskResult.Payments) it, false);
        } else if (it instanceof MobileAcceptApiPaymentUseCaseResult.Error.Instantiating) {
            state = new ActiveState.CompletableState.InstantiatingState(this.amount);
        } else {
            // Any other result type throws; inside doOnNext this reaches MetaDataConsumer's error
            // handler and fails the Single through tryOnError.
            throw new NoWhenBranchMatchedException();
        }
        this.emitter.onSuccess(state);
    }

    @Override
    public void accept(Object object) {
        this.onPaymentResult((MobileAcceptApiPaymentUseCaseResult)object);
    }
}
