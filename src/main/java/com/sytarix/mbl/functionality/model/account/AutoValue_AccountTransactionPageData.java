/*
 * Implementation of AccountTransactionPageData holding the account detail, title and transaction.
 * The constructor rejects any of the three when null. equals, hashCode and toString cover all
 * three.
 */
package com.sytarix.mbl.functionality.model.account;

import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;

final class AutoValue_AccountTransactionPageData extends AccountTransactionPageData {

    /**
     * Named account, but it holds the AccountDetail returned by getAccount.
     */
    private final AccountDetail account;

    private final CharSequence accountTitle;

    private final AccountTransaction transaction;

    public AutoValue_AccountTransactionPageData(
            AccountDetail account,
            CharSequence accountTitle,
            AccountTransaction transaction) {

        // Checks run in argument order, so with several nulls the message names the first one; any
        // failure discards the whole object.
        if (account == null) {
            throw new NullPointerException("Null account");
        }
        this.account = account;
        if (accountTitle == null) {
            throw new NullPointerException("Null accountTitle");
        }
        this.accountTitle = accountTitle;
        if (transaction == null) {
            throw new NullPointerException("Null transaction");
        }
        this.transaction = transaction;
    }

    @Override
    public AccountDetail getAccount() {
        return account;
    }

    @Override
    public CharSequence getAccountTitle() {
        return accountTitle;
    }

    @Override
    public AccountTransaction getTransaction() {
        return transaction;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AccountTransactionPageData. The title comparison uses the title's own
        // equals, so a String title matches only another String with the same text.
        if (o instanceof AccountTransactionPageData) {
            AccountTransactionPageData that = (AccountTransactionPageData) o;
            return account.equals(that.getAccount())
                    && accountTitle.equals(that.getAccountTitle())
                    && transaction.equals(that.getTransaction());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds account, title and transaction in that order, multiplying by 1000003 and XOR-ing
        // each hash; no null handling is needed because the constructor forbids nulls.
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        h *= 1000003;
        h ^= accountTitle.hashCode();
        h *= 1000003;
        h ^= transaction.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints each field value through its own toString, under the field names.
        return "AccountTransactionPageData{"
                + "account=" + account
                + ", accountTitle=" + accountTitle
                + ", transaction=" + transaction + "}";
    }

}
