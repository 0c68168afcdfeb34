/*
 * Defines the view and presenter roles for the knowledge-based verification step of an external
 * transfer. The view shows questions, errors, remaining attempts, code entry and a countdown. The
 * presenter takes the submitted answers together with the questions they answer, handles resend
 * and continue, and reports the attempt count.
 */
package SelvoFen.transfer3;

import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAAnswer;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse;

import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;

public interface XtKbaContract {
    interface View extends LoadableView<Presenter> {
        void showErrorDialog();
        void showCodeEntry();
        void showKbaQuestions(XTKBAResponse res);
        void showErrorRes(@StringRes int res);
        void setAttemptsLeft(int attempts);
        void showProgress();
        void hideProgress();
        void startCountdown();
        void showAttemptLimits(@StringRes int start, @StringRes int end);
    }

    interface Presenter {
        void onAnswersSubmitted(XTKBAAnswer answer, XTKBAResponse xtkbaResponse);
        void onResendCode();
        int getAttemptCount();
        void onContinue();
    }
}
