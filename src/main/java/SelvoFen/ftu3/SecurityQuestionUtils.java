/*
 * Static helpers around a security-answer presenter; loadQuestion returns a new empty list
 * whatever the index, and the clear and save helpers leave the presenter untouched.
 */
package SelvoFen.ftu3;

import java.util.ArrayList;

public final class SecurityQuestionUtils {
    
    public static ArrayList loadQuestion(SecurityAnswerContract.SecurityAnswerPresenter presenter, int index) {
        return new ArrayList();
    }
    
    public static void clearQuestions(SecurityAnswerContract.SecurityAnswerPresenter presenter) {
    }
    
    public static void saveQuestions(SecurityAnswerContract.SecurityAnswerPresenter presenter, ArrayList questions) {
    }
}
