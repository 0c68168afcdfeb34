/*
 * Drives the start-payment screen for a request for payment. It turns the stored reminder into a
 * summary, loads limits and eligible accounts through BillPayService, and records the user's
 * choices in RfpState. The repository, customer info and service may each be null, and the methods
 * then do less rather than fail. The asynchronous loads report only through the callbacks they are
 * given and keep their Disposable in subscription, which cancelSubscription disposes.
 * AccountListConsumer writes back through getRfpRepository, so the account load also sets a
 * default destination.
 */
package SelvoFen.rfp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import SelvoFen.Helpers.DateUtils2;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.accordion2.SelectableAccordionItem;
import SelvoFen.usecase.StartPaymentUseCase;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;
import kotlin.Unit;
import SelvoFen.billpay6.BillPayService;
import SelvoFen.billpay6.RfpState;
import SelvoFen.paymentui.StartPaymentUIState;
import SelvoFen.billpay2.BillPayUtils;

import com.sytarix.mbl.android.module.models.billpay.PayeeDetails;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.android.module.models.billpay.request.SubmitRFPRequest;
import com.sytarix.mbl.android.module.models.billpay.response.AccountForRFP;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.OffsetDateTime;

import java.util.List;

public final class RfpPaymentPresenter implements StartPaymentUseCase {
    @Nullable
    public final BillPayService paymentUseCase;
    @Nullable
    public final RfpState rfpRepository;
    /**
     * Holds the Disposable of the pending loads. loadLimits may join it into a
     * CompositeDisposable, loadAccounts replaces it, and cancelSubscription disposes and clears
     * it.
     */
    @Nullable
    public Disposable subscription;

    @Nullable
    public final CustomerInfoResponse customerInfo;

    public RfpPaymentPresenter(@Nullable RfpState rfpRepository1, @Nullable CustomerInfoResponse customerInfoResponse, @Nullable BillPayService paymentUseCase1) {
        this.rfpRepository = rfpRepository1;
        this.customerInfo = customerInfoResponse;
        this.paymentUseCase = paymentUseCase1;
    }

    @Override
    @Nullable
    public StartPaymentUIState buildSummary() {
        String str;
        StartPaymentUIState startPaymentUIState;
        RealTimePaymentReminder reminder;
        RfpState rfpRepository1 = this.rfpRepository;
        if (rfpRepository1 == null || (reminder = rfpRepository1.getReminder()) == null) {
            startPaymentUIState = null;
        } else {
            OffsetDateTime paymentDate = reminder.getPaymentDate();
            if (paymentDate != null) {
                str = DateUtils2.formatLongDate(paymentDate);
            } else {
                str = null;
            }
            BillPayUtils billPayUtils = BillPayUtils.INSTANCE;
            String formatCurrency = billPayUtils.formatCurrency(reminder.getAmountDue());
            if (str == null) {
                startPaymentUIState = null;
            } else {
                PayeeDetails payeeDetails = reminder.getPayeeDetails();
                String name = payeeDetails != null ? payeeDetails.name() : (String) null;
                if (name == null) {
                    name = "";
                } else {
                    Intrinsics.checkNotNull(name);
                }
                OffsetDateTime paymentDate2 = reminder.getPaymentDate();
                // Example: a reminder dated yesterday gives a flag of true, and one dated tomorrow
                // gives false.
                startPaymentUIState = new StartPaymentUIState(name, str, formatCurrency, paymentDate2 != null ? paymentDate2.isBefore(OffsetDateTime.now()) : false);
            }
        }
        return startPaymentUIState;
    }

