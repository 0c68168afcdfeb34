/*
 * Holds one required account id as an immutable value. The constructor throws NullPointerException
 * on a null id, and equals, hashCode and toString read only that id, so two instances with the
 * same id can stand in for each other as map keys or set members.
 */
package com.sytarix.mbl.vwallet.model.widget;

final class AutoValue_MoneyBarPageData extends MoneyBarPageData {

    private final String accountId;

    public AutoValue_MoneyBarPageData(
            String accountId) {
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
    }

    @Override
    public String accountId() {
        return accountId;
    }

    @Override
    public String toString() {
        return "MoneyBarPageData{"
                + "accountId=" + accountId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MoneyBarPageData) {
            MoneyBarPageData that = (MoneyBarPageData) o;
            // Compares through the accessor, so any MoneyBarPageData whose accountId() returns an
            // equal string counts as equal.
            return this.accountId.equals(that.accountId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= accountId.hashCode();
        return h$;
    }

}
