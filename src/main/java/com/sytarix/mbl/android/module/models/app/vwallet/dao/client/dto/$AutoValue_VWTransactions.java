/*
 * Holds one immutable snapshot of nineteen nullable lists of wallet records, such as payday
 * details, deposits, bill payments, transfers and savings goals. Each list is set once through the
 * constructor and read back through a matching accessor that overrides VWTransactions. The class
 * is abstract, so instances come from a subclass that calls this constructor. equals, hashCode and
 * toString all walk the same nineteen fields in the same order, and equals reads the other object
 * only through its accessors, so it can compare against any VWTransactions. Adding a field means
 * updating the constructor, an accessor and all three of these methods together.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;

import java.util.List;

abstract class $AutoValue_VWTransactions extends VWTransactions {

    /**
     * Every list field may be null, and no field gets a default: a category that was never
     * supplied stays null rather than becoming an empty list, so readers must check each accessor
     * before iterating.
     */
    private final List<VWPaydayDetails> payday;
    /**
     * deposit, withdraw and activity share the element type AccountTransaction, so passing them to
     * the constructor in the wrong order compiles without complaint and only shows up as swapped
     * data.
     */
    private final List<AccountTransaction> deposit;
    private final List<VWPreAuthDetails> preAuth;
    private final List<AccountTransaction> withdraw;
    /**
     * pip and swp share VWInvestmentDetails, and ebills and creditCard share EBillPayPayee, so
     * their constructor arguments can be swapped just as silently.
     */
    private final List<VWInvestmentDetails> pip;
    private final List<VWInvestmentDetails> swp;
    private final List<EBillPayPayee> ebills;
    private final List<AccountTransaction> activity;
    private final List<SchoolEvent> schoolEvents;
    private final List<EBillPayPayee> creditCard;
    private final List<ZellePaymentEvent> rtpPayment;
    private final List<BillPayPayment> billPay;
    private final List<InternalTransferActivityResponse.InternalTransfer> internalTransfer;
    private final List<VWExternalTransfer> externalTransfer;
    private final List<PopMoney> popMoney;
    private final List<VWStatementFee> statementFees;
    private final List<BillPayReminder> manualReminders;
    private final List<VWSavingsGoal> savingsGoals;
    private final List<CCAPaymentHistoryEntry> creditCardPaymentInstructions;

    /**
     * Arguments are positional and must follow the field order exactly; none is checked, so null
     * is accepted for every one of them.
     */
    public $AutoValue_VWTransactions(
            @Nullable List<VWPaydayDetails> payday,
            @Nullable List<AccountTransaction> deposit,
            @Nullable List<VWPreAuthDetails> preAuth,
            @Nullable List<AccountTransaction> withdraw,
            @Nullable List<VWInvestmentDetails> pip,
            @Nullable List<VWInvestmentDetails> swp,
            @Nullable List<EBillPayPayee> ebills,
            @Nullable List<AccountTransaction> activity,
            @Nullable List<SchoolEvent> schoolEvents,
            @Nullable List<EBillPayPayee> creditCard,
            @Nullable List<ZellePaymentEvent> rtpPayment,
            @Nullable List<BillPayPayment> billPay,
            @Nullable List<InternalTransferActivityResponse.InternalTransfer> internalTransfer,
            @Nullable List<VWExternalTransfer> externalTransfer,
            @Nullable List<PopMoney> popMoney,
            @Nullable List<VWStatementFee> statementFees,
            @Nullable List<BillPayReminder> manualReminders,
            @Nullable List<VWSavingsGoal> savingsGoals,
            @Nullable List<CCAPaymentHistoryEntry> creditCardPaymentInstructions) {
        // Each assignment keeps the caller's list object itself, not a copy, so the fields are
        // final references but the lists they point to can still change if the caller mutates
        // them, which also changes later equals and hashCode results.
        this.payday = payday;
        this.deposit = deposit;
        this.preAuth = preAuth;
        this.withdraw = withdraw;
        this.pip = pip;
        this.swp = swp;
        this.ebills = ebills;
        this.activity = activity;
        this.schoolEvents = schoolEvents;
        this.creditCard = creditCard;
        this.rtpPayment = rtpPayment;
        this.billPay = billPay;
        this.internalTransfer = internalTransfer;
        this.externalTransfer = externalTransfer;
        this.popMoney = popMoney;
        this.statementFees = statementFees;
        this.manualReminders = manualReminders;
        this.savingsGoals = savingsGoals;
        this.creditCardPaymentInstructions = creditCardPaymentInstructions;
    }

    /**
     * Each accessor returns the stored reference unchanged, null included, so callers get the very
     * list object that was handed to the constructor.
     */
    @Nullable
    @Override
    public List<VWPaydayDetails> payday() {
        return payday;
    }

    @Nullable
    @Override
    public List<AccountTransaction> deposit() {
        return deposit;
    }

    @Nullable
    @Override
    public List<VWPreAuthDetails> preAuth() {
        return preAuth;
    }

    @Nullable
    @Override
    public List<AccountTransaction> withdraw() {
        return withdraw;
    }

    @Nullable
    @Override
    public List<VWInvestmentDetails> pip() {
        return pip;
    }

    @Nullable
    @Override
    public List<VWInvestmentDetails> swp() {
        return swp;
    }

    @Nullable
    @Override
    public List<EBillPayPayee> ebills() {
        return ebills;
    }

    @Nullable
    @Override
    public List<AccountTransaction> activity() {
        return activity;
    }

    @Nullable
    @Override
    public List<SchoolEvent> schoolEvents() {
        return schoolEvents;
    }

    @Nullable
    @Override
    public List<EBillPayPayee> creditCard() {
        return creditCard;
    }

    @Nullable
    @Override
    public List<ZellePaymentEvent> rtpPayment() {
        return rtpPayment;
    }

    @Nullable
    @Override
    public List<BillPayPayment> billPay() {
        return billPay;
    }

    @Nullable
    @Override
    public List<InternalTransferActivityResponse.InternalTransfer> internalTransfer() {
        return internalTransfer;
    }

    @Nullable
    @Override
    public List<VWExternalTransfer> externalTransfer() {
        return externalTransfer;
    }

    @Nullable
    @Override
    public List<PopMoney> popMoney() {
        return popMoney;
    }

    @Nullable
    @Override
    public List<VWStatementFee> statementFees() {
        return statementFees;
    }

    @Nullable
    @Override
    public List<BillPayReminder> manualReminders() {
        return manualReminders;
    }

    @Nullable
    @Override
    public List<VWSavingsGoal> savingsGoals() {
        return savingsGoals;
    }

    @Nullable
    @Override
    public List<CCAPaymentHistoryEntry> creditCardPaymentInstructions() {
        return creditCardPaymentInstructions;
    }

    @Override
    public String toString() {
        // String concatenation renders a null field as the text null, so a missing list and an
        // empty one print differently, for example payday=null versus payday=[].
        return "VWTransactions{"
                + "payday=" + payday + ", "
                + "deposit=" + deposit + ", "
                + "preAuth=" + preAuth + ", "
                + "withdraw=" + withdraw + ", "
                + "pip=" + pip + ", "
                + "swp=" + swp + ", "
                + "ebills=" + ebills + ", "
                + "activity=" + activity + ", "
                + "schoolEvents=" + schoolEvents + ", "
                + "creditCard=" + creditCard + ", "
                + "rtpPayment=" + rtpPayment + ", "
                + "billPay=" + billPay + ", "
                + "internalTransfer=" + internalTransfer + ", "
                + "externalTransfer=" + externalTransfer + ", "
                + "popMoney=" + popMoney + ", "
                + "statementFees=" + statementFees + ", "
                + "manualReminders=" + manualReminders + ", "
                + "savingsGoals=" + savingsGoals + ", "
                + "creditCardPaymentInstructions=" + creditCardPaymentInstructions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check skips all nineteen comparisons when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to return false.
        if (o instanceof VWTransactions) {
            VWTransactions that = (VWTransactions) o;
            // For each field, a null here matches only a null from the other side, and a non-null
            // list delegates to List.equals, which compares elements in order; a null list and an
            // empty list are therefore unequal. The chain stops at the first mismatch.
            return ((this.payday == null) ? (that.payday() == null) : this.payday.equals(that.payday()))
                    && ((this.deposit == null) ? (that.deposit() == null) : this.deposit.equals(that.deposit()))
                    && ((this.preAuth == null) ? (that.preAuth() == null) : this.preAuth.equals(that.preAuth()))
                    && ((this.withdraw == null) ? (that.withdraw() == null) : this.withdraw.equals(that.withdraw()))
                    && ((this.pip == null) ? (that.pip() == null) : this.pip.equals(that.pip()))
                    && ((this.swp == null) ? (that.swp() == null) : this.swp.equals(that.swp()))
                    && ((this.ebills == null) ? (that.ebills() == null) : this.ebills.equals(that.ebills()))
                    && ((this.activity == null) ? (that.activity() == null) : this.activity.equals(that.activity()))
                    && ((this.schoolEvents == null) ? (that.schoolEvents() == null) : this.schoolEvents.equals(that.schoolEvents()))
                    && ((this.creditCard == null) ? (that.creditCard() == null) : this.creditCard.equals(that.creditCard()))
                    && ((this.rtpPayment == null) ? (that.rtpPayment() == null) : this.rtpPayment.equals(that.rtpPayment()))
                    && ((this.billPay == null) ? (that.billPay() == null) : this.billPay.equals(that.billPay()))
                    && ((this.internalTransfer == null) ? (that.internalTransfer() == null) : this.internalTransfer.equals(that.internalTransfer()))
                    && ((this.externalTransfer == null) ? (that.externalTransfer() == null) : this.externalTransfer.equals(that.externalTransfer()))
                    && ((this.popMoney == null) ? (that.popMoney() == null) : this.popMoney.equals(that.popMoney()))
                    && ((this.statementFees == null) ? (that.statementFees() == null) : this.statementFees.equals(that.statementFees()))
                    && ((this.manualReminders == null) ? (that.manualReminders() == null) : this.manualReminders.equals(that.manualReminders()))
                    && ((this.savingsGoals == null) ? (that.savingsGoals() == null) : this.savingsGoals.equals(that.savingsGoals()))
                    && ((this.creditCardPaymentInstructions == null) ? (that.creditCardPaymentInstructions() == null) : this.creditCardPaymentInstructions.equals(that.creditCardPaymentInstructions()));
        }
        // Reached for null and for any object that is not a VWTransactions.
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in declaration order, is multiplied by 1000003
        // and then XORed with that field's hash, with null contributing 0; because the multiply
        // comes before each XOR, the same list in a different field gives a different result.
        int h$ = 1;
        h$ *= 1000003;
        // Worked example for the first field: h$ is 1000003 after the multiply; a null payday
        // leaves it at 1000003, while an empty list, whose List hashCode is 1, turns it into
        // 1000002.
        h$ ^= (payday == null) ? 0 : this.payday.hashCode();
        // From here on the multiplications overflow int and wrap around silently, which is
        // expected here since only the resulting bit pattern matters.
        h$ *= 1000003;
        h$ ^= (deposit == null) ? 0 : this.deposit.hashCode();
        h$ *= 1000003;
        h$ ^= (preAuth == null) ? 0 : this.preAuth.hashCode();
        h$ *= 1000003;
        h$ ^= (withdraw == null) ? 0 : this.withdraw.hashCode();
        h$ *= 1000003;
        h$ ^= (pip == null) ? 0 : this.pip.hashCode();
        h$ *= 1000003;
        h$ ^= (swp == null) ? 0 : this.swp.hashCode();
        h$ *= 1000003;
        h$ ^= (ebills == null) ? 0 : this.ebills.hashCode();
        h$ *= 1000003;
        h$ ^= (activity == null) ? 0 : this.activity.hashCode();
        h$ *= 1000003;
        h$ ^= (schoolEvents == null) ? 0 : this.schoolEvents.hashCode();
        h$ *= 1000003;
        h$ ^= (creditCard == null) ? 0 : this.creditCard.hashCode();
        h$ *= 1000003;
        h$ ^= (rtpPayment == null) ? 0 : this.rtpPayment.hashCode();
        h$ *= 1000003;
        h$ ^= (billPay == null) ? 0 : this.billPay.hashCode();
        h$ *= 1000003;
        h$ ^= (internalTransfer == null) ? 0 : this.internalTransfer.hashCode();
        h$ *= 1000003;
        h$ ^= (externalTransfer == null) ? 0 : this.externalTransfer.hashCode();
        h$ *= 1000003;
        h$ ^= (popMoney == null) ? 0 : this.popMoney.hashCode();
        h$ *= 1000003;
        h$ ^= (statementFees == null) ? 0 : this.statementFees.hashCode();
        h$ *= 1000003;
        h$ ^= (manualReminders == null) ? 0 : this.manualReminders.hashCode();
        h$ *= 1000003;
        h$ ^= (savingsGoals == null) ? 0 : this.savingsGoals.hashCode();
        h$ *= 1000003;
        h$ ^= (creditCardPaymentInstructions == null) ? 0 : this.creditCardPaymentInstructions.hashCode();
        // Because equals and hashCode use the same fields with the same null rules, two equal
        // instances of this class always get equal hashes; changing one method without the other
        // breaks use in hash-based collections.
        return h$;
    }

}
