/*
 * Declares the presenter and view contract for the user ID confirmation step, whose presenter
 * hands its actions to an attached NewCredentialsContract.Presenter.
 */
package SelvoFen.PasswordReset2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

public interface ConfirmCredentialsContract {
    interface Presenter {
        /**
         * The argument is a NewCredentialsContract.Presenter, not a view, despite the parameter
         * name.
         */
        void setView(@Nullable NewCredentialsContract.Presenter view);
        void navigateToHome();
        void onContinue();
        void onSkip();
        void onCancel();
        void submitUserId(@NotNull String userId, boolean isFlagSet);
        @NotNull
        String getUserId();
    }

    interface View2 extends LoadableView<Presenter> {
        boolean hasUserIdInput();
        void configureCriteria();
    }
}
