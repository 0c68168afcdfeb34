/*
 * Presents the card payment worksheet by turning view events (amount, dates, frequency, schedule
 * type, source account) into writes on the CcaMakePaymentPageData the caller passes to each
 * handler, then updating the view. Most handlers finish with onSubmitPayment, which recomputes
 * whether submission is allowed. The featureEnabled flag, read from session storage in the
 * constructor, switches on server-supplied eligibilities and date limits. With it on, several
 * handlers read the selected payment and amount eligibilities, so handleEligibilities,
 * onAccountSelected, onStartDateSelected or onAmountPaymentTypeSelected must have set them first.
 * Evaluation and balance subscriptions share one CompositeDisposable that onBack clears.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.annotation.VisibleForTesting;
import SelvoFen.transfers.ui.TransferFormHelper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.cca.payment.CcaPaymentApi;
import SelvoFen.payment.PaymentScheduleType;
import SelvoFen.payment.PaymentType;
import SelvoFen.session.SessionStorage;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.paymentworksheet.lambdas.PaymentWorksheetConsumer;
import SelvoFen.paymentworksheet.lambdas.PaymentWorksheetPredicate;
import SelvoFen.accountselector.FreeBalanceDropdownRow;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAPaymentEligibility;
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAPaymentEvaluationData;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.payment.cca.AmountPaymentTypePair;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;

import java.math.BigDecimal;
import java.util.List;

import static java.util.Objects.requireNonNull;

/**
 * Acts as the destination listener too: onPageResult hands this presenter to the view's
 * destination list.
 */
public final class CcaPaymentWorksheetPresenter implements PaymentWorksheetContract.Presenter, TransferFormHelper.DestinationListener {
    @NotNull
    public final PaymentWorksheetContract.PaymentWorksheetView view;
    @NotNull
    public final CcaPaymentApi repository;
    @NotNull
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Fallback minimum of 1, used when the feature is off and by isAmountValid when no minimum is
     * supplied, so an amount such as 0.99 fails validation.
     */
    public final BigDecimal defaultAmount = BigDecimal.ONE;
    /**
     * Each feature-dependent branch checks this field rather than the session, so it holds the
     * value read at construction unless reassigned.
     */
    public boolean featureEnabled;
    public CcaPaymentWorksheetPresenter(
            @NotNull final PaymentWorksheetContract.PaymentWorksheetView view,
            @NotNull final CcaPaymentApi repository) {
        this.view = view;
        this.repository = repository;
        // The view keeps this reference to forward its events back to the presenter.
        view.setPresenter(this);
        featureEnabled = SessionStorage.SHARED.get().isCcaPaymentEvaluationEnabled();
    }
    /**
     * Writes the type and amount as given, including nulls, then revalidates the submit state for
     * the new pair.
     */
    @VisibleForTesting
    public final void applyPaymentSelection(
            @Nullable BigDecimal amount,
            @Nullable String paymentType,
            @NotNull CcaMakePaymentPageData paymentPageData) {
        paymentPageData.setPaymentType(paymentType);
        paymentPageData.setAmount(amount);

        onSubmitPayment(paymentPageData);
    }
    /**
     * Always leaves the current screen first. A throwable is logged and mapped to a displayable
     * error and takes precedence over pncError; with both null, only the navigation happens.
     */
    public final void showError(Throwable exception, PncError pncError) {
        view.navigateBack();
        if (exception != null) {
            UndeliverableErrorLogger.logUndeliverable(exception);
            view.showError(ErrorMapper.fromThrowable(PNCApplication.getInstance(), exception));
        } else if (pncError != null) {
            view.showError(pncError);
        }
    }
    /**
     * Scans the evaluated eligibilities once. Any entry with a true indicator makes the set valid;
     * a ONE_TIME entry sets or clears the payment date and becomes the selection (the last one
     * wins); a ONE_TIME_FUTURE_DATED entry switches to edit mode or reloads. Example: [ONE_TIME
     * false, ONE_TIME_FUTURE_DATED true] is valid, clears the start date, reloads, and selects the
     * ONE_TIME entry. An empty list, or one with no eligible entry, shows the amount error and
     * selects nothing.
     */
    public final void handleEligibilities(CcaMakePaymentPageData paymentPageData) {
        boolean validEligibility = false;
        CCAPaymentEligibility selectedEligibility = null;

        for (int i = 0; i < paymentPageData.getAccountPaymentEligibilities().size(); i++) {
            CCAPaymentEligibility accountEligibility = paymentPageData.getAccountPaymentEligibilities().get(i);
            if (accountEligibility.getPaymentEligibilityIndicator()) {
                validEligibility = true;
            }

            if (PaymentScheduleType.ONE_TIME.getValue().equals(accountEligibility.getPaymentType())) {
                // Today is taken in the America/New_York zone, so the same-day date follows that
                // zone rather than the device zone.
                OffsetDateTime paymentDate = OffsetDateTime.now(ZoneId.of("America/New_York"));

                if (accountEligibility.getPaymentEligibilityIndicator()) {
                    paymentPageData.setPaymentDate(paymentDate);
                    view.showStartDate(paymentDate);
                } else {
                    paymentPageData.setPaymentDate(null);
                    view.showStartDate(null);
                }

                selectedEligibility = accountEligibility;
            }

            if (PaymentScheduleType.ONE_TIME_FUTURE_DATED.getValue().equals(accountEligibility.getPaymentType())) {
                if (!accountEligibility.getPaymentEligibilityIndicator()) {
                    view.showEditMode();
                } else  {
                    view.reloadData();
                }
            }
        }

        // The selection can still be null here when only non-ONE_TIME entries are eligible. It is
        // then stored as null and the amount eligibilities keep their previous value.
        if (!validEligibility) {
            view.showProgress();
            view.showAmountError();
        } else {
            paymentPageData.setSelectedAccountPaymentEligibility(selectedEligibility);
            if (selectedEligibility != null) {
                paymentPageData.setSelectedAccountAmountEligibilities(selectedEligibility.getAmountEligibilities());
            }
            view.showWarning(paymentPageData);
            view.showLimitExceeded();
        }
    }

