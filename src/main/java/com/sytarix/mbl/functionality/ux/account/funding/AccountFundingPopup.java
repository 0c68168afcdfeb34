package com.sytarix.mbl.functionality.ux.account.funding;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.accounts.model.AccountFundingPopupCallback;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.zelle.data.ZelleEligibleAccounts;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.List;

/**
 * The popup the front door shows after sign-in for new accounts that still wait for their first
 * deposit (a high-yield savings account or a virtual wallet): it lists them and offers to fund them
 * now, which opens the transfers, or later, which goes on to the accounts summary. The callback
 * hears which way the user went.
 */
public class AccountFundingPopup {

    /** The dialog shown last; null until a popup is shown. */
    @Nullable
    public GenericDialog dialog;

    public void showHysPopup(@NonNull final Context context, @NonNull final List<Account> fundingAccounts,
                             @NonNull final AccountFundingPopupCallback callback) {
        show(context, context.getString(R.string.account_funding_popup_hys_title), fundingAccounts, callback);
    }

    public void showVwPopup(@NonNull final Context context, @NonNull final List<Account> fundingAccounts,
                            @NonNull final AccountFundingPopupCallback callback) {
        show(context, context.getString(R.string.account_funding_popup_vw_title), fundingAccounts, callback);
    }

    /** Whether the Zelle-eligible account is the account with this id (its contract identifier). */
    public static boolean matchesContractId(@Nullable final String accountId, @NonNull final ZelleEligibleAccounts account) {
        return accountId != null && accountId.equals(account.getMdmContractIdentifier());
    }

    /** Closes the popup when it is showing; nothing happens otherwise. */
    public void dismissPopup() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void show(@NonNull final Context context, @NonNull final String title, @NonNull final List<Account> accounts,
                      @NonNull final AccountFundingPopupCallback callback) {
        // One line per account: its display name with the masked number.
        final StringBuilder message = new StringBuilder(context.getString(R.string.account_funding_popup_message));
        for (final Account account : accounts) {
            message.append('\n').append(ModelViewUtil.getAccountDisplayLabel(account));
        }
        dialog = new GenericDialog.Builder(context)
                .setTitle(title)
                .setMessage(message.toString())
                .setPositiveButton(context.getString(R.string.account_funding_popup_fund_now), shown -> onFundNow(shown, callback))
                .setNegativeButton(context.getString(R.string.account_funding_popup_not_now), shown -> onNotNow(shown, callback))
                .setButtonMode(GenericDialog.ButtonMode.DIALOG)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /** The user leaves the summary for the transfers, to move money into the new account. */
    private static void onFundNow(@NonNull final GenericDialog shown, @NonNull final AccountFundingPopupCallback callback) {
        shown.dismiss();
        callback.onNavigatingAwayFromAccountSummary();
        NavigationEngine.newAction().asForward().withToPageControllerClass(TransferLandingFragment.class).navigate();
    }

    private static void onNotNow(@NonNull final GenericDialog shown, @NonNull final AccountFundingPopupCallback callback) {
        shown.dismiss();
        callback.onContinueToAccountSummary();
    }
}
