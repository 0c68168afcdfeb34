/*
 * Turns the payment-control summary reply into callbacks. Failures of the Single and replies
 * flagged with errors end in errorConsumer, and a clean reply has its payload passed to
 * successConsumer.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlSummary;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public final class PaymentControlSummaryObserver extends DisposableSingleObserver<ResponseDto<LCMPaymentControlSummary>> {

    public final Consumer<Throwable> errorConsumer;

    public final Consumer<LCMPaymentControlSummary> successConsumer;

    public PaymentControlSummaryObserver(Consumer<LCMPaymentControlSummary> successConsumer, Consumer<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.errorConsumer.accept(e);
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onSuccess(@NotNull ResponseDto<LCMPaymentControlSummary> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        if (!responseDto.hasErrors()) {
            // Exactly one of the two consumers is called for each delivered reply.
            this.successConsumer.accept(responseDto.getData());
        } else {
            // String.valueOf keeps this from throwing when the error list is null; the message
            // then reads "null".
            this.errorConsumer.accept(new Throwable(String.valueOf(responseDto.getErrors())));
        }
    }
}