    /**
     * Sets the end-date picker range. Without the feature, the earliest end date derives from the
     * start date and frequency (MEMO when none is set) and there is no maximum. With it, both
     * bounds come from the server end-date parameters. The current end date, or the earliest date
     * if none, is preselected.
     */
    @Override
    public void onPageDataReceived(@NotNull CcaMakePaymentPageData paymentPageData) {
        Frequency frequency = paymentPageData.getFrequency();
        if (frequency == null) {
            frequency = Frequency.MEMO;
        }
        final Frequency.Companion companion = Frequency.Companion;
        OffsetDateTime earliestDate = companion.getEarliestEndDateForTransfer(paymentPageData.getPaymentStartDate(), frequency);
        OffsetDateTime maxDate = null;

        // Both strings go through parseDate, so a malformed value throws before the view is
        // updated.
        if (featureEnabled) {
            earliestDate = parseDate(paymentPageData.getPaymentParameters()
                                             .getEndDate()
                                             .getMinDate());
            maxDate = parseDate(paymentPageData.getPaymentParameters()
                                        .getEndDate()
                                        .getMaxDate());
        }

        OffsetDateTime selectedDate = paymentPageData.getPaymentEndDate();
        if (selectedDate == null) {
            selectedDate = earliestDate;
        }

        view.showRecurringSchedule(earliestDate, maxDate, selectedDate);
    }

    @Override
    public void onBack() {
        // clear() disposes the balance and evaluation subscriptions but keeps the container usable if the page is
        // reopened.
        disposables.clear();
    }

