/*
 * Drives OTP verification for the OtpContract screen. It holds the page data and the entered code,
 * sends them on submit(), and turns each outcome into a view call plus, for some outcomes, an
 * analytics action. The constructor flag picks the back end: the repository's verifyPhoneNumber
 * with the transaction id, or the OtpApi verifyPasscode endpoint with the phone number and code.
 * setPageData and setEnteredOtp must be called before submit, which throws otherwise. A success
 * stores a verified PhoneNumber, which openNextScreen later hands on as page data together with
 * the callback and the enabled flag.
 */
package SelvoFen.otp7;

import SelvoFen.Plugins.PluginRegistry;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.otp4.PhoneNumberConfirmationController;
import SelvoFen.otp6.OtpListener;
import SelvoFen.rxobserver.LoggingSingleObserver;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.collections.CollectionsKt;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.personalinfo.PersonalInfoService;
import SelvoFen.customersegment.NumberResult;
import SelvoFen.network.ApiResponse;
import SelvoFen.network.ApiResponseError;
import SelvoFen.otp8.OtpApi;
import SelvoFen.routes.MobileNumberRoute;
import SelvoFen.analytics.AddMobileNumberAction;
import SelvoFen.addmobile.AddMobileNumberFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.models.otp.model.shared.PhoneNumberType;
import com.sytarix.mbl.android.module.models.otp.model.shared.VerificationStatus;
import com.sytarix.mbl.android.module.otp.model.request.ProfilePasscodeRequestBody;
import com.sytarix.mbl.android.module.otp.model.shared.MobileNumberModel;
import com.sytarix.mbl.android.module.personalinfo.model.request.VerifyPhoneNumberOuterRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Presenter for the OTP verification workflow
 */
public final class OtpVerifyPresenter implements OtpContract.Presenter {
    /**
     * Upper bound used by canRetry; MIN_ATTEMPTS is the lower bound used by hasAttemptsLeft.
     */
    public static final int MAX_ATTEMPTS = 7;
    public static final int MIN_ATTEMPTS = 0;

    @NotNull
    public final OtpContract.View2 view;
    @NotNull
    public final PersonalInfoService repository;
    /**
     * Fixed at construction: true sends submit through the repository path, false through the
     * OtpApi path.
     */
    public final boolean isVerifyPhoneNumberFlow;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * PageData
     */
    public MobileNumberModel pageData;
    /**
     * The OTP
     */
    public String enteredOtp;
    /**
     * Null until a verification succeeds; openNextScreen passes it as page data in either case.
     */
    @Nullable
    public PhoneNumber verifiedPhoneNumber;

    @Nullable
    public OtpListener callback;

    public boolean enabledFlag;

    public OtpVerifyPresenter(@NotNull OtpContract.View2 view, @NotNull PersonalInfoService personalInfoRepository, boolean isVerifyPhoneNumberFlow) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(personalInfoRepository, "repository");
        this.view = view;
        this.repository = personalInfoRepository;
        this.isVerifyPhoneNumberFlow = isVerifyPhoneNumberFlow;

