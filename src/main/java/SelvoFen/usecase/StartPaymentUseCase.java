package SelvoFen.usecase;

import SelvoFen.accordion2.SelectableAccordionItem;
import SelvoFen.paymentui.StartPaymentUIState;

import com.sytarix.mbl.android.module.models.billpay.response.AccountForRFP;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The start-payment step of a request for payment: the summary of the request, the accounts it can
 * be paid from, the limits check and the submit request built from the chosen account. Implemented
 * by SelvoFen.Rfp.RfpPaymentPresenter; StartPaymentViewModel calls it under its own names
 * (getState, reset, schedulePayment, startPayment), which hand on to the members below.
 */
public interface StartPaymentUseCase {

    @Nullable
    StartPaymentUIState buildSummary();

    void cancelSubscription();

    void loadLimits(@NotNull Function2<? super String, ? super String, Unit> onSuccess, @NotNull Function1<? super Integer, Unit> onError);

    void loadAccounts(@NotNull Function2<? super String, ? super String, String> freeBalanceLabel,
                      @NotNull Function1<? super List<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>, Unit> setAccountList,
                      @NotNull Function1<? super Integer, Unit> onError);

    void submitRfp(@NotNull Pair<AccountForRFP, ? extends TransferDestination> selectedAccount, @NotNull String note, @NotNull OffsetDateTime selectedDate);

    @Nullable
    default StartPaymentUIState getState() {
        return buildSummary();
    }

    default void reset() {
        cancelSubscription();
    }

    default void schedulePayment(@NotNull Pair<AccountForRFP, ? extends TransferDestination> selectedAccount, @NotNull String note, @NotNull OffsetDateTime selectedDate) {
        submitRfp(selectedAccount, note, selectedDate);
    }

    default void startPayment(@NotNull Function2<? super String, ? super String, Unit> onSuccess, @NotNull Function1<? super Integer, Unit> onError) {
        loadLimits(onSuccess, onError);
    }
}
