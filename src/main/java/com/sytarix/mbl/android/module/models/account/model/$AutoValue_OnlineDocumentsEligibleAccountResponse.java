/*
 * Carries the list of OnlineDocumentsEligibleAccount entries returned for an online-documents
 * eligibility lookup as one immutable value. The list is required and non-null. Equality and
 * hashing delegate to it.
 */
package com.sytarix.mbl.android.module.models.account.model;

import java.util.List;

abstract class $AutoValue_OnlineDocumentsEligibleAccountResponse extends OnlineDocumentsEligibleAccountResponse {

    /**
     * Stored by reference as passed, so the value changes if the caller later mutates the list.
     */
    private final List<OnlineDocumentsEligibleAccount> eligibleAccounts;

    public $AutoValue_OnlineDocumentsEligibleAccountResponse(
            List<OnlineDocumentsEligibleAccount> eligibleAccounts) {
        if (eligibleAccounts == null) {
            throw new NullPointerException("Null eligibleAccounts");
        }
        this.eligibleAccounts = eligibleAccounts;
    }

    /**
     * Never returns null even without an annotation, since the constructor rejects a null list.
     */
    @Override
    public List<OnlineDocumentsEligibleAccount> eligibleAccounts() {
        return eligibleAccounts;
    }

    @Override
    public String toString() {
        return "OnlineDocumentsEligibleAccountResponse{"
                + "eligibleAccounts=" + eligibleAccounts
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OnlineDocumentsEligibleAccountResponse) {
            OnlineDocumentsEligibleAccountResponse that = (OnlineDocumentsEligibleAccountResponse) o;
            // Delegates to List.equals, which is order-sensitive: the same entries in a different
            // order are not equal.
            return this.eligibleAccounts.equals(that.eligibleAccounts());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.eligibleAccounts.hashCode();
        return h;
    }

}
