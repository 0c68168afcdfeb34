/*
 * Transfer-flow listener that, once the stay-here step completes, may preselect the destination
 * account whose masked number ends in the given four digits, then opens the external transfer
 * worksheet. FundingPopupHandler creates it and passes its duplicate-account flag as skipLookup.
 * As a result, no account is preselected when the masked number matches more than one account.
 */
package SelvoFen.fundingpopup;

import SelvoFen.transfer3.EnrollmentStatusUtil;
import SelvoFen.transfer3.TransferFlowController;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.PncAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;
import com.sytarix.mbl.functionality.ux.account.funding.AccountFundingPopup;

public class ExternalTransferCallback implements TransferFlowController.Listener {
    public final XTModel model;
    public final boolean skipLookup;
    public final String lastFourDigits;
    public AccountFundingPopup popup;

    public ExternalTransferCallback(
            final AccountFundingPopup popup,
            final XTModel model,
            final boolean skipLookup,
            final String lastFourDigits
    ) {
        this.popup = popup;
        this.model = model;
        this.skipLookup = skipLookup;
        this.lastFourDigits = lastFourDigits;
    }

    @Override
    public void onCancel() {
        EnrollmentStatusUtil.handleStatus(this);
    }

    public final void selectMatchingAccount() {
        for (final PncAccount pncAccount : model.getXtPncAccountsList()) {
            // Takes the last four characters, so each masked number must be at least four
            // characters long or substring throws.
            final String pncAccountLastFourDigits =
                    pncAccount.getMaskedAccountNumber().substring(pncAccount.getMaskedAccountNumber().length() - 4);

            if (pncAccountLastFourDigits.equals(lastFourDigits)) {
                model.setToAccountXT(ModelViewUtil.fromPncAccount(pncAccount, "PNC_ACCOUNT"));
                // Stops at the first match, so later accounts with the same ending are ignored;
                // with no match the model is left unchanged.
                break;
            }
        }
    }

    @Override
    public void onComplete() {
        if (model.getXtPncAccountsList() != null && !skipLookup) {
            selectMatchingAccount();
        }

        popup.getFlowController().open(true, TransferFlowController.Destination.EXTERNAL_TRANSFER_WORKSHEET);
    }

    @Override
    public void onError() {
    }
}
