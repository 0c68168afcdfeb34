package SelvoFen.externaltransfer;

import androidx.annotation.NonNull;
import SelvoFen.externaltransfer.verification.RealTimeVerificationView;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.qna.XtRtvMfaQuestionAnswerPageData;

/**
 * Groups the view, callbacks and listener types used by the MFA question-and-answer step.
 */
public interface QnaContract {
    /**
     * The view reports user events only through the QnaCallbacks bound with setPresenter.
     * clearInput empties the on-screen fields, while clearAnswers discards answers already
     * supplied. They are separate calls.
     */
    interface QnaView {

        /**
         * Returns the view containing the MFA input fields.
         *
         * @return The Qna View
         */
        @NonNull
        ViewGroup getView();

        /**
         * Shows a loading indicator on the view.
         */
        void showLoading();

        /**
         * Hides the loading indicator on the view.
         */
        void hideLoading();

        /**
         * Dismisses the view.
         */
        void dismiss();

        /**
         * Displays a generic error message.
         */
        void showNetworkError();

        /**
         * Sets the callbacks used by the view to notify listeners of events in the MFA Qna flow.
         *
         * @param callbacks The callbacks to be bound to this view.
         */
        void setPresenter(@NonNull final QnaCallbacks callbacks);

        /**
         * Informs the view that its host has resumed.
         */
        void onResume();

        /**
         * Clears the user input in the answer fields on the view.
         */
        void clearInput();

        /**
         * Clears the answers supplied by the user.
         */
        void clearAnswers();

        /**
         * Shows the primary question and answer data.
         *
         * @param prompt The primary question and answer details.
         */
        void showQuestions(final QnaPrompt prompt);

        /**
         * Shows the secondary question and answer data.
         *
         * @param prompt The secondary question and answer details.
         */
        void showQuestionsAndAnswers(final QnaPrompt prompt);

        /**
         * Sets focus on the answer field.
         */
        void focusAnswerField();
    }

    /**
     * Events the view raises for page load, hint requests, answer edits and navigation. Only
     * onPageLoaded declares its argument non-null. The hint url and answer text carry no null
     * annotation.
     */
    interface QnaCallbacks {
        /**
         * Invoked when the question and answer content is available.
         *
         * @param qnaPageData The MFA question and answer data.
         */
        void onPageLoaded(@NonNull final XtRtvMfaQuestionAnswerPageData qnaPageData);

        /**
         * Invoked when the view has requested the hint.
         *
         * @param url The hint url
         */
        void onHintRequested(String url);

        /**
         * Invoked when the answer to the MFA question has changed.
         *
         * @param answer MFA answer given to an MFA question
         */
        void onAnswerChanged(String answer);

        /**
         * Invoked when the user presses the next button.
         */
        void onNext();

        /**
         * Invoked when the user presses the back button.
         */
        void onBack();

        /**
         * Invoked when the user presses the cancel/close button.
         */
        void onCancel();
    }

    /**
     * Declares no members beyond RealTimeVerificationView and gives that type a name within this
     * contract.
     */
    interface QnaListener extends RealTimeVerificationView {
    }
}
