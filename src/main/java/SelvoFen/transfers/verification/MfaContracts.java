/*
 * Groups the contracts for the credentials step of real-time multi-factor verification: a
 * presenter that takes continue, cancel, username and credential input and handles loading and
 * error state, a view that shows progress, the CredentialsSummary, errors and the next screen, and
 * a question listener that extends RealTimeVerificationView with question display and answer
 * formatting.
 */
package SelvoFen.transfers.verification;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.creds.XtRtvMfaCredentialsPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.qna.XtRtvMfaQuestionAnswerPageData;

import SelvoFen.externaltransfer.verification.RealTimeVerificationView;

public interface MfaContracts {
    interface MfaCredentialsPresenter {
        void onContinue();

        void onCancel();

        void setErrorMessage(String error);

        void showLoading();

        void hideLoading();

        void submitCredentials(@NonNull final XtRtvMfaCredentialsPageData credentials);

        void setUsername(String username);
    }

    interface MfaCredentialsView {
        void showProgress();

        void hideProgress();

        void showCredentialsSummary(@NonNull final CredentialsSummary credentialsSummary);

        void clearFields();

        void showErrorState();

        void showNextScreen();

        void showQuestions();

        ViewGroup getView();

        /**
         * Lets a view be given its presenter after construction.
         */
        void setPresenter(MfaCredentialsPresenter presenter);

        void dismiss();
    }

    interface MfaQuestionListener extends RealTimeVerificationView {
        void showQuestionPage(@NonNull final XtRtvMfaQuestionAnswerPageData question);

        String formatAnswer(@NonNull final String answer);
    }
}
