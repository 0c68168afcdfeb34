/*
 * Declares the view and presenter pair for a code-verification step: the presenter checks input,
 * sends and verifies a code and runs a resend timer, while the view shows messages, loading,
 * button and resend states.
 */
package SelvoFen.ftu3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.ftu2.EmailVerificationPresenter;
import SelvoFen.viewhelpers.LoadableView;

public interface QuestionContract {
    
    interface QuestionView extends LoadableView<QuestionPresenter> {
        
        void showMessageRes(int messageRes);
        
        void showInfoMessage(String holder);
        
        void setInfo(String dateTime);
        
        void setButtonEnabled(boolean isEnabled);
        
        void setLoadingVisible(boolean visible);
        
        /**
         * The second flag lets enabling or disabling resend also show a snack bar, or leave it
         * out.
         */
        void setResendEnabled(boolean isEnabled, boolean showSnackBar);
        
        void showEmptyState();
    }
    
    interface QuestionPresenter {
        
        void checkAndContinue();
        
        void fetchServices();
        
        void cancelTimer();
        
        /**
         * The timer-finished callback type is shared with the ftu2 email-verification presenter.
         */
        void startResendTimer(EmailVerificationPresenter.OnTimerFinished onTimerFinished);
        
        void sendVerificationCode(@Nullable String email, boolean showLoading);
        
        boolean isNotEmpty(@NonNull String password);
        
        boolean isValidEmail(@NonNull String password);
        
        void verifyCode(@NonNull String number, @NonNull String conditions);
        
        void completeVerification();
    }
}