    /**
     * With the feature on, this first records the amount eligibility whose type matches the chosen
     * legacy code; if the code maps to no PaymentType, nothing is recorded. It then routes by
     * type: "P" stores zero and shows confirmation, a recurring schedule only stores the pair, and
     * anything else stores the pair and shows the amount, flagged when the selected eligibility is
     * future-dated.
     */
    @Override
    public void onAmountPaymentTypeSelected(
            @NotNull AmountPaymentTypePair itemValue,
            @NotNull CcaMakePaymentPageData paymentPageData) throws Exception {

        view.hideKeyboard();

        if (featureEnabled) {
            final PaymentType.PaymentTypeLookup lookup = PaymentType.Companion;
            PaymentType paymentType = lookup.fromLegacyCode(itemValue.getPaymentType());

            if (paymentType != null) {
                // findAny does not promise the first match, so if several eligibilities share the
                // type, which one is recorded is not fixed.
                paymentPageData.getSelectedAccountAmountEligibilities().stream()
                        .filter(new PaymentWorksheetPredicate(new PaymentTypeMatcher(paymentType)))
                        .findAny()
                        .ifPresent(new PaymentWorksheetConsumer(new AmountSelectionCallback(paymentPageData)));
            }
        }

        // "P" is checked before the schedule type, so it takes this branch even on a recurring
        // schedule, and its amount is replaced by zero.
        if ("P".equals(itemValue.getPaymentType())) {
            selectPaymentAndRun(paymentPageData, () -> view.showConfirmation());
        } else if ("recurring".equals(paymentPageData.getPaymentScheduleType())) {
            applyPaymentSelection(itemValue.getAmount(), itemValue.getPaymentType(), paymentPageData);
        } else {
            // Evaluated once before the callback is built. It stays false when the feature is off
            // or no eligibility is selected.
            boolean isFutureOneTime =
                    featureEnabled
                            && paymentPageData.getSelectedAccountPaymentEligibility() != null
                            && PaymentScheduleType.ONE_TIME_FUTURE_DATED.getValue()
                                    .equals(paymentPageData.getSelectedAccountPaymentEligibility()
                                            .getPaymentType());

            setPaymentAndRun(itemValue.getAmount(), itemValue.getPaymentType(), paymentPageData, () -> view.showAmount(itemValue.getAmount(), isFutureOneTime));
        }
    }

    /**
     * Store the selected end date and revalidate the page.
     *
     * @param date {@link OffsetDateTime}
     * @param paymentPageData {@link CcaMakePaymentPageData}
     */
    @Override
    public void onPaymentDateSelected(@NotNull OffsetDateTime date,
                                      @NotNull CcaMakePaymentPageData paymentPageData) {
        paymentPageData.setPaymentEndDate(date);
        onSubmitPayment(paymentPageData);
    }

    /**
     * Validate the submit button
     *
     * @param pageData the {@link CcaMakePaymentPageData} to validate
     */
    @Override
    public void onSubmitPayment(@NotNull CcaMakePaymentPageData pageData) {
        // The submit state is recomputed from the whole page data on every call, so it is correct
        // to call after any change.
        view.setSubmitEnabled(pageData.isPaymentValid(featureEnabled));
    }

    /**
     * Opens the start-date schedule. Without the feature it runs from now with no upper bound;
     * with it, the bounds are the server's recurring-payment create dates. The current start date
     * is preselected.
     */
    @Override
    public void onReviewPayment(@NotNull CcaMakePaymentPageData paymentPageData) {
        OffsetDateTime today = OffsetDateTime.now();
        OffsetDateTime minDate = today;
        OffsetDateTime maxDate = null;

        if (featureEnabled) {
            minDate = parseDate(paymentPageData.getPaymentParameters().getStartDate().getMinCreateDateRecrPmt());
            maxDate = parseDate(paymentPageData.getPaymentParameters().getStartDate().getMaxCreateDateRecrPmt());
        }

        view.showScheduleDates(minDate, maxDate, paymentPageData.getPaymentStartDate());
    }

    /**
     * Parses the typed text and shows at most one advisory message. The amount is stored and the
     * submit state revalidated even when it is invalid or null.
     */
    @Override
    public void onMemoChanged(@Nullable final String changedText, @NotNull CcaMakePaymentPageData paymentPageData) {
        final BigDecimal amount = ModelViewUtil.parseCurrencyAmount(changedText);
        BigDecimal minimumAmount = defaultAmount;
        boolean isFutureOneTime = false;

        // With the feature on, both the payment and amount selections must already be set, since
        // their values are read without null checks.
        if (featureEnabled) {
            String scheduleType = paymentPageData.getSelectedAccountPaymentEligibility().getPaymentType();

            // Standing orders are grouped with future-dated one-time payments; both are checked
            // against the destination's credit limit instead of the balances.
            isFutureOneTime = PaymentScheduleType.ONE_TIME_FUTURE_DATED.getValue().equals(scheduleType) ||
                    PaymentScheduleType.STANDING_ORDER.getValue().equals(scheduleType);
            minimumAmount = paymentPageData.getSelectedAmountEligibility().getMinimumAmount();
        }

        if (amount != null) {
            // Only a positive amount hides the keyboard; zero or a negative amount leaves it open.
            if (BigDecimal.ZERO.compareTo(amount) < 0) {
                view.hideKeyboard();
            }

            // Checks run in order and only the first failure is reported. Example: with minimum
            // 25, an amount of 10 reports the minimum. An amount of 30 on a same-day payment is
            // compared with the source balance first, then with the destination balance.
            if (featureEnabled) {
                if (!isAmountValid(amount, minimumAmount)) {
                    view.showTitledMessage(R.string.cca_payment_less_amount_error, ModelViewUtil.formatBalanceCurrency(minimumAmount));
                } else if (isFutureOneTime) {
                    if (paymentPageData.getToAccount().creditLimit != null &&
                            (amount.compareTo(paymentPageData.getToAccount().creditLimit) > 0)) {
                        view.showMessageResource(R.string.invalid_amount_credit_exceed_error);
                    }
                } else if (amount.compareTo(paymentPageData.getFromAccount().balance()) > 0) {
                    view.showMessageResource(R.string.invalid_amount_msg);
                } else if (amount.compareTo(paymentPageData.getToAccount().balance()) > 0) {
                    view.showMessageResource(R.string.invalid_amount_balance_exceed_error);
                }
            }
        }

        paymentPageData.setAmount(amount);
        onSubmitPayment(paymentPageData);
    }

