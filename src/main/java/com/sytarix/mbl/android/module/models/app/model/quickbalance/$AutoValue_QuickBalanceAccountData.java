/*
 * Pairs an optional single AccountBalance with an optional list of AccountBalance entries and a
 * flag, and defines equality, hashing and a string form over all three. Nothing here ties the flag
 * to which of the two references is set: both may be null, or both may be present.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_QuickBalanceAccountData extends QuickBalanceAccountData {
    private final AccountBalance accountBalance;
    private final List<AccountBalance> vwAccountBalanceList;
    /**
     * A primitive boolean, so it is always present and equals compares it with ==.
     */
    private final boolean isVWAccount;
    public $AutoValue_QuickBalanceAccountData(
            @Nullable AccountBalance accountBalance,
            @Nullable List<AccountBalance> vwAccountBalanceList,
            boolean isVWAccount) {
        // The references are stored without null checks or copying.
        this.accountBalance = accountBalance;
        this.vwAccountBalanceList = vwAccountBalanceList;
        this.isVWAccount = isVWAccount;
    }
    @Nullable
    @Override
    public AccountBalance accountBalance() {
        return this.accountBalance;
    }
    @Nullable
    @Override
    public List<AccountBalance> vwAccountBalanceList() {
        return this.vwAccountBalanceList;
    }
    @Override
    public boolean isVWAccount() {
        return this.isVWAccount;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuickBalanceAccountData) {
            QuickBalanceAccountData that = (QuickBalanceAccountData) o;
            // A null accountBalance or list matches only null on the other side, and the flags
            // must also be equal.
            return ((this.accountBalance == null) ? (that.accountBalance() == null) : this.accountBalance.equals(that.accountBalance()))
                    && ((this.vwAccountBalanceList == null) ? (that.vwAccountBalanceList() == null) : this.vwAccountBalanceList.equals(that.vwAccountBalanceList()))
                    && this.isVWAccount == that.isVWAccount();
        }
        return false;
    }
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.accountBalance == null) ? 0 : this.accountBalance.hashCode();
        h *= 1000003;
        h ^= (this.vwAccountBalanceList == null) ? 0 : this.vwAccountBalanceList.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag
        // hashes the same way a Boolean would.
        h ^= this.isVWAccount ? 1231 : 1237;
        return h;
    }
    @Override
    public String toString() {
        return "QuickBalanceAccountData{"
                + "accountBalance=" + accountBalance + ", "
                + "vwAccountBalanceList=" + vwAccountBalanceList + ", "
                + "isVWAccount=" + isVWAccount
                + "}";
    }

}
