/*
 * Drives the account-numbers flow: setListener starts OTP verification, and when that yields
 * transaction data the presenter fetches routing info for the account using that transaction id
 * and the stored auth token. A progress dialog shows while the fetch runs. On success the numbers
 * are shown through a details presenter; on failure an error dialog shows the mapped message. The
 * optional listener is told of each stage, and each call to it is guarded by a null check.
 */
package SelvoFen.routing;

import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountnumbers.AccountNumbersContract;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.otp6.DefaultOtpViewHandler;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.otp6.OtpListener;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.ui2.FailureAwareSheet;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountRoutingInfoRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersDetailsContract;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersPresenter;

import java.util.Objects;

public class AccountRoutingInfoPresenter implements AccountNumbersContract {

    public final String accountId;

    /**
     * Passed unchanged to the routing request together with the OTP transaction id.
     */
    public final String authToken;

    public final CharSequence displayName;

    public final AccountNumbersContract.View2 view;

    public AccountRoutingInfoPresenter(AccountNumbersContract.View2 view, String accountId, CharSequence displayName, String authToken) {
        this.view = view;
        this.accountId = accountId;
        this.displayName = displayName;
        this.authToken = authToken;
    }

    /**
     * These static helpers let the anonymous observers call the instance methods; each one only
     * forwards its arguments.
     */
    public static void fetchRoutingInfoAfterOtp(AccountRoutingInfoPresenter accountRoutingInfoPresenter, String transactionId, AccountNumbersContract.Listener listener) {
        accountRoutingInfoPresenter.fetchRoutingInfo(transactionId, listener);
    }

    public static void notifyError(AccountRoutingInfoPresenter accountRoutingInfoPresenter, Throwable error, AccountNumbersContract.Listener listener) {
        accountRoutingInfoPresenter.handleError(error, listener);
    }

    public static void notifyInfo(AccountRoutingInfoPresenter accountRoutingInfoPresenter, AccountRoutingInfo accountRoutingInfo, AccountNumbersContract.Listener listener) {
        accountRoutingInfoPresenter.showRoutingInfo(accountRoutingInfo, listener);
    }

    /**
     * Read from session storage on every call rather than cached, so the next OTP start or request
     * sees later changes.
     */
    public static Boolean getEnvironmentFlag() {
        return SessionStorageKt.getSessionStorage().getEnvironmentFlag();
    }

    // Routing info is only fetched after the OTP verification has produced a transaction id
    @Override
    public void setListener(@Nullable final AccountNumbersContract.Listener listener) {
        new OtpHandler(new DefaultOtpViewHandler(this.view.getContext())).startOtpVerification(new OtpListener() {
            @Override
            public void onOtpPage(@NonNull OtpListener.OtpPage otpPage) {
            }

            @Override
            public void onError() {
                // The no-argument error reports onDone; the Throwable variant below does nothing.
                AccountNumbersContract.Listener callback = listener;
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onAuthResponse(AuthResponse authResponse) {
            }

            @Override
            public void onTransactionData(OtpValidationTransactionData otpValidationTransactionData) {
                // onStop is sent before the fetch starts; the fetch then shows its own progress
                // dialog.
                AccountNumbersContract.Listener callback = listener;
                if (callback != null) {
                    callback.onStop();
                }
                AccountRoutingInfoPresenter.fetchRoutingInfoAfterOtp(AccountRoutingInfoPresenter.this, otpValidationTransactionData.getTransactionId(), listener);
            }

            @Override
            public void onConfirmed() {
                AccountNumbersContract.Listener callback = listener;
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void navigate(@NonNull NavigationEngine.NavigationAction navigationAction) {
                AccountNumbersContract.Listener callback = listener;
                if (callback != null) {
                    // With a listener, the action is handed over instead of run; without one, it
                    // navigates at once.
                    callback.onItemSelected(navigationAction);
                } else {
                    navigationAction.navigate();
                }
            }
        }, getEnvironmentFlag());
    }

    public final void fetchRoutingInfo(@NonNull String transactionId, @Nullable final AccountNumbersContract.Listener listener) {
        // Progress is shown before subscribing and both result paths hide it, so the dialog lasts
        // exactly as long as the request.
        this.view.showProgress();
        // The supplier reads the environment flag again each time the repository asks for it.
        new AccountRoutingInfoRepositoryImpl(ApiClient.getInstance(), () -> getEnvironmentFlag())
                .getAccountRoutingInfo(this.accountId, transactionId, this.authToken).subscribe(new LoggingSingleObserver<AccountRoutingInfo>() {
            @Override
            public void onError(@NonNull Throwable error) {
                AccountRoutingInfoPresenter.notifyError(AccountRoutingInfoPresenter.this, error, listener);
            }

            @Override
            public void onSuccess(AccountRoutingInfo accountRoutingInfo) {
                AccountRoutingInfoPresenter.notifyInfo(AccountRoutingInfoPresenter.this, accountRoutingInfo, listener);
            }
        });
    }

    public final void handleError(Throwable error, @Nullable AccountNumbersContract.Listener listener) {
        this.view.hideProgress();
        UndeliverableErrorLogger.logUndeliverable(error);
        // The error is logged, then mapped to a user message; the listener goes to the dialog,
        // whose OK button calls onStart.
        this.view.showError(ErrorMapper.fromThrowableDefaultContext(error).getMessage(), listener);
    }

    public final void showRoutingInfo(AccountRoutingInfo accountRoutingInfo, @Nullable AccountNumbersContract.Listener listener) {
        this.view.hideProgress();
        // The numbers are set up before onRetry is sent to the listener.
        showAccountNumbers(accountRoutingInfo, listener);
        if (listener != null) {
            listener.onRetry();
        }
    }

    public final void showAccountNumbers(AccountRoutingInfo accountRoutingInfo, @Nullable final AccountNumbersContract.Listener listener) {
        final AccountNumbersDetailsContract.AccountNumbersViewContract numbersModel = this.view.getNumbersModel();
        // Closing the details calls listener.onStart, the same callback used by the error dialog's
        // OK button.
        AccountNumbersDetailsContract.Presenter presenter = new AccountNumbersPresenter(numbersModel) {
            @Override
            @NonNull
            public FailureAwareSheet getAgreementNavigator() {
                FailureAwareSheet failureAwareSheet = (FailureAwareSheet) PluginRegistry.getPlugin(FailureAwareSheet.class);
                final AccountNumbersDetailsContract.AccountNumbersViewContract accountNumbersViewContract = numbersModel;
                Objects.requireNonNull(accountNumbersViewContract);
                // If the agreement sheet fails, its failure action shows the numbers view again.
                failureAwareSheet.setFailureAction(() -> accountNumbersViewContract.show());
                return failureAwareSheet;
            }

            @Override
            public void onClose() {
                AccountNumbersContract.Listener callback = listener;
                if (callback != null) {
                    callback.onStart();
                }
            }
        };
        numbersModel.setPresenter(presenter);
        // setPresenter runs first so the view already has its presenter when the numbers are
        // shown.
        presenter.showAccountNumbers(accountRoutingInfo, this.displayName);
    }
}
