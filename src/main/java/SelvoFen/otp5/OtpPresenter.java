/*
 * Drives the OTP passcode page: it requests a passcode, validates the one entered, and reports
 * results to the view and to an optional OtpListener. setPageData has to run first, because it
 * stores the PhoneNumberPageData that requestPasscode and submitPasscode read for type, number and
 * country code, and it seeds passcodeOtp. Each network call shows a loading message and hides it
 * on either outcome. On failure the error is mapped through OtpErrorCode to a view message and an
 * analytics action. A successful validation passes transaction data to the listener and removes
 * the OTP pages from navigation.
 */
package SelvoFen.otp5;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.OtpAction;
import SelvoFen.otp8.OtpApi;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Otp.OtpRepository;
import SelvoFen.OtpPhone.OtpPageFragment;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.collections.CollectionsKt;
import SelvoFen.navigation.PageData;
import SelvoFen.otp2.OtpErrorCode;
import SelvoFen.otp6.OtpListener;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.otp.model.shared.PasscodeGenerationMethod;
import com.sytarix.mbl.android.module.otp.model.phone.PhoneNumberPageData;
import com.sytarix.mbl.android.module.otp.model.request.GenerateOtpRequest;
import com.sytarix.mbl.android.module.otp.model.request.ValidateOtpRequest;
import com.sytarix.mbl.android.module.otp.model.response.GenerateOtpResponse;
import com.sytarix.mbl.android.module.otp.model.response.ValidateOtpResponse;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class OtpPresenter implements OtpContract.Presenter {

    @NotNull
    public final OtpContract.View2 view;

    @NotNull
    public final OtpRepository otpRepository;

    /**
     * Null until setPageData runs; submitPasscode and requestPasscode dereference it, so calling
     * either earlier throws NullPointerException.
     */
    public PhoneNumberPageData phoneNumberPageData;

    /**
     * The passcode sent by submitPasscode; seeded from page data, replaced by the token of a
     * successful generate call, or set through setPasscodeOtp.
     */
    public String passcodeOtp;

    /**
     * Optional receiver of validation transaction data; when it is null, a successful validation
     * still finishes the flow.
     */
    @Nullable
    public OtpListener otpHandler;

    public OtpPresenter(
            @NotNull OtpContract.View2 view, @NotNull OtpRepository otpRepository
    ) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(otpRepository, "otpRepository");
        this.view = view;

        this.otpRepository = otpRepository;
        // Registers this presenter with the view, so constructing an OtpPresenter connects the
        // two.
        view.setPresenter(this);
    }

    @Override
    public void submitPasscode() {
        view.showLoading(R.string.otp_loading_verifying_passcode);

        String type = phoneNumberPageData.getType();
        String number = phoneNumberPageData.getNumber();
        String passcode = passcodeOtp;

        // The request always uses the VOIP generation method; the page data's own method is read
        // only later, for the transaction data.
        ValidateOtpRequest otpRequest =
                new ValidateOtpRequest(
                        type,
                        number,
                        passcode,
                        phoneNumberPageData.getCountryCode(),
                        PasscodeGenerationMethod.VOIP);

        // Success hides loading, reports the transaction id, number and method name to any
        // listener, then finishes the flow; failure hides loading and goes to handleValidateError.
        LoggingSingleObserver validateOtpObserver = new LoggingSingleObserver<ValidateOtpResponse>() {

            @Override
            public void onSuccess(@NotNull ValidateOtpResponse validateOtpResponse) {
                Intrinsics.checkNotNullParameter(validateOtpResponse, "validateOtpResponse");
                view.hideLoading();
                OtpListener otpHandler = getOtpHandler();
                if (otpHandler != null) {
                    String transactionId = validateOtpResponse.getTransactionId();

                    String phoneNumber = phoneNumberPageData.getNumber();


                    String method = phoneNumberPageData.getMethod().name();

                    otpHandler.onTransactionData(new OtpValidationTransactionData(transactionId, phoneNumber, method));
                }
                finishOtpFlow();
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                view.hideLoading();
                handleValidateFailure(OtpPresenter.this, throwable);
            }
        };

        // Unlike requestPasscode, no schedulers are applied here, so threading is whatever the
        // repository's Single specifies.
        otpRepository.validateOtp(otpRequest)
                .subscribe(validateOtpObserver);
    }

    @Override
    public void setOtpHandler(@Nullable OtpListener otpHandler) {
        this.otpHandler = otpHandler;
    }

    @Override
    public void requestPasscode() {
        view.showLoading(R.string.otp_loading_generating_passcode);

        LoggingSingleObserver generatePasscodeObserver =
                new LoggingSingleObserver<GenerateOtpResponse>() {

                    @Override
                    public void onSuccess(@NotNull GenerateOtpResponse response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        view.hideLoading();

                        view.onPasscodeSent(response.getToken());
                        // After the view is told a passcode was sent, the token becomes the
                        // passcode that a later submitPasscode sends.
                        OtpPresenter.this.setPasscodeOtp(response.getToken());
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        view.hideLoading();

                        // handleValidateSuccess forwards to handleGenerateError.
                        handleValidateSuccess(OtpPresenter.this, throwable);
                    }
                };

        String type = phoneNumberPageData.getType();
        String number = phoneNumberPageData.getNumber();
        String countryCode = phoneNumberPageData.getCountryCode();
        PasscodeGenerationMethod method = PasscodeGenerationMethod.VOIP;

        GenerateOtpRequest request = new GenerateOtpRequest(
                type,
                number,
                countryCode,
                method
        );

        // This call goes straight to OtpApi through ApiClient rather than through otpRepository;
        // subscribeOn runs it on the io scheduler, and observeOn delivers the result on the
        // Android main thread, where the view is updated.
        ApiClient.getInstance().api(OtpApi.class)
                .generateOtp(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(generatePasscodeObserver);
    }

    @Override
    public void setPasscodeOtp(@NotNull String passcodeOtp) {
        Intrinsics.checkNotNullParameter(passcodeOtp, "passcodeOtp");
        this.passcodeOtp = passcodeOtp;
    }

    @Nullable
    public final OtpListener getOtpHandler() {
        return otpHandler;
    }

    /**
     * Hides loading, records the generate-failure analytics action, then shows the parsed error
     * message; checkNotNull throws if the parsed PncError carries no message.
     */
    public final void handleGenerateError(Throwable throwable) {
        view.hideLoading();
        PncError pncError = OtpErrorCode.Companion.toPncError(throwable, otpRepository.getErrorParser());

        showExpiredScreen();

        String str = pncError.getMessage();
        Intrinsics.checkNotNull(str);
        view.showError(str);
    }

    /**
     * Maps the parsed code to one view message and one analytics action, checking expired, locked,
     * limit and invalid in that order; any other code, including null, falls to the generic
     * branch. For example, mbl.otp.0008 fails the first three checks and reaches showInvalidError
     * with showRetryScreen.
     */
    public final void handleValidateError(Throwable throwable) {
        PncError pncError = OtpErrorCode.Companion.toPncError(throwable, otpRepository.getErrorParser());
        boolean expired = Intrinsics.areEqual("mbl.otp.0005", pncError.getCode());
        boolean locked = Intrinsics.areEqual("mbl.otp.0006", pncError.getCode());
        boolean limitReached = Intrinsics.areEqual("mbl.otp.0002", pncError.getCode()) || Intrinsics.areEqual("mbl.otp.0007", pncError.getCode());
        boolean invalid = Intrinsics.areEqual("mbl.otp.0013", pncError.getCode()) || Intrinsics.areEqual("mbl.otp.0008", pncError.getCode());

        if (expired) {
            view.showExpiredError();
            showRetryLaterScreen();
        } else if (locked) {
            view.showLockedError();
            showLockedScreen();
        } else if (limitReached) {
            view.showLimitError();
            showIncorrectScreen();
        } else if (invalid) {
            view.showInvalidError();
            showRetryScreen();
        } else {
            view.showGenericError();
            showGenericErrorScreen();
        }
    }

    /**
     * Static adapter used by requestPasscode's error callback; it forwards to handleGenerateError
     * on the given presenter.
     */
    public static final void handleValidateSuccess(OtpPresenter this$0, Throwable it

    ) {
        this$0.handleGenerateError(it);
    }

    /**
     * Static adapter used by submitPasscode's error callback; it forwards to handleValidateError.
     */
    public static final void handleValidateFailure(OtpPresenter this$0, Throwable it) {
        this$0.handleValidateError(it);
    }

    /**
     * Acts only when an OtpPageFragment is on the stack, clearing its saved entry and then
     * removing the page itself.
     */
    public final void clearOtpSession() {
        NavigationEngine navigationEngine = NavigationEngine.getInstance();

        if (navigationEngine.hasPageInStack(OtpPageFragment.class)) {
            navigationEngine.clearEntryOfClass(OtpPageFragment.class);
            navigationEngine.removeFromStack(CollectionsKt.listOf(OtpPageFragment.class));
        }
    }

    /**
     * OtpPageFragment entries are cleared first, then a back action leaves this page, and any
     * OtpFragment still on the stack is cleared and removed last.
     */
    public final void finishOtpFlow() {
        clearOtpSession();


        NavigationEngine.newAction().back().start();

        NavigationEngine navigationEngine = NavigationEngine.getInstance();

        if (navigationEngine.hasPageInStack(OtpFragment.class)) {
            navigationEngine.clearEntryOfClass(OtpFragment.class);
            navigationEngine.removeFromStack(CollectionsKt.listOf(OtpFragment.class));
        }
    }

    @Override
    public void onCancel() {
        NavigationEngine.newAction().back().start();
    }

    /**
     * Same effect as setOtpHandler, outside the Presenter interface.
     */
    public final void assignOtpHandler(@Nullable OtpListener observer) {
        otpHandler = observer;
    }

    /**
     * Like the other show...Screen methods here, this only records an analytics action and changes
     * no UI.
     */
    public final void showIncorrectScreen() {
        AdobeAnalytics.trackAction(OtpAction.accountRoutingOtpInvalidCodeVoice(null));
    }

    public final void showGenericErrorScreen() {
        AdobeAnalytics.trackAction(OtpAction.accountRoutingOtpServiceUnavailableVoice(null));
    }

    public final void showExpiredScreen() {
        AdobeAnalytics.trackAction(OtpAction.accountRoutingOtpUnableToGenerateOtpCodeVoice(null));
    }

    public final void showRetryScreen() {
        AdobeAnalytics.trackAction(OtpAction.accountRoutingOtpUserCallError(null));
    }

    public final void showRetryLaterScreen() {
        AdobeAnalytics.trackAction(OtpAction.accountRoutingOtpLockedOutVoice(null));
    }

    public final void showLockedScreen() {
        AdobeAnalytics.trackAction(OtpAction.accountRoutingOtpExpiredCodeVoice(null));
    }

    /**
     * The cast throws ClassCastException unless the page data is a PhoneNumberPageData. The page's
     * passcode is shown as a hint and also stored as the initial passcodeOtp.
     */
    @Override
    public void setPageData(@NotNull PageData pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        PhoneNumberPageData passedData = (PhoneNumberPageData) pageData;
        phoneNumberPageData = passedData;
        view.showPasscodeHint(passedData.getPassCode());
        setPasscodeOtp(phoneNumberPageData.getPassCode());
    }
}
