/*
 * Decides what happens after the account-funding transfer flow completes. It merges the recent and
 * scheduled transfers and looks for one whose destination ends in the same four digits as the
 * selected account. On a match it builds a pending-transfer dialog; otherwise it goes straight to
 * the stay-here flow. The dialog field is shared state: the builder stores into it, and the button
 * handlers and showStayHereDialog dismiss it. The cancel, view-transfers and stay-here paths
 * report back through notifyCallback, while go-to-my-accounts runs onDismiss instead.
 */
package SelvoFen.fundingpopup;

import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferFlowController;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.accounts.model.AccountFundingPopupCallback;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;
import com.sytarix.mbl.functionality.ux.account.funding.AccountFundingPopup;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * This controller is responsible to handle transition from xt flow (to Accounts)
 */
public class FundingPopupHandler implements TransferFlowController.Listener {
    @Nullable public final AccountFundingPopupCallback callback;
    public final List<Account> accounts;
    public final Runnable onDismiss;
    /**
     * Holds the pending-transfer dialog once built; it stays null until showPendingTransferDialog
     * runs.
     */
    public GenericDialog dialog;
    public AccountFundingPopup popup;

    public FundingPopupHandler(
            final AccountFundingPopup popup,
            final List<Account> accounts,
            @Nullable final AccountFundingPopupCallback callback,
            final Runnable onDismiss
    ) {
        this.popup = popup;
        this.accounts = accounts;
        this.callback = callback;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onCancel() {
        popup.notifyCallback(callback);
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
    /**
     * Open stay here if:
     *    - a pending transfer exist to another hysa account
     *    - user click on make a transfer button from the dlg
     * Open My Accounts if:
     *    - user click on the *go to my accounts* button from the dialog
     *
     *  @param account pnc account used for xt
     *  @param recentXTs ArrayList of xt
     */
    public final void checkMatchingAccount(final Account account, List<ExternalTransferModel> recentXTs, final XTModel model) {
        final String maskedAccountNumber;

        // A virtual wallet's number is taken from its spend sub-account; requireNonNull throws if
        // the wallet has no spend account or a regular account has no masked number.
        if (!account.isVirtualWallet()) {
            maskedAccountNumber = Objects.requireNonNull(account.maskedAccountNumber());
        } else {
            maskedAccountNumber = Objects.requireNonNull(account.spend()).maskedAccountNumber();
        }

        // Matching uses only the last four characters, so every masked number here, including each
        // transfer's destination, needs at least four characters.
        final String accountLastFour = Objects.requireNonNull(maskedAccountNumber).substring(maskedAccountNumber.length() - 4);
        // Computed before the loop because both dialog paths pass it on to
        // ExternalTransferCallback as its skipLookup.
        final boolean duplicate = hasDuplicateAccount(maskedAccountNumber);

        for (ExternalTransferModel xt : recentXTs) {
            final String toAccountLastFour = xt.getToAccount()
                    .maskedAccountNumber().substring(xt.getToAccount().maskedAccountNumber().length() - 4);

            // The first matching transfer wins. For example, a selected account ending 1234 and a
            // scheduled transfer to one ending 1234 leads to the pending dialog, and the method
            // returns.
            if (toAccountLastFour.equals(accountLastFour)) {
                showPendingTransferDialog(model, accountLastFour, duplicate, xt);
                return;
            }
        }

        showStayHereDialog(model, accountLastFour, duplicate);
    }

    public final void goToTransfers() {
        // The popup closes first, then the transfer state gets the landing fragment on its back
        // stack before navigation clears the stack.
        popup.dismissPopup();
        popup.getTransferState().getBackStack().add(TransferLandingFragment.class);
        popup.getTransferState().setTabPosition(1);
        NavigationEngine.getRouter().newRoute().setMode(4).setClearStack(true).setDestination(TransferLandingFragment.class).navigate();
        popup.notifyCallback(callback);
    }

    /**
     * Counts accounts whose masked number equals the given one, ignoring case; a virtual wallet
     * adds up to one match for each of its four sub-accounts. Example: the number on one regular
     * account and on a wallet's spend sub-account gives a count of 2, so the result is true.
     */
    public final boolean hasDuplicateAccount(String accountMaskedFullNumber) {
        int matchCount = 0;

        for (final Account account : accounts) {
            if (account.isVirtualWallet()) {
                matchCount = countIfMatch(accountMaskedFullNumber, matchCount, account.spend());
                matchCount = countIfMatch(accountMaskedFullNumber, matchCount, account.growth());
                matchCount = countIfMatch(accountMaskedFullNumber, matchCount, account.reserve());
                matchCount = countIfMatch(accountMaskedFullNumber, matchCount, account.credit());
            } else if (accountMaskedFullNumber.equalsIgnoreCase(account.maskedAccountNumber())) {
                matchCount++;
            }

            if (matchCount > 1) {
                break;
            }
        }

        return matchCount > 1;
    }

    public final int countIfMatch(final String accountMaskedFullNumber, final int matchCount, final VirtualWalletAccount account) {
        if (account != null && accountMaskedFullNumber.equalsIgnoreCase(account.maskedAccountNumber())) {
            return matchCount + 1;
        }

        return matchCount;
    }

    public final void showPendingTransferDialog(
            final XTModel model,
            final String accountLastFour,
            final boolean duplicate,
            final ExternalTransferModel xt
    ) {
        // The dialog is built on the navigation engine's current activity, and its message embeds
        // the pending transfer's destination label and detail.
        final Context context = NavigationEngine.getInstance().getActivity();
        final XTTransferDestination transferDestination = ModelViewUtil.toXtTransferDestination(xt.getToAccount());
        final String description = transferDestination.getLabel() + ' ' + transferDestination.getDetail();

        // Stored in the shared field so dismissDialog, onGoToMyAccounts and showStayHereDialog can
        // close it later; touching outside does not cancel it.
        dialog = new GenericDialog.Builder(context)
                .setTitleRes(R.string.pending_external_transfer_to_hys_title)
                .setMessage(context.getString(R.string.pending_external_transfer_to_hys_text, description))
                .setPositiveButton(
                        R.string.pending_external_transfer_to_hys_make_transfer_btn_txt,
                        w -> onMakeTransfer(model, accountLastFour, duplicate, w)
                )
                .setNeutralButton(
                        R.string.pending_external_transfer_to_hys_view_transfers_btn_txt,
                        this::onViewTransfers
                )
                .setFooter(
                        R.string.pending_external_transfer_to_hys_go_my_accounts,
                        this::onGoToMyAccounts
                )
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final void onMakeTransfer(
            final XTModel model,
            final String accountLastFour,
            final boolean duplicate,
            final GenericDialog genericDialog
    ) {
        // Making a transfer anyway leads to the same stay-here step as having no pending transfer,
        // and the dialog is closed there.
        showStayHereDialog(model, accountLastFour, duplicate);
    }

    public final void onViewTransfers(final GenericDialog genericDialog) {
        dismissDialog();
        goToTransfers();
    }

    public final void onGoToMyAccounts(final GenericDialog genericDialog) {
        // Dereferences the field without a null check; this handler is only wired to the footer of
        // the dialog stored there, so the field is set when it runs.
        dialog.dismiss();
        onDismiss.run();
    }

    public final void showStayHereDialog(final XTModel model, final String accountLastFourDigits, final boolean duplicate) {
        // The popup callback is notified before the flow opens, whichever path led here.
        popup.notifyCallback(callback);

        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        popup.getFlowController().openWithCallback(true, TransferFlowController.Destination.STAY_HERE_WITH_ACCOUNTS,
                new ExternalTransferCallback(popup, model, duplicate, accountLastFourDigits));
    }

    @Override
    public void onComplete() {
        // Recent transfers are added before scheduled ones, so a recent match is found first; a
        // null list is skipped.
        final List<ExternalTransferModel> xts = new ArrayList<>();
        final XTModel model = popup.getTransferState().getXtModel();
        final List<ExternalTransferModel> recentXTs = model.getRecentXTs();
        final List<ExternalTransferModel> scheduledXTs = model.getScheduledXTs();

        if (recentXTs != null) {
            xts.addAll(recentXTs);
        }

        if (scheduledXTs != null) {
            xts.addAll(scheduledXTs);
        }

        checkMatchingAccount(popup.getSelectedAccount(), xts, model);
    }

    @Override
    public void onError() {
    }
}
