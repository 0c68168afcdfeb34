/*
 * Records tracking for the payment task once the result chain terminates or is disposed, as the
 * doFinally action in PaymentOnSubscribe.
 */
package SelvoFen.mobileaccept21;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.functions.Action;

import SelvoFen.rxerrors.UndeliverableErrorLogger;

public final class TrackingAction implements Action {

    public final MobileAcceptApiTask.PaymentTask task;

    public final PaymentUseCaseImpl paymentUseCase;

    public TrackingAction(MobileAcceptApiTask.PaymentTask task, PaymentUseCaseImpl paymentUseCase) {
        this.task = task;
        this.paymentUseCase = paymentUseCase;
    }

    @Override
    public final void run() {
        try {
            MobileAcceptApiTask.PaymentTask mobileAcceptApiTask = this.task;
            Context context = PaymentUseCaseImpl.getContext(this.paymentUseCase);
            mobileAcceptApiTask.trackGlassbox(context);
        } catch (Exception e) {
            UndeliverableErrorLogger.logUndeliverable(e);
        }
    }
}
