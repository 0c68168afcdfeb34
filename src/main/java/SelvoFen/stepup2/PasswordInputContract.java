/*
 * Contract for the password step-up: the view shows the password dialog, loading, wrong-password
 * and locked-account states, and the presenter encrypts and submits the password, supplies the
 * account id and is disposed when the dialog closes.
 */
package SelvoFen.stepup2;

import android.content.Context;

public interface PasswordInputContract {
    interface PasswordInputView {
        void setPresenter(PasswordInputPresenter presenter);

        void showAccountLockedDialog();

        void showLoading();

        void showPasswordDialog();

        void dismiss();

        void showWrongPasswordError();

        void hideLoading();

        Context getContext();
    }

    interface PasswordInputPresenter {
        String encryptPassword(String password);

        void submitPassword(String password);

        void onDismiss();

        void dispose();

        String getAccountId();

    }
}
