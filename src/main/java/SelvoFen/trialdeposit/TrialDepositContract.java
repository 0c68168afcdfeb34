/*
 * Declares the trial-deposit view and presenter: the view shows the initiation text and loading
 * and error dialogs, while the presenter tracks the screen, sends the deposit request, takes page
 * data and cancels the request.
 */
package SelvoFen.trialdeposit;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;

import SelvoFen.viewhelpers.LoadableView;

public interface TrialDepositContract {

    interface TrialDepositPresenter {
        void submitTrialDeposit();
        void sendTrialDeposit();
        void setPageData(TrialDepositPageData pageData);
        void dispose();

    }

    interface TrialDepositView extends LoadableView<TrialDepositPresenter> {
        void showInitiationText(String bankName, String email);
        void showDialogError(String message);
        void hideLoadingDialog();
        void showLoadingDialog();
    }
}
