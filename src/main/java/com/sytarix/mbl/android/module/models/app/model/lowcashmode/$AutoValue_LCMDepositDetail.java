/*
 * Holds one deposit entry as an immutable value: a description, an amount, an availability date
 * string, a check flag and an image URL. Each field is set once in the constructor and read back
 * through an accessor, and any of the reference fields may be null. equals, hashCode and toString
 * all draw on the same five fields, so two entries with matching values compare equal and hash
 * alike.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import javax.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_LCMDepositDetail extends LCMDepositDetail {
    /**
     * BigDecimal.equals also compares scale, so an amount of 10.0 and one of 10.00 make two
     * otherwise identical entries unequal.
     */
    private final BigDecimal transactionAmount;
    private final String transactionAvailableDate;
    private final String transactionDescription;
    private final String transactionImageURL;
    private final boolean isCheck;
    
    /**
     * The parameter order (description, amount, date, flag, URL) differs from the field order.
     * Swapping the three String arguments would still compile, so callers must keep this order.
     */
    public $AutoValue_LCMDepositDetail(
        @Nullable String transactionDescription,
        @Nullable BigDecimal transactionAmount,
        @Nullable String transactionAvailableDate,
        boolean isCheck,
        @Nullable String transactionImageURL
    ) {
        this.transactionDescription = transactionDescription;
        this.transactionAmount = transactionAmount;
        this.transactionAvailableDate = transactionAvailableDate;
        this.isCheck = isCheck;
        this.transactionImageURL = transactionImageURL;
    }
    
    @Override
    @Nullable
    public String transactionDescription() {
        return transactionDescription;
    }
    
    @Override
    @Nullable
    public BigDecimal transactionAmount() {
        return transactionAmount;
    }
    
    @Override
    @Nullable
    public String transactionAvailableDate() {
        return transactionAvailableDate;
    }
    
    @Override
    public boolean isCheck() {
        return isCheck;
    }
    
    @Override
    @Nullable
    public String transactionImageURL() {
        return transactionImageURL;
    }
    
    @Override
    public String toString() {
        return "LCMDepositDetail{"
                + "transactionDescription=" + transactionDescription + ", "
                + "transactionAmount=" + transactionAmount + ", "
                + "transactionAvailableDate=" + transactionAvailableDate + ", "
                + "isCheck=" + isCheck + ", "
                + "transactionImageURL=" + transactionImageURL
                + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against LCMDepositDetail and reads the other side through its accessors, so
        // any instance of that type with the same values counts as equal. A null argument fails
        // instanceof and gives false.
        if (o instanceof LCMDepositDetail) {
            LCMDepositDetail that = (LCMDepositDetail) o;
            // Each nullable field matches when both sides are null or both are equal by equals;
            // the check flag is compared directly.
            return ((this.transactionDescription == null) ? (that.transactionDescription() == null) : this.transactionDescription.equals(that.transactionDescription()))
                && ((this.transactionAmount == null) ? (that.transactionAmount() == null) : this.transactionAmount.equals(that.transactionAmount()))
                && ((this.transactionAvailableDate == null) ? (that.transactionAvailableDate() == null) : this.transactionAvailableDate.equals(that.transactionAvailableDate()))
                && (this.isCheck == that.isCheck())
                && ((this.transactionImageURL == null) ? (that.transactionImageURL() == null) : this.transactionImageURL.equals(that.transactionImageURL()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int h$ = 1;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // with null adding 0. int overflow simply wraps.
        h$ *= 1000003;
        h$ ^= (transactionDescription == null) ? 0 : this.transactionDescription.hashCode();
        h$ *= 1000003;
        h$ ^= (transactionAmount == null) ? 0 : this.transactionAmount.hashCode();
        h$ *= 1000003;
        h$ ^= (transactionAvailableDate == null) ? 0 : this.transactionAvailableDate.hashCode();
        h$ *= 1000003;
        // These are the values Boolean.hashCode gives for true and false.
        h$ ^= isCheck ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (transactionImageURL == null) ? 0 : this.transactionImageURL.hashCode();
        return h$;
    }
    
}
