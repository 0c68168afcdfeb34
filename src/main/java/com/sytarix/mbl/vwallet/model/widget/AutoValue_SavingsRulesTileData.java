/*
 * Holds an immutable account id and account name for a savings rules tile, and both must be
 * non-null. The id is checked first, so a call with both null reports only accountId. Equality and
 * hashing use both strings in that order.
 */
package com.sytarix.mbl.vwallet.model.widget;

final class AutoValue_SavingsRulesTileData extends SavingsRulesTileData {

    private final String accountId;
    private final String accountName;

    public AutoValue_SavingsRulesTileData(
            String accountId,
            String accountName) {
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        if (accountName == null) {
            throw new NullPointerException("Null accountName");
        }
        this.accountName = accountName;
    }

    @Override
    public String accountId() {
        return accountId;
    }

    @Override
    public String accountName() {
        return accountName;
    }

    @Override
    public String toString() {
        return "SavingsRulesTileData{"
                + "accountId=" + accountId + ", "
                + "accountName=" + accountName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SavingsRulesTileData) {
            SavingsRulesTileData that = (SavingsRulesTileData) o;
            return this.accountId.equals(that.accountId())
                    && this.accountName.equals(that.accountName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With hashes a for the id and b for the name, the result is ((1000003 ^ a) * 1000003) ^
        // b. Swapping the id and name values gives a different hash even though the same two
        // strings are involved.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= accountId.hashCode();
        h$ *= 1000003;
        h$ ^= accountName.hashCode();
        return h$;
    }
}
