/*
 * Pairs an account id with a document subscription string as an immutable value. Both fields are
 * required and non-null; the constructor checks accountId first. Equality and hashing use both
 * strings.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;

abstract class $AutoValue_OnlineDocumentsEligibleAccount extends OnlineDocumentsEligibleAccount {

    private final String accountId;
    private final String documentSubscription;

    public $AutoValue_OnlineDocumentsEligibleAccount(
            String accountId,
            String documentSubscription) {
        // With both arguments null, the exception names accountId because it is checked first.
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        if (documentSubscription == null) {
            throw new NullPointerException("Null documentSubscription");
        }
        this.documentSubscription = documentSubscription;
    }

    @Nonnull
    @Override
    public String accountId() {
        return accountId;
    }

    @Nonnull
    @Override
    public String documentSubscription() {
        return documentSubscription;
    }

    @Override
    public String toString() {
        return "OnlineDocumentsEligibleAccount{"
                + "accountId=" + accountId + ", "
                + "documentSubscription=" + documentSubscription
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OnlineDocumentsEligibleAccount) {
            OnlineDocumentsEligibleAccount that = (OnlineDocumentsEligibleAccount) o;
            // Both strings must match exactly; String.equals is case-sensitive, so differing case
            // in documentSubscription makes two entries unequal.
            return this.accountId.equals(that.accountId())
                    && this.documentSubscription.equals(that.documentSubscription());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Two fields are mixed in order: h = 1000003 ^ accountId.hashCode(), then that is
        // multiplied by 1000003 and XOR-ed with documentSubscription.hashCode(). Int
        // multiplication wraps silently; only agreement with equals matters.
        int h = 1;
        h *= 1000003;
        h ^= this.accountId.hashCode();
        h *= 1000003;
        h ^= this.documentSubscription.hashCode();
        return h;
    }

}
