/*
 * Edit screen for an external transfer that is already set up. buildView shows the one from
 * account and the one to account of the transfer's XT model, then records the starting amount and
 * date as baselines. The review button is enabled only when the amount or the date moves away from
 * those baselines. Continue checks the amount against a minimum and then either shows an error or
 * opens XtConfirmationFragment. The cancel sheet routes to the confirmation controller in cancel
 * mode. A server error parked with setPncError is shown on a non-entering animation.
 */
package SelvoFen.externaltransfer6;

import SelvoFen.externaltransfer10.CancelTransferAction;
import SelvoFen.ExternalTransfer.AccountListAdapter;
import SelvoFen.ExternalTransfer.ExternalAccountSections;
import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.transfer3.IraContributionEditFragment;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTConfirmationPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferConfirmationPageController;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConfirmTransferPage extends IraContributionEditFragment {

    /**
     * Server error codes that handlePncError maps to their own string resources; any other code
     * falls back to a dialog.
     */
    public static final String ERROR_CODE_0410 = "mbl.transfer.external.0410";
    public static final String ERROR_CODE_0411 = "mbl.transfer.external.0411";
    public static final String ERROR_CODE_0412 = "mbl.transfer.external.0412";

    /**
     * Baselines captured at the end of buildView; while both are null, updateReviewEnabled always
     * disables review.
     */
    public BigDecimal lastAmount;
    public OffsetDateTime lastDate;

    @Nullable
    public PncError pendingError;

    public BottomSheetDialog cancelDialog;

    /**
     * Shows the text under the from field and forces the amount label visible, the reverse of what
     * the default branch of handlePncError does.
     */
    private void showErrorResource(@StringRes int res) {
        TransferFormHelper.showFromError(transferController, getContext().getString(res));
        if (transferController.getAmountLabel().getVisibility() != View.VISIBLE) {
            transferController.getAmountLabel().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateReviewEnabled() {
        // Enabled if the amount differs from lastAmount and is positive, or if the selected date
        // falls on another day than lastDate. Example: with a baseline of 50.00, a new amount of
        // 75.00 enables review, but a new amount of 0 fails the signum test, so only a date change
        // could enable it. compareTo ignores scale, so 50.0 and 50.00 count as unchanged.
        reviewButton.setEnabled(
                (lastAmount != null && lastAmount.compareTo(transferModel.getAmount()) != 0 && transferModel.getAmount().signum() > 0) || (lastDate != null && !DateUtils2.isSameDay(lastDate, transferModel.getSelectedDate())));
    }

    /**
     * Cancel path. Sets the cancel mode and a CancelTransferAction loader on the confirmation controller
     * before navigating forward.
     */
    public static void onCancelClicked(final View ignored) {
        // Mode and loader are set on the shared plugin instance before navigating, so the
        // confirmation page opens in cancel mode with CancelTransferAction as its loader.
        XTConfirmationPageController pageController = PluginRegistry.getPlugin(XTConfirmationPageController.class);
        pageController.transferMode = TransferConfirmationPageController.TransferMode.CANCEL;
        pageController.setConfirmationLoader(new CancelTransferAction());
        NavigationEngine.newAction().asForward().withToPageController(pageController).navigate();
    }

    private void handlePncError(@NonNull final PncError error) {
        // A switch on a String throws NullPointerException if getCode returns null.
        switch (error.getCode()) {
            case ERROR_CODE_0410: {
                showErrorResource(R.string.mbl_transfer_external_0313);
                break;
            }
            case ERROR_CODE_0411: {
                showErrorResource(R.string.mbl_transfer_external_0314);
                break;
            }
            case ERROR_CODE_0412: {
                showErrorResource(R.string.mbl_transfer_external_0315);
                break;
            }
            default: {
                // An unknown code hides the amount label and shows the error's message in a dialog
                // with one OK button, set not to cancel on an outside touch.
                if (transferController.getAmountLabel().getVisibility() == View.VISIBLE) {
                    transferController.getAmountLabel().setVisibility(View.GONE);
                }
                new GenericDialog.Builder(getContext()).setMessage(error.getMessage()).setPositiveButton(
                        com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable2(false).show();
                break;
            }
        }
    }

    public void refreshDateLabel() {
        super.updateDateLabel();
        // Overwrites the label set by the superclass with the selected date, and passes the today
        // string to formatDateUnlessToday.
        transferController.getTransferDateValueView().setText(DateUtils2.formatDateUnlessToday(transferModel.getSelectedDate(), getContext().getString(R.string.today_txt)));
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, boolean entering) {
        super.onAnimationPrepared(pageData, entering);

        // Errors are shown only on a non-entering animation. The field is not cleared here, so the
        // error shows again on each later non-entering animation until onFlowChanged or
        // setPncError(null) resets it.
        if (!entering && pendingError != null) {
            handlePncError(pendingError);
        }
    }

    public void setPncError(@Nullable PncError pncError) {
        pendingError = pncError;
    }

    public final void selectDefaultItems(final BaseSelectorItem fromAccount, final BaseSelectorItem toAccount) {
        transferController.getFromAccountSelector().setSelectedItem(fromAccount);
        transferController.getToAccountSelector().setSelectedItem(toAccount);
        refreshDateLabel();
    }

    @Override
    public void buildView() {
        // Each side gets a one-element list: the XT model's from account is the primary list and
        // its to account is the secondary list.
        final AccountListAdapter.AccountLists accountLists = new AccountListAdapter.AccountLists<>();

        final List fromAccounts = new ArrayList<>();
        fromAccounts.add(transferModel.getXtModel().getFromAccount());
        accountLists.setPrimary(fromAccounts);

        final List toAccounts = new ArrayList<>();
        toAccounts.add(transferModel.getXtModel().getToAccount());
        accountLists.setSecondary(toAccounts);

        final AccountListAdapter adapter = new ExternalAccountSections(getContext(), transferModel);
        // RefreshAmountTask is the form's refresh callback, so edits re-run updateReviewEnabled.
        transferController = adapter.buildState(accountLists, new RefreshAmountTask());
        transferCard = transferController.getRootCard();
        page.addView(transferCard);
        selectDefaultItems((BaseSelectorItem) adapter.createItems(fromAccounts).get(0),
                (BaseSelectorItem) adapter.createItems(toAccounts).get(0));

        // The baselines are taken last, after selection, so any refresh fired while the form is
        // being built compares against null and leaves review disabled.
        lastAmount = transferModel.getAmount();
        lastDate = transferModel.getSelectedDate();
    }

    @Override
    public void setupView() {
        buildView();
        addReviewButton();
        addCancelButton();

        // TextUtils.isEmpty treats null and empty alike, so the memo field is filled only when a
        // memo exists.
        if (!TextUtils.isEmpty(transferModel.getMemo())) {
            transferController.getMemoEditText().setText(transferModel.getMemo());
        }
    }

    @Override
    public void showHelpDialog() {
        // The sheet's action is the static onCancelClicked; the dialog is stored so that
        // onFlowChanged can dismiss it.
        cancelDialog = BottomSheetDialogs.showPaymentSheet(getContext(), R.string.cancel_transfer_msg, ConfirmTransferPage::onCancelClicked, null);
    }

    @Override
    public void onContinueClicked() {
        if (transferController.getAmountLabel().getVisibility() == View.VISIBLE) {
            transferController.getAmountLabel().setVisibility(View.GONE);
        }

        ExternalTransfersLoginResponse response = transferModel.getXtModel().getLoginResponse();
        // Without a login response, the minimum falls back to 10.
        int minAmount = response == null ? 10 : response.getMinimumTransferAmount();

        // BigDecimal.compareTo returns only -1, 0 or 1, so == 1 means the minimum exceeds the
        // amount. Example: with no response and an amount of 7.50, 10 exceeds 7.50, so the error
        // shows $10.00. An amount of exactly 10 passes.
        if (new BigDecimal(minAmount).compareTo(transferModel.getAmount()) == 1 /* minimum amount > transfer amount */) {
            // With a response, the message shows getMinimumTransferAmountValue rather than the int
            // that the comparison used.
            TransferFormHelper.showFromError(transferController, String.format(
                    getContext().getString(R.string.transfer_amount_less_than_ten_error),
                    response == null
                            ? NumberFormat.getCurrencyInstance(Locale.US).format(minAmount)
                            : NumberFormat.getCurrencyInstance(Locale.US).format(response.getMinimumTransferAmountValue())));

            String errNotZero = String.format(
                    getContext().getString(R.string.transfer_amount_less_than_ten_error),
                    NumberFormat.getCurrencyInstance(Locale.US).format(minAmount));

            showFrequencyError();
        } else {
            // Passing the check fetches the shared confirmation fragment, sets its instruction and
            // title strings, and navigates forward with the enter animation flag.
            XtConfirmationFragment pageController = PluginRegistry.getPlugin(XtConfirmationFragment.class);
            pageController.initArguments(getContext().getString(R.string.xt_edit_instruction),
                    getContext().getString(R.string.transfer_review_title), false);
            NavigationEngine.newAction().asForward().withToPageController(pageController).withEnterAnimationFlag(true).navigate();
        }

    }

    @Override
    public void onFlowChanged(final NavigationAction mNavigationAction) {
        super.onFlowChanged(mNavigationAction);
        // Cleared so that an error from the previous flow is not shown later.
        pendingError = null;
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
    }

    public class RefreshAmountTask extends TransferFormHelper.RefreshCallback {
        @Override
        public void run() {
            updateReviewEnabled();
        }
    }
}
