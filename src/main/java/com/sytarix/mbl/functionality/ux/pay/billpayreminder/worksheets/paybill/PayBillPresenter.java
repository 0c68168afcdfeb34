/*
 * Drives the pay-bill worksheet. The constructor attaches itself to the view and builds the
 * worksheet; after that, the view pulls accounts, reminders, amount and dates from this presenter.
 * submitAmount gates navigation, forwarding to the callback only for amounts of at least one. As a
 * DestinationListener, it gets each account row that TransferFormHelper creates and subscribes
 * that row to balance updates, which dispose() cancels. Due-date defaulting and option-label
 * loading write their results back, the date into the flow model and the labels into payeeIds.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import SelvoFen.billpay22.BillPayReminderDisplays;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfers.ui.TransferFormHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the pay-bill worksheet. All payment state is read from and written to the current
 * PayFlowModel held by NavigationEngine. Only the option labels and the balance subscriptions are
 * kept here.
 */
public class PayBillPresenter implements EBillReminderWorkSheetContract.Presenter, TransferFormHelper.DestinationListener {
    public final EBillReminderWorkSheetContract.View view;
    public final EBillReminderWorkSheetContract.Callback navigator;
    public Context context;
    public List<String> payeeIds;
    /**
     * Holds every balance subscription created in onItemCreated, so one clear() cancels them
     * together.
     */
    private final CompositeDisposable balanceDisposables = new CompositeDisposable();

    /**
     * Lets the anonymous balance observer in onItemCreated reach the context.
     */
    public static Context getContext(PayBillPresenter presenter) {
        return presenter.context;
    }

    public PayBillPresenter(Context context, @NonNull EBillReminderWorkSheetContract.View view, @NonNull EBillReminderWorkSheetContract.Callback navigator) {
        this.view = view;
        this.context = context;
        this.navigator = navigator;
        // The view receives this presenter before buildWorksheet runs, so a build that queries the
        // presenter finds it already set.
        view.setPresenter(this);
        view.buildWorksheet();
    }

    @Override
    public void dispose() {
        // clear() leaves the container usable, so repeat calls do nothing.
        balanceDisposables.clear();
    }

    private PayFlowModel getPayFlowModel() {
        // The model is fetched fresh on every call, so this presenter always sees the engine's
        // current flow; the cast fails if that flow is not a PayFlowModel.
        return (PayFlowModel) NavigationEngine.getInstance().getFlowModel();
    }

    @Override
    public void updateAmount(@NonNull final BigDecimal amount) {
        getPayFlowModel().setPaymentAmount(amount);
    }

    @Override
    public void refreshWorksheet() {
        view.refreshWorksheet();
    }

    @Override
    @Nullable
    public EBillPayPayee findEBillPayee(BillPayReminder billPayReminder) {
        HashMap<String, EBillPayPayee> paymentPayees = AppSessionState.getInstance().getBillPayPayees();
        // The reminder's eBillId is looked up in the session payee map; a null map or a missing
        // key falls back to the flow model's to-eBill payee, which may itself be null.
        EBillPayPayee ePayee = paymentPayees == null ? null : paymentPayees.get(billPayReminder.eBillId());
        if (ePayee == null) {
            ePayee = getPayFlowModel().getToEBillPayee();
        }
        return ePayee;
    }

    @Override
    public void submitAmount(final BigDecimal amount) {
        // Example: 1.00 passes and opens the review page, while 0.99 shows the less-than-one
        // error; the amount must be non-null for the comparison.
        if (isAmountValid(amount)) {
            navigator.onCallback();
        } else {
            view.showAmountLessThanOneError();
        }
    }

    @Override
    public List<BaseSelectorItem> getFromAccountItems() {
        // Passing this as the listener means each row the helper creates is reported through
        // onItemCreated.
        return TransferFormHelper.buildSortedDestinationItemsAll(getPayFlowModel().getEligibleAccounts().values(), this);
    }

    @Override
    public BaseSelectorItem getSelectedFromAccount() {
        TransferDestination preferredAccount;
        // The preferred account wins over the default, and the chosen one is written back as the
        // from-account even when both are null.
        if (getPayFlowModel().getPreferredAccount() != null) {
            preferredAccount = getPayFlowModel().getPreferredAccount();
        } else {
            preferredAccount = getPayFlowModel().getDefaultFromAccount();
        }
        getPayFlowModel().setFromAccount(preferredAccount);

        // A missing account, or one without an id, yields no selected item.
        if (preferredAccount != null && preferredAccount.id() != null) {
            return TransferFormHelper.buildDestinationItem(preferredAccount, TransferFormHelper.getBalanceLabel(preferredAccount.id()), preferredAccount.transfersDisplayName(), this);
        } else {
            return null;
        }
    }

    @Override
    public List<BaseSelectorItem> getToAccountItems() {
        // Fetch billpay reminders
        List<BillPayReminder> billPayReminders = getPayFlowModel().getBillPayReminders();
        return BillPayReminderDisplays.buildReminderDisplays(billPayReminders);
    }