    /**
     * Update {@link PaymentWorksheetContract.PaymentWorksheetView} with the appropriate data/views
     * based on the selected Frequency.
     *
     * @param freq            the {@link Frequency}
     * @param paymentPageData the {@link CcaMakePaymentPageData}
     */
    @Override
    public void onFrequencySelected(@Nullable Frequency freq,
                                    @NotNull CcaMakePaymentPageData paymentPageData) {
        final Frequency prevFrequency = paymentPageData.getFrequency();
        paymentPageData.setFrequency(freq);
        final boolean oneTime = freq != null && freq.isOneTime();

        // With the feature on, every frequency that is not one-time, null included, shows the
        // receipt. Otherwise MONTHLY, one-time and the remaining frequencies each get their own
        // view.
        if (featureEnabled && !oneTime) {
            view.showReceipt(paymentPageData);
        } else if (Frequency.MONTHLY == freq) {
            view.showPaymentDetails(paymentPageData);
        } else if (oneTime) {
            view.showPageData(paymentPageData);
        } else {
            view.showEmptyState();
        }
        // Compared by reference. A new frequency clears the end date and amount, which depended on
        // the old one; reselecting the same frequency keeps them.
        if (freq != prevFrequency) {
            view.showEndDate(null);
            paymentPageData.setPaymentEndDate(null);
            paymentPageData.setAmount(null);
        }
        onSubmitPayment(paymentPageData);
    }

    @Override
    public void onPageResult(@NotNull CcaMakePaymentPageData paymentPageData) {
        // Any frequency that is not one-time, null included, is labelled "recurring".
        paymentPageData.setPaymentScheduleType(paymentPageData.isFrequencyOneTime() ? "one time" : "recurring");

        view.showConfirmPrompt(paymentPageData);
        view.showSummary(paymentPageData);

        List<TransferDestination> destinations = paymentPageData.getAccountList();

        // Passes this presenter as the destination listener for the list.
        view.showDestinations(destinations, this);
    }

    @Override
    public void onEndDateSelected(@NotNull OffsetDateTime date,
                                  @NotNull CcaMakePaymentPageData paymentPageData) {
        //Start date
        paymentPageData.setPaymentStartDate(date);

        //reset 'End on'
        paymentPageData.setPaymentEndDate(null);
        // The date given is stored as the start date, so any chosen end date is cleared in both
        // the model and the view, because it was picked against an earlier start.
        view.showEndDate(null);

        onSubmitPayment(paymentPageData);
    }

