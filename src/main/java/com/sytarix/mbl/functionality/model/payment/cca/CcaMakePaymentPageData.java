/*
 * Mutable state for a credit-card make-payment page that travels between pages as PageData: the
 * paying and receiving accounts, amount, a one-letter payment-type code, frequency, schedule type,
 * dates and the chosen eligibility entries. Callers fill it through the constructor, the setters
 * and updateAccountDetails, then read it back. isPaymentValid, isOneTimePaymentToday,
 * isMonthlyOnLastDay and shouldShowPaymentWarning each derive an answer from several of these
 * fields together, so their results depend on what has been set by the time they are called.
 * Bundling and tracking-map generation are handed to shared helper utilities that receive this
 * object.
 */
package com.sytarix.mbl.functionality.model.payment.cca;

import SelvoFen.Helpers.DateUtils2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.cca.model.eligibility.CCAPaymentParameters;
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAAmountEligibility;
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAPaymentEligibility;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.payment.PaymentScheduleType;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CcaMakePaymentPageData implements PageData {
    private TransferDestination fromAccount;
    private TransferDestination toAccount;
    private BigDecimal lastStatementBalance;
    /**
     * Starts as "N", and the setter maps null back to "N"; isPaymentValid rejects "N", so a
     * payment stays invalid until another code is set.
     */
    private String paymentType = "N";
    private String paymentConfirmationNumber;
    private String entryPageControllerToMakePayment;
    private boolean isEndOfMonth;
    private BigDecimal amount;
    private boolean onyxProduct;
    private CCAPaymentParameters paymentParameters;
    private List<CCAPaymentEligibility> accountPaymentEligibilities;
    /**
     * Keyed by each account's id(); replaced as a whole by updateAccountDetails or
     * setFromAccountDetailsMap.
     */
    private Map<String, TransferDestination> fromAccountDetailsMap;
    private List<TransferDestination> accountList;
    private Frequency frequency;
    private BigDecimal creditCardBalance;
    private BigDecimal minPaymentDue;
    private OffsetDateTime paymentDueDate;
    /**
     * Compared with the current New York date by isOneTimePaymentToday when the eligibility flag
     * is off.
     */
    private OffsetDateTime paymentDate;
    @Nonnull
    private String paymentScheduleType = PaymentScheduleType.ONE_TIME_ONLY;
    @Nullable
    private OffsetDateTime paymentEndDate;
    @Nonnull
    private OffsetDateTime paymentStartDate = OffsetDateTime.now().plusDays(1);
    private CCAAmountEligibility selectedAmountEligibility;
    /**
     * Read by isPaymentValid and isOneTimePaymentToday; its payment type decides which amount rule
     * applies.
     */
    private CCAPaymentEligibility selectedAccountPaymentEligibility;
    private List<CCAAmountEligibility> selectedAccountAmountEligibilities;

    public void setPaymentStartDate(@Nonnull OffsetDateTime paymentStartDate) {
        this.paymentStartDate = paymentStartDate;
    }

    public void setPaymentType(@Nullable String paymentType) {
        // Null is stored as "N", so getPaymentType never returns null through this path.
        this.paymentType = paymentType == null ? "N" : paymentType;
    }

    public TransferDestination getFromAccount() {
        return fromAccount;
    }

    public void setSelectedAccountAmountEligibilities(@Nullable List<CCAAmountEligibility> selectedAccountAmountEligibilities) {
        this.selectedAccountAmountEligibilities = selectedAccountAmountEligibilities;
    }

    public void setSelectedAccountPaymentEligibility(CCAPaymentEligibility selectedAccountPaymentEligibility) {
        this.selectedAccountPaymentEligibility = selectedAccountPaymentEligibility;
    }

    public void setSelectedAmountEligibility(CCAAmountEligibility selectedAmountEligibility) {
        this.selectedAmountEligibility = selectedAmountEligibility;
    }

    public void setToAccount(TransferDestination toAccount) {
        this.toAccount = toAccount;
    }

    /**
     * Leaves every field null except the defaults declared on the fields: type "N", schedule one
     * time, start tomorrow.
     */
    public CcaMakePaymentPageData() {};

    public Map<String, TransferDestination> getFromAccountDetailsMap() {
        return fromAccountDetailsMap;
    }

    public BigDecimal getLastStatementBalance() {
        return lastStatementBalance;
    }

    public BigDecimal getMinPaymentDue() {
        return minPaymentDue;
    }

    public String getPaymentConfirmationNumber() {
        return paymentConfirmationNumber;
    }

    public OffsetDateTime getPaymentDate() {
        return paymentDate;
    }

    public OffsetDateTime getPaymentDueDate() {
        return paymentDueDate;
    }

    @Nullable
    public OffsetDateTime getPaymentEndDate() {
        return paymentEndDate;
    }

    public CCAPaymentParameters getPaymentParameters() {
        return paymentParameters;
    }

    public @Nonnull String getPaymentScheduleType() {
        return paymentScheduleType;
    }

    public @Nonnull OffsetDateTime getPaymentStartDate() {
        return paymentStartDate;
    }

    public @Nonnull String getPaymentType() {
        return paymentType == null ? "N" : paymentType;
    }

    public List<CCAAmountEligibility> getSelectedAccountAmountEligibilities() {
        return selectedAccountAmountEligibilities;
    }

    public CCAPaymentEligibility getSelectedAccountPaymentEligibility() {
        return selectedAccountPaymentEligibility;
    }

    public CCAAmountEligibility getSelectedAmountEligibility() {
        return selectedAmountEligibility;
    }

    /**
     * Compares without regard to case; null or empty input, or no frequency set, gives false
     * rather than throwing.
     */
    public boolean isFrequency(@Nullable String input) {
        if (input == null || input.isEmpty() || frequency == null) {
            return false;
        }

        return input.equalsIgnoreCase(frequency.getValue());
    }

    public TransferDestination getToAccount() {
        return toAccount;
    }

    public boolean isPaymentValid(final boolean isValidatePaymentEligibility) {
        // First gate: both accounts, a frequency and a payment type other than "N" are all
        // required before any later rule can pass.
        boolean isPaymentValid = (fromAccount != null && toAccount != null && !"N".equals(paymentType) && frequency != null);
        // Only one-time schedules check the amount here; recurring schedules skip straight to the
        // later steps.
        if (isPaymentValid && PaymentScheduleType.ONE_TIME_ONLY.equals(paymentScheduleType)) { // Ensure amount is valid.
            // Additional check for eligibility.
            if (isValidatePaymentEligibility && selectedAccountPaymentEligibility != null) {
                // This branch, like the other amount checks, needs an amount above zero.
                if (Objects.equals(SelvoFen.payment.PaymentScheduleType.ONE_TIME_FUTURE_DATED.getValue(), selectedAccountPaymentEligibility.getPaymentType())) {
                    // Payment amount eligibility doesn't apply, just a valid payment amount.
                    isPaymentValid = amount != null && BigDecimal.ZERO.compareTo(amount) < 0;
                } else {
                    // Requires the amount to be at least the selected minimum and no more than
                    // either account's balance. Example: a minimum of 25, an amount of 100, a
                    // paying balance of 500 and a receiving balance of 80 fail, because 80 is
                    // below 100.
                    isPaymentValid = (amount != null && fromAccount.balance() != null && toAccount.balance() != null
                              && selectedAmountEligibility.getMinimumAmount().compareTo(amount) <= 0
                              && fromAccount.balance() != null && fromAccount.balance().compareTo(amount) >= 0
                              && toAccount.balance().compareTo(amount) >= 0);
                }
            } else {
                // Without an eligibility check, any amount above zero is enough. For example, 0
                // fails and 0.01 passes.
                isPaymentValid = (amount != null && BigDecimal.ZERO.compareTo(amount) < 0);
            }
        }
        // A "P" type must also have a positive amount, and this holds for recurring schedules too,
        // which never reached the amount check above.
        if (isPaymentValid && "P".equals(paymentType)) {
            isPaymentValid = (amount != null && BigDecimal.ZERO.compareTo(amount) < 0);
        }

        if (isPaymentValid && PaymentScheduleType.RECURRING.equals(paymentScheduleType)) {
            // A recurring schedule additionally needs a frequency and a start date.
            isPaymentValid = (frequency != null && paymentStartDate != null);
        }
        if (isPaymentValid) {
            // The frequency must agree with the schedule: a one-time or MEMO frequency needs the
            // one-time schedule, and any other frequency needs the recurring schedule. A schedule
            // string that is neither value fails both branches.
            if (frequency.isOneTime() || Frequency.MEMO == frequency) {
                isPaymentValid = PaymentScheduleType.ONE_TIME_ONLY.equals(paymentScheduleType);
            } else {
                isPaymentValid = PaymentScheduleType.RECURRING.equals(paymentScheduleType);
            }
        }
        if (isPaymentValid) {
            if (PaymentScheduleType.RECURRING.equals(paymentScheduleType)) {
                // Recurring monthly payments allow types "P", "S" and "M".
                if (Frequency.MONTHLY == frequency) {
                    return "P".equals(paymentType) || "S"
                            .equals(paymentType) || "M".equals(paymentType);
                }

                // Recurring payments at any frequency other than monthly allow only "P".
                return "P".equals(paymentType);
            }
            // One-time payments allow "P", "S", "M" and "C". Example: a one-time "C" payment of 50
            // with a one-time frequency passes every step; the same payment with an amount of 0
            // already fails at the amount check.
            return "P".equals(paymentType) || "S".equals(paymentType)
                    || "M".equals(paymentType) || "C".equals(paymentType);
        }
        // Reached only when an earlier step has failed, so this is always false.
        return isPaymentValid;
    }

    public boolean isEndOfMonth() {
        return isEndOfMonth;
    }

    public boolean isFrequencyOneTime() {
        // No frequency set counts as one-time.
        return frequency == null || frequency.isOneTime();
    }

    public boolean isOneTimePaymentToday() {
        // The session flag picks the source of truth: with eligibility enabled, the selected
        // eligibility's payment type decides; otherwise the schedule type and date decide.
        if (SessionStorageKt.getSessionStorage().isCcaPaymentEligibilityEnabled()) {
            return SelvoFen.payment.PaymentScheduleType.ONE_TIME.getValue().equals(selectedAccountPaymentEligibility.getPaymentType());
        } else {
            // Today is taken in the America/New_York zone, so the answer depends on that zone's
            // calendar date rather than the device's.
            return PaymentScheduleType.ONE_TIME_ONLY.equals(paymentScheduleType) && DateUtils2.isSameDay(
                    OffsetDateTime.now(ZoneId.of("America/New_York")), paymentDate);
        }
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    public boolean isOnyxProduct() {
        return onyxProduct;
    }

    /**
     * Whether the amount is more than the paying account's balance: with the payment evaluation on,
     * the user is warned instead of stopped.
     */
    public boolean shouldShowPaymentWarning() {
        // True only when the amount is strictly greater than the paying balance. For example, 120
        // against 100 warns, while 100 against 100 does not; any missing value gives false.
        return amount != null && fromAccount != null && fromAccount.balance() != null
                && amount.compareTo(fromAccount.balance()) > 0;
    }

    public List<TransferDestination> getAccountList() {
        return accountList;
    }

    /**
     * Compares the start date's day with the last day of its own month. For example, the 30th of a
     * 30-day month gives true, while the 30th of a 31-day month gives false; a one-time schedule
     * or any frequency other than monthly gives false.
     */
    public boolean isMonthlyOnLastDay() {
        return PaymentScheduleType.RECURRING.equals(paymentScheduleType) && Frequency.MONTHLY == frequency &&
                paymentStartDate.getDayOfMonth() == paymentStartDate.with(
                        TemporalAdjusters.lastDayOfMonth()).getDayOfMonth();
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    /**
     * Rebuilds the id-keyed account map and copies the due date, balance and minimum due from the
     * selected account. fromAccount itself is left unchanged.
     */
    public void updateAccountDetails(TransferDestination selectedAccount, List<TransferDestination> accountDetails) {
        Map<String, TransferDestination> accountMap = new HashMap<>();

        // A null or empty list is allowed and leaves an empty map rather than null.
        if (accountDetails != null && !accountDetails.isEmpty()) {
            for (TransferDestination transferDestination : accountDetails) {
                // If two accounts share an id, the later one in the list overwrites the earlier
                // one.
                accountMap.put(transferDestination.id(), transferDestination);
            }
        }

        // selectedAccount is dereferenced here, so it must not be null.
        this.paymentDueDate = selectedAccount.paymentDueDate;
        this.creditCardBalance = selectedAccount.balance();
        this.minPaymentDue = selectedAccount.paymentDue;
        // Replaces the previous map instead of merging with it.
        this.fromAccountDetailsMap = accountMap;
    }


    public void setAccountList(List<TransferDestination> accountList) {
        this.accountList = accountList;
    }

    public List<CCAPaymentEligibility> getAccountPaymentEligibilities() {
        return accountPaymentEligibilities;
    }

    public void setAccountPaymentEligibilities(List<CCAPaymentEligibility> accountPaymentEligibilities) {
        this.accountPaymentEligibilities = accountPaymentEligibilities;
    }

    public void setAmount(@Nullable BigDecimal amount) {
        this.amount = amount;
    }

    public void setCreditCardBalance(BigDecimal creditCardBalance) {
        this.creditCardBalance = creditCardBalance;
    }

    public void setEndOfMonth(boolean endOfMonth) {
        isEndOfMonth = endOfMonth;
    }

    public void setFrequency(@Nullable Frequency frequency) {
        this.frequency = frequency;
    }

    public void setFromAccount(TransferDestination fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromAccountDetailsMap(Map<String, TransferDestination> fromAccountDetailsMap) {
        this.fromAccountDetailsMap = fromAccountDetailsMap;
    }

    public void setLastStatementBalance(BigDecimal lastStatementBalance) {
        this.lastStatementBalance = lastStatementBalance;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setMinPaymentDue(BigDecimal minPaymentDue) {
        this.minPaymentDue = minPaymentDue;
    }

    public void setEntryPageControllerToMakePayment(String entryPageControllerToMakePayment) {
        this.entryPageControllerToMakePayment = entryPageControllerToMakePayment;
    }

    public BigDecimal getCreditCardBalance() {
        return creditCardBalance;
    }

    public void setOnyxProduct(boolean onyxProduct) {
        this.onyxProduct = onyxProduct;
    }

    public void setPaymentConfirmationNumber(String paymentConfirmationNumber) {
        this.paymentConfirmationNumber = paymentConfirmationNumber;
    }

    public void setPaymentDate(OffsetDateTime paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getEntryPageControllerToMakePayment() {
        return entryPageControllerToMakePayment;
    }

    public void setPaymentDueDate(OffsetDateTime paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setPaymentEndDate(@Nullable OffsetDateTime paymentEndDate) {
        this.paymentEndDate = paymentEndDate;
    }

    public @Nullable
    Frequency getFrequency() {
        return frequency;
    }

    public void setPaymentParameters(CCAPaymentParameters paymentParameters) {
        this.paymentParameters = paymentParameters;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    public void setPaymentScheduleType(@Nonnull String paymentScheduleType) {
        this.paymentScheduleType = paymentScheduleType;
    }

    /**
     * Creates the make payment page data.
     *
     * @param toAccount                 account to receive transfer
     * @param accountList               list of destination accounts.
     * @param frequency                 frequency for transfer
     * @param paymentDueDate            payment due date
     * @param creditCardBalance         credit card balance
     * @param minPaymentDue             minimum payment due
     * @param lastStatementBalance      last statement balance
     */
    public CcaMakePaymentPageData(TransferDestination toAccount,
                                  List<TransferDestination> accountList,
                                  Frequency frequency,
                                  OffsetDateTime paymentDueDate,
                                  BigDecimal creditCardBalance,
                                  BigDecimal minPaymentDue,
                                  BigDecimal lastStatementBalance) {
        // Only receiving-side and statement values are set; fromAccount, amount and the payment
        // type keep their defaults, so isPaymentValid stays false until those are supplied.
        this.toAccount = toAccount;
        this.accountList = accountList;
        this.frequency = frequency;
        this.paymentDueDate = paymentDueDate;
        this.creditCardBalance = creditCardBalance;
        this.minPaymentDue = minPaymentDue;
        this.lastStatementBalance = lastStatementBalance;
    }
}
