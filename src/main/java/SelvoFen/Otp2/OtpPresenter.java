/*
 * Runs the OTP entry screen's logic: the view passes in the entered code and button clicks, and
 * the presenter chooses a request from the login state and the shared OtpSessionData flag.
 * Verifying goes to validateOtp when logged in or when an OTP session is active, otherwise to
 * loginWithOtp for a valid pre-login session. Resending goes to generatePingOtp, generateOtp or
 * sendPasscodeRequest, chosen by the same tests. setPageData and setEnteredOtp fill the fields
 * those calls read, and reading a field that was never set throws
 * UninitializedPropertyAccessException. Failures go through handleOtpErrorCodes or
 * handleValidateError, which choose a view message and an analytics action.
 */
package SelvoFen.Otp2;

import SelvoFen.Otp.OtpRepository;
import SelvoFen.OtpPhone.OtpPageFragment;
import SelvoFen.analytics.OtpAction;
import SelvoFen.api2.ApiClient;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.auth5.StateNotifier;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.authflow.PingAuthUtils;
import SelvoFen.authflow.PingServiceHandler;
import SelvoFen.network6.SsoCookies;
import SelvoFen.navigation.PageData;
import SelvoFen.otp.OtpSessionData;
import SelvoFen.otp2.OtpErrorCode;
import SelvoFen.otp6.OtpListener;
import SelvoFen.otp8.OtpApi;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.ux.navigation.PingValidateOTPPageData;
import com.sytarix.mbl.android.module.otp.model.phone.PhoneNumberPageData;
import com.sytarix.mbl.android.module.otp.model.request.GenerateOtpRequest;
import com.sytarix.mbl.android.module.otp.model.request.GenerateOtpRequestOuter;
import com.sytarix.mbl.android.module.otp.model.request.ValidateOtpRequest;
import com.sytarix.mbl.android.module.otp.model.response.GenerateOtpResponse;
import com.sytarix.mbl.android.module.otp.model.response.ValidateOtpResponse;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.CookieManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtpPresenter implements OtpContract.Presenter {
    /**
     * Set by setPageData; in the Ping flow it holds an empty placeholder so that reads do not
     * throw.
     */
    public PhoneNumberPageData phoneNumberPageData;
    /**
     * Set only for PingValidateOTPPageData; generatePingOtp throws when it was never set.
     */
    public PingValidateOTPPageData pingValidateOtpPageData;
    @NotNull
    public final OtpRepository otpRepository;
    @NotNull
    public final OtpSessionData otpSessionData;
    /**
     * Copied from the Ping page data and read only through isSteppedUpLogin.
     */
    public boolean steppedUpLogin;
    @NotNull
    public final OtpContract.View view;
    /**
     * Must be set through setEnteredOtp before validateOtp or loginWithOtp, which throw otherwise.
     */
    public String enteredOtp;
    @Nullable
    public OtpListener otpHandler;

    public OtpPresenter(@NotNull OtpContract.View view, @NotNull OtpRepository otpRepository, @NotNull OtpSessionData otpSessionData) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(otpRepository, "otpRepositoryImpl");
        Intrinsics.checkNotNullParameter(otpSessionData, "otpSessionData");
        this.view = view;
        this.otpRepository = otpRepository;
        this.otpSessionData = otpSessionData;
        // Registers with the view at construction, so the view can forward input as soon as the
        // presenter exists.
        view.setPresenter(this);
    }

    /**
     * Tests the parsed code against three fixed lists in order, then the pre-login code map, then
     * falls back to the server message. For example, a parsed code of ar012 is in the second list,
     * so the input is cleared and the must-wait action is tracked. A code that is in no list and
     * not mapped shows the parsed message and tracks the passcode-help action.
     */
    public final void handleOtpErrorCodes(Throwable t) {
        boolean z = false;
        // Pre-login means not logged in but holding a valid stored session; only then are mapped
        // codes shown as string resources.
        boolean preLoginSession = !SessionManager.isLoggedIn() && SessionStorage.SHARED.getInstance().isSessionValid();
        PncError parse = OtpErrorCode.Companion.parse(t, this.otpRepository.getErrorParser());
        if (preLoginSession && PingAuthUtils.INSTANCE.createErrorCodeMap().containsKey(parse.getCode())) {
            z = true;
        }
        // The three lists share no code, so each code selects at most one branch, and a listed
        // code takes precedence over the map.
        boolean contains = CollectionsKt.contains(CollectionsKt.listOf(new String[]{"mbl.otp.0005", "mbl.authentication.0002", "mbl.auth.0007", "ar020"}), parse.getCode());
        boolean contains2 = CollectionsKt.contains(CollectionsKt.listOf(new String[]{"ar012", "mbl.otp.0006", "mbl.authentication.0026", "mbl.auth.0026"}), parse.getCode());
        boolean contains3 = CollectionsKt.contains(CollectionsKt.listOf(new String[]{"mbl.otp.0007", "mbl.authentication.0024", "mbl.auth.0024", "ar008"}), parse.getCode());
        if (contains) {
            this.view.clearOtpInput();
            // Only this branch brings back the resend button.
            this.view.showResendButton();
            navigateToRetryLimit();
        } else if (contains2) {
            this.view.clearOtpInput();
            navigateToCodeRetry();
        } else if (contains3) {
            this.view.clearOtpInput();
            navigateToOtpError();
        } else if (z) {
            OtpContract.View view = this.view;
            Object obj = PingAuthUtils.INSTANCE.createErrorCodeMap().get(parse.getCode());
            // Throws if the map holds the key with a null value.
            Intrinsics.checkNotNull(obj);
            view.showErrorResource(((Number) obj).intValue());
        } else {
            OtpContract.View view2 = this.view;
            String message = parse.getMessage();
            // Throws when the parsed error carries no message.
            Intrinsics.checkNotNull(message);
            view2.showError(message);
            navigateToPasscodeHelp();
        }
    }

    /**
     * Removes any OtpPageFragment entry, runs a new navigation action, then drops OtpPage entries
     * from the stack if any remain.
     */
    public final void finishOtpFlow() {
        removeOtpPage();
        NavigationEngine.newAction().getAction().execute();
        NavigationEngine instance = NavigationEngine.getInstance();
        if (instance.hasPageInStack(OtpPage.class)) {
            instance.clearEntryOfClass(OtpPage.class);
            instance.removeFromStack(CollectionsKt.listOf(OtpPage.class));
        }
    }

    /**
     * Requests a fresh code for the stored phone type and number directly through OtpApi rather
     * than the repository. Success hides progress and shows success; failure goes to
     * handleValidateError.
     */
    public final void generateOtp() {
        LoggingSingleObserver<GenerateOtpResponse> singleObserver = new LoggingSingleObserver<GenerateOtpResponse>() {
            @Override
            public void onSuccess(@NotNull GenerateOtpResponse generateOtpResponse) {
                Intrinsics.checkNotNullParameter(generateOtpResponse, "t");
                OtpPresenter.this.view.hideProgress();
                OtpPresenter.this.view.showSuccess();
            }

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "throwable");
                OtpPresenter.this.view.hideProgress();
                OtpPresenter.this.handleValidateError(th);
            }
        };
        PhoneNumberPageData phoneNumberPageData = this.phoneNumberPageData;
        if (phoneNumberPageData == null) {
            // Throws when setPageData was never given page data; the Ping placeholder avoids this.
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberPageData");
            phoneNumberPageData = null;
        }
        String type = phoneNumberPageData.getType();
        PhoneNumberPageData phoneNumberPageData2 = this.phoneNumberPageData;
        if (phoneNumberPageData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberPageData");
            phoneNumberPageData2 = null;
        }
        String number = phoneNumberPageData2.getNumber();
        // The country code and the method take their defaults.
        GenerateOtpRequest generateOtpRequest = new GenerateOtpRequest(type, number);

        // The request runs on the IO scheduler and results come back on the main thread, where the
        // observer updates the view.
        ApiClient.getInstance().api(OtpApi.class).generateOtp(generateOtpRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(singleObserver);

    }

    /**
     * Requests a code for the Ping phone entry's id and the selected method through the
     * repository, with no scheduler set here. Results go to the same view calls as in generateOtp.
     */
    public final void generatePingOtp() {
        LoggingSingleObserver<ResponseDto<Void>> singleObserver = new LoggingSingleObserver<ResponseDto<Void>>() {
            @Override
            public void onSuccess(@NotNull ResponseDto<Void> voidResponseDto) {
                Intrinsics.checkNotNullParameter(voidResponseDto, "t");
                OtpPresenter.this.view.hideProgress();
                OtpPresenter.this.view.showSuccess();
            }

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "throwable");
                OtpPresenter.this.view.hideProgress();
                OtpPresenter.this.handleValidateError(th);
            }
        };
        PingValidateOTPPageData pingValidateOtpPageData = this.pingValidateOtpPageData;
        if (pingValidateOtpPageData == null) {
            // The exception names pingPhoneNumberData, not this field.
            Intrinsics.throwUninitializedPropertyAccessException("pingPhoneNumberData");
            pingValidateOtpPageData = null;
        }
        String id = pingValidateOtpPageData.getPhoneNumberData().getId();
        PingValidateOTPPageData pingValidateOtpPageData2 = this.pingValidateOtpPageData;
        if (pingValidateOtpPageData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pingPhoneNumberData");
            pingValidateOtpPageData2 = null;
        }
        String selectedOTPMethod = pingValidateOtpPageData2.getSelectedOTPMethod();
        GenerateOtpRequestOuter generateOtpRequestOuter = new GenerateOtpRequestOuter(id, selectedOTPMethod);
        this.otpRepository.generateOtp(generateOtpRequestOuter).subscribe(singleObserver);
    }

    /**
     * Shows a string resource for a mapped code in a pre-login session and the parsed message
     * otherwise, then always tracks the max-attempts action. For example, when the user is logged
     * in, even a mapped code shows the message, because the pre-login test fails.
     */
    public final void handleValidateError(Throwable throwable) {
        boolean z = !SessionManager.isLoggedIn() && SessionStorage.SHARED.getInstance().isSessionValid();
        PncError parse = OtpErrorCode.Companion.parse(throwable, this.otpRepository.getErrorParser());
        if (!z || !PingAuthUtils.INSTANCE.createErrorCodeMap().containsKey(parse.getCode())) {
            OtpContract.View view = this.view;
            String message = parse.getMessage();
            Intrinsics.checkNotNull(message);
            view.showError(message);
        } else {
            OtpContract.View view2 = this.view;
            Object obj = PingAuthUtils.INSTANCE.createErrorCodeMap().get(parse.getCode());
            Intrinsics.checkNotNull(obj);
            view2.showErrorResource(((Number) obj).intValue());
            // Known codes also record a locked action through navigateToErrorCode, which tracks
            // nothing for codes other than its two.
            if (PingAuthUtils.INSTANCE.isKnownErrorCode(parse.getCode())) {
                navigateToErrorCode(parse.getCode());
            }
        }
        // Runs after both branches, so every error handled here tracks this action.
        navigateToMaxAttempts();
    }

    public final boolean isSteppedUpLogin() {
        return this.steppedUpLogin;
    }

    /**
     * Resumes the Ping session with the entered code, the stored user name and the view's context.
     * Failure goes through handleOtpErrorCodes; success shows the verified state, passes the auth
     * response to the listener and clears the stored user name.
     */
    public final void loginWithOtp() {
        PingServiceHandler pingServiceHandler = PingServiceHandler.getInstance();
        String str = this.enteredOtp;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enteredOtp");
            str = null;
        }
        pingServiceHandler.resumeSession(str, new ResultCallback2<AuthResponse>() {
            @Override
            public void onCancel() {
                StateNotifier.notifyFailed(this);
            }

            @Override
            public void onFailure(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "t");
                OtpPresenter.this.view.hideProgress();
                OtpPresenter.this.handleOtpErrorCodes(th);
            }

            @Override
            public void onFinish() {
                StateNotifier.notifyFinished(this);
            }

            @Override
            public void onRetry() {
                StateNotifier.notifyCancelled(this);
            }

            @Override
            public void onStart() {
                StateNotifier.notifyStarted(this);
            }

            @Override
            public void onSuccess(@NotNull AuthResponse authResponse) {
                Intrinsics.checkNotNullParameter(authResponse, "authResponse");
                OtpContract.View view = OtpPresenter.this.view;
                view.hideProgress();
                view.showVerifiedState();
                OtpListener otpHandler = OtpPresenter.this.getOtpHandler();
                if (otpHandler != null) {
                    otpHandler.onAuthResponse(authResponse);
                }
                // The stored user name is cleared only after a success, once the listener has the
                // response.
                AppPreferences.clearUserName();
            }

            @Override
            public void onTimeout() {
                StateNotifier.notifySuccess(this);
            }

        }, ApiClient.getInstance(), AppPreferences.getUserName(), this.view.getCtx());

    }

    /**
     * Records an analytics action and does not navigate: logged-in users get the overdraft
     * variant, pre-login users with a valid session get the login variant, and others get nothing.
     * onResendClicked calls it on every resend.
     */
    public final void navigateToAccountLocked() {
        OtpAction accountLockedOverdraft;
        if (SessionManager.isLoggedIn()) {
            accountLockedOverdraft = OtpAction.createAccountLockedOverdraft(null);
        } else if (SessionManager.isLoggedIn() || !SessionStorage.SHARED.getInstance().isSessionValid()) {
            return;
        } else {
            accountLockedOverdraft = OtpAction.createAccountLockedLogin(null);
        }
        AdobeAnalytics.trackAction(accountLockedOverdraft);
    }

    /**
     * Tracks the must-wait action, in its logged-in or pre-login variant, for the second list of
     * error codes.
     */
    public final void navigateToCodeRetry() {
        OtpAction actionMustWait;
        if (SessionManager.isLoggedIn()) {
            actionMustWait = OtpAction.createActionMustWait(null);
        } else if (SessionManager.isLoggedIn() || !SessionStorage.SHARED.getInstance().isSessionValid()) {
            return;
        } else {
            actionMustWait = OtpAction.createActionMustWaitPreLogin(null);
        }
        AdobeAnalytics.trackAction(actionMustWait);
    }

    /**
     * Tracks a locked action only when the code equals the first or second code of
     * PingAuthUtils.ErrorCodes; any other code records nothing.
     */
    public final void navigateToErrorCode(String errorCode) {
        PingAuthUtils.ErrorCodes.ErrorCodeValues codes = PingAuthUtils.ErrorCodes.codes;
        OtpAction passcodeErrorLockedTxtOverdraft;
        if (Intrinsics.areEqual(errorCode, codes.getFirstCode())) {
            passcodeErrorLockedTxtOverdraft = OtpAction.createPasscodeErrorLockedOverdraft(null);
        } else if (!Intrinsics.areEqual(errorCode, codes.getSecondCode())) {
            return;
        } else {
            passcodeErrorLockedTxtOverdraft = OtpAction.createPasscodeErrorLockedTxtOverdraft(null);
        }
        AdobeAnalytics.trackAction(passcodeErrorLockedTxtOverdraft);
    }

    /**
     * Tracks the max-attempts action after every handleValidateError call.
     */
    public final void navigateToMaxAttempts() {
        OtpAction maxsAttemptReachedOverdraft;
        if (SessionManager.isLoggedIn()) {
            maxsAttemptReachedOverdraft = OtpAction.createMaxsAttemptReachedOverdraft(null);
        } else if (SessionManager.isLoggedIn() || !SessionStorage.SHARED.getInstance().isSessionValid()) {
            return;
        } else {
            maxsAttemptReachedOverdraft = OtpAction.createMaxsAttemptReachedPreLogin(null);
        }
        AdobeAnalytics.trackAction(maxsAttemptReachedOverdraft);
    }

    /**
     * Tracks the passcode-error action for the third list of error codes.
     */
    public final void navigateToOtpError() {
        OtpAction passcodeErrorOverdraft;
        if (SessionManager.isLoggedIn()) {
            passcodeErrorOverdraft = OtpAction.createPasscodeErrorOverdraft(null);
        } else if (SessionManager.isLoggedIn() || !SessionStorage.SHARED.getInstance().isSessionValid()) {
            return;
        } else {
            passcodeErrorOverdraft = OtpAction.createPasscodeErrorPreLogin(null);
        }
        AdobeAnalytics.trackAction(passcodeErrorOverdraft);
    }

    /**
     * Tracks the passcode-help action when an error shows its raw message.
     */
    public final void navigateToPasscodeHelp() {
        OtpAction passcodeHelpOverdraft;
        if (SessionManager.isLoggedIn()) {
            passcodeHelpOverdraft = OtpAction.createPasscodeHelpOverdraft(null);
        } else if (SessionManager.isLoggedIn() || !SessionStorage.SHARED.getInstance().isSessionValid()) {
            return;
        } else {
            passcodeHelpOverdraft = OtpAction.createPasscodeHelpPreLogin(null);
        }
        AdobeAnalytics.trackAction(passcodeHelpOverdraft);
    }

    /**
     * Tracks the retry-limit action for the first list of error codes.
     */
    public final void navigateToRetryLimit() {
        OtpAction retryLimitOverdraft;
        if (SessionManager.isLoggedIn()) {
            retryLimitOverdraft = OtpAction.createRetryLimitOverdraft(null);
        } else if (SessionManager.isLoggedIn() || !SessionStorage.SHARED.getInstance().isSessionValid()) {
            return;
        } else {
            retryLimitOverdraft = OtpAction.createRetryLimitPreLogin(null);
        }
        AdobeAnalytics.trackAction(retryLimitOverdraft);
    }

    /**
     * Changes the stack only when an OtpPageFragment entry is present, clearing its entry and
     * removing it from the stack.
     */
    public final void removeOtpPage() {
        NavigationEngine instance = NavigationEngine.getInstance();
        if (instance.hasPageInStack(OtpPageFragment.class)) {
            instance.clearEntryOfClass(OtpPageFragment.class);
            instance.removeFromStack(CollectionsKt.listOf(OtpPageFragment.class));
        }
    }

    /**
     * Used by resend for a pre-login session: it asks PingServiceHandler to clear the session.
     * Success shows success, and failure goes to handleValidateError.
     */
    public final void sendPasscodeRequest() {
        PingServiceHandler.getInstance().clearSession(new ResultCallback2<Void>() {
            @Override
            public void onCancel() {
                StateNotifier.notifyFailed(this);
            }

            @Override
            public void onFailure(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "t");
                OtpPresenter.this.view.hideProgress();
                OtpPresenter.this.handleValidateError(th);
            }

            @Override
            public void onFinish() {
                StateNotifier.notifyFinished(this);
            }

            @Override
            public void onRetry() {
                StateNotifier.notifyCancelled(this);
            }

            @Override
            public void onStart() {
                StateNotifier.notifyStarted(this);
            }

            @Override
            public void onSuccess(@Nullable Void r2) {
                OtpContract.View view = OtpPresenter.this.view;
                view.hideProgress();
                view.showSuccess();
            }

            @Override
            public void onTimeout() {
                StateNotifier.notifySuccess(this);
            }
        });
    }

    /**
     * Sends the stored phone type and number, with the entered code, through the repository. On
     * success it clears the MFA cookies, gives the listener transaction data, resets the OTP
     * session flag and finishes the flow; on failure it hands the error to handleOtpErrorCodes.
     */
    public final void validateOtp() {
        PhoneNumberPageData phoneNumberPageData = this.phoneNumberPageData;
        String str = null;
        if (phoneNumberPageData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberPageData");
            phoneNumberPageData = null;
        }
        String type = phoneNumberPageData.getType();
        PhoneNumberPageData phoneNumberPageData2 = this.phoneNumberPageData;
        if (phoneNumberPageData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberPageData");
            phoneNumberPageData2 = null;
        }
        String number = phoneNumberPageData2.getNumber();
        String str2 = this.enteredOtp;
        if (str2 == null) {
            // Throws when no code was entered, so the request never carries a null code.
            Intrinsics.throwUninitializedPropertyAccessException("enteredOtp");
        } else {
            str = str2;
        }
        // The country code and the method take their defaults.
        ValidateOtpRequest validateOtpRequest = new ValidateOtpRequest(type, number, str);
        LoggingSingleObserver<ValidateOtpResponse> singleObserver = new LoggingSingleObserver<ValidateOtpResponse>() {
            @Override
            public void onSuccess(@NotNull ValidateOtpResponse validateOtpResponse) {
                Intrinsics.checkNotNullParameter(validateOtpResponse, "validateOtpResponse");
                OtpPresenter.this.view.hideProgress();
                OtpPresenter.this.view.showVerifiedState();
                OtpRepository otpRepository = OtpPresenter.this.otpRepository;
                CookieManager cookieManager = SsoCookies.getCookieManager();
                Intrinsics.checkNotNullExpressionValue(cookieManager, "getCookieManager(...)");
                // Cookies are cleared before the listener is notified.
                otpRepository.clearMfaCookies(cookieManager);
                OtpListener otpHandler = OtpPresenter.this.getOtpHandler();
                if (otpHandler != null) {
                    OtpSessionData otpSessionData = OtpPresenter.this.otpSessionData;
                    // An active OTP session builds the record from the Ping data, with an empty
                    // transaction id, the masked number and the selected method. Otherwise it uses
                    // the response's transaction id, the stored number and the method's enum name.
                    boolean sessionActive = otpSessionData.isSessionActive();
                    PhoneNumberPageData phoneNumberPageData = null;
                    OtpValidationTransactionData otpTransactionData;
                    if (sessionActive) {
                        otpTransactionData = new OtpValidationTransactionData("", OtpPresenter.this.pingValidateOtpPageData.getPhoneNumberData().getMaskedValue(), OtpPresenter.this.pingValidateOtpPageData.getSelectedOTPMethod());
                    } else if (sessionActive) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        String transactionId = validateOtpResponse.getTransactionId();
                        PhoneNumberPageData phoneNumberPageData2 = OtpPresenter.this.phoneNumberPageData;
                        if (phoneNumberPageData2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberPageData");
                            phoneNumberPageData2 = null;
                        }
                        String number = phoneNumberPageData2.getNumber();
                        PhoneNumberPageData phoneNumberPageData3 = OtpPresenter.this.phoneNumberPageData;
                        if (phoneNumberPageData3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberPageData");
                        } else {
                            phoneNumberPageData = phoneNumberPageData3;
                        }
                        String method = phoneNumberPageData.getMethod().name();
                        otpTransactionData = new OtpValidationTransactionData(transactionId, number, method);
                    }
                    otpHandler.onTransactionData(otpTransactionData);
                }
                // Runs even without a listener, so a user who is not logged in no longer takes the
                // validateOtp path on the next verify.
                OtpPresenter.this.otpSessionData.setSessionActive(false);
                OtpPresenter.this.finishOtpFlow();
            }

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "throwable");
                OtpPresenter.this.view.hideProgress();
                OtpPresenter.this.handleOtpErrorCodes(th);
            }
        };
        this.otpRepository.validateOtp(validateOtpRequest).subscribe(singleObserver);
    }

    @Override
    public boolean isCodeLengthValid(int str_length) {
        // Exactly six characters: 6 passes, while 5 or 7 fail.
        return str_length == 6;
    }

    @Override
    public boolean isCodeNotEmpty(int str_length) {
        // Any positive count passes, so a single character is enough.
        return str_length > 0;
    }

    /**
     * Shows the generating message, then picks the resend request. A logged-in user with an active
     * OTP session uses generatePingOtp, a logged-in user without one uses generateOtp, and a user
     * who is not logged in but has a valid stored session uses sendPasscodeRequest. With neither,
     * no request is sent. The account-locked action is tracked in every case.
     */
    @Override
    public void onResendClicked() {
        this.view.showLoadingMessage(R.string.otp_loading_generating_passcode);

        if (SessionManager.isLoggedIn()) {
            boolean sessionActive = this.otpSessionData.isSessionActive();
            if (sessionActive) {
                generatePingOtp();
            } else if (!sessionActive) {
                generateOtp();
            }
        } else if (SessionStorage.SHARED.getInstance().isSessionValid()) {
            sendPasscodeRequest();
        }
        navigateToAccountLocked();
    }

    @Override
    public void onVerifyClicked() {
        OtpContract.View view = this.view;
        int i = R.string.otp_loading_verifying_passcode;
        view.showLoadingMessage(i);
        // An active OTP session takes validateOtp even when the user is not logged in. Only a
        // valid pre-login session without it uses loginWithOtp; otherwise nothing is sent after
        // the loading message.
        if (SessionManager.isLoggedIn() || this.otpSessionData.isSessionActive()) {
            validateOtp();
        } else if (SessionStorage.SHARED.getInstance().isSessionValid()) {
            loginWithOtp();
        }
    }

    @Override
    public void setEnteredOtp(@NotNull String enteredOtp) {
        Intrinsics.checkNotNullParameter(enteredOtp, "enteredOtp");
        this.enteredOtp = enteredOtp;
    }

    @Override
    public void setOtpHandler(@Nullable OtpListener otpHandler) {
        this.otpHandler = otpHandler;
    }

    /**
     * Phone page data is stored and its number shown. Ping page data replaces phoneNumberPageData
     * with a placeholder, is stored, shows its masked number and sets steppedUpLogin. Any other
     * PageData type changes nothing.
     */
    @Override
    public void setPageData(@NotNull PageData pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        if (pageData instanceof PhoneNumberPageData) {
            PhoneNumberPageData phoneNumberPageData = (PhoneNumberPageData) pageData;
            this.phoneNumberPageData = phoneNumberPageData;
            this.view.setPhoneNumber(phoneNumberPageData.getNumber());
        } else if (pageData instanceof PingValidateOTPPageData) {
            // All six arguments take their defaults. This placeholder keeps phoneNumberPageData
            // reads from throwing in the Ping flow.
            this.phoneNumberPageData = new PhoneNumberPageData();
            PingValidateOTPPageData pingValidateOTPPageData = (PingValidateOTPPageData) pageData;
            this.pingValidateOtpPageData = pingValidateOTPPageData;
            this.view.setPhoneNumber(pingValidateOTPPageData.getPhoneNumberData().getMaskedValue());
            this.steppedUpLogin = pingValidateOTPPageData.isSteppedUpLogin();
        }
    }

    public final
    @Nullable
    OtpListener getOtpHandler() {
        return this.otpHandler;
    }

    /**
     * Same effect as setOtpHandler.
     */
    public final void updateOtpHandler(@Nullable OtpListener otpHandler) {
        this.otpHandler = otpHandler;
    }

    public final void setSteppedUpLogin(boolean steppedUpLogin) {
        this.steppedUpLogin = steppedUpLogin;
    }
}