        // Binds the view back to this presenter as soon as the presenter exists.
        view.setPresenter(this);
    }

    /**
     * Static bridges used by the anonymous observers in submit; each reads, sets or forwards to
     * the matching member.
     */
    public static final MobileNumberModel getPageData(OtpVerifyPresenter presenter) {
        return presenter.pageData;
    }

    public static final OtpContract.View2 getView(OtpVerifyPresenter presenter) {
        return presenter.view;
    }

    public static final void onVerifyError(OtpVerifyPresenter presenter, Throwable throwable) {
        presenter.handleVerifyError(throwable);
    }

    public static final void setVerifiedPhoneNumber(OtpVerifyPresenter presenter, PhoneNumber phoneNumber) {
        presenter.verifiedPhoneNumber = phoneNumber;
    }

    public static final void onInvalidOtpResponse(OtpVerifyPresenter presenter) {
        presenter.reportInvalidOtp();
    }

    public static final void onLockedOutResponse(OtpVerifyPresenter presenter) {
        presenter.reportLockedOut();
    }

    public static final void onGenericErrorResponse(OtpVerifyPresenter presenter) {
        presenter.reportGenericError();
    }

    @Override
    public void submit() {
        // Progress is shown before any check, and each callback below hides it first.
        view.showLoadingMessage(R.string.otp_loading_verifying_passcode);
        MobileNumberModel model = this.pageData;
        // Throws when setPageData was never called.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageData");
            model = null;
        }
        String string = model.getPhoneNumber();
        String otpValue = this.enteredOtp;
        final OtpVerifyPresenter presenter = this;

        // Throws when setEnteredOtp was never called; the request body built next is used only in
        // the OtpApi branch.
        if (otpValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enteredOtp");
            otpValue = null;
        }
        final ProfilePasscodeRequestBody otpRequest =
                new ProfilePasscodeRequestBody(string, otpValue);

        if (isVerifyPhoneNumberFlow) {
            String enteredOtp = this.enteredOtp;
            if (enteredOtp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("enteredOtp");
                enteredOtp = null;
            }
            String otpTransactionId = pageData.getOtpTransactionId();
            // A null transaction id throws here, before any request is sent.
            Intrinsics.checkNotNull(otpTransactionId);
            VerifyPhoneNumberOuterRequest request =
                    new VerifyPhoneNumberOuterRequest(enteredOtp, otpTransactionId);

            // Results are observed on the main thread so the view can be updated directly.
            repository.verifyPhoneNumber(request).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<NumberResult<ResponseDto<Void>>>() {
                        @Override
                        public void onSuccess(@NotNull NumberResult<ResponseDto<Void>> voidResponse) {
                            Intrinsics.checkNotNullParameter(voidResponse, "voidResponse");
                            presenter.view.hideProgress();

                            // Success stores the number as a verified mobile number and shows
                            // success. InvalidOTP and OTPMaxLimit show their messages and log
                            // analytics. ExpiredOTP shows the blocked message without analytics.
                            // Any other result shows the generic error and logs service
                            // unavailable.
                            if (voidResponse instanceof NumberResult.Success) {
                                setVerifiedPhoneNumber(presenter, new PhoneNumber(pageData.getPhoneNumber(),
                                        VerificationStatus.VERIFIED, PhoneNumberType.MOBILE));
                                presenter.view.showVerifySuccess();
                            } else if (voidResponse instanceof NumberResult.Failure.InvalidOTP) {
                                presenter.view.showInvalidOtp();
                                onInvalidOtpResponse(presenter);
                            } else if (voidResponse instanceof NumberResult.Failure.OTPMaxLimit) {
                                presenter.view.showLockedOut();
                                onLockedOutResponse(presenter);
                            } else if (voidResponse instanceof NumberResult.Failure.ExpiredOTP) {
                                presenter.view.showVerificationBlocked();
                            } else {
                                presenter.view.showGenericError();
                                onGenericErrorResponse(presenter);
                            }
                        }

                        @Override
                        public void onError(@NotNull Throwable throwable) {
                            Intrinsics.checkNotNullParameter(throwable, "throwable");
                            presenter.view.hideProgress();
                            // Failures on this path go through the same code mapping as on the
                            // OtpApi path.
                            onVerifyError(presenter, throwable);
                        }
                    });
        } else {
            // The raw Response is wrapped so its error body and status code are read as below.
            ApiClient.getInstance().api(OtpApi.class).verifyPasscode(otpRequest).map(ApiResponse::new).
                    observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                    subscribe(new LoggingSingleObserver<ApiResponse<ResponseBody>>() {
                        @Override
                        public void onSuccess(@NotNull ApiResponse<ResponseBody> value) {
                            Intrinsics.checkNotNullParameter(value, "response");
                            presenter.view.hideProgress();
                            // An error body takes precedence and is mapped through
                            // handleVerifyError. Without one, only status 200 or 204 counts as
                            // success; any other status ends with progress hidden and nothing else
                            // shown.
                            if (value.getError() != null) {
                                onVerifyError(presenter, new ApiResponseError(value));
                            } else if (value.getStatusCode() == 204 || value.getStatusCode() == 200) {
                                setVerifiedPhoneNumber(presenter, new PhoneNumber(pageData.getPhoneNumber(),
                                        VerificationStatus.VERIFIED, PhoneNumberType.MOBILE));
                                presenter.view.showVerifySuccess();
                            }
                        }

                        @Override
                        public void onError(@NotNull Throwable throwable) {
                            Intrinsics.checkNotNullParameter(throwable, "throwable");
                            presenter.view.hideProgress();
                            onVerifyError(presenter, throwable);
                        }
                    });

        }
    }


    @Override
    public void setEnteredOtp(@NotNull String otp) {
        Intrinsics.checkNotNullParameter(otp, "enteredOtp");
        // No format or length check happens here; the string is sent as is on submit.
        this.enteredOtp = otp;
    }


    @Override
    public void goBack() {
        // Backward navigation that does not consult the callback, unlike
        // OtpVerifyPage.navigateBack.
        NavigationEngine.newAction().asBackward().navigate();
    }

    @Override
    public void setCallback(@Nullable OtpListener listener) {
        this.callback = listener;
    }

    @Override
    public void setEnabledFlag(boolean enabled) {
        this.enabledFlag = enabled;
    }

    @Override
    public void openNextScreen() {
        // The OTP page is cleared and removed from the navigation stack first, so it is not in the
        // stack when the confirmation page opens.
        NavigationEngine.getInstance().clearEntryOfClass(OtpVerifyPage.class);
        NavigationEngine.getInstance().removeFromStack(CollectionsKt.listOf(OtpVerifyPage.class));
        // The confirmation controller comes from the plugin registry and gets the callback and the
        // enabled flag before navigation; its page data is verifiedPhoneNumber, which is null if
        // no verification succeeded.
        PhoneNumberConfirmationController confirmationController = PluginRegistry.getPlugin(PhoneNumberConfirmationController.class);
        confirmationController.setPresenter(callback);
        confirmationController.setShouldVerify(enabledFlag);
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withEnterAnimationFlag(true);
        action.withPageData(verifiedPhoneNumber);
        action.withToPageController(confirmationController);
        action.navigate();
    }

    @Override
    public void onHelpClicked() {
        AdobeAnalytics.trackAction(AddMobileNumberAction.didNotReceiveCode(null));
    }

    @Override
    public boolean hasAttemptsLeft(int attemptsLeft) {
        // True for any positive count: 1 gives true, while 0 or a negative count gives false.
        return attemptsLeft > MIN_ATTEMPTS;
    }

    @Override
    public void openLinkedScreen() {
        // Goes backward to the add-mobile-number page with the enter animation on.
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asBackward();
        action.withEnterAnimationFlag(true);
        action.withToPageControllerClass(AddMobileNumberFragment.class);
        action.navigate();
    }

    @Override
    public boolean canRetry(int attemptsLeft) {
        // True below seven: 6 gives true, while 7 or more gives false.
        return attemptsLeft < MAX_ATTEMPTS;
    }

    @Override
    public void setPageData(@NotNull MobileNumberModel pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        this.pageData = pageData;
        // Also pushes the phone number to the view so it is displayed as soon as page data
        // arrives.
        this.view.setPhoneNumber(pageData.getPhoneNumber());
    }

    @Override
    public void onResendCode() {
        AdobeAnalytics.trackAction(AddMobileNumberAction.didNotReceiveCodeCallSupport(null));
    }

    @Override
    public void onTroubleshootClicked() {
        AdobeAnalytics.trackAction(AddMobileNumberAction.lockedOutCallSupport(null));
    }

    @Override
    public void onLearnMoreClicked() {
        // Tracks a screen state rather than an action, unlike the other click handlers.
        AdobeAnalytics.trackState(MobileNumberRoute.enterCode(null));
    }

    public final void handleVerifyError(Throwable throwable) {
        // Logs the throwable first, then maps it to an error whose code picks the message.
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
        String code = error.getCode();
        // Each branch accepts either of two codes; the locked-out and invalid-code branches also
        // log analytics, and the blocked branch does not.
        if (Intrinsics.areEqual(code, "mbl.customer.1104") || Intrinsics.areEqual(code, "mbf.phone-number-initiation-outer-api.1204")) {
            view.showLockedOut();
            reportLockedOut();
        } else if (Intrinsics.areEqual(code, "mbl.customer.1103") || Intrinsics.areEqual(code, "mbf.phone-number-initiation-outer-api.1200")) {
            view.showInvalidOtp();
            reportInvalidOtp();
        } else if (Intrinsics.areEqual(code, "mbl.customer.1106") || Intrinsics.areEqual(code, "mbf.phone-number-initiation-outer-api.1203")) {
            view.showVerificationBlocked();
        } else if (Intrinsics.areEqual(code, "UKN010000")) {
            OtpContract.View2 otpView = view;
            String message = error.getMessage();
            Intrinsics.checkNotNull(message);
            otpView.showErrorMessage(message);
        } else {
            // Any unrecognised code, including a null one, falls back to the generic error.
            view.showGenericError();
            reportGenericError();
        }
    }

    /**
     * These analytics actions are shared by both verification paths and by handleVerifyError.
     */
    public final void reportInvalidOtp() {
        AdobeAnalytics.trackAction(AddMobileNumberAction.invalidCode(null));
    }

    public final void reportLockedOut() {
        AdobeAnalytics.trackAction(AddMobileNumberAction.lockedOut(null));
    }

    public final void reportGenericError() {
        AdobeAnalytics.trackAction(AddMobileNumberAction.serviceUnavailable(null));
    }

    /**
     * Has no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