    /**
     * Select a payment schedule type, reset other data as required and update the view.
     *
     * @param paymentScheduleType the payment schedule type
     * @param paymentPageData the {@link CcaMakePaymentPageData}
     */
    @Override
    public void onAccountSelected(@NotNull String paymentScheduleType,
                                  @NotNull CcaMakePaymentPageData paymentPageData) {
        paymentPageData.setPaymentScheduleType(paymentScheduleType);

        // Recurring: frequency and amount are reset and the payment date becomes now in
        // America/New_York. With the feature on, the STANDING_ORDER eligibility becomes the
        // selection, and the last such entry wins if there are several.
        if ("recurring".equals(paymentScheduleType)) {
            paymentPageData.setFrequency(null);
            paymentPageData.setPaymentDate(OffsetDateTime.now(ZoneId.of("America/New_York")));
            paymentPageData.setAmount(null);

            if (featureEnabled) {
                for (CCAPaymentEligibility eligibility : paymentPageData.getAccountPaymentEligibilities()) {
                    if (PaymentScheduleType.STANDING_ORDER.getValue().equals(eligibility.getPaymentType())) {
                         paymentPageData.setSelectedAccountPaymentEligibility(eligibility);
                         paymentPageData.setSelectedAccountAmountEligibilities(eligibility.getAmountEligibilities());
                         view.showLimitExceeded();
                    }
                }
            }

            view.showFrequency(paymentPageData.getFrequency());
            view.showSuccess();
            view.showScheduledDate(paymentPageData.getPaymentStartDate());
            view.showNextPaymentDate(paymentPageData.getPaymentEndDate());
            view.showEmptyState();

        } else {
            // Any other schedule type is treated as one-time. The frequency constant depends on
            // the feature state, and the start date defaults to one day from now in the device
            // zone.
            paymentPageData.setFrequency(featureEnabled ? Frequency.ONE_TIME_ONLY_OUTER : Frequency.ONE_TIME_ONLY);
            paymentPageData.setAmount(null);
            paymentPageData.setPaymentStartDate(OffsetDateTime.now().plusDays(1));
            paymentPageData.setPaymentEndDate(null);

            view.clearInputs();
            view.showFrequencyEndDate(paymentPageData.getPaymentDate());
            view.showCancelDialog();
            view.hideDestinationPicker();
            view.showPageData(paymentPageData);
        }
        onSubmitPayment(paymentPageData);
    }

    /**
     * Show the full schedule to pick the payment date
     *
     * @param paymentPageData {@link CcaMakePaymentPageData}
     */
    @Override
    public void onRetry(@NotNull CcaMakePaymentPageData paymentPageData) {

        OffsetDateTime minDate = OffsetDateTime.now();
        OffsetDateTime maxDate = null;
        OffsetDateTime dueDate = paymentPageData.getPaymentDueDate();

        if (featureEnabled) {
            for (CCAPaymentEligibility eligibility: paymentPageData.getAccountPaymentEligibilities()) {
                PaymentScheduleType scheduleType = PaymentScheduleType.Companion.fromValue(eligibility.getPaymentType());

                // Eligibilities whose type maps to no PaymentScheduleType are skipped.
                if (scheduleType == null) {
                    continue;
                }

                // Only ONE_TIME changes the minimum; other known types pass through the switch
                // unchanged.
                switch (scheduleType) {
                    case ONE_TIME:
                        if (!eligibility.getPaymentEligibilityIndicator()) {
                            minDate = parseDate(paymentPageData.getPaymentParameters().getStartDate().getMinCreateDateFuturePmt());
                        } else {
                            minDate = parseDate(paymentPageData.getPaymentParameters().getStartDate().getMinCreateDateSameDayPmt());
                        }
                        break;
                }
            }

            maxDate = parseDate(paymentPageData.getPaymentParameters().getStartDate().getMaxCreateDateFuturePmt());
        }

        // Falls back to now, so the picker always has a selected date.
        final OffsetDateTime selectedDate = paymentPageData.getPaymentDate() != null ? paymentPageData.getPaymentDate() : OffsetDateTime.now();

        view.showFullSchedule(minDate,
                              maxDate,
                              dueDate,
                              selectedDate);
    }

