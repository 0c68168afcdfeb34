package SelvoFen.ftu3;

import SelvoFen.viewhelpers.LoadableView;

/**
 * Contract for the FTU identity step: the presenter verifies the entered identity; the view shows
 * the progress (setLoading), the sign-on prompt for an already enrolled customer and the errors.
 */
public interface VerifyIdentityContract {

    interface VerifyIdentityView extends LoadableView<VerifyIdentityPresenter> {
        void showSignOnPrompt(String message);

        void showErrorMessage(String message);

        void setShortCharacterLimits();

        void refreshInputs();
    }

    interface VerifyIdentityPresenter {
        void verifyIdentity(String ssn, String issDate, String dob);
    }
}
