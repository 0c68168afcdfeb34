/*
 * Static helpers for showing and hiding a question error on a security-answer view; neither body
 * touches the view.
 */
package SelvoFen.ftu3;

import androidx.annotation.StringRes;

public final class SecurityAnswerUtils {
    
    public static void showQuestionError(SecurityAnswerContract.SecurityAnswerView view, @StringRes int invalidAnswerError) {
    }
    
    public static void hideQuestionError(SecurityAnswerContract.SecurityAnswerView view) {
    }
}
