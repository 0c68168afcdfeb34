package SelvoFen.ftu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import SelvoFen.ftu3.QuestionContract;
import SelvoFen.viewhelpers.LoadableView;

/**
 * The email steps of the first-time-use flow: the email entry and code entry views and the
 * presenter they share (EmailVerificationPresenter).
 */
public interface EmailVerificationContract {

    interface QuestionView extends LoadableView<QuestionPresenter> {

        /** Shows the address the code goes to (or prefills the entry field with it). */
        void setInfo(String email);

        /** Too many codes were asked for: a dialog whose OK leaves the code step. */
        void showMaxLimitError();

        void showError(String error);

        void showErrorRes(int errorResId);

        void setLoadingState(boolean isLoading, boolean isShortened);

        void setInputEnabled(boolean enable);

        void showLoading(boolean isShortened);
    }

    /** The question presenter under the names the email views call. */
    interface QuestionPresenter extends QuestionContract.QuestionPresenter {

        /** Sends a code to the address; shouldNavigate is true on the first send from the entry step. */
        default void sendCode(@Nullable String email, boolean shouldNavigate) {
            sendVerificationCode(email, shouldNavigate);
        }

        default boolean isEmailValid(@NonNull String email) {
            return isValidEmail(email);
        }

        default boolean isCodeValid(@NonNull String code) {
            return isNotEmpty(code);
        }

        /** Closing the max-limit dialog leaves the code step for the email entry step. */
        default void dismiss() {
            completeVerification();
        }
    }
}
