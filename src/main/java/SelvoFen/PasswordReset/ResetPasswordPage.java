package SelvoFen.PasswordReset;

import SelvoFen.PasswordReset2.CredentialsPagesView;
import SelvoFen.PasswordReset2.NewCredentialsFragment;
import SelvoFen.PasswordReset2.NewCredentialsPasswordView;
import SelvoFen.navigation.PageData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The password-only reset: the user ID is known (PasswordResetFragment hands it over through
 * setUserID before navigating here), so the credentials view shows the new-password page alone and
 * the new password is sent with that user ID, keeping it as it is.
 */
public class ResetPasswordPage extends NewCredentialsFragment {

    @NonNull
    private String userID = "";

    public void setUserID(@NonNull String userID) {
        this.userID = userID;
    }

    @NonNull
    public String getUserID() {
        return userID;
    }

    /**
     * The password page is added when the page is shown with none (first arrival, or after the
     * close action cleared it), and bound to the presenter with the user ID.
     */
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean toPreviousPage) {
        super.onAnimationPrepared(pageData, toPreviousPage);
        if (!(pageView instanceof CredentialsPagesView)) {
            return;
        }
        CredentialsPagesView credentialsView = (CredentialsPagesView) pageView;
        if (credentialsView.pages.isEmpty()) {
            presenter.setUserInfo(userID, false);
            credentialsView.userID = userID;
            credentialsView.pages.add(new NewCredentialsPasswordView(getContext()));
            credentialsView.showPage(0);
            credentialsView.bindPage(0);
        }
    }
}
