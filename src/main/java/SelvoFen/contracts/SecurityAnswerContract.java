package SelvoFen.contracts;

import androidx.annotation.StringRes;

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.SelectedSecurityQuestionGroup;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdatedSecurityAnswer;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestionAnswer;

import java.util.ArrayList;
import java.util.List;

import SelvoFen.viewhelpers.LoadableView;

/**
 * The security questions step of first-time use and of the control hub: the presenters load the
 * question choices (or the customer's current questions), submit the first answers, and update
 * answers with the password. The presenter side is also the answer step's presenter
 * (SelvoFen.ftu3.SecurityAnswerContract), so the control hub's view takes the same presenters.
 */
public interface SecurityAnswerContract {

    interface SecurityAnswerView extends LoadableView<SecurityAnswerPresenter> {

        void setSelectedQuestions(List<SelectedSecurityQuestionGroup> selectedSecurityQuestionGroup);

        /** The question choices have arrived; each card takes its list from the presenter. */
        void onQuestionsLoaded();

        void showError(@StringRes int stringIdentifier);

        void showErrorMessage(String message);

        /** A message whose confirmation signs the user out (e.g. the account is locked). */
        void showSignOutMessage(String message);

        void onSecurityAnswersUpdated();

        boolean hasEnteredAnswer();

        void hideLoadingDialog();

        /** After an answer is sent: the cards' errors cleared and the submit button enabled again. */
        void clearAnswerErrors();

        /* The same steps under the names the first-time-use presenter calls them by. */
        default void resetState() {
            onQuestionsLoaded();
        }

        default void applyVisibility(@StringRes int stringIdentifier) {
            showError(stringIdentifier);
        }

        default void showErrorDialog(String message) {
            showErrorMessage(message);
        }

        default void showMessageDialog(String message) {
            showSignOutMessage(message);
        }

        default void showAnswerUpdatedDialog() {
            onSecurityAnswersUpdated();
        }

        default void hideLoading() {
            hideLoadingDialog();
        }

        default void resetAfterFailure() {
            clearAnswerErrors();
        }
    }

    interface SecurityAnswerPresenter extends SelvoFen.ftu3.SecurityAnswerContract.SecurityAnswerPresenter {

        /** The questions to choose from, one list per card (first-time use). */
        void loadSecurityQuestions();

        /** The questions the customer answered before (control hub). */
        void loadChallengeQuestions();

        void submitAnswers(ArrayList<SecurityQuestionAnswer> answerList);

        ArrayList<SecurityQuestion> getQuestionChoices(int position);

        void updateSecurityAnswers(List<UpdatedSecurityAnswer> qAnswerList, String password);

        /* The same calls under the names the first-time-use view and the answer step use. */
        default void submitSecurityAnswers(ArrayList<SecurityQuestionAnswer> answerList) {
            submitAnswers(answerList);
        }

        default ArrayList<SecurityQuestion> getQuestionsForCard(int position) {
            return getQuestionChoices(position);
        }

        @Override
        default ArrayList<SecurityQuestion> getQuestions(int index) {
            return getQuestionChoices(index);
        }

        @Override
        default void saveQuestions(ArrayList<SecurityQuestionAnswer> savedQuestionAnswers) {
            submitAnswers(savedQuestionAnswers);
        }

        /** The control hub's view sends the updated answers with the password it asked for. */
        @Override
        default void submitAnswers(List<UpdatedSecurityAnswer> updatedAnswers, String password) {
            updateSecurityAnswers(updatedAnswers, password);
        }

        /* The presenters hold no work tied to the page being shown. */
        @Override
        default void onStart() {
        }

        @Override
        default void onStop() {
        }
    }
}
