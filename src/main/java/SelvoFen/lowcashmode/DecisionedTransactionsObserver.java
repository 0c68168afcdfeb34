/*
 * Turns the reply to a decisioned-transactions post into callbacks. Failures of the Single and
 * replies flagged with errors both go to errorConsumer, while a clean reply is passed on whole to
 * successConsumer, since its payload type is Void.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public final class DecisionedTransactionsObserver extends DisposableSingleObserver<ResponseDto<Void>> {

    public final Consumer<Throwable> errorConsumer;

    public final Consumer<ResponseDto<Void>> successConsumer;

    public DecisionedTransactionsObserver(Consumer<ResponseDto<Void>> successConsumer, Consumer<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.errorConsumer.accept(e);
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onSuccess(@NotNull ResponseDto<Void> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        if (!responseDto.hasErrors()) {
            this.successConsumer.accept(responseDto);
        } else {
            // The error list is flattened into message text with String.valueOf, so a null list
            // becomes the message "null" and the caller gets no structured errors.
            this.errorConsumer.accept(new Throwable(String.valueOf(responseDto.getErrors())));
        }
    }
}
