/*
 * Pairs one decisionable transaction's details with the two radio buttons that show its
 * pay-or-return choice. The constructor sets the buttons from the disposition it is given, so
 * building a row, including through copy or copyWithDefaults$default, also changes views that
 * other rows built on the same buttons share. resolveDisposition reads the live button state,
 * while originalDisposition keeps the value the row was built with, and the two can differ once
 * the user clicks. Equality and hashing cover all seven fields, including the button references.
 */
package SelvoFen.lowcashmode4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;

import java.math.BigDecimal;

public final class DecisionableRow {
    @NotNull
    public final NewDisposition originalDisposition;
    @NotNull
    public final String transactionIdentifier;
    @NotNull
    public final String transactionDescription;
    @NotNull
    public final String transactionStatus;
    @NotNull
    public final BigDecimal transactionAmount;
    /**
     * The row holds the button objects themselves, so checking either button from outside changes
     * what resolveDisposition returns for this row.
     */
    @NotNull
    public final AppCompatRadioButton returnSegment;
    @NotNull
    public final AppCompatRadioButton paySegment;

    public DecisionableRow(@NotNull NewDisposition originalDisposition, @NotNull String transactionIdentifier, @NotNull String transactionDescription, @NotNull String transactionStatus, @NotNull BigDecimal transactionAmount, @NotNull AppCompatRadioButton returnSegment, @NotNull AppCompatRadioButton paySegment) {
        Intrinsics.checkNotNullParameter(originalDisposition, "originalDisposition");
        Intrinsics.checkNotNullParameter(transactionIdentifier, "transactionIdentifier");
        Intrinsics.checkNotNullParameter(transactionDescription, "transactionDescription");
        Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
        Intrinsics.checkNotNullParameter(transactionAmount, "transactionAmount");
        Intrinsics.checkNotNullParameter(returnSegment, "returnSegment");
        Intrinsics.checkNotNullParameter(paySegment, "paySegment");
        this.originalDisposition = originalDisposition;
        this.transactionIdentifier = transactionIdentifier;
        this.transactionDescription = transactionDescription;
        this.transactionStatus = transactionStatus;
        this.transactionAmount = transactionAmount;
        this.returnSegment = returnSegment;
        this.paySegment = paySegment;
        // isPay() true checks pay and clears return; any other disposition checks return and
        // clears pay, and the early return keeps the two branches apart.
        if (originalDisposition.isPay()) {
            paySegment.setChecked(true);
            returnSegment.setChecked(false);
            return;
        }
        returnSegment.setChecked(true);
        paySegment.setChecked(false);
    }

    @NotNull
    public final NewDisposition component1() {
        return this.originalDisposition;
    }

    @NotNull
    public final String component2() {
        return this.transactionIdentifier;
    }

    @NotNull
    public final String component3() {
        return this.transactionDescription;
    }

    @NotNull
    public final String component4() {
        return this.transactionStatus;
    }

    @NotNull
    public final BigDecimal component5() {
        return this.transactionAmount;
    }

    @NotNull
    public final AppCompatRadioButton component6() {
        return this.returnSegment;
    }

    @NotNull
    public final AppCompatRadioButton component7() {
        return this.paySegment;
    }

    /**
     * Replaces each argument whose mask bit is set with this row's value: bit 1 disposition, 2
     * identifier, 4 description, 8 status, 16 amount, 32 return button, 64 pay button. For mask 5
     * (1 + 4) the disposition and description come from row and the other five from the arguments;
     * the marker is not read.
     */
    public static DecisionableRow copyWithDefaults$default(DecisionableRow row, NewDisposition originalDisposition, String transactionIdentifier, String transactionDescription, String transactionStatus, BigDecimal transactionAmount, AppCompatRadioButton returnSegment, AppCompatRadioButton paySegment, int mask, Object marker) {
        if ((mask & 1) != 0) {
            originalDisposition = row.originalDisposition;
        }
        if ((mask & 2) != 0) {
            transactionIdentifier = row.transactionIdentifier;
        }
        if ((mask & 4) != 0) {
            transactionDescription = row.transactionDescription;
        }
        if ((mask & 8) != 0) {
            transactionStatus = row.transactionStatus;
        }
        if ((mask & 16) != 0) {
            transactionAmount = row.transactionAmount;
        }
        if ((mask & 32) != 0) {
            returnSegment = row.returnSegment;
        }
        if ((mask & 64) != 0) {
            paySegment = row.paySegment;
        }
        // copy builds a new row through the constructor, so the shared buttons are checked again
        // from the chosen disposition.
        return row.copy(originalDisposition, transactionIdentifier, transactionDescription, transactionStatus, transactionAmount, returnSegment, paySegment);
    }