    /**
     * With the feature on and eligibilities present, the selection is re-derived from the chosen
     * date. ONE_TIME matches a date on today's America/New_York day; ONE_TIME_FUTURE_DATED matches
     * a date after the device's now. For example, tomorrow selects the future-dated entry. If
     * nothing matches, both selections become null.
     */
    @Override
    public void onStartDateSelected(@NotNull OffsetDateTime date,
                                   @NotNull CcaMakePaymentPageData paymentPageData) {
        view.navigateBack();
        paymentPageData.setPaymentDate(date);

        if (featureEnabled) {
            if (paymentPageData.getAccountPaymentEligibilities() != null && !paymentPageData.getAccountPaymentEligibilities().isEmpty()) {

            CCAPaymentEligibility previousEligibility = paymentPageData.getSelectedAccountPaymentEligibility();
            CCAPaymentEligibility currentEligibility = null;

            for (int i = 0; i < paymentPageData.getAccountPaymentEligibilities().size(); i++) {
              CCAPaymentEligibility accountEligibility = paymentPageData.getAccountPaymentEligibilities().get(i);
              boolean isOneTime = PaymentScheduleType.ONE_TIME.getValue().equals(accountEligibility.getPaymentType());
              boolean isFuturePayment = PaymentScheduleType.ONE_TIME_FUTURE_DATED.getValue().equals(accountEligibility.getPaymentType());

              // Each matching entry overwrites the previous one, so the last match in list order
              // is kept.
              if (isOneTime && DateUtils.isSameDay(OffsetDateTime.now(ZoneId.of("America/New_York")), date)) {
                currentEligibility = accountEligibility;
              } else if (isFuturePayment && date.isAfter(OffsetDateTime.now())) {
                  currentEligibility = accountEligibility;
              }
            }
            paymentPageData.setSelectedAccountPaymentEligibility(currentEligibility);
            paymentPageData.setSelectedAccountAmountEligibilities(currentEligibility != null ? currentEligibility.getAmountEligibilities() : null);
            view.showLimitExceeded();

            if (currentEligibility != null) {
               // The page is redrawn only when the selected schedule type differs from the
               // previous one, or when there was none before.
               if (previousEligibility == null || !currentEligibility.getPaymentType().equals(previousEligibility.getPaymentType())) {
                 view.showPageData(paymentPageData);
               }
            }
            }

        }

        onSubmitPayment(paymentPageData);
    }

    /**
     * Decides whether a payment may go ahead. With the feature on, a one-time payment whose
     * selection is ineligible only shows progress. Otherwise it continues when the schedule is not
     * one-time and the type is not "P", or when the amount meets the minimum. Example: feature
     * off, one time, amount 0.50 fails the default minimum of 1 and shows the minimum message.
     */
    @Override
    public void onPaymentScheduled(@NotNull CcaMakePaymentPageData paymentPageData) {
        BigDecimal minimumAmount = defaultAmount;
        if (featureEnabled) {
            minimumAmount = paymentPageData.getSelectedAmountEligibility().getMinimumAmount();
        }

        if (featureEnabled && "one time".equals(paymentPageData.getPaymentScheduleType())
                && !paymentPageData.getSelectedAccountPaymentEligibility().getPaymentEligibilityIndicator()) {
            view.showProgress();
        } else if (!"one time".equals(paymentPageData.getPaymentScheduleType()) && !"P".equals(paymentPageData.getPaymentType())
                || isAmountValid(paymentPageData.getAmount(), minimumAmount)) {
            // Once past the gate, the source balance is checked only with the feature off; with it
            // on, a payment warning may be shown instead of proceeding.
            if (paymentPageData.getAmount().compareTo(paymentPageData.getFromAccount().balance()) > 0 && !featureEnabled) {
                view.showMessageResource(R.string.invalid_amount_msg);
            } else if (featureEnabled && paymentPageData.shouldShowPaymentWarning()) {
                view.showPaymentWarning();
            } else {
                view.proceedWithPayment();
            }
        } else {
            view.showTitledMessage(R.string.cca_payment_less_amount_error, ModelViewUtil.formatBalanceCurrency(minimumAmount));
        }
    }

