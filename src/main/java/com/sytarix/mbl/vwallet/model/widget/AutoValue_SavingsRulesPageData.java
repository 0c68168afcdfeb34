/*
 * Pairs an account id with the create-savings-rules page data as an immutable value, and both are
 * required. The constructor checks them in parameter order and throws NullPointerException naming
 * the first null argument. equals compares both fields through the other object's accessors, and
 * hashCode folds them in the same order, so equal objects share a hash.
 */
package com.sytarix.mbl.vwallet.model.widget;

final class AutoValue_SavingsRulesPageData extends SavingsRulesPageData {

    private final String accountId;
    private final VWCreateSavingsRulesPageData vwCreateSavingsRulesPageData;

    public AutoValue_SavingsRulesPageData(
            String accountId,
            VWCreateSavingsRulesPageData vwCreateSavingsRulesPageData) {
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        if (vwCreateSavingsRulesPageData == null) {
            throw new NullPointerException("Null vwCreateSavingsRulesPageData");
        }
        this.vwCreateSavingsRulesPageData = vwCreateSavingsRulesPageData;
    }

    @Override
    public String accountId() {
        return accountId;
    }

    @Override
    public VWCreateSavingsRulesPageData vwCreateSavingsRulesPageData() {
        return vwCreateSavingsRulesPageData;
    }

    @Override
    public String toString() {
        return "SavingsRulesPageData{"
                + "accountId=" + accountId + ", "
                + "vwCreateSavingsRulesPageData=" + vwCreateSavingsRulesPageData
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SavingsRulesPageData) {
            SavingsRulesPageData that = (SavingsRulesPageData) o;
            return this.accountId.equals(that.accountId())
                    && this.vwCreateSavingsRulesPageData.equals(that.vwCreateSavingsRulesPageData());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // wrapping on int overflow. Field order changes the result, and the nested page data's
        // hash itself depends on its lists and map.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= accountId.hashCode();
        h$ *= 1000003;
        h$ ^= vwCreateSavingsRulesPageData.hashCode();
        return h$;
    }
}