    @NotNull
    public final DecisionableRow copy(@NotNull NewDisposition originalDisposition, @NotNull String transactionIdentifier, @NotNull String transactionDescription, @NotNull String transactionStatus, @NotNull BigDecimal transactionAmount, @NotNull AppCompatRadioButton returnSegment, @NotNull AppCompatRadioButton paySegment) {
        Intrinsics.checkNotNullParameter(originalDisposition, "originalDisposition");
        Intrinsics.checkNotNullParameter(transactionIdentifier, "transactionIdentifier");
        Intrinsics.checkNotNullParameter(transactionDescription, "transactionDescription");
        Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
        Intrinsics.checkNotNullParameter(transactionAmount, "transactionAmount");
        Intrinsics.checkNotNullParameter(returnSegment, "returnSegment");
        Intrinsics.checkNotNullParameter(paySegment, "paySegment");
        return new DecisionableRow(originalDisposition, transactionIdentifier, transactionDescription, transactionStatus, transactionAmount, returnSegment, paySegment);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecisionableRow)) {
            return false;
        }
        DecisionableRow otherRow = (DecisionableRow) other;
        // The disposition is compared by reference; the remaining fields go through
        // Intrinsics.areEqual, which calls equals on non-null values.
        if (this.originalDisposition != otherRow.originalDisposition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionIdentifier, otherRow.transactionIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDescription, otherRow.transactionDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionStatus, otherRow.transactionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionAmount, otherRow.transactionAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnSegment, otherRow.returnSegment)) {
            return false;
        }
        return Intrinsics.areEqual(this.paySegment, otherRow.paySegment);
    }

    /**
     * Same value as component1; the adapter's row lookup reads the built-with disposition through
     * here.
     */
    @NotNull
    public final NewDisposition getDisposition() {
        return this.originalDisposition;
    }

    @NotNull
    public final String getIdentifier() {
        return this.transactionIdentifier;
    }

    @NotNull
    public final String getDescription() {
        return this.transactionDescription;
    }

    @NotNull
    public final String getStatus() {
        return this.transactionStatus;
    }

    @NotNull
    public final BigDecimal getAmount() {
        return this.transactionAmount;
    }

    @NotNull
    public final AppCompatRadioButton getReturnRadio() {
        return this.returnSegment;
    }

    @NotNull
    public final AppCompatRadioButton getPayRadio() {
        return this.paySegment;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields with multiplier 31 in declaration order, the same fields equals
        // compares, so equal rows hash alike; overflow wraps as int arithmetic does.
        return (((((((((((this.originalDisposition.hashCode() * 31) + this.transactionIdentifier.hashCode()) * 31) + this.transactionDescription.hashCode()) * 31) + this.transactionStatus.hashCode()) * 31) + this.transactionAmount.hashCode()) * 31) + this.returnSegment.hashCode()) * 31) + this.paySegment.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        NewDisposition disposition = this.originalDisposition;
        String identifier = this.transactionIdentifier;
        String description = this.transactionDescription;
        String status = this.transactionStatus;
        BigDecimal amount = this.transactionAmount;
        AppCompatRadioButton returnButton = this.returnSegment;
        AppCompatRadioButton payButton = this.paySegment;
        return "LCMDecisionableRow(originalDisposition=" + disposition + ", transactionIdentifier=" + identifier + ", transactionDescription=" + description + ", transactionStatus=" + status + ", transactionAmount=" + amount + ", returnSegment=" + returnButton + ", paySegment=" + payButton + ")";
    }

    /**
     * The disposition currently chosen by the segments: PAY when the pay segment is checked.
     */
    @NotNull
    public final NewDisposition resolveDisposition() {
        // Only the pay button is read, so when neither button is checked the result is RETURN.
        return this.paySegment.isChecked() ? NewDisposition.PAY : NewDisposition.RETURN;
    }
}
