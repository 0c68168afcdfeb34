/*
 * Handles the user ID confirmation step by forwarding continue, skip and submit actions to an
 * attached NewCredentialsContract.Presenter set through setView, and by running backward
 * navigation to SignInFragment for cancel and home. Until setView gets a non-null value, the
 * forwarding methods do nothing and getUserId throws.
 */
package SelvoFen.PasswordReset2;

import SelvoFen.PasswordReset.PasswordResetFragment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.authentication.ux.base.SignInFragment;

import java.util.Objects;

public final class ConfirmCredentialsPresenter implements ConfirmCredentialsContract.Presenter {

    private NewCredentialsContract.Presenter attachedView;
    private final CreateUserIdView view;

    public ConfirmCredentialsPresenter(@NotNull CreateUserIdView view) {
        this.view = view;
    }

    public @NotNull CreateUserIdView getView() {
        return view;
    }

    @Override
    public void onCancel() {
        // Goes back to SignInFragment with the enter animation; unlike navigateToHome, it leaves
        // the PasswordResetFragment entry in place.
        final NavigationEngine.NavigationAction navAction = NavigationEngine.newAction();
        navAction.asBackward();
        navAction.withToPageControllerClass(SignInFragment.class);
        navAction.withEnterAnimationFlag(true);
        navAction.navigate();
    }

    @Override
    public void onSkip() {
        if (attachedView != null) {
            attachedView.onAddPage();
        }
    }

    @Override
    public void onContinue() {
        if (attachedView != null) {
            attachedView.goBack();
        }
    }

    @Override
    public void submitUserId(@NotNull String userId, boolean isFlagSet) {
        if (attachedView != null) {
            attachedView.setUserInfo(userId, isFlagSet);
        }
    }

    @Override
    public void setView(@Nullable NewCredentialsContract.Presenter view) {
        this.attachedView = view;
    }

    @Override
    public void navigateToHome() {
        // Clears the PasswordResetFragment entry before running the same backward navigation that
        // onCancel performs.
        NavigationEngine.getInstance().clearEntryOfClass(PasswordResetFragment.class);
        final NavigationEngine.NavigationAction navAction = NavigationEngine.newAction();
        navAction.asBackward();
        navAction.withToPageControllerClass(SignInFragment.class);
        navAction.withEnterAnimationFlag(true);
        navAction.navigate();
    }

    @Override
    @NotNull
    public String getUserId() {
        // Throws NullPointerException when no presenter is attached or when it has no pending user
        // ID, instead of returning null.
        return Objects.requireNonNull(attachedView != null ? attachedView.getPendingUserID() : null);
    }
}
