/*
 * Immutable value object holding the details of one mortgage payment: payer and payee account
 * data, display strings for the chosen payment, and the delinquent-payment entry the user picked.
 * It has value semantics: equality, hashing and text form use all twelve fields, and copy makes a
 * changed instance instead of mutating this one. The bit-mask constructor and the copy$default and
 * createPaymentOrderRequest$default helpers fill in arguments the caller left out.
 * createPaymentOrderRequest turns the stored data into the request parameters for a one-time
 * payment order.
 */
package SelvoFen.mortgage7;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageDelinquentPaymentList;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageOnUsPayerData;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgagePayeeAccountInformation;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.request.PaymentOrderAmount;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.request.PaymentOrderRequestParams;

import java.util.ArrayList;

public final class MortgagePaymentDetailsModel {

    /**
     * Supplies the contract identifier used as the payer in the payment order request.
     */
    @NotNull
    public final MortgageOnUsPayerData fromAccount;
    @NotNull
    public final String fromAccountNumber;
    @NotNull
    public final String fromAccountAvailableBalance;
    @NotNull
    public final MortgagePayeeAccountInformation payeeAccountInformation;
    /**
     * Defaults to the literal "One-Time Only" when built without arguments.
     */
    @NotNull
    public final String paymentType;
    /**
     * Defaults to the literal "Today" when built without arguments.
     */
    @NotNull
    public final String paymentDate;
    @NotNull
    public final String paymentDueDate;
    @NotNull
    public final String toAccountNumber;
    @NotNull
    public final String toAccountAvailableBalance;
    @NotNull
    public final String paymentMonthlyPastDueLabel;
    @NotNull
    public final String numberOfPayments;
    /**
     * The selected delinquent-payment entry; its past-due label decides which amounts go into the
     * payment order, and its payment amount is used unless both past-due and next-due are being
     * paid.
     */
    @NotNull
    public final MortgageDelinquentPaymentList amount;

