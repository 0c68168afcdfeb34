/*
 * Immutable value for a confirmation screen: confirmation number, status, reference identifier,
 * due amount, selected date, a display name for transfers and a note. Every field is required and
 * checked for null on construction and in copy. copy$default takes a bit mask to reuse existing
 * fields, and equals, hashCode and toString cover all seven fields in declaration order. A second
 * set of getters returns the same fields under other names.
 */
package SelvoFen.paymentui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RfpConfirmation {
    @NotNull
    public final String confirmationNumber;
    @NotNull
    public final RfpStatus rfpStatus;
    @NotNull
    public final String referenceIdentifier;
    @NotNull
    public final String dueAmount;
    @NotNull
    public final String selectedDate;
    /**
     * A CharSequence rather than a String, so styled text can be stored; its equality and hash
     * rely on that object's own equals and hashCode.
     */
    @NotNull
    public final CharSequence transfersDisplayName;
    @NotNull
    public final String note;

    /**
     * Each null argument throws with its parameter name before any field is assigned, so an
     * instance never holds a null field.
     */
    public RfpConfirmation(
            @NotNull final String confirmationNumber,
            @NotNull final RfpStatus rfpStatus,
            @NotNull final String referenceIdentifier,
            @NotNull final String dueAmount,
            @NotNull final String selectedDate,
            @NotNull final CharSequence transfersDisplayName,
            @NotNull final String note) {
        Intrinsics.checkNotNullParameter(confirmationNumber,   "confirmationNumber");
        Intrinsics.checkNotNullParameter(rfpStatus,            "rfpStatus");
        Intrinsics.checkNotNullParameter(referenceIdentifier,  "referenceIdentifier");
        Intrinsics.checkNotNullParameter(dueAmount,            "dueAmount");
        Intrinsics.checkNotNullParameter(selectedDate,         "selectedDate");
        Intrinsics.checkNotNullParameter(transfersDisplayName, "transfersDisplayName");
        Intrinsics.checkNotNullParameter(note,                 "note");
        this.confirmationNumber = confirmationNumber;
        this.rfpStatus = rfpStatus;
        this.referenceIdentifier = referenceIdentifier;
        this.dueAmount = dueAmount;
        this.selectedDate = selectedDate;
        this.transfersDisplayName = transfersDisplayName;
        this.note = note;
    }

    /**
     * Each set bit in updateMask keeps the instance's field instead of the argument: 1
     * confirmation number, 2 status, 4 reference, 8 amount, 16 date, 32 transfers name, 64 note.
     * With mask 127 all seven come from the instance and the copy equals the original; with mask 0
     * all come from the arguments.
     */
    public static RfpConfirmation copy$default(RfpConfirmation instance,
                                              String confirmationNumber,
                                              RfpStatus rfpStatus,
                                              String referenceIdentifier,
                                              String dueAmount,
                                              String selectedDate,
                                              CharSequence transfersDisplayName,
                                              String note,
                                              int updateMask,
                                              Object marker) {
        if ((updateMask & 1) != 0) {
            confirmationNumber = instance.confirmationNumber;
        }
        if ((updateMask & 2) != 0) {
            rfpStatus = instance.rfpStatus;
        }
        if ((updateMask & 4) != 0) {
            referenceIdentifier = instance.referenceIdentifier;
        }
        if ((updateMask & 8) != 0) {
            dueAmount = instance.dueAmount;
        }
        if ((updateMask & 16) != 0) {
            selectedDate = instance.selectedDate;
        }
        if ((updateMask & 32) != 0) {
            transfersDisplayName = instance.transfersDisplayName;
        }
        if ((updateMask & 64) != 0) {
            note = instance.note;
        }
        return instance.copy(confirmationNumber, rfpStatus, referenceIdentifier, dueAmount, selectedDate, transfersDisplayName, note);
    }

    @NotNull public final String getConfirmationNumber() {
        return confirmationNumber;
    }

    @NotNull public final RfpStatus getRfpStatus() {
        return rfpStatus;
    }

    @NotNull public final String getReferenceIdentifier() {
        return referenceIdentifier;
    }

    @NotNull public final String getDueAmount() {
        return dueAmount;
    }

    @NotNull public final String getSelectedDate() {
        return selectedDate;
    }

    @NotNull public final CharSequence getTransfersDisplayName() {
        return transfersDisplayName;
    }

    @NotNull public final String getNote() {
        return note;
    }

    /**
     * Runs the same null checks as the constructor, then builds the new instance through it.
     */
    @NotNull
    public final RfpConfirmation copy(@NotNull final String confirmationNumber,
            @NotNull final RfpStatus rfpStatus,
            @NotNull final String referenceIdentifier,
            @NotNull final String dueAmount,
            @NotNull final String selectedDate,
            @NotNull final CharSequence transfersDisplayName,
            @NotNull final String note ) {
        Intrinsics.checkNotNullParameter(confirmationNumber,   "confirmationNumber");
        Intrinsics.checkNotNullParameter(rfpStatus,            "rfpStatus");
        Intrinsics.checkNotNullParameter(referenceIdentifier,  "referenceIdentifier");
        Intrinsics.checkNotNullParameter(dueAmount,            "dueAmount");
        Intrinsics.checkNotNullParameter(selectedDate,         "selectedDate");
        Intrinsics.checkNotNullParameter(transfersDisplayName, "transfersDisplayName");
        Intrinsics.checkNotNullParameter(note,                 "note");
        return new RfpConfirmation(confirmationNumber, rfpStatus, referenceIdentifier, dueAmount, selectedDate, transfersDisplayName, note);
    }

    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RfpConfirmation)) {
            return false;
        }
        final RfpConfirmation that = (RfpConfirmation) other;
        if (!Intrinsics.areEqual(this.confirmationNumber, that.confirmationNumber)) {
            return false;
        }
        // Status is an enum, so identity comparison is enough.
        if (this.rfpStatus != that.rfpStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceIdentifier, that.referenceIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueAmount, that.dueAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedDate, that.selectedDate)) {
            return false;
        }
        // Uses the CharSequence's equals, so a String and another CharSequence type holding the
        // same characters are not equal in general under Java's rules.
        if (!Intrinsics.areEqual(this.transfersDisplayName, that.transfersDisplayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, that.note)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the confirmation number's hash and multiplies by 31 before adding each later
        // field, so every field, including the status and transfers name, affects the result in
        // order.
        int result = this.confirmationNumber.hashCode();
        result = result * 31 + this.rfpStatus.hashCode();
        result = result * 31 + this.referenceIdentifier.hashCode();
        result = result * 31 + this.dueAmount.hashCode();
        result = result * 31 + this.selectedDate.hashCode();
        result = result * 31 + this.transfersDisplayName.hashCode();
        result = result * 31 + this.note.hashCode();
        return result;
    }

    /**
     * getConfirmationAlias, getAmountDue, getNoteText, getReferenceId, getStatus, getDate and
     * getTransfersLabel return the same fields as the get methods above; changing a field means
     * keeping both getters in step.
     */
    @NotNull public final String getConfirmationAlias() {
        return confirmationNumber;
    }

    @NotNull public final String getAmountDue() {
        return dueAmount;
    }

    @NotNull public final String getNoteText() {
        return note;
    }

    @NotNull public final String getReferenceId() {
        return referenceIdentifier;
    }

    @NotNull public final RfpStatus getStatus() {
        return rfpStatus;
    }

    @NotNull public final String getDate() {
        return selectedDate;
    }

    @NotNull public final CharSequence getTransfersLabel() {
        return transfersDisplayName;
    }

    @NotNull
    public java.lang.String toString() {
        // The text starts with RFPConfirmationUIState and prints the transfers name through its
        // own toString.
        return "RFPConfirmationUIState("
                + "confirmationNumber=" + confirmationNumber
                + ", rfpStatus=" + rfpStatus
                + ", referenceIdentifier=" + referenceIdentifier
                + ", dueAmount=" + dueAmount
                + ", selectedDate=" + selectedDate
                + ", transfersDisplayName=" + transfersDisplayName
                + ", note=" + note
                + ")";
    }
}
