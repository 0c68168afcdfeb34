package SelvoFen.securityquestions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;

import java.util.List;

/**
 * One question-and-answer picker. isComplete only checks that both parts are filled in, while
 * isValid also requires them to pass validation. validate returns a nullable Boolean, unlike
 * isValid. Both selected-item getters are non-null. In ControlHubSecurityQuestionsView, callers
 * pass an empty string as selectedQuestion when no question is chosen. The listener may be null.
 */
public interface SecurityQuestionSelector {

    /**
     * Sets the security questions that should be shown in the question selector list.
     *
     * @param securityQuestions List of security questions that will make the pool of questions
     *                          to choose from.
     * @param selectedQuestion  The question to show as the initial value.
     */
    void setQuestions(
            @NonNull List<? extends SecurityQuestion> securityQuestions,
            @NonNull String selectedQuestion);

    /**
     * Set question selector title
     *
     * @param questionSelectorTitle The title of question to be set.
     */
    void setSecurityQuestionSelectorTitle(@NonNull String questionSelectorTitle);

    /**
     * Will return true if both the selected question and answer are valid.
     */
    boolean isValid();

    /**
     * Will return true if both the selected question and answer are filled in.
     */
    boolean isComplete();

    /**
     * Get the question id of the selected question
     */
    @org.jetbrains.annotations.NotNull
    String getSelectedItemQuestionId();

    /**
     * Get the answer of the selected question
     */
    @org.jetbrains.annotations.NotNull
    String getSelectedItemAnswer();

    /**
     * Validates the selected question and answer.
     *
     * @return The validation result.
     */
    @org.jetbrains.annotations.Nullable
    Boolean validate();

    /**
     * Sets the callback listener for the view, to notify the view of events
     */
    void setCallbackListener(@Nullable final SecurityQuestionListener callbackListener);

    /**
     * Display the error message for incorrect security answer
     */
    void showError();

    /**
     * Clear the error message of the security answer
     */
    void clearError();

    /**
     * Set the security answer text field hint text
     * @param hint The hint text to be set
     */
    void setSecurityAnswerFieldHint(@NonNull String hint);
}