    @Override
    public List<String> getOptionLabels() {
        return payeeIds;
    }

    @Override
    public BaseSelectorItem getSelectedToAccount() {
        return TransferFormHelper.buildPayeeItem(getPayFlowModel().getToPayee());
    }

    public final boolean isAmountValid(final BigDecimal amount) {
        // compareTo ignores scale, so 1 and 1.00 are both valid, while 0.999 is not.
        return BigDecimal.ONE.compareTo(amount) <= 0;
    }

    @Override
    @Nullable
    public BigDecimal getAmount() {
        return getPayFlowModel().getAmount();
    }

    @Override
    public void clearDateSelection() {
        // With cancel-all-occurrences set, labels are fetched asynchronously for the to-payee and
        // applied on the main thread. Until success, payeeIds keeps its old value, and a failure
        // is only logged. Otherwise, the session options are applied at once.
        if (getPayFlowModel().isCancelAllOccurrences()) {
            TransferFormHelper.fetchAvailableDates(getPayFlowModel(), getPayFlowModel().getToPayee().payeeId()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<List<String>>() {
                        @Override
                        public void onSuccess(List<String> simpleEbillPayee) {
                            setOptionLabels(simpleEbillPayee);
                        }

                        @Override
                        public void onError(Throwable e) {
                            UndeliverableErrorLogger.logUndeliverable(e);
                        }
                    });
        } else {
            setOptionLabels(AppSessionState.getInstance().getOptions());
        }
    }

    @Override
    public OffsetDateTime getDueDate() {
        // A date already stored in the flow model is returned unchanged.
        OffsetDateTime selectedDate = getPayFlowModel().getSelectedDate();
        if (selectedDate == null) {
            OffsetDateTime dueDate = getPayFlowModel().getToBillPayReminder().paymentDate();
            OffsetDateTime earliestPaymentDate = OffsetDateTime.parse(getPayFlowModel().getToPayee().earliestPaymentDate());
            // The default is the business day before the reminder's payment date, computed with
            // the session options.
            selectedDate = DateUtils.previousBusinessDay(dueDate, AppSessionState.getInstance().getOptions());
            // Fall back to the earliest payment date when the due date can't be used
            if (dueDate.isBefore(OffsetDateTime.now()) || dueDate.isBefore(earliestPaymentDate) || selectedDate == null) {
                selectedDate = earliestPaymentDate;
            }
        }
        // Storing the result makes later calls take the stored-date path instead of recomputing.
        setSelectedDate(selectedDate);
        return selectedDate;
    }
    @Override
    public OffsetDateTime getSelectedDate() {
        // Parses the to-payee's earliest payment date on every call; the string must be in ISO
        // offset date-time form or parse throws DateTimeParseException.
        return OffsetDateTime.parse(getPayFlowModel().getToPayee().earliestPaymentDate());
    }

    @Override
    public void setSelectedDate(@NonNull OffsetDateTime selectedDate) {
        getPayFlowModel().setSelectedDate(selectedDate);
    }

    @Override
    public BillPayReminder getBillPayReminder() {
        return getPayFlowModel().getToBillPayReminder();
    }

    @Override
    public void setOptionLabels(List<String> strings) {
        // Replaces the list reference that getOptionLabels returns.
        payeeIds = strings;
    }

    @Override
    public void setFromAccount(TransferDestination item) {
        getPayFlowModel().setFromAccount(item);
    }

    @Override
    public void onItemCreated(TransferDestination destination, FreeBalanceDropdownRow row) {
        // Called once per created row. Every subscription is tracked so that dispose() cancels all
        // of them.
        balanceDisposables.add(VirtualWalletBalanceCache.subscribeBalance(destination.id(), new VirtualWalletBalanceObserver() {
            @Override
            public void onBalanceFailure(Throwable t) {
                // On failure, the row shows the destination's own stored balance after the balance
                // label, with the amount in bold HTML.
                UndeliverableErrorLogger.logUndeliverable(t);
                CharSequence html = TextFormatter.fromHtml(String.format("%s: <b>%s</b>", TransferFormHelper.getBalanceLabel(destination.id()), ModelViewUtil.formatBalanceCurrency(destination.balance())));
                row.showPlaceholder(html);
            }

            @Override
            public void onBalanceSuccess(VirtualWalletBalance balance) {
                // On success, the row gets the free-balance resource text filled with the
                // month-day of the free-balance date and the formatted free balance, plus the
                // row's account name.
                row.setFreeBalanceText(TextFormatter.fromHtml(
                        PayBillPresenter.getContext(PayBillPresenter.this)
                                .getString(R.string.free_balance_text,
                                        DateUtils.getMonthDayFormatter().format(balance.toFreeBalanceDate()),
                                        ModelViewUtil.formatBalanceCurrency(balance.freeBalance())
                                )), row.getAccountName().toString()
                );
            }
        }));
    }
}
