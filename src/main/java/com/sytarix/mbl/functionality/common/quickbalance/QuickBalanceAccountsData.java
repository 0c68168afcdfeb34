package com.sytarix.mbl.functionality.common.quickbalance;

import com.sytarix.mbl.framework.ux.navigation.Page;

import java.util.List;

/** The accounts enrolled in Quick Balance, handed to the Quick Balance pages. */
public final class QuickBalanceAccountsData implements Page {

    private final List<String> accounts;

    private QuickBalanceAccountsData(List<String> accounts) {
        this.accounts = accounts;
    }

    public static QuickBalanceAccountsData of(List<String> accounts) {
        return new QuickBalanceAccountsData(accounts);
    }

    public List<String> getAccounts() {
        return accounts;
    }
}
