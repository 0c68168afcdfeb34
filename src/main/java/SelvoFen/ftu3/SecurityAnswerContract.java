/*
 * Declares the view and presenter for answering security questions: the presenter supplies
 * question choices per index, saves and submits answers and follows start and stop, while the view
 * shows selected questions, checks and clears answers and reports errors.
 */
package SelvoFen.ftu3;

import androidx.annotation.StringRes;

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.SelectedSecurityQuestionGroup;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdatedSecurityAnswer;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestionAnswer;

import java.util.ArrayList;
import java.util.List;

import SelvoFen.viewhelpers.LoadableView;

public interface SecurityAnswerContract {
    
    interface SecurityAnswerView extends LoadableView<SecurityAnswerPresenter> {
        
        void showErrorRes(@StringRes int error);
        
        void setSelectedQuestions(List<SelectedSecurityQuestionGroup> selectedQuestions);
        
        void clearAnswers();
        
        /**
         * Answer validity is decided by the view, from the answers it holds.
         */
        boolean areAnswersValid();
        
        void showAnswerError(String invalidAnswerError);
        
        void clearErrors();
        
        void showError(String message);
        
        void showLoading();
        
        void hideLoading();
    }
    
    interface SecurityAnswerPresenter {
        
        ArrayList<SecurityQuestion> getQuestions(int index);
        
        void saveQuestions(ArrayList<SecurityQuestionAnswer> savedQuestionAnswers);
        
        /**
         * The error text travels with the answers, so the caller supplies the message shown for an
         * invalid question.
         */
        void submitAnswers(List<UpdatedSecurityAnswer> updatedAnswers, String invalidQuestionError);
        
        void onStart();
        
        void onStop();
    }
}
