/*
 * Maps repository view states to tax-selection states: pending means taxes are skipped, a marked
 * state means selection is disabled.
 */
package SelvoFen.taxusecase;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept.payment.PaymentState;
import SelvoFen.taxes.ViewState;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class PaymentStateConsumer implements Consumer<ViewState> {
    public final FlowableEmitter<PaymentState.TaxSelection> emitter;

    public PaymentStateConsumer(FlowableEmitter<PaymentState.TaxSelection> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(ViewState state) {
        // Matched by equality with the single pending instance; any other active state emits
        // nothing.
        if (Intrinsics.areEqual(state, ViewState.ActiveState.Pending.INSTANCE)) {
            emitter.onNext(PaymentState.TaxSelection.Finished.Skipped.INSTANCE);
        } else if (state instanceof ViewState.MarkedState) {
            emitter.onNext(PaymentState.TaxSelection.Disabled.INSTANCE);
        }
    }
}
