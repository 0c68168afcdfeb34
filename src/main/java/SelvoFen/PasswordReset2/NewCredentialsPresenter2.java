/*
 * Carries the new password step's actions from NewCredentialsPasswordView to an attached
 * NewCredentialsContract.Presenter, which supplies the user ID and criteria flag and receives the
 * credentials update. It also runs backward navigation, clearing the PasswordResetFragment entry
 * before going to SignInFragment or PasswordResetIntroFragment.
 */
package SelvoFen.PasswordReset2;

import SelvoFen.PasswordReset.PasswordResetFragment;
import SelvoFen.PasswordReset.PasswordResetIntroFragment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.android.module.models.auth.model.legacy.request.UpdateCredentialsRequest;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;

import java.util.Objects;

public final class NewCredentialsPresenter2 implements NewCredentialsContract2.Presenter {

    private NewCredentialsContract.Presenter attachedView;
    private final NewCredentialsPasswordView view;

    public NewCredentialsPresenter2(@NotNull NewCredentialsPasswordView view) {
        this.view = view;
    }

    public @NotNull NewCredentialsPasswordView getView() {
        return view;
    }

    @Override
    public void setView(@Nullable NewCredentialsContract.Presenter view) {
        this.attachedView = view;
    }

    @Override
    public void navigateToLogin() {
        NavigationEngine.getInstance().clearEntryOfClass(PasswordResetFragment.class);
        final NavigationEngine.NavigationAction navAction = NavigationEngine.newAction();
        navAction.asBackward();
        navAction.withToPageControllerClass(SignInFragment.class);
        navAction.withEnterAnimationFlag(true);
        navAction.navigate();
    }

    @Override
    public boolean isCriteriaMet() {
        // Throws NullPointerException when no presenter is attached, rather than defaulting to
        // false.
        return Objects.requireNonNull(attachedView != null ? attachedView.isFlagSet() : null);
    }

    @Override
    public @NotNull String getUserId() {
        // With no attached presenter, String.valueOf turns the null into the text "null" instead
        // of throwing.
        return String.valueOf(attachedView != null ? attachedView.getUserID() : null);
    }

    @Override
    public void updateCredentials(@NotNull String userID, @NotNull String password, boolean isCriteriaMet) {
        if (attachedView != null) {
            // The request takes the password first and the user ID second, the reverse of this
            // method's parameters; nothing is sent when no presenter is attached.
            UpdateCredentialsRequest request = UpdateCredentialsRequest.create(password, userID, isCriteriaMet);
            attachedView.updateCredentials(request);
        }
    }

    @Override
    public void navigateToNext() {
        NavigationEngine.getInstance().clearEntryOfClass(PasswordResetFragment.class);

        final NavigationEngine.NavigationAction navAction = NavigationEngine.newAction();
        navAction.asBackward();
        navAction.withToPageControllerClass(PasswordResetIntroFragment.class);
        navAction.withEnterAnimationFlag(true);
        navAction.navigate();
    }

    @Override
    public void submit() {
        // Pages are cleared before going back, and each call is skipped when no presenter is
        // attached.
        if (attachedView != null) {
            attachedView.onClearPages();
        }
        if (attachedView != null) {
            attachedView.goBack();
        }
    }
}
