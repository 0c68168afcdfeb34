/*
 * Keeps the state of one bill pay flow on top of BaseTransferModel. That state covers the loaded
 * payee, payment, reminder and account lists, the chosen payee, reminder and payment, the
 * recurring and edit flags, and the request-for-payment request and responses. Construction sets
 * the flow origin to BILL_PAY_SELF and adopts the session's TransferData; later payee and
 * eligible-account loads are written back there. A payee is chosen directly or through a reminder
 * or e-bill payee, matched by findPayeeById with leading zeros ignored. saveOriginalValue
 * snapshots the editable fields, and reset clears the choices while keeping the loaded lists.
 */
package com.sytarix.mbl.functionality.model.pay;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.billpay6.RfpState;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.session.TransferData;

import com.sytarix.mbl.android.module.billpay.model.request.BillReminderOuter;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.billpay.request.SubmitRFPRequest;
import com.sytarix.mbl.android.module.models.billpay.response.DeclineRFPResponse;
import com.sytarix.mbl.android.module.models.billpay.response.SubmitRFPResponse;
import com.sytarix.mbl.android.module.models.navigation.HubFlowModel;
import com.sytarix.mbl.android.module.models.navigation.NotesFlowModel;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class PayFlowModel extends BaseTransferModel implements NotesFlowModel, HubFlowModel<BillPayPayee>, RfpState {

    public static final String NO_PAYEE_ERROR_CODE = "mbl.billpay.0003";
    /**
     * Character class for hasSpecialChars: any one of < > ( ) = ^ # % [ ].
     */
    public static final String PAYEE_REG_EX_SPECIAL_CHARS = "[<>()=^#%\\[\\]]";

    /**
     * Maps each repeating Frequency to the text findFrequencyByName matches; ONE_TIME_ONLY has no
     * entry, so that lookup never returns it.
     */
    public static final Map<Frequency, String> frequencyMap = new HashMap<>();
    public static final Map<Frequency, String> frequencyAdobeTagMap = new HashMap<>();
    /**
     * Static, so one nickname table is shared by every PayFlowModel; refreshNicknames rebuilds it
     * from whichever instance last set a non-null payee list.
     */
    private static final Map<String, String> nicknameMapList = new HashMap<>();

    static {
        frequencyMap.put(Frequency.WEEKLY, "Weekly");
        frequencyMap.put(Frequency.EVERY_2_WEEKS, "Every2Weeks");
        frequencyMap.put(Frequency.EVERY_4_WEEKS, "Every4Weeks");
        frequencyMap.put(Frequency.TWICE_A_MONTH, "TwiceAMonth");
        frequencyMap.put(Frequency.MONTHLY, "Monthly");
        frequencyMap.put(Frequency.EVERY_2_MONTHS, "Every2Months");
        frequencyMap.put(Frequency.EVERY_3_MONTHS, "Every3Months");
        frequencyMap.put(Frequency.EVERY_6_MONTHS, "Every6Months");
        frequencyMap.put(Frequency.ANNUALLY, "Annually");

        // Unlike frequencyMap, this map also labels ONE_TIME_ONLY.
        frequencyAdobeTagMap.put(Frequency.ONE_TIME_ONLY, "One time - manual");
        frequencyAdobeTagMap.put(Frequency.WEEKLY, "Weekly");
        frequencyAdobeTagMap.put(Frequency.EVERY_2_WEEKS, "Every 2 weeks");
        frequencyAdobeTagMap.put(Frequency.EVERY_4_WEEKS, "Every 4 weeks");
        frequencyAdobeTagMap.put(Frequency.TWICE_A_MONTH, "Twice a month");
        frequencyAdobeTagMap.put(Frequency.MONTHLY, "Monthly");
        frequencyAdobeTagMap.put(Frequency.EVERY_2_MONTHS, "Every 2 months");
        frequencyAdobeTagMap.put(Frequency.EVERY_3_MONTHS, "Every 3 months");
        frequencyAdobeTagMap.put(Frequency.EVERY_6_MONTHS, "Every 6 months");
        frequencyAdobeTagMap.put(Frequency.ANNUALLY, "Annually");
    }

    /**
     * Case-insensitive match against frequencyMap's values; e.g. "monthly" gives MONTHLY, while
     * null, unknown text and one-time text give null. The values are distinct, so the map's
     * iteration order doesn't change the answer.
     */
    public static @Nullable Frequency findFrequencyByName(@Nullable String text) {
        if (null != text) {
            for (Map.Entry<Frequency, String> entry : PayFlowModel.frequencyMap.entrySet()) {
                if (entry.getValue().equalsIgnoreCase(text)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Set through setAddPayeePageData; reset leaves it in place.
     */
    @Nullable
    private AddPayeePageData addPayeePageData;
    @Nullable
    private List<BillPayPayment> billPayRFPPayments;
    @Nullable
    private List<BillPayPayment> billPayPayments;
    @Nullable
    private List<BillPayReminder> billPayReminders;
    @Nullable
    private List<BillPayPayee> billPayPayees;
    @Nullable
    private List<BillReminderOuter> billReminderOuters;
    @Nullable
    private List<RealTimePaymentReminder> realTimePaymentReminders;
    @Nullable
    private Map<EligibleBillPayAccount, TransferDestination> eligibleAccounts;
    /**
     * Never null: clearPaymentLists empties these two in place instead of dropping them, so a page
     * holding either list sees it emptied.
     */
    @Nonnull
    private List<BillPayPayment> scheduledPayments = new ArrayList<>();
    @Nonnull
    private List<BillPayPayment> recentPayments = new ArrayList<>();

    @Nullable
    private String note;
    @Nullable
    private BillPayPayee toPayee;
    @Nullable
    private BillPayReminder toBillPayReminder;
    @Nullable
    private EBillPayPayee toEBillPayee;
    @Nullable
    private String recurringModelId;
    /**
     * Edit choices for a recurring series; reset sets all three back to false.
     */
    private boolean cancelAllOccurrences;
    private boolean recurringPayment;
    private boolean editAllOccurrences;
    private boolean requireRightExitIconForBillPay = false;
    @Nullable
    private BillPayPayment paymentInFlow;
    @Nullable
    @BillPayPayment.PaymentType
    private String paymentType;

    @Nullable
    private BillPaymentOriginalValue billPaymentOriginalValue;
    private boolean newPaymentFlow;
    /**
     * Written by setReminder and setToRealTimePaymentReminder and read by getReminder; reset
     * leaves it as it is.
     */
    private RealTimePaymentReminder toRealTimePaymentReminder;

    /**
     * Cached result of getPreferredAccount; setEligibleAccounts clears it and setPreferredAccount
     * sets it directly.
     */
    @Nullable
    private TransferDestination preferredAccount;

    private DeclineRFPResponse declineResponse;
    private SubmitRFPResponse rfpResponse;

    /**
     * Package-private; holds the last value given to setSubmitRequest.
     */
    SubmitRFPRequest rfpRequest;

    /**
     * super runs first, so BaseTransferModel gets the initiator before the session lists are
     * adopted. The field initializers, payeeBillerTypes among them, also run before
     * initSessionData.
     */
    public PayFlowModel() {
        super(new PayFlowInitiator(FlowInitiators.FlowOrigin.BILL_PAY_SELF));
        initSessionData(SessionStorageKt.getSessionStorage().getTransferData());
    }

    /**
     * The session's bill pay lists (SessionStorage.getTransferData): payees and eligible accounts
     * loaded by one flow are there for the next one until the session ends.
     */
    @Nullable
    private TransferData transferData;

    /** Takes the session's lists (if any were loaded) and keeps later loads in the session's data. */
    private void initSessionData(@Nullable TransferData data) {
        // Stored before setBillPayPayees runs, so that call writes the session's own payee list
        // back to the same TransferData. With no session data every list stays null.
        transferData = data;
        if (data != null) {
            eligibleAccounts = data.eligibleAccounts;
            setBillPayPayees(data.payees);
        }
    }

    /**
     * Drops loaded payments and reminders ahead of a reload; payees, eligible accounts, RFP
     * payments and reminder outers are kept.
     */
    public void clearPaymentLists() {
        billPayPayments = null;
        scheduledPayments.clear();
        recentPayments.clear();
        billPayReminders = null;
        realTimePaymentReminders = null;
    }

    public @Nullable BillPaymentOriginalValue getBillPaymentOriginalValue() {
        return billPaymentOriginalValue;
    }

    public @Nullable List<BillReminderOuter> getBillReminderOuters() {
        return billReminderOuters;
    }

    public @Nullable Map<EligibleBillPayAccount, TransferDestination> getEligibleAccounts() {
        return eligibleAccounts;
    }

    @Nullable
    public String getNickname(@Nonnull String payeeId) {
        // Exact id match against the static table, unlike findPayeeById, so "00123" and "123" are
        // different keys here; payees with blank nicknames have no entry.
        return nicknameMapList.get(payeeId);
    }

    @Nullable
    @BillPayPayment.PaymentType
    public String getPaymentType() {
        return paymentType;
    }

    @Nullable
    public TransferDestination getPreferredAccount() {
        // Lazy: the first eligible account flagged preferred, in the map's iteration order, is
        // cached. When none is flagged the result is null and the scan repeats on the next call.
        if (preferredAccount == null && eligibleAccounts != null) {
            for (TransferDestination account : eligibleAccounts.values()) {
                if (account.isPreferredAccount()) {
                    preferredAccount = account;
                    break;
                }
            }
        }
        return preferredAccount;
    }

    @Nullable
    public List<RealTimePaymentReminder> getRealTimePaymentReminders() {
        return realTimePaymentReminders;
    }

    public @Nonnull List<BillPayPayment> getRecentPayments() {
        return recentPayments;
    }

    @Nullable
    public String getRecurringModelId() {
        return recurringModelId;
    }

    public @Nonnull List<BillPayPayment> getScheduledPayments() {
        return scheduledPayments;
    }

    public @Nullable BillPayReminder getToBillPayReminder() {
        return toBillPayReminder;
    }

    public @Nullable EBillPayPayee getToEBillPayee() {
        return toEBillPayee;
    }

    public @Nullable BillPayPayee getToPayee() {
        return toPayee;
    }

    /** Whether a payee (a bill-pay or an e-bill payee) is chosen. */
    public boolean isPayeeSelected() {
        return getToPayee() != null || getToEBillPayee() != null;
    }

    /** Biller types by biller id, as the payee holiday answers give them. */
    public final Map<String, String> payeeBillerTypes = new HashMap<>();

    /**
     * A null biller type is still stored as an entry, so isPayeeDetailsRequired counts that payee
     * as fetched.
     */
    public void setPayeeBillerType(String billerId, @Nullable String billerType) {
        payeeBillerTypes.put(billerId, billerType);
    }

    public @Nullable String getPayeeBillerType(String billerId) {
        return payeeBillerTypes.get(billerId);
    }

    /**
     * setPayeeBillerType, as the payment edit page calls it with the fetched payee details; the
     * listed payee takes the biller type too, so isPaperPayee reads it.
     */
    public void setBillerType(String billerId, @Nullable String billerType) {
        // updatePayee also makes the matching listed payee the selected one (toPayee), even when
        // another payee was selected; with no match only the biller type map changes.
        setPayeeBillerType(billerId, billerType);
        updatePayee(billerId, billerType);
    }

    /**
     * Whether the selected payee's details (its biller type) still have to be fetched: none was
     * recorded for it yet.
     */
    public boolean isPayeeDetailsRequired() {
        // Ids are compared exactly here, not with leading zeros ignored; with no selected payee
        // the answer is false.
        return toPayee != null && !payeeBillerTypes.containsKey(toPayee.payeeId());
    }

    /** findPayeeById, as the bill pay page's reminder filter calls it. */
    public @Nullable BillPayPayee findPayee(@Nonnull String payeeId) {
        return findPayeeById(payeeId);
    }

    /** setCancelAllOccurrences, as the payment edit page calls it. */
    public void setCancelSeries(boolean cancelSeries) {
        setCancelAllOccurrences(cancelSeries);
    }

    /** setBillPayments, as the checklist page calls it. */
    public void setBillPayPayments(@Nullable List<BillPayPayment> payments) {
        setBillPayments(payments);
    }

    @Override
    public @Nullable BillPayPayee getToSelectedAccount() {
        return getToPayee();
    }

    public boolean isCancelAllOccurrences() {
        return cancelAllOccurrences;
    }

    public boolean isEditAllOccurrences() {
        return editAllOccurrences;
    }

    public boolean hasPayeeAndMemo() {
        // False when toPayee is null, even if an e-bill payee is chosen; blankness comes from
        // TextFormatter.isBlank.
        return toPayee != null &&
                !TextFormatter.isBlank(getMemo());
    }

    public boolean isNewPaymentFlow() {
        return newPaymentFlow;
    }

    /**
     * find() looks for any single character of the class anywhere in the name, e.g. "Gas (Home)"
     * is true because of "(" while "Gas & Home" is false; null gives false.
     */
    public boolean hasSpecialChars(String payeeName) {
        if (payeeName != null) {
            return Pattern.compile(PAYEE_REG_EX_SPECIAL_CHARS, Pattern.CASE_INSENSITIVE).matcher(payeeName).find();
        }

        return false;
    }

    public boolean isPaperPayee() {
        // Case-sensitive and read from the selected payee itself, not from payeeBillerTypes;
        // "paper" or no selected payee gives false.
        if (toPayee != null && "PAPER".equals(toPayee.billerType())) {
            return true;
        }
        return false;
    }

    public boolean isRecurringPayment() {
        return recurringPayment;
    }

    /**
     * Whether the hub asks for the bill pay enrollment status before loading: the status comes
     * from the outer payee endpoints, which isReady selects.
     */
    public boolean isEnrollmentCheckRequired() {
        return isReady();
    }

    /**
     * Whether the payment being edited was recurring before the edit: the saved original value
     * has a repeating frequency.
     */
    public boolean wasRecurring() {
        return billPaymentOriginalValue != null && billPaymentOriginalValue.getFrequency() != null
                && !billPaymentOriginalValue.getFrequency().isOneTime();
    }

    /** The payment date, under the name the payment edit page reads it by. */
    @Nullable
    public OffsetDateTime getDate() {
        return getSelectedDate();
    }

    /** How a recurring payment ends (the recurring end type), as the payment edit page reads it. */
    @Nullable
    public String getDuration() {
        return getRecurringBillPayEndType();
    }

    /** The final payment amount of a recurring payment, as the payment edit page reads it. */
    @Nullable
    public BigDecimal getRecurringAmount() {
        return getFinalBillPaymentAmount();
    }

    public boolean isRequireRightExitIconForBillPay() {
        return requireRightExitIconForBillPay;
    }

    @Override
    @Nullable
    public String getNote() {
        return note;
    }

    @Nullable
    @Override
    public String getPrimaryText() {
        // Both texts follow the selected payee and are null without one; an e-bill payee alone
        // gives neither.
        return getToPayee() != null ? getToPayee().payeeName() : null;
    }

    @Nullable
    @Override
    public CharSequence getSecondaryText() {
        return getToPayee() != null ? ModelViewUtil.getPayeeMaskedLabel(getToPayee()) : null;
    }

    public void restoreFromPayment(BillPayPayment payment) {
        // Payees match by exact id here, not with findPayeeById's leading-zero rule; when none
        // matches, or no list is loaded, the selected payee is cleared below.
        List<BillPayPayee> payees = getPayees();
        BillPayPayee selectedPayee = null;
        if (payees != null) {
            for (BillPayPayee payee : getPayees()) {
                if (payee.payeeId().equals(payment.payeeId())) {
                    selectedPayee = payee;
                    break;
                }
            }
        }

        TransferDestination selectedSource = null;

        if (this.getEligibleAccounts() != null) {
            for (TransferDestination source : this.getEligibleAccounts().values()) {
                // The payment's source account id is compared with the account's uri when isReady
                // is true and with its id() otherwise.
                String sourceId = this.isReady() ? source.uri : source.id();
                if (Objects.equals(payment.srcAccountId(), sourceId)) {
                    selectedSource = source;
                    break;
                }
            }
        }
        setMemo(payment.memo());
        setPayment(payment);
        setAmount(payment.amount());
        // The paying account goes into the destination field, the same field setFromAccount and
        // saveOriginalValue use; no match leaves it null.
        setDestination(selectedSource);
        setConfirmationNumber(payment.confirmationNumber());
        setRecurringModelId(payment.recurringModelId());
        setRecurringPayment(payment.isRecurringPayment());
        setTransactionId(payment.transactionId());
        setToPayee(selectedPayee);
        setSelectedDate(payment.date());
    }

    /**
     * Copies the current editable fields into a new snapshot, replacing any earlier one.
     * getDestination is stored as fromAccount because the flow keeps the paying account in that
     * field.
     */
    public void saveOriginalValue() {
        BillPaymentOriginalValue originalValue = new BillPaymentOriginalValue();
        originalValue.setAmount(getAmount());
        originalValue.setFromAccount(getDestination());
        originalValue.setPaymentDate(getSelectedDate());
        originalValue.setFrequency(getFrequency());
        originalValue.setRecurrenceEndType(getRecurringBillPayEndType());
        originalValue.setFinalPaymentAmount(getFinalBillPaymentAmount());
        originalValue.setFinalPaymentDate(getEndDate());
        originalValue.setNumberOfPayments(getNumberOfBillPayments());
        originalValue.setMemo(getMemo());
        setBillPaymentOriginalValue(originalValue);
    }

    public void setAddPayeePageData(@Nullable AddPayeePageData value) {
        addPayeePageData = value;
    }

    public @Nullable AddPayeePageData getAddPayeePageData() {
        return addPayeePageData;
    }

    @Nullable
    public List<BillPayPayment> getBillPayPayments() {
        return billPayPayments;
    }

    @Nullable
    public List<BillPayPayment> getBillPayRFPPayments() {
        return billPayRFPPayments;
    }

    public boolean hasUnsavedChanges() {
        // True when any one holds: a new payment is under way, the memo isn't blank, or isReady is
        // true.
        return isNewPaymentFlow() || !TextFormatter.isBlank(getMemo()) || isReady();
    }

    @Nullable
    public List<BillPayReminder> getBillPayReminders() {
        return billPayReminders;
    }

    @Override
    public List<BillPayPayee> getPayees() {
        return billPayPayees;
    }

    public void setBillPayRFPPayments(@Nullable List<BillPayPayment> value) {
        billPayRFPPayments = value;
    }

    public void setBillPayments(@Nullable List<BillPayPayment> value) {
        billPayPayments = value;
    }

    public void setBillPayReminders(@Nullable List<BillPayReminder> value) {
        billPayReminders = value;
    }

    public void setBillPaymentOriginalValue(@Nullable BillPaymentOriginalValue paymentOriginalValue) {
        billPaymentOriginalValue = paymentOriginalValue;
    }

    public void setBillReminderOuters(@Nullable List<BillReminderOuter> value) {
        billReminderOuters = value;
    }

    public void setCancelAllOccurrences(boolean cancelAllOccurrences) {
        this.cancelAllOccurrences = cancelAllOccurrences;
    }

    public void setEditAllOccurrences(boolean editAllOccurrences) {
        this.editAllOccurrences = editAllOccurrences;
    }

    public void setEligibleAccounts(@Nullable Map<EligibleBillPayAccount, TransferDestination> map) {
        // Clears the cached preferred account first so getPreferredAccount rescans the new map;
        // the same map goes to the session so later flows start with it.
        preferredAccount = null;
        eligibleAccounts = map;
        if (transferData != null) {
            transferData.eligibleAccounts = map;
        }
    }

    public void setNewPaymentFlow(boolean newPaymentFlow) {
        this.newPaymentFlow = newPaymentFlow;
    }

    @Override
    public void setNote(@Nullable String messageToToPayee) {
        note = messageToToPayee;
    }

    public final void refreshNicknames() {
        if (billPayPayees != null) {
            // The table is cleared only when a list is present, so a null payee list keeps the
            // previous nicknames. Blank nicknames are skipped, and for a repeated payee id the
            // later payee's nickname wins.
            nicknameMapList.clear();
            for (BillPayPayee payee : billPayPayees) {
                if (!TextFormatter.isBlank(payee.nickname())) {
                    nicknameMapList.put(payee.payeeId(), payee.nickname());
                }
            }
        }
    }


    public void setBillPayPayees(@Nullable List<BillPayPayee> value) {
        // The list is kept by reference and shared with the session, so updatePayee's in-place
        // replacements show in the session's list too. The nickname table is rebuilt here but not
        // by updatePayee.
        billPayPayees = value;
        refreshNicknames();
        if (transferData != null) {
            transferData.payees = value;
        }
    }

    public void setPayment(@Nullable BillPayPayment value) {
        paymentInFlow = value;
    }

    @Nullable
    public BillPayPayment getPaymentInFlow() {
        return paymentInFlow;
    }

    /** The payment being built (RfpState's name for getPaymentInFlow). */
    @Override
    public BillPayPayment getPayment() {
        // Same field as getPaymentInFlow; setPayment and reset are its only writers.
        return paymentInFlow;
    }

    public void setPaymentType(@Nonnull @BillPayPayment.PaymentType String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPreferredAccount(@Nonnull TransferDestination to) {
        preferredAccount = to;
        if (getEligibleAccounts() != null) {
            for (TransferDestination account : getEligibleAccounts().values()) {
                // Every eligible account's flag is rewritten so only accounts whose id() equals
                // to.id() stay marked. The cache takes the given object even if it isn't in the
                // map.
                account.setPreferredAccount(account.id().equals(to.id()));
            }
        }
    }

    public void setRealTimePaymentReminders(@Nullable List<RealTimePaymentReminder> value) {
        realTimePaymentReminders = value;
    }

    public void setRecurringModelId(@Nullable String recurringModelId) {
        this.recurringModelId = recurringModelId;
    }

    public void setRecurringPayment(boolean recurringPayment) {
        this.recurringPayment = recurringPayment;
    }

    public void setRequireRightExitIconForBillPay(boolean requireRightExitIconForBillPay) {
        this.requireRightExitIconForBillPay = requireRightExitIconForBillPay;
    }

    public void setToBillPayReminder(@Nullable BillPayReminder value) {
        toBillPayReminder = value;
        if (value != null) {
            // The reminder's payee is looked up with leading zeros ignored; a payee missing from
            // the list clears the selection, while a null reminder leaves toPayee as it was.
            setToPayee(findPayeeById(value.payeeDetails().id()));
        }
    }

    public void setToEBillPayee(@Nullable EBillPayPayee value) {
        toEBillPayee = value;
        if (value != null) {
            // Same rule as for reminders: no matching payee clears toPayee, and a null value
            // leaves it unchanged.
            setToPayee(findPayeeById(value.payeeId()));
        }
    }

    public void setToPayee(@Nullable BillPayPayee value) {
        toPayee = value;
    }

    @Override
    public void setToSelectedAccount(@Nullable BillPayPayee value) {
        setToPayee(value);
    }

    public void reset() {
        // Clears the flow's choices and BaseTransferModel's transfer fields. The loaded lists,
        // eligible accounts, preferred account, payee biller types, history filters, add payee
        // data, real-time reminder and the RFP request and responses are kept.
        recurringPayment = false;
        newPaymentFlow = false;
        paymentType = null;
        billPaymentOriginalValue = null;

        cancelAllOccurrences = false;
        editAllOccurrences = false;

        toBillPayReminder = null;
        toEBillPayee = null;
        paymentInFlow = null;

        note = null;
        toPayee = null;
        recurringModelId = null;
        requireRightExitIconForBillPay = false;
        setConfirmationNumber(null);
        setEndDate(null);
        setSelectedDate(null);
        setTransactionId(null);
        setAmount(null);
        setFinalBillPaymentAmount(null);
        setNumberOfBillPayments(null);
        setFrequency(null);
        setRecurringBillPayEndType(null);
        //prevent reset of preferred account when possible
        if (getDestination() != null && !getDestination().isPreferredAccount()) {
            // The destination survives when it is the preferred account, however many accounts
            // are eligible.
            setDestination(null);
        }
        setMemo(null);
    }

    @Override
    @Nonnull
    public String toString() {
        // Lists most fields, whole payee and payment lists included; the session data, filters,
        // biller types, real-time reminder and RFP objects are left out.
        return "PayFlowModel{" +
                "billPayPayees=" + billPayPayees +
                ", billPayReminders=" + billPayReminders +
                ", realTimePayments=" + realTimePaymentReminders +
                ", eligibleAccounts=" + eligibleAccounts +
                ", billPayPayments=" + billPayPayments +
                ", scheduledPayments=" + scheduledPayments +
                ", recentPayments=" + recentPayments +
                ", addPayeePageData=" + addPayeePageData +
                ", note='" + note + '\'' +
                ", toPayee=" + toPayee +
                ", toBillPayReminder=" + toBillPayReminder +
                ", toEBillPayee=" + toEBillPayee +
                ", recurringModelId='" + recurringModelId + '\'' +
                ", cancelAllOccurrences=" + cancelAllOccurrences +
                ", recurringPayment=" + recurringPayment +
                ", editAllOccurrences=" + editAllOccurrences +
                ", newPaymentFlow=" + newPaymentFlow +
                ", paymentType='" + paymentType + '\'' +
                ", billPaymentOriginalValue=" + billPaymentOriginalValue +
                ", paymentInFlow=" + paymentInFlow +
                ", preferredAccount=" + preferredAccount +
                '}';
    }

    /**
     * Snapshot of a payment's editable values, filled in this class only by saveOriginalValue; its
     * fields carry no checks, so any may be null.
     */
    public static class BillPaymentOriginalValue {
        private BigDecimal amount;
        private TransferDestination fromAccount;
        private OffsetDateTime paymentDate;
        private Frequency frequency;
        private String recurrenceEndType;
        private BigDecimal finalPaymentAmount;
        private OffsetDateTime finalPaymentDate;
        private Integer numberOfPayments;
        private String memo;

        public BigDecimal getAmount() {
            return amount;
        }

        public BigDecimal getFinalPaymentAmount() {
            return finalPaymentAmount;
        }

        public OffsetDateTime getFinalPaymentDate() {
            return finalPaymentDate;
        }

        public Frequency getFrequency() {
            return frequency;
        }

        public TransferDestination getFromAccount() {
            return fromAccount;
        }

        public String getMemo() {
            return memo;
        }

        public Integer getNumberOfPayments() {
            return numberOfPayments;
        }

        public OffsetDateTime getPaymentDate() {
            return paymentDate;
        }

        public String getRecurrenceEndType() {
            return recurrenceEndType;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setFinalPaymentAmount(BigDecimal finalPaymentAmount) {
            this.finalPaymentAmount = finalPaymentAmount;
        }

        public void setFinalPaymentDate(OffsetDateTime finalPaymentDate) {
            this.finalPaymentDate = finalPaymentDate;
        }

        public void setFrequency(Frequency frequency) {
            this.frequency = frequency;
        }

        public void setFromAccount(TransferDestination fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setNumberOfPayments(Integer numberOfPayments) {
            this.numberOfPayments = numberOfPayments;
        }

        public void setPaymentDate(OffsetDateTime paymentDate) {
            this.paymentDate = paymentDate;
        }

        public void setRecurrenceEndType(String recurrenceEndType) {
            this.recurrenceEndType = recurrenceEndType;
        }
    }

    @Override
    public RealTimePaymentReminder getReminder() {
        return toRealTimePaymentReminder;
    }

    public void setReminder(@Nullable RealTimePaymentReminder value) {
        toRealTimePaymentReminder = value;
        if (value != null) {
            // Picks the reminder's payee by findPayeeById, clearing the selection when none
            // matches.
            setToPayee(findPayeeById(value.getPayeeDetails().id()));
        }
    }

    @Override
    public void setDeclineResponse(DeclineRFPResponse response) {
        declineResponse = response;
    }
    @Override
    public DeclineRFPResponse getDeclineResponse() {
        return declineResponse;
    }


    @Override
    public void setSubmitRequest(@Nonnull SubmitRFPRequest value) {
        rfpRequest = value;
    }
    @Override
    public @Nonnull SubmitRFPRequest getSubmitRequest() {
        return rfpRequest;
    }

    @Override
    public void setSubmitResponse(SubmitRFPResponse value) {
        rfpResponse = value;
    }
    @Override
    public SubmitRFPResponse getSubmitResponse() {
        return rfpResponse;
    }

    public @Nullable BillPayPayee findPayeeById(@Nonnull String billPayPayeeId) {
        if (billPayPayees != null) {
            for (BillPayPayee payee : billPayPayees) {
                // The pattern "^0+(?!$)" strips leading zeros but keeps a last zero, so "000123"
                // and "123" both become "123" and "000" becomes "0". The first payee in list order
                // that matches is returned.
                if (payee.payeeId().replaceFirst("^0+(?!$)", "").equals(billPayPayeeId.replaceFirst("^0+(?!$)", ""))) {
                    return payee;
                }
            }
        }
        return null;
    }

    public void updatePayee(String billPayPayeeId, String nickname) {
        BillPayPayee payee = findPayeeById(billPayPayeeId);
        if (payee != null && billPayPayees != null) {
            // indexOf finds the slot by equals; the replacement from getUpdatedBillPayee takes
            // that slot and becomes the selected payee, whatever was selected before.
            int index = billPayPayees.indexOf(payee);
            billPayPayees.set(index, payee.getUpdatedBillPayee(nickname));
            toPayee = billPayPayees.get(index);
        }
    }

    // The names the bill-pay pages call these by.

    @Nullable
    public List<BillPayPayment> getRfpPayments() {
        return getBillPayRFPPayments();
    }

    public void setRfpPayments(@Nullable List<BillPayPayment> value) {
        setBillPayRFPPayments(value);
    }

    @Nullable
    public List<BillPayPayment> getBillPayments() {
        return getBillPayPayments();
    }

    public void setPayees(@Nullable List<BillPayPayee> value) {
        // Goes through setBillPayPayees, so the nickname table and the session's payee list are
        // updated too.
        setBillPayPayees(value);
    }

    @Nullable
    public List<BillPayReminder> getBillReminders() {
        return getBillPayReminders();
    }

    public void setBillReminders(@Nullable List<BillPayReminder> value) {
        setBillPayReminders(value);
    }

    /** True when bill reminder outers are loaded and there is at least one. */
    public boolean hasBillReminderOuters() {
        return billReminderOuters != null && !billReminderOuters.isEmpty();
    }

    /** Same as setReminder (also picks the reminder's payee). */
    public void setToRealTimePaymentReminder(@Nullable RealTimePaymentReminder value) {
        setReminder(value);
    }

    @Nullable
    public BillPayPayee getPayee() {
        return getToPayee();
    }

    /** The amount of the payment being made (the flow's amount), as the pay bill worksheet sets it. */
    public void setPaymentAmount(@Nullable BigDecimal amount) {
        setAmount(amount);
    }

    /** The account the payment is made from (the flow's destination field). */
    public void setFromAccount(@Nullable TransferDestination fromAccount) {
        setDestination(fromAccount);
    }

    /**
     * The account a payment starts from when none is flagged preferred: the first eligible account,
     * or null when none is loaded.
     */
    @Nullable
    public TransferDestination getDefaultFromAccount() {
        // Empty and missing maps both give null; otherwise the first value in the map's iteration
        // order, with no regard to the preferred flag.
        if (eligibleAccounts == null || eligibleAccounts.isEmpty()) {
            return null;
        }
        return eligibleAccounts.values().iterator().next();
    }

    /* The payment history's filters; the history page clears them all when it leaves. */
    @Nullable
    private BillPayPayee payeeFilter;
    @Nullable
    private TransferDestination accountFilter;
    @Nullable
    private OffsetDateTime startDateFilter;
    @Nullable
    private OffsetDateTime endDateFilter;
    @Nullable
    private String statusFilter;

    public void setPayeeFilter(@Nullable BillPayPayee payee) {
        payeeFilter = payee;
    }

    public void setAccountFilter(@Nullable TransferDestination account) {
        accountFilter = account;
    }

    public void setStartDateFilter(@Nullable OffsetDateTime date) {
        startDateFilter = date;
    }

    public void setEndDateFilter(@Nullable OffsetDateTime date) {
        endDateFilter = date;
    }

    public void setStatusFilter(@Nullable String status) {
        statusFilter = status;
    }
}
