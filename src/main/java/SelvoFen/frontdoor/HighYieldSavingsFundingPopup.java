/*
 * Offers a funding popup for high yield savings accounts as one node of an account-list funding
 * route. The overrides supply the eligibility test and message key, and showPopup builds the popup
 * that complete later dismisses.
 */
package SelvoFen.frontdoor;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.chain.ChainNode;

import android.content.Context;

import com.sytarix.mbl.android.module.accounts.model.AccountFundingPopupCallback;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.account.funding.AccountFundingPopup;

import java.util.List;

/**
 * Funding popup for High Yield Savings accounts.
 */
public class HighYieldSavingsFundingPopup extends AccountListFundingRoute {
    public static final String HYS_FUNDING_TYPE = "HYS_FUNDING";
    public AccountFundingPopup popup;

    public HighYieldSavingsFundingPopup(@Nonnull List<Account> fundingAccounts, @Nonnull Context context, @Nullable ChainNode nextNode) {
        super(nextNode, fundingAccounts, context);
    }

    @Override
    public void complete() {
        if (popup != null) {
            popup.dismissPopup();
        }
    }

    @Override
    public boolean isEligible(Account account) {
        return account.isHighYieldSavingsAccount();
    }

    @Override
    @Nonnull
    public String getAccountMessageKey() {
        return HYS_FUNDING_TYPE;
    }

    @Override
    public void showPopup(Context context, List<Account> fundingAccounts, @Nonnull AccountFundingPopupCallback callback) {
        popup = new AccountFundingPopup();
        // The popup object is created even when the count exceeds 20, so complete can dismiss a
        // popup that never appeared; at 21 or more nothing is shown.
        if(getAccountCount() <= 20) {
            popup.showHysPopup(context, fundingAccounts, callback);
        }
    }
}
