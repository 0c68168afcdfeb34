/*
 * OTP-based step-up. startStepUp runs OTP verification through an OtpHandler built on the view's
 * context. Once transaction data arrives, it shows loading and fetches account routing info for
 * the subclass's account identifier. On success the routing observer hides loading and hands the
 * info to the view; on failure it hides loading and logs the error. The constructor attaches this
 * presenter to the view, so the view's onStepUpRequested can route back to startStepUp.
 */
package SelvoFen.stepup2;

import SelvoFen.accountdetail.AccountRepository;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.otp6.DefaultOtpViewHandler;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.otp6.OtpListenerAdapter;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public abstract class BaseStepUpPresenter implements OtpStepUpContract.StepUpPresenter {

    public final @Nonnull OtpHandler otpService;

    public final @Nonnull OtpStepUpContract.StepUpView view;

    public BaseStepUpPresenter(@Nonnull OtpStepUpContract.StepUpView otpStepUpView) {
        view = otpStepUpView;
        // The handler is built from the view's context, so the view has to be ready to supply a
        // context at construction.
        this.otpService = new OtpHandler(new DefaultOtpViewHandler(otpStepUpView.getContext()));
        otpStepUpView.setPresenter(this);
    }

    @Override
    public void startStepUp() {
        otpService.startOtpVerification(new OtpListenerAdapter() {
            @Override
            public void onTransactionData(@Nullable OtpValidationTransactionData otpValidationTransactionData) {
                view.showLoading();
                // An empty string is passed where the password flow passes an encrypted password.
                AccountRepository.Companion.create(SessionStorage.Companion.getInstance().isTokenRefreshing())
                        .accountRoutingInfo(getAccountIdentifier(), "")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createAccountRoutingObserver());
            }
        }, SessionStorage.Companion.getInstance().isTokenRefreshing());
    }

    public final LoggingSingleObserver<AccountRoutingInfo> createAccountRoutingObserver() {
        return new LoggingSingleObserver<>() {
            @Override
            public void onSuccess(@Nonnull AccountRoutingInfo accountRoutingInfo) {
                view.hideLoading();
                view.showAccountNumbers(accountRoutingInfo);
            }

            @Override
            public void onError(@Nonnull Throwable throwable) {
                view.hideLoading();
                // Failures are only logged after loading is hidden; no message is shown to the
                // user.
                UndeliverableErrorLogger.logUndeliverable(throwable);
            }
        };
    }

}
