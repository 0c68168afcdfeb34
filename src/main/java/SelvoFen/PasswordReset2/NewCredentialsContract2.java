package SelvoFen.PasswordReset2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

/**
 * Contract between the new-password view and its presenter; the presenter delegates flow actions
 * to an attached base NewCredentialsContract.Presenter.
 */
public interface NewCredentialsContract2 {
    interface View2 extends LoadableView<Presenter> {
        /**
         * Notify user of any error that has occurred
         *
         * @param message a more specific error message determined by views presenter
         */
        void showError(@NotNull String message);
        void hideLoading();
        void showLoading();
        void focusPositiveButton();
        /**
         * Hands the entered password to the presenter; called only after validation has passed.
         */
        void submitPassword(@NotNull String password);
    }

    interface Presenter {
        /**
         * Attaches the base flow presenter; null detaches it, after which most calls do nothing or
         * throw.
         */
        void setView(@Nullable NewCredentialsContract.Presenter view);
        void navigateToLogin();
        boolean isCriteriaMet();
        @NotNull
        String getUserId();
        void updateCredentials(@NotNull String userID, @NotNull String password,
                boolean isCriteriaMet);
        void navigateToNext();
        void submit();
    }
}
