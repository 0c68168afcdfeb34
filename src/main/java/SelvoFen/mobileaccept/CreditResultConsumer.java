/*
 * Turns each payment result from the credit task stream into an active state and completes the
 * shared Single emitter with it. It runs as a doOnNext side effect, so the first result settles
 * the Single. Later results still reach onPaymentResult, but the emitter ignores them.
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

public final class CreditResultConsumer<T> implements Consumer {
    public final SingleEmitter<MobileAcceptState.ActiveState> emitter;
    public final MobileAcceptApiTaskInputData.CreditPaymentInputData inputData;

    public CreditResultConsumer(MobileAcceptApiTaskInputData.CreditPaymentInputData creditPaymentInputData, SingleEmitter<MobileAcceptState.ActiveState> singleEmitter) {
        this.inputData = creditPaymentInputData;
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
        // Payment error and success results are themselves Payments task results and are wrapped
        // as they are. The instantiating error carries no such payload, so its state is built from
        // the input's amount.
        if (mobileAcceptApiPaymentUseCaseResult instanceof MobileAcceptApiPaymentUseCaseResult.Error.Payment) {
            obj = new MobileAcceptState.ActiveState.CompletableState.CancelState((MobileAcceptApiTaskResult.Payments) mobileAcceptApiPaymentUseCaseResult);
        } else if (mobileAcceptApiPaymentUseCaseResult instanceof MobileAcceptApiPaymentUseCaseResult.Success) {
            obj = new MobileAcceptState.ActiveState.FinalState.FinalCancelState((MobileAcceptApiTaskResult.Payments) mobileAcceptApiPaymentUseCaseResult);
        } else {
            if (!(mobileAcceptApiPaymentUseCaseResult instanceof MobileAcceptApiPaymentUseCaseResult.Error.Instantiating)) {
                // Any other subtype throws. Inside doOnNext the exception travels down the chain
                // to the subscriber's error handler, so the Single fails through tryOnError.
                throw new NoWhenBranchMatchedException();
            }
            obj = new MobileAcceptState.ActiveState.CompletableState.InstantiatingState(this.inputData.getAmount());
        }
        singleEmitter.onSuccess(obj);
    }
}
