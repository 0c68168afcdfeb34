/*
 * Declares what a payment-amount entry screen needs: an observable UI state, a mutable amount, a
 * way to set the amount from edited text, a validity check and a submit action. The factory
 * returns the one implementation, built around a tip controller.
 */
package SelvoFen.mobileaccept.payment3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.MutableLiveData;
import SelvoFen.mobileaccept.input.AmountInputPresenter;
import SelvoFen.mobileaccept.payment.UiState;
import SelvoFen.mobileaccept.tip.TipController;

import android.text.Editable;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;

public interface PaymentEntryView {
    @NotNull
    public static final PaymentEntryFactory factory = PaymentEntryFactory.INSTANCE;
    @NotNull
    LiveData<UiState> observeState();
    @NotNull
    MutableLiveData<BigDecimal> getPaymentAmount();

    /**
     * A null Editable is allowed here.
     */
    void setAmountText(@Nullable Editable paramEditable);

    boolean hasValidAmount();

    public static final class PaymentEntryFactory {
        public static final PaymentEntryFactory INSTANCE = new PaymentEntryFactory();
        @NotNull
        public final PaymentEntryView create(@NotNull TipController calculator) {
            Intrinsics.checkNotNullParameter(calculator, "calculator");
            // Each call builds a new presenter around the controller the caller passes in.
            return (PaymentEntryView)new AmountInputPresenter(calculator);
        }
    }

    void onSubmit();
}
