/*
 * Receives the payment-limit reply for an eligibility check, stores it on the shared ZelleHubState
 * and completes its emitter with TRUE.
 */
package SelvoFen.zelle8;

import androidx.annotation.NonNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class PaymentLimitObserver extends DisposableSingleObserver<ZellePaymentLimit> {
    public final ZelleHubState hubState;
    public final SingleEmitter emitter;

    public PaymentLimitObserver(ZelleHubState hubState, SingleEmitter emitter) {
        super();
        this.hubState = hubState;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(@NonNull ZellePaymentLimit limit) {
        hubState.setPaymentLimit(limit);
        // TRUE is only a done signal; checkEligibility ignores the value.
        emitter.onSuccess(Boolean.TRUE);
    }

    @Override
    public void onError(@NonNull Throwable error) {
        // Errors are only logged and still reported as TRUE, so the merged check completes with
        // paymentLimit left null.
        UndeliverableErrorLogger.logUndeliverable(error);
        emitter.onSuccess(Boolean.TRUE);
    }
}
