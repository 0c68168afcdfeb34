/*
 * Holds four required strings that describe one account's balance, with equality, hashing and a
 * string form over all of them. The constructor checks each argument for null in declaration
 * order, so the first missing one is named in the NullPointerException. After that, the accessors
 * and equals can use the fields without checks. The class is abstract and package-private, so
 * instances come from a subclass in this package.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

abstract class $AutoValue_AccountBalance extends AccountBalance {
    private final String displayName;
    private final String maskedAccountNumber;
    private final String accountType;
    /**
     * The balance is kept as text, not a number, so equality compares the exact string: "10.0" and
     * "10.00" differ.
     */
    private final String balanceAmount;
    public $AutoValue_AccountBalance(
            String displayName,
            String maskedAccountNumber,
            String accountType,
            String balanceAmount) {
        // Each check runs before its assignment, so a null argument stops construction at once. If
        // displayName and balanceAmount are both null, only displayName is reported.
        if (displayName == null) {
            throw new NullPointerException("Null displayName");
        }
        this.displayName = displayName;
        if (maskedAccountNumber == null) {
            throw new NullPointerException("Null maskedAccountNumber");
        }
        this.maskedAccountNumber = maskedAccountNumber;
        if (accountType == null) {
            throw new NullPointerException("Null accountType");
        }
        this.accountType = accountType;
        if (balanceAmount == null) {
            throw new NullPointerException("Null balanceAmount");
        }
        this.balanceAmount = balanceAmount;
    }
    @Override
    public String displayName() {
        return this.displayName;
    }
    @Override
    public String maskedAccountNumber() {
        return this.maskedAccountNumber;
    }
    @Override
    public String accountType() {
        return this.accountType;
    }
    @Override
    public String balanceAmount() {
        return this.balanceAmount;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccountBalance) {
            AccountBalance that = (AccountBalance) o;
            // Compares the fields in declaration order with short-circuit &&, and every field must
            // match exactly. Any AccountBalance implementation can be equal to this one.
            return this.displayName.equals(that.displayName())
                    && this.maskedAccountNumber.equals(that.maskedAccountNumber())
                    && this.accountType.equals(that.accountType())
                    && this.balanceAmount.equals(that.balanceAmount());
        }
        return false;
    }
    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
        // affects the result. Swapping the displayName and accountType values gives a different
        // hash in general.
        h *= 1000003;
        h ^= this.displayName.hashCode();
        h *= 1000003;
        h ^= this.maskedAccountNumber.hashCode();
        h *= 1000003;
        h ^= this.accountType.hashCode();
        h *= 1000003;
        h ^= this.balanceAmount.hashCode();
        return h;
    }
    @Override
    public String toString() {
        // The string includes maskedAccountNumber and balanceAmount exactly as stored, so printing
        // an instance shows the balance text.
        return "AccountBalance{"
                + "displayName=" + displayName + ", "
                + "maskedAccountNumber=" + maskedAccountNumber + ", "
                + "accountType=" + accountType + ", "
                + "balanceAmount=" + balanceAmount
                + "}";
    }

}