    @Override
    @NotNull
    public String toString() {
        // Lists every field in declaration order, so any new field has to be added here too.
        return "MortgagePaymentDetailsModel(fromAccount=" + fromAccount + ", fromAccountNumber=" + fromAccountNumber + ", fromAccountAvailableBalance=" + fromAccountAvailableBalance + ", payeeAccountInformation=" + payeeAccountInformation + ", paymentType=" + paymentType + ", paymentDate=" + paymentDate + ", paymentDueDate=" + paymentDueDate + ", toAccountNumber=" + toAccountNumber + ", toAccountAvailableBalance=" + toAccountAvailableBalance + ", paymentMonthlyPastDueLabel=" + paymentMonthlyPastDueLabel + ", numberOfPayments=" + numberOfPayments + ", amount=" + amount + ")";
    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier fold over all twelve fields in declaration order; int
        // overflow just wraps, and it must cover the same fields as equals so that equal objects
        // hash the same.
        return (((((((((((((((((((((fromAccount.hashCode() * 31) + fromAccountNumber.hashCode()) * 31) + fromAccountAvailableBalance.hashCode()) * 31) + payeeAccountInformation.hashCode()) * 31) + paymentType.hashCode()) * 31) + paymentDate.hashCode()) * 31) + paymentDueDate.hashCode()) * 31) + toAccountNumber.hashCode()) * 31) + toAccountAvailableBalance.hashCode()) * 31) + paymentMonthlyPastDueLabel.hashCode()) * 31) + numberOfPayments.hashCode()) * 31) + amount.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Same reference needs no field comparison.
        if (this == obj) {
            return true;
        }
        // Also rejects null, because instanceof is false for null.
        if (!(obj instanceof MortgagePaymentDetailsModel)) {
            return false;
        }
        MortgagePaymentDetailsModel mortgagePaymentDetailsModel = (MortgagePaymentDetailsModel) obj;
        // Compares each field with null-safe equality and stops at the first mismatch.
        return Intrinsics.areEqual(this.fromAccount, mortgagePaymentDetailsModel.fromAccount) && Intrinsics.areEqual(this.fromAccountNumber, mortgagePaymentDetailsModel.fromAccountNumber) && Intrinsics.areEqual(this.fromAccountAvailableBalance, mortgagePaymentDetailsModel.fromAccountAvailableBalance) && Intrinsics.areEqual(this.payeeAccountInformation, mortgagePaymentDetailsModel.payeeAccountInformation) && Intrinsics.areEqual(this.paymentType, mortgagePaymentDetailsModel.paymentType) && Intrinsics.areEqual(this.paymentDate, mortgagePaymentDetailsModel.paymentDate) && Intrinsics.areEqual(this.paymentDueDate, mortgagePaymentDetailsModel.paymentDueDate) && Intrinsics.areEqual(this.toAccountNumber, mortgagePaymentDetailsModel.toAccountNumber) && Intrinsics.areEqual(this.toAccountAvailableBalance, mortgagePaymentDetailsModel.toAccountAvailableBalance) && Intrinsics.areEqual(this.paymentMonthlyPastDueLabel, mortgagePaymentDetailsModel.paymentMonthlyPastDueLabel) && Intrinsics.areEqual(this.numberOfPayments, mortgagePaymentDetailsModel.numberOfPayments) && Intrinsics.areEqual(this.amount, mortgagePaymentDetailsModel.amount);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public /* synthetic */ MortgagePaymentDetailsModel(MortgageOnUsPayerData fromAccount, String fromAccountNumber, String fromAccountAvailableBalance, MortgagePayeeAccountInformation payeeAccountInformation, String paymentType, String paymentDate, String paymentDueDate, String toAccountNumber, String toAccountAvailableBalance, String paymentMonthlyPastDueLabel, String numberOfPayments, MortgageDelinquentPaymentList amount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n stands for argument n counted from zero, so a mask of 6 (2 + 4) replaces only
        // fromAccountNumber and fromAccountAvailableBalance with empty strings. The object
        // defaults are new, freshly built instances, so two default models are equal only if those
        // types define value equality.
        this(((mask & 1) != 0 ? new MortgageOnUsPayerData() : fromAccount), ((mask & 2) != 0 ? "" : fromAccountNumber), ((mask & 4) != 0 ? "" : fromAccountAvailableBalance), ((mask & 8) != 0 ? new MortgagePayeeAccountInformation() : payeeAccountInformation), ((mask & 16) != 0 ? "One-Time Only" : paymentType), ((mask & 32) != 0 ? "Today" : paymentDate), ((mask & 64) != 0 ? "" : paymentDueDate), ((mask & 128) != 0 ? "" : toAccountNumber), ((mask & 256) != 0 ? "" : toAccountAvailableBalance), ((mask & 512) != 0 ? "" : paymentMonthlyPastDueLabel), ((mask & 1024) == 0 ? numberOfPayments : ""), ((mask & 2048) != 0 ? new MortgageDelinquentPaymentList() : amount));
    }

    /**
     * Supplies the defaults for copy: each set mask bit keeps this model's current value for that
     * argument instead of the passed one.
     */
    public static /* synthetic */ MortgagePaymentDetailsModel copy$default(MortgagePaymentDetailsModel mortgagePaymentDetailsModel, MortgageOnUsPayerData fromAccount, String fromAccountNumber, String fromAccountAvailableBalance, MortgagePayeeAccountInformation payeeAccountInformation, String paymentType, String paymentDate, String paymentDueDate, String toAccountNumber, String toAccountAvailableBalance, String paymentMonthlyPastDueLabel, String numberOfPayments, MortgageDelinquentPaymentList amount, int mask, Object unused) {
        // For example, a mask of 4095 with only bit 32 cleared keeps every field but paymentDate,
        // which takes the passed value.
        return mortgagePaymentDetailsModel.copy(((mask & 1) != 0 ? mortgagePaymentDetailsModel.fromAccount : fromAccount), ((mask & 2) != 0 ? mortgagePaymentDetailsModel.fromAccountNumber : fromAccountNumber), ((mask & 4) != 0 ? mortgagePaymentDetailsModel.fromAccountAvailableBalance : fromAccountAvailableBalance), ((mask & 8) != 0 ? mortgagePaymentDetailsModel.payeeAccountInformation : payeeAccountInformation), ((mask & 16) != 0 ? mortgagePaymentDetailsModel.paymentType : paymentType), ((mask & 32) != 0 ? mortgagePaymentDetailsModel.paymentDate : paymentDate), ((mask & 64) != 0 ? mortgagePaymentDetailsModel.paymentDueDate : paymentDueDate), ((mask & 128) != 0 ? mortgagePaymentDetailsModel.toAccountNumber : toAccountNumber), ((mask & 256) != 0 ? mortgagePaymentDetailsModel.toAccountAvailableBalance : toAccountAvailableBalance), ((mask & 512) != 0 ? mortgagePaymentDetailsModel.paymentMonthlyPastDueLabel : paymentMonthlyPastDueLabel), ((mask & 1024) != 0 ? mortgagePaymentDetailsModel.numberOfPayments : numberOfPayments), ((mask & 2048) != 0 ? mortgagePaymentDetailsModel.amount : amount));
    }

    /**
     * Only mask bit 2, the second parameter, is read; when set, expedite is false.
     */
    public static /* synthetic */ PaymentOrderRequestParams createPaymentOrderRequest$default(MortgagePaymentDetailsModel mortgagePaymentDetailsModel, String paymentStartDate, boolean expedite, String pastDue, String pastNextDue, int mask, Object unused) {
        return mortgagePaymentDetailsModel.createPaymentOrderRequest(paymentStartDate, ((mask & 2) != 0 ? false : expedite), pastDue, pastNextDue);
    }

    /**
     * Every argument is checked for null before any field is assigned, so a null argument throws
     * and no half-filled object is produced.
     */
    public MortgagePaymentDetailsModel(@NotNull MortgageOnUsPayerData fromAccount, @NotNull String fromAccountNumber, @NotNull String fromAccountAvailableBalance, @NotNull MortgagePayeeAccountInformation payeeAccountInformation, @NotNull String paymentType, @NotNull String paymentDate, @NotNull String paymentDueDate, @NotNull String toAccountNumber, @NotNull String toAccountAvailableBalance, @NotNull String paymentMonthlyPastDueLabel, @NotNull String numberOfPayments, @NotNull MortgageDelinquentPaymentList amount) {
        Intrinsics.checkNotNullParameter(fromAccount, "fromAccount");
        Intrinsics.checkNotNullParameter(fromAccountNumber, "fromAccountNumber");
        Intrinsics.checkNotNullParameter(fromAccountAvailableBalance, "fromAccountAvailableBalance");
        Intrinsics.checkNotNullParameter(payeeAccountInformation, "payeeAccountInformation");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(paymentDueDate, "paymentDueDate");
        Intrinsics.checkNotNullParameter(toAccountNumber, "toAccountNumber");
        Intrinsics.checkNotNullParameter(toAccountAvailableBalance, "toAccountAvailableBalance");
        Intrinsics.checkNotNullParameter(paymentMonthlyPastDueLabel, "paymentMonthlyPastDueLabel");
        Intrinsics.checkNotNullParameter(numberOfPayments, "numberOfPayments");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.fromAccount = fromAccount;
        this.fromAccountNumber = fromAccountNumber;
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
        this.payeeAccountInformation = payeeAccountInformation;
        this.paymentType = paymentType;
        this.paymentDate = paymentDate;
        this.paymentDueDate = paymentDueDate;
        this.toAccountNumber = toAccountNumber;
        this.toAccountAvailableBalance = toAccountAvailableBalance;
        this.paymentMonthlyPastDueLabel = paymentMonthlyPastDueLabel;
        this.numberOfPayments = numberOfPayments;
        this.amount = amount;
    }

    public MortgagePaymentDetailsModel() {
        // 4095 sets all twelve low bits, so every field takes its default and the null arguments
        // are never stored.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * Returns a new instance and leaves this one unchanged; the null checks match the primary
     * constructor.
     */
    @NotNull
    public final MortgagePaymentDetailsModel copy(@NotNull MortgageOnUsPayerData fromAccount, @NotNull String fromAccountNumber, @NotNull String fromAccountAvailableBalance, @NotNull MortgagePayeeAccountInformation payeeAccountInformation, @NotNull String paymentType, @NotNull String paymentDate, @NotNull String paymentDueDate, @NotNull String toAccountNumber, @NotNull String toAccountAvailableBalance, @NotNull String paymentMonthlyPastDueLabel, @NotNull String numberOfPayments, @NotNull MortgageDelinquentPaymentList amount) {
        Intrinsics.checkNotNullParameter(fromAccount, "fromAccount");
        Intrinsics.checkNotNullParameter(fromAccountNumber, "fromAccountNumber");
        Intrinsics.checkNotNullParameter(fromAccountAvailableBalance, "fromAccountAvailableBalance");
        Intrinsics.checkNotNullParameter(payeeAccountInformation, "payeeAccountInformation");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(paymentDueDate, "paymentDueDate");
        Intrinsics.checkNotNullParameter(toAccountNumber, "toAccountNumber");
        Intrinsics.checkNotNullParameter(toAccountAvailableBalance, "toAccountAvailableBalance");
        Intrinsics.checkNotNullParameter(paymentMonthlyPastDueLabel, "paymentMonthlyPastDueLabel");
        Intrinsics.checkNotNullParameter(numberOfPayments, "numberOfPayments");
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new MortgagePaymentDetailsModel(fromAccount, fromAccountNumber, fromAccountAvailableBalance, payeeAccountInformation, paymentType, paymentDate, paymentDueDate, toAccountNumber, toAccountAvailableBalance, paymentMonthlyPastDueLabel, numberOfPayments, amount);
    }

    /**
     * Builds one-time payment order parameters from this model. The delinquent entry's past-due
     * label is compared with the caller's pastDue and pastNextDue labels to choose the amounts. A
     * match with pastNextDue gives two amounts, past due first and then next due. Otherwise there
     * is a single amount, typed past due if the label matches pastDue and next due in every other
     * case.
     */
    @NotNull
    public final PaymentOrderRequestParams createPaymentOrderRequest(@NotNull String paymentStartDate, boolean expedite, @NotNull String pastDue, @NotNull String pastNextDue) {
        PaymentOrderAmount paymentOrderAmount;
        Intrinsics.checkNotNullParameter(paymentStartDate, "paymentStartDate");
        Intrinsics.checkNotNullParameter(pastDue, "pastDue");
        Intrinsics.checkNotNullParameter(pastNextDue, "pastNextDue");
        // Amount order matters for the combined case: the past-due entry is always added before
        // the next-due entry.
        ArrayList arrayList = new ArrayList();
        // Checked before pastDue, so a label that equals both strings takes the two-amount path.
        if (Intrinsics.areEqual(this.amount.getPastDuePaymentLabel(), pastNextDue)) {
            // When both are paid, the past-due part uses the payee's calculated full delinquent
            // payment, not the selected entry's payment amount.
            arrayList.add(new PaymentOrderAmount("MonthlyPaymentPastDue", this.payeeAccountInformation.getCalculatedFullDelinquentPayment()));
            paymentOrderAmount = new PaymentOrderAmount("MonthlyPaymentNextDue", this.payeeAccountInformation.getMonthlyPaymentNextDueAmount());
        } else {
            // With a label that matches neither string, the amount is still sent, typed as next
            // due.
            paymentOrderAmount = new PaymentOrderAmount(Intrinsics.areEqual(this.amount.getPastDuePaymentLabel(), pastDue) ? "MonthlyPaymentPastDue" : "MonthlyPaymentNextDue", this.amount.getPaymentAmount());
        }
        // Added last, so in the two-amount case it follows the past-due entry added above.
        arrayList.add(paymentOrderAmount);
        // The request always has the frequency "OneTime", and only the caller's expedite flag
        // changes between calls.
        return new PaymentOrderRequestParams(paymentStartDate, "OneTime", "", arrayList, this.fromAccount.getMdmContractIdentifier(), this.payeeAccountInformation.getPayeeMdmContractIdentifier(), expedite);
    }

    /**
     * Positional accessors in declaration order: componentN returns the Nth constructor field,
     * matching copy's argument order.
     */
    @NotNull
    public final MortgageOnUsPayerData component1() {
        return this.fromAccount;
    }

    @NotNull
    public final String component10() {
        return this.paymentMonthlyPastDueLabel;
    }

    @NotNull
    public final String component11() {
        return this.numberOfPayments;
    }

    @NotNull
    public final MortgageDelinquentPaymentList component12() {
        return this.amount;
    }

    @NotNull
    public final String component2() {
        return this.fromAccountNumber;
    }

    @NotNull
    public final String component3() {
        return this.fromAccountAvailableBalance;
    }

    @NotNull
    public final MortgagePayeeAccountInformation component4() {
        return this.payeeAccountInformation;
    }

    @NotNull
    public final String component5() {
        return this.paymentType;
    }

    @NotNull
    public final String component6() {
        return this.paymentDate;
    }

    @NotNull
    public final String component7() {
        return this.paymentDueDate;
    }

    @NotNull
    public final String component8() {
        return this.toAccountNumber;
    }

    @NotNull
    public final String component9() {
        return this.toAccountAvailableBalance;
    }

    /**
     * Plain getters that return the same fields as the public final fields and componentN methods.
     */
    @NotNull
    public final String getToAccountAvailableBalance() {
        return this.toAccountAvailableBalance;
    }

    @NotNull
    public final String getToAccountNumber() {
        return this.toAccountNumber;
    }

    @NotNull
    public final MortgageOnUsPayerData getFromAccount() {
        return this.fromAccount;
    }

    @NotNull
    public final String getPaymentMonthlyPastDueLabel() {
        return this.paymentMonthlyPastDueLabel;
    }

    @NotNull
    public final String getNumberOfPayments() {
        return this.numberOfPayments;
    }

    @NotNull
    public final MortgageDelinquentPaymentList getAmount() {
        return this.amount;
    }

    @NotNull
    public final String getFromAccountNumber() {
        return this.fromAccountNumber;
    }

    @NotNull
    public final String getFromAccountAvailableBalance() {
        return this.fromAccountAvailableBalance;
    }

    @NotNull
    public final MortgagePayeeAccountInformation getPayeeAccountInformation() {
        return this.payeeAccountInformation;
    }

    @NotNull
    public final String getPaymentType() {
        return this.paymentType;
    }

    @NotNull
    public final String getPaymentDate() {
        return this.paymentDate;
    }

    @NotNull
    public final String getPaymentDueDate() {
        return this.paymentDueDate;
    }
}