    @Override
    public void cancelSubscription() {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            Intrinsics.checkNotNull(disposable);
            disposable.dispose();
            this.subscription = null;
        }
    }

    @Override
    public void loadLimits(@NotNull Function2<? super String, ? super String, Unit> biValueCallback, @NotNull Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(biValueCallback, "onSuccess");
        Intrinsics.checkNotNullParameter(function1, "onError");
        BillPayService billPayUseCase = this.paymentUseCase;
        // Joins any earlier request, so cancelSubscription disposes both; unchanged when there is
        // no payment service. Results arrive only through the two callbacks.
        Disposable limits = billPayUseCase != null ? billPayUseCase.checkLimits(new LimitsSuccessHandler(biValueCallback), new PaymentErrorHandler(function1)) : null;
        Disposable previous = this.subscription;
        // Example: with an account load pending as S1 and a new limits request S2, subscription
        // becomes CompositeDisposable(S1, S2). With no earlier subscription it is just S2.
        this.subscription = previous != null && limits != null ? new CompositeDisposable(previous, limits) : (limits != null ? limits : previous);
    }

    @Override
    public void loadAccounts(@NotNull Function2<? super String, ? super String, String> biValueCallback, @NotNull Function1<? super List<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>, Unit> function1, @NotNull Function1<? super Integer, Unit> function12) {
        Disposable disposable;
        RealTimePaymentReminder reminder;
        Single<List<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>> fetchRfpAccounts;
        Intrinsics.checkNotNullParameter(biValueCallback, "freeBalanceLabel");
        Intrinsics.checkNotNullParameter(function1, "setAccountList");
        Intrinsics.checkNotNullParameter(function12, "onError");
        RfpState rfpRepository1 = this.rfpRepository;
        String str = null;
        if (!(rfpRepository1 == null || (reminder = rfpRepository1.getReminder()) == null)) {
            str = reminder.getRfpId();
        }
        String str2 = str;
        if (str2 != null) {
            BillPayService billPayUseCase = this.paymentUseCase;
            if (billPayUseCase == null || (fetchRfpAccounts = billPayUseCase.fetchRfpAccounts(biValueCallback, function1, str2, this.rfpRepository)) == null) {
                disposable = null;
            } else {
                disposable = fetchRfpAccounts.subscribe(new AccountListConsumer(function12, this), new ErrorConsumer(function12));
            }
            // Replaces the earlier subscription. It becomes null when there is no service, so
            // cancelSubscription then has nothing to dispose.
            this.subscription = disposable;
        }
    }

    @Override
    public void submitRfp(@NotNull Pair<AccountForRFP, ? extends TransferDestination> pair2, @NotNull String str, @NotNull OffsetDateTime offsetDateTime) {
        RealTimePaymentReminder reminder;
        String rfpId;
        Intrinsics.checkNotNullParameter(pair2, "selectedAccount");
        Intrinsics.checkNotNullParameter(str, "note");
        Intrinsics.checkNotNullParameter(offsetDateTime, "selectedDate");
        RfpState rfpRepository1 = this.rfpRepository;
        String str2 = null;
        if (rfpRepository1 != null) {
            reminder = rfpRepository1.getReminder();
        } else {
            reminder = null;
        }
        RfpState rfpRepository2 = this.rfpRepository;
        if (rfpRepository2 != null) {
            rfpRepository2.setDestination((TransferDestination) pair2.getSecond());
        }
        RfpState rfpRepository3 = this.rfpRepository;
        if (rfpRepository3 != null) {
            rfpRepository3.setSelectedDate(offsetDateTime);
        }
        RfpState rfpRepository4 = this.rfpRepository;
        if (rfpRepository4 != null) {
            String valueOf = String.valueOf(reminder != null ? reminder.getAmountDue() : null);
            String last4Digits = ((AccountForRFP) pair2.getFirst()).getLast4Digits();
            String mdmContractIdentifier = ((AccountForRFP) pair2.getFirst()).getMdmContractIdentifier();
            if (!(reminder == null || (rfpId = reminder.getRfpId()) == null)) {
                str2 = rfpId;
            }
            if (str2 == null) {
                str2 = "";
            }
            // Arguments in order: the text of the reminder's amountDue, an empty second field, the
            // account's last four digits, its contract identifier, the user's note, and the rfpId,
            // or an empty string when the reminder or id is missing.
            rfpRepository4.setSubmitRequest(new SubmitRFPRequest(valueOf, "", last4Digits, mdmContractIdentifier, str, str2));
        }
    }

    @Nullable
    public final BillPayService getPaymentUseCase() {
        return this.paymentUseCase;
    }

    @Nullable
    public final RfpState getRfpRepository() {
        return this.rfpRepository;
    }

    @Nullable
    public final CustomerInfoResponse getCustomerInfo() {
        return this.customerInfo;
    }
}
