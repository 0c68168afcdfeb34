/*
 * Implementation of AccountNumbersDetailPageData storing the account id and routing info, both
 * required and null-checked in the constructor, with equals, hashCode and toString over both.
 */
package com.sytarix.mbl.functionality.model.account;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;

final class AutoValue_AccountNumbersDetailPageData extends AccountNumbersDetailPageData {

    private final String accountId;

    private final AccountRoutingInfo routingInfo;

    public AutoValue_AccountNumbersDetailPageData(
            String accountId, AccountRoutingInfo routingInfo) {

        // accountId is checked first, so when both arguments are null the message names accountId.
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        if (routingInfo == null) {
            throw new NullPointerException("Null routingInfo");
        }
        this.routingInfo = routingInfo;
    }

    @Override
    @NonNull
    public String getAccountId() {
        return accountId;
    }

    @Override
    @NonNull
    public AccountRoutingInfo getRoutingInfo() {
        return routingInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any AccountNumbersDetailPageData with an equal id and equal routing info,
        // reading the other side through its getters.
        if (o instanceof AccountNumbersDetailPageData) {
            AccountNumbersDetailPageData that = (AccountNumbersDetailPageData) o;
            return accountId.equals(that.getAccountId())
                    && routingInfo.equals(that.getRoutingInfo());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn; no null handling is needed
        // because the constructor forbids nulls.
        int h = 1;
        h *= 1000003;
        h ^= accountId.hashCode();
        h *= 1000003;
        h ^= routingInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AccountNumbersDetailPageData{"
                + "accountId=" + accountId
                + ", routingInfo=" + routingInfo + "}";
    }
}
