/*
 * Tracks a payment amount and derives its validation state for the entry screen. amountState acts
 * as a phase switch: through switchMap, each new phase replaces the mapping over paymentAmount, so
 * the state is recomputed when either the phase or the amount changes. Only the Done phase, set by
 * onSubmit or a non-null setAmountText, checks the amount and passes a nonzero amount to the tip
 * controller as its subtotal; every other phase yields Empty.
 */
package SelvoFen.mobileaccept.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.mobileaccept.payment.UiState;
import SelvoFen.mobileaccept.payment3.PaymentEntryView;
import SelvoFen.mobileaccept.tip.TipController;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import android.text.Editable;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import java.math.BigDecimal;

public final class AmountInputPresenter implements PaymentEntryView {

    @NotNull
    public final TipController calculator;

    @NotNull
    public final LiveData<UiState> amountLiveData;

    /**
     * Phase input to the switchMap built in the constructor; it starts Empty, so observers see
     * Empty until a submit.
     */
    @NotNull
    public final MutableLiveData<UiState> amountState = new MutableLiveData<>(UiState.Empty.INSTANCE);

    /**
     * Starts at zero, so submitting before any amount is set gives the too-small error.
     */
    @NotNull
    public final MutableLiveData<BigDecimal> paymentAmount = new MutableLiveData<>(BigDecimal.ZERO);

    /**
     * switchMap calls this with each new phase and drops the mapping built for the previous phase.
     */
    public final class AmountMapper extends Lambda<LiveData<UiState>> implements Function1<UiState, LiveData<UiState>> {
        public final class AmountTransition extends Lambda<UiState> implements Function1<BigDecimal, UiState> {
            public final UiState $currentState;
            public final AmountInputPresenter this$0;

            public AmountTransition(UiState uiState, AmountInputPresenter amountInputPresenter) {
                super(1);
                this.$currentState = uiState;
                this.this$0 = amountInputPresenter;
            }

            @Override // kotlin.jvm.functions.Function1
            @NotNull
            public final UiState invoke(BigDecimal amount) {
                UiState inline;
                // Any phase other than Done, such as Empty or Loading, skips the amount check and
                // reports Empty.
                if (!Intrinsics.areEqual(this.$currentState, UiState.Done.INSTANCE)) {
                    return UiState.Empty.INSTANCE;
                }
                Intrinsics.checkNotNull(amount);
                // In the Done phase, 12.50 gives Ready and setSubTotal receives 12.50, while 0
                // gives TooSmall with the zero-amount message.
                if (!(MobileAcceptApiKt.isZero(amount) | Intrinsics.areEqual(this.$currentState, UiState.Loading.INSTANCE))) {
                    inline = UiState.Ready.INSTANCE;
                    // The subtotal is set as a side effect of the mapping, so it runs again on
                    // each amount change while Done and observed, even when distinctUntilChanged
                    // holds back a repeated Ready.
                    AmountInputPresenter.access$getCalculator(this.this$0).setSubTotal(amount);
                } else {
                    inline = new UiState.ErrorState.AmountRangeError.TooSmall(true, ResourceIds.string.amount_zero_error);
                }
                return inline;
            }
        }

        AmountMapper() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        @Nullable
        public final LiveData<UiState> invoke(UiState currentState) {
            return Transformations.map(AmountInputPresenter.this.getPaymentAmount(), new AmountTransition(currentState, AmountInputPresenter.this));
        }
    }

    public AmountInputPresenter(@NotNull TipController calculator) {
        Intrinsics.checkNotNullParameter(calculator, "calculator");
        this.calculator = calculator;
        // distinctUntilChanged keeps equal consecutive states, such as two Ready results, from
        // reaching observers twice.
        this.amountLiveData = Transformations.distinctUntilChanged(Transformations.switchMap(this.amountState, new AmountMapper()));
    }

    public static final TipController access$getCalculator(AmountInputPresenter amountInputPresenter) {
        return amountInputPresenter.calculator;
    }

    @Override // SelvoFen.payment3.PaymentEntryView
    @NotNull
    public LiveData<UiState> observeState() {
        return this.amountLiveData;
    }

    @Override // SelvoFen.payment3.PaymentEntryView
    @NotNull
    public MutableLiveData<BigDecimal> getPaymentAmount() {
        return this.paymentAmount;
    }

    @Override // SelvoFen.payment3.PaymentEntryView
    public void setAmountText(@Nullable Editable editable) {
        // A null editable moves to Loading, which maps to Empty; any non-null editable submits,
        // whatever its text.
        if (editable == null) {
            this.amountState.setValue(UiState.Loading.INSTANCE);
        } else {
            onSubmit();
        }
    }

    @Override // SelvoFen.payment3.PaymentEntryView
    public boolean hasValidAmount() {
        // Before the derived chain has delivered a value, the amount counts as invalid.
        UiState state = observeState().getValue();
        if (state != null) {
            return state.isReady();
        }
        return false;
    }

    @Override // SelvoFen.payment3.PaymentEntryView
    public void onSubmit() {
        this.amountState.setValue(UiState.Done.INSTANCE);
    }
}
