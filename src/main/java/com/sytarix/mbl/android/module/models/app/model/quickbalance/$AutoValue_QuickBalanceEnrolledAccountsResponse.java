/*
 * Wraps a required list of enrolled account strings, rejects a null list at construction, and
 * defines equality, hashing and a string form from that list alone.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import java.util.List;

abstract class $AutoValue_QuickBalanceEnrolledAccountsResponse extends QuickBalanceEnrolledAccountsResponse {
    private final List<String> enrolledAccountList;
    public $AutoValue_QuickBalanceEnrolledAccountsResponse(
            List<String> enrolledAccountList) {
        if (enrolledAccountList == null) {
            throw new NullPointerException("Null enrolledAccountList");
        }
        // The caller's list is stored directly, so later changes to it appear in
        // enrolledAccountList() and alter hashCode().
        this.enrolledAccountList = enrolledAccountList;
    }
    @Override
    public List<String> enrolledAccountList() {
        return this.enrolledAccountList;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuickBalanceEnrolledAccountsResponse) {
            QuickBalanceEnrolledAccountsResponse that = (QuickBalanceEnrolledAccountsResponse) o;
            // List.equals compares both order and contents, so the same accounts in a different
            // order are not equal.
            return this.enrolledAccountList.equals(that.enrolledAccountList());
        }
        return false;
    }
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.enrolledAccountList.hashCode();
        return h;
    }
    @Override
    public String toString() {
        return "QuickBalanceEnrolledAccountsResponse{"
                + "enrolledAccountList=" + enrolledAccountList
                + "}";
    }

}
