/*
 * Drives the Ftu email verification step. fetchServices loads the address to display,
 * sendVerificationCode asks the server to send a code, and verifyCode checks the code the user
 * typed, counting invalid attempts and moving to the statement screen on success. A single
 * CountDownTimer held in resendTimer locks resend actions or the sub text for five minutes, and
 * each lock is released later through view.post. All requests are added to the shared
 * CompositeDisposable and observed on the injected scheduler.
 */
package SelvoFen.ftu2;

import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.FtuService;
import SelvoFen.ftu.EmailVerificationContract;
import SelvoFen.ftu3.QuestionContract;
import SelvoFen.ftu.FtuStatementFragment;
import SelvoFen.ftu.FtuEmailVerificationFragment;
import SelvoFen.gs.NavigationEngine;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.CountDownTimer;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuEmailVerificationRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuServicesResponse;
import com.sytarix.mbl.functionality.model.ftu.FtuFlowModel;
import com.sytarix.mbl.functionality.ux.ftu.view.FtuEmailVerificationBaseView;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class EmailVerificationPresenter implements EmailVerificationContract.QuestionPresenter {

    public interface OnTimerFinished {
        void onComplete();
    }

    /**
     * Compared case-insensitively with the code of the PncError mapped from an error reply.
     */
    public static final String RATE_LIMIT_ERROR_CODE = "mbl.verification.0302";
    public static final String INVALID_CODE_ERROR = "mbl.verification.0200";

    public final CompositeDisposable disposables;
    /**
     * Only ever incremented, so the count runs across every verifyCode call for this presenter's
     * lifetime.
     */
    public int invalidAttempts = 0;
    public final Scheduler scheduler;
    /**
     * At most one timer runs at a time, because startResendTimer cancels any previous one before
     * creating a new one.
     */
    public CountDownTimer resendTimer;
    public final FtuEmailVerificationBaseView view;
    public final FtuFlowModel flowModel;
    /**
     * 300,000 ms is five minutes.
     */
    public static final int VERIFICATION_TIMEOUT_MS = 300_000;

    public EmailVerificationPresenter(Scheduler scheduler, FtuEmailVerificationBaseView view, @NonNull FtuFlowModel flowModel, CompositeDisposable disposables) {
        this.scheduler = scheduler;
        this.view = view;
        this.flowModel = flowModel;
        this.disposables = disposables;
    }

    @Override
    public void cancelTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    @Override
    public void fetchServices() {
        view.showLoading(true);
        disposables.add(ApiClient.getInstance().api(FtuService.class).getServices().observeOn(scheduler).subscribeWith(new DisposableSingleObserver<FtuServicesResponse>() {
            @Override
            public void onSuccess(FtuServicesResponse response) {
                view.showLoading(false);
                // A null response shows the generic unknown error instead of an address.
                if (response != null) {
                    view.setInfo(response.emailAddress());
                    // Stored in the flow model so later Ftu steps can read the services reply.
                    flowModel.setFtuServicesResponse(response);
                } else {
                    view.showErrorRes(R.string.unknown_error);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                view.showLoading(false);
                UndeliverableErrorLogger.logUndeliverable(throwable);
                PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                view.showError(error.getMessage());
            }
        }));
    }

    @Override
    public void verifyCode(@Nullable String email, @NonNull String code) {
        // The view's input flag is set true while the request runs and false once either callback
        // arrives.
        view.setInputEnabled(true);
        // Long.parseLong throws NumberFormatException for an empty or non-numeric code before any
        // request is made, so the caller must pass digits only.
        disposables.add(ApiClient.getInstance().api(FtuService.class).sendEmailConfirmation(FtuEmailVerificationRequest.create(email, Long.parseLong(code))).observeOn(scheduler).subscribeWith(new DisposableSingleObserver<Response<Void>>() {
            @Override
            public void onSuccess(Response<Void> voidApiResponse) {
                view.setInputEnabled(false);
                if (voidApiResponse.errorBody() != null) {
                    PncError error = ErrorMapper.fromThrowableDefaultContext(new HttpException(voidApiResponse));
                    if (error.getCode().equalsIgnoreCase(INVALID_CODE_ERROR)) {
                        // Worked sequence: attempts 1 and 2 show the invalid-code message. From
                        // the fifth attempt on, the count matches neither 3 nor 4, so the plain
                        // invalid-code message returns.
                        invalidAttempts += 1;
                        // the third invalid code also disables continue; the fourth shows the limit error instead
                        if (invalidAttempts == 3) {
                            view.setContinueEnabled(false);
                            view.showErrorRes(R.string.ftu_invalid_code);
                        } else if (invalidAttempts == 4) {
                            view.showMaxLimitError();
                        } else {
                            view.showErrorRes(R.string.ftu_invalid_code);
                        }
                    } else {
                        view.showError(error.getMessage());
                    }
                } else {
                    // Any reply without an error body counts as a verified code.
                    NavigationEngine.newAction()
                            .asForward()
                            .withToPageControllerClass(FtuStatementFragment.class)
                            .withEnterAnimationFlag(true)
                            .navigate();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                UndeliverableErrorLogger.logUndeliverable(throwable);
                view.setInputEnabled(false);
                PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                view.showError(error.getMessage());
            }
        }));
    }

    @Override
    public boolean isValidEmail(@NonNull String email) {
        return email.matches("^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$");
    }

    @Override
    public void startResendTimer(OnTimerFinished onTimerFinished) {
        // five minute resend timer
        cancelTimer();
        // The 60000 ms tick interval only drives onTick, which does nothing; onFinish is the only
        // effect.
        resendTimer = new CountDownTimer(VERIFICATION_TIMEOUT_MS, 60000) {
            @Override
            public void onTick(long millisUntilFinished) { }

            @Override
            public void onFinish() {
                // Runs once when the countdown ends, unless cancelTimer ran first.
                onTimerFinished.onComplete();
            }
        }.start();
    }

    @Override
    public void checkAndContinue() {
        // Only when the flow model allows email verification are actions disabled and a timer
        // started; enableResend later re-enables them and sets the flag back to true.
        if (flowModel.isEmailVerifyEnabled()) {
            view.setActionsEnabled(false);
            startResendTimer(this::postEnableResend);
        }
    }

    public final void enableResend() {
        view.setActionsEnabled(true);
        flowModel.setEmailVerifyEnabled(true);
    }

    @Override
    public void completeVerification() {
        // Goes backward, clearing the stack down to the email verification screen, and then sets
        // the flow model flag that allows verification again.
        NavigationEngine.newAction()
                .asBackward()
                .setClearStackWithDataToExclusivePageControllerClass(FtuEmailVerificationFragment.class)
                .withEnterAnimationFlag(true)
                .navigate();
        flowModel.setEmailVerifyEnabled(true);
    }

    @Override
    public boolean isNotEmpty(@NonNull String input) {
        // True for any non-empty string, including one made only of spaces.
        return input.length() > 0;
    }

    @Override
    public void sendVerificationCode(@Nullable String email, boolean shouldNavigate) {
        // shouldNavigate false is a resend from the verification screen and shows the loading
        // state; true is the first send from the entry screen and navigates on success.
        final boolean showLoading = !shouldNavigate;
        view.setLoadingState(showLoading, true);
        view.setContinueEnabled(true);
        disposables.add(ApiClient.getInstance().api(FtuService.class).verifyEmail(FtuEmailVerificationRequest.create(email, 0L)).observeOn(scheduler).subscribeWith(new DisposableSingleObserver<Response<Void>>() {
            @Override
            public void onSuccess(Response<Void> voidApiResponse) {
                view.setLoadingState(showLoading, false);
                if (voidApiResponse.errorBody() != null) {
                    PncError error = ErrorMapper.fromThrowableDefaultContext(new HttpException(voidApiResponse));
                    // The rate-limit lock applies only to resends: the sub text is disabled for
                    // five minutes. The error message is shown in both cases.
                    if (error.getCode().equalsIgnoreCase(RATE_LIMIT_ERROR_CODE) && !shouldNavigate) {
                        view.setSubTextEnabled(false);
                        // Inside the anonymous observer, this refers to the observer, so the
                        // method reference targets its own postEnableSubText.
                        startResendTimer(this::postEnableSubText);
                    }
                    view.showError(error.getMessage());
                } else {
                    if (shouldNavigate) {
                        // If the send was successful, set the ftu model email
                        flowModel.setEmail(email);
                        NavigationEngine.newAction()
                                .asForward()
                                .withToPageControllerClass(FtuEmailVerificationFragment.class)
                                .withEnterAnimationFlag(true)
                                .navigate();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                UndeliverableErrorLogger.logUndeliverable(throwable);
                view.setLoadingState(showLoading, false);
                PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                view.showError(error.getMessage());
            }

            public final void enableSubText() {
                view.setSubTextEnabled(true);
            }

            public final void postEnableSubText() {
                // Queues the change on the view's message queue rather than touching the view
                // directly from the timer callback.
                view.post(this::enableSubText);
            }
        }));
    }

    public final void postEnableResend() {
        // Same pattern as postEnableSubText, used as the timer callback from checkAndContinue.
        view.post(this::enableResend);
    }
}