    /**
     * With the feature on, the source is set to the looked-up details for the chosen account, and
     * the repository evaluates the payment with the page's destination as the first argument and
     * those details as the second. The result is observed on the Android main thread. With the
     * feature off, the source is set and revalidated with no request.
     */
    @Override
    public void onDestinationSelected(@Nullable TransferDestination destination,
                                      @NotNull CcaMakePaymentPageData pageData) {
        if (featureEnabled) {
            view.showProgressDialog(null);
            view.hideKeyboard();

            // requireNonNull throws NullPointerException before any request when the destination
            // is null or the map has no details for its id.
            TransferDestination toAccount = pageData.getFromAccountDetailsMap()
                                                .get(requireNonNull(destination).id());
            TransferDestination fromAccount = pageData.getToAccount();
            pageData.setFromAccount(toAccount);

            // doOnSubscribe adds the subscription to disposables, so onBack cancels an evaluation
            // still in flight.
            repository.evaluatePayment(requireNonNull(fromAccount), requireNonNull(toAccount))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposables::add)
                    .subscribe(new LoggingSingleObserver<CCAPaymentEvaluationData>() {
                       @Override
                       public void onSuccess(@NotNull CCAPaymentEvaluationData ccaPaymentEvaluationData) {
                           view.navigateBack();
                           // The source is reset to the dropdown destination object, replacing the
                           // looked-up details stored before the request.
                           pageData.setFromAccount(destination);
                           pageData.setAccountPaymentEligibilities(ccaPaymentEvaluationData.getPaymentEligibilities());

                           // The new eligibilities are applied first, so the submit check sees the
                           // updated selection.
                           handleEligibilities(pageData);
                           onSubmitPayment(pageData);
                        }

                       @Override
                       public void onError(@NotNull Throwable e) {
                           // showError navigates back, and then the amount error is shown as well.
                           showError(e, null);
                           view.showAmountError();
                       }
                    });
        } else {
            pageData.setFromAccount(destination);
            onSubmitPayment(pageData);
        }
    }

    /**
     * Subscribes a created dropdown row to the cached wallet balance for its account. On success
     * the row shows the balance; on failure the error is logged and the row shows the account
     * details instead. The subscription stays in disposables until onBack.
     */
    @Override
    public void onItemCreated(@NotNull final TransferDestination transferDestination,
                              @Nullable final FreeBalanceDropdownRow dropdownRow) {
        disposables.add(VirtualWalletBalanceCache.subscribeBalance(transferDestination.id(), new VirtualWalletBalanceObserver() {
            @Override
            public void onBalanceSuccess(@NotNull VirtualWalletBalance virtualWalletBalance) {
                view.showBalance(dropdownRow, virtualWalletBalance);
            }

            @Override
            public void onBalanceFailure(@NotNull Throwable e) {
                UndeliverableErrorLogger.logUndeliverable(e);
                view.showDestinationDetails(transferDestination, dropdownRow);
                e.getStackTrace()
                        .toString();
            }
        }));
    }

    /**
     * Parses a date-only string with the dash formatter and converts it through DateUtils. A
     * malformed string makes LocalDate.parse throw DateTimeParseException.
     */
    public final OffsetDateTime parseDate(String date) {
        return DateUtils.toOffsetDateTime(LocalDate.parse(date, DateUtils.getDashDateFormatter()));
    }

    /**
     * Inclusive minimum check: a null amount fails and a null minimum falls back to defaultAmount.
     * compareTo ignores scale, so 1.00 against a null minimum passes, 0.99 fails, and 25 against
     * 25 passes.
     */
    @VisibleForTesting
    public final boolean isAmountValid(@Nullable BigDecimal amount,
                                 @Nullable BigDecimal minimumAmount) {
        BigDecimal threshold = minimumAmount != null ? minimumAmount : defaultAmount;

        return
                amount != null &&
                        amount.compareTo(threshold) >= 0;
    }

    /**
     * Apply the selected payment type and appropriate amount to the data model.
     *
     * @param amount the amount
     * @param paymentType the payment type
     * @param paymentPageData the {@link CcaMakePaymentPageData} data model.
     */
    @VisibleForTesting
    public final void setPaymentAndRun(
            @Nullable BigDecimal amount,
            @Nullable String paymentType,
            @NotNull CcaMakePaymentPageData paymentPageData,
            @NotNull Action onSelection) throws Exception {
            applyPaymentSelection(amount, paymentType, paymentPageData);

        // Anything the view callback throws is logged, not rethrown, so the stored selection and
        // submit state survive a failing view update.
        try {
            onSelection.run();
        } catch (Throwable e) {
            UndeliverableErrorLogger.logUndeliverable(e);
        }
    }

    /**
     * Resets the payment type and amount fields then calls onSelection to complete the selection.
     *
     * @param paymentPageData the {@link CcaMakePaymentPageData} data model.
     */
    @VisibleForTesting
    public final void selectPaymentAndRun(
            @NotNull CcaMakePaymentPageData paymentPageData,
            @NotNull Action onSelection) throws Exception {

        // Always uses amount zero and type "P", discarding whatever amount was chosen.
        setPaymentAndRun(BigDecimal.ZERO, "P", paymentPageData, onSelection);
    }
}
