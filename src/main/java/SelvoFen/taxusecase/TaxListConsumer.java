/*
 * Turns the list of defined taxes into a tax-selection state, appending a "none" choice. An empty
 * list resets the selection instead.
 */
package SelvoFen.taxusecase;

import kotlin.collections.CollectionsKt;
import SelvoFen.mobileaccept.payment.PaymentState;
import SelvoFen.tax2.TaxOption;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class TaxListConsumer implements Consumer<List<TaxOption.Defined>> {
    public final FlowableEmitter<PaymentState.TaxSelection> emitter;

    public TaxListConsumer(FlowableEmitter<PaymentState.TaxSelection> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(List<TaxOption.Defined> list) {
        // No defined taxes means no choices to offer, so Reset is emitted instead of an empty
        // list.
        if (list.isEmpty()) {
            emitter.onNext(PaymentState.TaxSelection.Finished.Reset.INSTANCE);
        } else {
            List<TaxOption> options = CollectionsKt.createListBuilder();
            options.addAll(list);
            // The "none" option is selected when no defined tax is selected
            boolean noneSelected = true;
            // Stops at the first default tax; for taxes A and default B the result is [A, B,
            // None(false)], and with no default it is [A, B, None(true)].
            for (TaxOption.Defined option : list) {
                if (option.isDefault()) {
                    noneSelected = false;
                    break;
                }
            }
            // The None option always comes last, after the defined taxes in their incoming order.
            options.add(new TaxOption.None(noneSelected));
            emitter.onNext(new PaymentState.TaxSelection.IsEnabled(CollectionsKt.build(options)));
        }
    }
}
