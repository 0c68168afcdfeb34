/*
 * Turns each result from the reverse task stream into an active state and completes the shared
 * Single emitter with it. The mapping matches CreditResultConsumer's, except that the
 * instantiating state receives the whole reverse input instead of an amount. Because it runs in
 * doOnNext, only the first result settles the Single, and later calls to onSuccess are ignored.
 */
package SelvoFen.mobileaccept;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.mobileacceptstate.MobileAcceptState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment.MobileAcceptApiPaymentUseCaseResult;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class ReverseResultConsumer<T> implements Consumer {
    public final SingleEmitter<MobileAcceptState.ActiveState> emitter;
    public final MobileAcceptApiTaskInputData.ReversePaymentInputData inputData;

    public ReverseResultConsumer(MobileAcceptApiTaskInputData.ReversePaymentInputData reversePaymentInputData, SingleEmitter<MobileAcceptState.ActiveState> singleEmitter) {
        this.inputData = reversePaymentInputData;
        this.emitter = singleEmitter;
    }

    @Override
    public void accept(Object obj) {
        onPaymentResult((MobileAcceptApiPaymentUseCaseResult) obj);
    }

    public final void onPaymentResult(@NotNull MobileAcceptApiPaymentUseCaseResult mobileAcceptApiPaymentUseCaseResult) {
        Intrinsics.checkNotNullParameter(mobileAcceptApiPaymentUseCaseResult, "it");
        SingleEmitter singleEmitter = this.emitter;
        Object obj;
        // Payment error and success results are cast to Payments task results and wrapped, and
        // only the instantiating error uses the stored input.
        if (mobileAcceptApiPaymentUseCaseResult instanceof MobileAcceptApiPaymentUseCaseResult.Error.Payment) {
            obj = new MobileAcceptState.ActiveState.CompletableState.CancelState((MobileAcceptApiTaskResult.Payments) mobileAcceptApiPaymentUseCaseResult);
        } else if (mobileAcceptApiPaymentUseCaseResult instanceof MobileAcceptApiPaymentUseCaseResult.Success) {
            obj = new MobileAcceptState.ActiveState.FinalState.FinalCancelState((MobileAcceptApiTaskResult.Payments) mobileAcceptApiPaymentUseCaseResult);
        } else {
            if (!(mobileAcceptApiPaymentUseCaseResult instanceof MobileAcceptApiPaymentUseCaseResult.Error.Instantiating)) {
                // An unknown subtype throws inside doOnNext, so the Single fails through the
                // subscriber's tryOnError instead of succeeding.
                throw new NoWhenBranchMatchedException();
            }
            obj = new MobileAcceptState.ActiveState.CompletableState.InstantiatingState(this.inputData);
        }
        singleEmitter.onSuccess(obj);
    }
}
