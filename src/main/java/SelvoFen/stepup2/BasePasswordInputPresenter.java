/*
 * Shared password step-up logic. submitPassword puts the view into its loading state, has the
 * subclass encrypt the password, and requests account routing info for the subclass's account id,
 * with results delivered on the Android main thread. The observer from createObserver turns the
 * outcome into view calls followed by hooks. On success it dismisses the view and passes the
 * routing info to onPasswordVerified. The locked-account error code shows the locked dialog and
 * calls onAccountLocked, and any other error shows the wrong-password message and calls
 * onPasswordFailed. The subscription is kept so that dispose and onDismiss can cancel a pending
 * request.
 */
package SelvoFen.stepup2;

import SelvoFen.accountdetail.AccountRepositoryKt;
import SelvoFen.qualifiers.Marker2;
import javax.annotation.Nonnull;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public abstract class BasePasswordInputPresenter implements PasswordInputContract.PasswordInputPresenter {
    public final PasswordInputContract.PasswordInputView view;
    /**
     * The most recent subscription; null until the first submission. Disposing it drops any
     * pending result.
     */
    public DisposableSingleObserver<AccountRoutingInfo> observer;
    public final String tag = getClass().getSimpleName();
    /**
     * Error code that marks a locked account; onError compares the mapped error's code against it.
     */
    public final String lockedErrorCode = "mbl.authentication.0006";

    public BasePasswordInputPresenter(final PasswordInputContract.PasswordInputView view) {
        this.view = view;
        // The presenter attaches itself, so the view has its presenter as soon as this constructor
        // returns.
        view.setPresenter(this);
    }

    @Override
    public void onDismiss() {
        dispose();
    }

    @Override
    public void dispose() {
        if (observer != null) {
            observer.dispose();
        }
    }

    @Override
    public void submitPassword(final String password) {
        view.showLoading();

        // A new observer is made for each submission, because an RxJava DisposableSingleObserver
        // accepts only one subscription.
        DisposableSingleObserver<AccountRoutingInfo> observer = createObserver();

        String encryptedPassword = encryptPassword(password);

        subscribeToPasswordVerification(encryptedPassword, observer);
    }

    @Marker2
    public void subscribeToPasswordVerification(final String encryptedPassword,
                                                final DisposableSingleObserver<AccountRoutingInfo> observer) {
        // A repository is created per request from the session's current token-refreshing flag.
        // The password argument is already encrypted. Results are observed on the main thread
        // because the observer updates the view.
        this.observer = AccountRepositoryKt.createAccountRepository(SessionStorageKt.getSessionStorage().isTokenRefreshing())
                .accountRoutingInfo(getAccountId(), encryptedPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public abstract CharSequence getTitle();

    @Nonnull
    @Marker2
    public DisposableSingleObserver<AccountRoutingInfo> createObserver() {
        return new DisposableSingleObserver<>() {
            @Override
            public void onSuccess(final AccountRoutingInfo value) {
                // Loading is hidden before the view is dismissed. In PasswordInputDialog, dismiss
                // calls onDismiss and so disposes this observer, yet onPasswordVerified still runs
                // because it is a direct call.
                BasePasswordInputPresenter.this.view.hideLoading();
                BasePasswordInputPresenter.this.view.dismiss();
                onPasswordVerified(value);
            }

            @Override
            public void onError(final Throwable error) {
                BasePasswordInputPresenter.this.view.hideLoading();
                UndeliverableErrorLogger.logUndeliverable(error);

                // Any throwable is mapped to a PncError so that it can be routed by its code.
                final PncError pncError = ErrorMapper.fromThrowableDefaultContext(error);

                new StringBuilder().append("Error code:  ").append(pncError.getCode()).append(" : ")
                        .append(pncError.getMessage());

                // Calling equals on the constant means a null code does not throw; it simply falls
                // to the wrong-password branch.
                if (BasePasswordInputPresenter.this.lockedErrorCode.equals(pncError.getCode())) {
                    BasePasswordInputPresenter.this.view.showAccountLockedDialog();
                    onAccountLocked();
                } else {
                    BasePasswordInputPresenter.this.view.showWrongPasswordError();
                    onPasswordFailed();
                }
            }
        };
    }

    /**
     * Empty hooks that a subclass may override; they run after the view has already shown the
     * locked or wrong-password state.
     */
    public void onAccountLocked() {
    }

    public void onPasswordFailed() {
    }

    public abstract void onPasswordVerified(AccountRoutingInfo accountRoutingInfo);

}
