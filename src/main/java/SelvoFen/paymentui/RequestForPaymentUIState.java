/*
 * Holds the eleven display values for one request for payment as an immutable object: seven
 * required strings, three optional dates (paymentDate, dueDate, expiresOn) and an isPastDue flag.
 * The constructor and copy reject null only in the seven required strings. copy$default builds a
 * variant by keeping the fields marked in its bit mask. equals and hashCode cover every field, so
 * two instances built from the same values are interchangeable in sets, maps and change checks.
 * Dates and amounts are kept as preformatted text, and isPastDue is stored as given rather than
 * worked out from any date.
 */
package SelvoFen.paymentui;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestForPaymentUIState {
    @NotNull
    public final String payeeName;
    @NotNull
    public final String currencySymbol;
    @NotNull
    public final String dueAmount;
    /**
     * Stored as passed in; nothing here compares dueDate or expiresOn with the current time.
     */
    public final boolean isPastDue;
    @NotNull
    public final String toAccount;
    @NotNull
    public final String requestedDate;
    /**
     * paymentDate, dueDate and expiresOn are the only fields that may be null.
     */
    @Nullable
    public final String paymentDate;
    @Nullable
    public final String dueDate;
    @Nullable
    public final String expiresOn;
    @NotNull
    public final String referenceId;
    @NotNull
    public final String payerPhoneNumber;

    /**
     * The parameter order sets the component numbering: isPastDue is component4, and the three
     * nullable dates are components seven to nine.
     */
    public RequestForPaymentUIState(@NotNull String payeeName, @NotNull String currencySymbol, @NotNull String dueAmount, boolean isPastDue, @NotNull String toAccount, @NotNull String requestedDate, @Nullable String paymentDate, @Nullable String dueDate, @Nullable String expiresOn, @NotNull String referenceId, @NotNull String payerPhoneNumber) {
        // The seven required strings are checked before any assignment, so a null throws with that
        // parameter's name. The three dates and the flag are not checked.
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
        Intrinsics.checkNotNullParameter(toAccount, "toAccount");
        Intrinsics.checkNotNullParameter(requestedDate, "requestedDate");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        Intrinsics.checkNotNullParameter(payerPhoneNumber, "payerPhoneNumber");
        this.payeeName = payeeName;
        this.currencySymbol = currencySymbol;
        this.dueAmount = dueAmount;
        this.isPastDue = isPastDue;
        this.toAccount = toAccount;
        this.requestedDate = requestedDate;
        this.paymentDate = paymentDate;
        this.dueDate = dueDate;
        this.expiresOn = expiresOn;
        this.referenceId = referenceId;
        this.payerPhoneNumber = payerPhoneNumber;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static /* synthetic */ RequestForPaymentUIState copy$default(RequestForPaymentUIState requestForPaymentUIState, String payeeName, String currencySymbol, String dueAmount, boolean isPastDue, String toAccount, String requestedDate, String paymentDate, String dueDate, String expiresOn, String referenceId, String payerPhoneNumber, int mask, Object marker) {
        // Example: mask 448 is 64 + 128 + 256, so the result keeps paymentDate, dueDate and
        // expiresOn from this object and takes all other values from the arguments. Bit 8 maps to
        // isPastDue, the fourth parameter, not to toAccount.
        return requestForPaymentUIState.copy((mask & 1) != 0 ? requestForPaymentUIState.payeeName : payeeName, (mask & 2) != 0 ? requestForPaymentUIState.currencySymbol : currencySymbol, (mask & 4) != 0 ? requestForPaymentUIState.dueAmount : dueAmount, (mask & 8) != 0 ? requestForPaymentUIState.isPastDue : isPastDue, (mask & 16) != 0 ? requestForPaymentUIState.toAccount : toAccount, (mask & 32) != 0 ? requestForPaymentUIState.requestedDate : requestedDate, (mask & 64) != 0 ? requestForPaymentUIState.paymentDate : paymentDate, (mask & 128) != 0 ? requestForPaymentUIState.dueDate : dueDate, (mask & 256) != 0 ? requestForPaymentUIState.expiresOn : expiresOn, (mask & 512) != 0 ? requestForPaymentUIState.referenceId : referenceId, (mask & 1024) != 0 ? requestForPaymentUIState.payerPhoneNumber : payerPhoneNumber);
    }

    /**
     * Each componentN returns the field at that constructor position.
     */
    @NotNull
    public final String component1() {
        return this.payeeName;
    }

    @NotNull
    public final String component10() {
        return this.referenceId;
    }

    @NotNull
    public final String component11() {
        return this.payerPhoneNumber;
    }

    @NotNull
    public final String component2() {
        return this.currencySymbol;
    }

    @NotNull
    public final String component3() {
        return this.dueAmount;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestForPaymentUIState)) {
            return false;
        }
        RequestForPaymentUIState requestForPaymentUIState = (RequestForPaymentUIState) obj;
        // Intrinsics.areEqual lets two null dates compare equal, while a null against any non-null
        // string is unequal. isPastDue is compared with == at the same point in field order where
        // hashCode mixes it in.
        return Intrinsics.areEqual(this.payeeName, requestForPaymentUIState.payeeName) && Intrinsics.areEqual(this.currencySymbol, requestForPaymentUIState.currencySymbol) && Intrinsics.areEqual(this.dueAmount, requestForPaymentUIState.dueAmount) && this.isPastDue == requestForPaymentUIState.isPastDue && Intrinsics.areEqual(this.toAccount, requestForPaymentUIState.toAccount) && Intrinsics.areEqual(this.requestedDate, requestForPaymentUIState.requestedDate) && Intrinsics.areEqual(this.paymentDate, requestForPaymentUIState.paymentDate) && Intrinsics.areEqual(this.dueDate, requestForPaymentUIState.dueDate) && Intrinsics.areEqual(this.expiresOn, requestForPaymentUIState.expiresOn) && Intrinsics.areEqual(this.referenceId, requestForPaymentUIState.referenceId) && Intrinsics.areEqual(this.payerPhoneNumber, requestForPaymentUIState.payerPhoneNumber);
    }

    public final boolean component4() {
        return this.isPastDue;
    }

    @NotNull
    public final String component5() {
        return this.toAccount;
    }

    @NotNull
    public final String component6() {
        return this.requestedDate;
    }

    @Override
    public int hashCode() {
        // The base-31 mix follows declaration order up to requestedDate. isPastDue adds 1231 when
        // true and 1237 when false at its fourth position.
        int hash = ((((((((((this.payeeName.hashCode() * 31) + this.currencySymbol.hashCode()) * 31) + this.dueAmount.hashCode()) * 31) + Boolean.hashCode(this.isPastDue)) * 31) + this.toAccount.hashCode()) * 31) + this.requestedDate.hashCode()) * 31;
        String paymentDateValue = this.paymentDate;
        // Each nullable date adds 0 when it is null and is then multiplied by 31 before the next
        // field, keeping its position in the polynomial even when absent.
        int withPaymentDate = (hash + (paymentDateValue == null ? 0 : paymentDateValue.hashCode())) * 31;
        String dueDateValue = this.dueDate;
        int withDueDate = (withPaymentDate + (dueDateValue == null ? 0 : dueDateValue.hashCode())) * 31;
        String expiresOnValue = this.expiresOn;
        // The last two required strings finish the sum. int overflow wraps without error, and
        // equal states always produce equal results.
        return ((((withDueDate + (expiresOnValue != null ? expiresOnValue.hashCode() : 0)) * 31) + this.referenceId.hashCode()) * 31) + this.payerPhoneNumber.hashCode();
    }

    @Nullable
    public final String component7() {
        return this.paymentDate;
    }

    @Nullable
    public final String component8() {
        return this.dueDate;
    }

    @Nullable
    public final String component9() {
        return this.expiresOn;
    }

    /**
     * Creates a new instance and leaves the receiver untouched. The null checks here run again in
     * the constructor.
     */
    @NotNull
    public final RequestForPaymentUIState copy(@NotNull String payeeName, @NotNull String currencySymbol, @NotNull String dueAmount, boolean isPastDue, @NotNull String toAccount, @NotNull String requestedDate, @Nullable String paymentDate, @Nullable String dueDate, @Nullable String expiresOn, @NotNull String referenceId, @NotNull String payerPhoneNumber) {
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
        Intrinsics.checkNotNullParameter(toAccount, "toAccount");
        Intrinsics.checkNotNullParameter(requestedDate, "requestedDate");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        Intrinsics.checkNotNullParameter(payerPhoneNumber, "payerPhoneNumber");
        return new RequestForPaymentUIState(payeeName, currencySymbol, dueAmount, isPastDue, toAccount, requestedDate, paymentDate, dueDate, expiresOn, referenceId, payerPhoneNumber);
    }

    @NotNull
    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    @NotNull
    public final String getDueAmount() {
        return this.dueAmount;
    }

    @Nullable
    public final String getDueDate() {
        return this.dueDate;
    }

    @Nullable
    public final String getExpiresOn() {
        return this.expiresOn;
    }

    @NotNull
    public final String getPayeeName() {
        return this.payeeName;
    }

    @NotNull
    public final String getPayerPhoneNumber() {
        return this.payerPhoneNumber;
    }

    @Nullable
    public final String getPaymentDate() {
        return this.paymentDate;
    }

    @Override
    @NotNull
    public String toString() {
        // Null dates print as "null", so the output does not show whether a date was missing or
        // held that literal text.
        return "RequestForPaymentUIState(payeeName=" + this.payeeName + ", currencySymbol=" + this.currencySymbol + ", dueAmount=" + this.dueAmount + ", isPastDue=" + this.isPastDue + ", toAccount=" + this.toAccount + ", requestedDate=" + this.requestedDate + ", paymentDate=" + this.paymentDate + ", dueDate=" + this.dueDate + ", expiresOn=" + this.expiresOn + ", referenceId=" + this.referenceId + ", payerPhoneNumber=" + this.payerPhoneNumber + ")";
    }

    @NotNull
    public final String getReferenceId() {
        return this.referenceId;
    }

    @NotNull
    public final String getRequestedDate() {
        return this.requestedDate;
    }

    @NotNull
    public final String getToAccount() {
        return this.toAccount;
    }

    public final boolean isPastDue() {
        return this.isPastDue;
    }
}
