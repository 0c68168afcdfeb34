/*
 * Drives the screen where a user picks a phone number to receive a one-time passcode. setPageData
 * fills the view from either a plain phone number list or a ping selection list. The view then
 * calls sendPasscode, sendPingPasscode or sendPingOtpRequest, which show or rely on a loading
 * message, ask for a code and, on success, navigate forward to a passcode page through
 * showPageData or showPhoneNumberPage. Failures go to showErrorMessage, which shows a parsed
 * message and logs an analytics event. The optional navigator, set through setNavigator, is handed
 * to the target pages and carries out verification navigation.
 */
package SelvoFen.OtpPhone;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Otp.OtpRepository;
import SelvoFen.Otp2.OtpPage;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.VisibleForTesting;
import SelvoFen.analytics.OtpAction;
import SelvoFen.addmobile.AddMobileNumberFragment;
import SelvoFen.otp8.OtpApi;
import SelvoFen.api2.ApiClient;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.auth5.StateNotifier;
import SelvoFen.authflow.AbstractAuthController;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.locator.LocatorPage;
import SelvoFen.navigation.PageData;
import SelvoFen.otp.OtpSessionData;
import SelvoFen.otp2.OtpErrorCode;
import SelvoFen.otp5.OtpFragment;
import SelvoFen.otp6.OtpListener;
import SelvoFen.phonenumbers.PhoneNumbersPageData;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;
import com.sytarix.mbl.android.module.models.auth.module.services.ping.PingOTPMethods;
import com.sytarix.mbl.android.module.models.auth.ux.navigation.PingSelectOTPPageData;
import com.sytarix.mbl.android.module.models.auth.ux.navigation.PingValidateOTPPageData;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.models.otp.model.shared.PasscodeGenerationMethod;
import com.sytarix.mbl.android.module.otp.model.phone.PhoneNumberPageData;
import com.sytarix.mbl.android.module.otp.model.request.GenerateOtpRequest;
import com.sytarix.mbl.android.module.otp.model.request.GenerateOtpRequestOuter;
import com.sytarix.mbl.android.module.otp.model.response.GenerateOtpResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

@SourceDebugExtension({"SMAP\nDisplayPhoneNumbersPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DisplayPhoneNumbersPresenter.kt\ncom/pnc/mbl/functionality/ux/otp/phone/DisplayPhoneNumbersPresenter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,303:1\n1#2:304\n*E\n"})
public final class DisplayPhoneNumbersPresenter implements OtpPhoneContract.Presenter {
    // Equals the literal bound used by isBeyondThreshold, where index 3 and above count as beyond
    // it.
    public static final int THRESHOLD_INDEX = 2;

    // Null until setNavigator is called. While it is null, no OTP handler is set on target pages
    // and navigateToVerification does nothing.
    @JvmField
    @Nullable
    public OtpListener navigator;

    @NotNull
    public final OtpRepository otpRepository;

    @NotNull
    public final AbstractAuthController pingService;
    // Holds the no-numbers link flag last applied by setPageData. An empty ping list leaves it
    // unchanged.
    public boolean noNumbersLinkShown;

    @NotNull
    public final OtpPhoneContract.View view;
    // Equals the only index for which isFirstItem returns true.
    public static final int FIRST_INDEX = 0;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // The presenter registers itself with the view at once, so the view can call back into it as
    // soon as construction returns.
    public DisplayPhoneNumbersPresenter(@NotNull OtpPhoneContract.View view, @NotNull OtpRepository otpRepositoryImpl, @NotNull AbstractAuthController pingService) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(otpRepositoryImpl, "otpRepositoryImpl");
        Intrinsics.checkNotNullParameter(pingService, "pingService");
        this.view = view;
        this.otpRepository = otpRepositoryImpl;
        this.pingService = pingService;
        view.setPresenter(this);
    }

    // Builds page data from the number and the token returned by the passcode request, then
    // navigates forward to the OTP fragment. The page data always carries VOIP, whatever non-SMS
    // method was requested.
    public final void showPhoneNumberPage(PhoneNumber phoneNumber, String str) {
        PhoneNumberPageData phoneNumberPageData = new PhoneNumberPageData(phoneNumber.getNumber(), phoneNumber.getType().toString(), false, phoneNumber.getCountryCode(), PasscodeGenerationMethod.VOIP, str);
        // The navigator is attached before navigating so the fragment has a handler. When there is
        // no navigator, no handler is set here.
        OtpFragment otpFragment = PluginRegistry.getPlugin(OtpFragment.class);
        OtpListener otpListener = this.navigator;
        if (otpListener != null) {
            Intrinsics.checkNotNull(otpListener);
            otpFragment.setOtpHandler(otpListener);
        }
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.withPageData(phoneNumberPageData);
        newAction.withEnterAnimationFlag(true);
        newAction.withToPageController(otpFragment);
        newAction.navigate();
    }

    // Page data of any other type yields null, and navigation to the OTP page still happens with
    // that null page data.
    public final void showPageData(PageData pageData) {
        PageData mobileNumber;
        // A phone number is wrapped into SMS page data; ping validation data is passed on as is.
        if (pageData instanceof PhoneNumber) {
            PhoneNumber phoneNumber = (PhoneNumber) pageData;
            mobileNumber = new PhoneNumberPageData(phoneNumber.getNumber(), phoneNumber.getType().toString(), false, phoneNumber.getCountryCode(), PasscodeGenerationMethod.SMS);
        } else {
            if (!(pageData instanceof PingValidateOTPPageData)) {
                mobileNumber = null;
            } else {
                mobileNumber = (PingValidateOTPPageData) pageData;
            }
        }
        OtpPage otpPage = PluginRegistry.getPlugin(OtpPage.class);
        OtpListener otpListener = this.navigator;
        if (otpListener != null) {
            Intrinsics.checkNotNull(otpListener);
            otpPage.setOtpHandler(otpListener);
        }
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.withPageData(mobileNumber);
        newAction.withEnterAnimationFlag(true);
        newAction.withToPageController(otpPage);
        newAction.navigate();
    }

    // Maps the throwable to an OTP error code using the repository's error parser. The code's
    // message must be non-null, or this fails before anything is shown or logged.
    public final void showErrorMessage(Throwable th) {
        OtpPhoneContract.View view = this.view;
        String message = OtpErrorCode.Companion.fromError(th, this.otpRepository.getErrorParser()).getMessage();
        Intrinsics.checkNotNull(message);
        view.showErrorMessage(message);
        logErrorEvent();
    }

    public final void logNoPhoneNumbers() {
        AdobeAnalytics.trackAction(OtpAction.signOnOtpNoPhoneNumber(null));
    }

    // Chooses the analytics event by session state: the account routing event when logged in, and
    // the sign-on event otherwise.
    public final void logErrorEvent() {
        if (SessionManager.isLoggedIn()) {
            AdobeAnalytics.trackAction(OtpAction.accountRoutingOtpUnableToGenerateOtpCodeSms(null));
            return;
        }
        AdobeAnalytics.trackAction(OtpAction.signOnOtpUnableToGenerateCode(null));
    }

    @VisibleForTesting
    public static void getNavigator$annotations() {
    }

    // True builds a forward action to LocatorPage, and false builds a plain backward action. Only
    // the navigator runs the action, so with no navigator set nothing happens.
    @Override
    public void navigateToVerification(boolean z) {
        NavigationEngine.NavigationAction withToPageControllerClass;
        if (z) {
            withToPageControllerClass = NavigationEngine.newAction().asForward().withToPageControllerClass(LocatorPage.class);
        } else {
            withToPageControllerClass = NavigationEngine.newAction().asBackward();
        }
        Intrinsics.checkNotNull(withToPageControllerClass);
        OtpListener otpListener = this.navigator;
        if (otpListener != null) {
            otpListener.navigate(withToPageControllerClass);
        }
    }

    @Override
    public void openAddPhoneNumberPage() {
        // The navigator becomes the fragment's back listener even when it is null, and the
        // fragment is told to exit directly.
        AddMobileNumberFragment addMobileNumberFragment = PluginRegistry.getPlugin(AddMobileNumberFragment.class);
        addMobileNumberFragment.setBackListener(this.navigator);
        addMobileNumberFragment.setExitDirectly(true);
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.withEnterAnimationFlag(true);
        newAction.withToPageController(addMobileNumberFragment);
        newAction.navigate();
    }

    @Override
    public boolean isFirstItem(int i) {
        // For example, 0 gives true and 1 gives false.
        return i == 0;
    }

    @Override
    public void setNavigator(@Nullable OtpListener otpListener) {
        this.navigator = otpListener;
    }

    @Override
    public void sendPasscode(@NotNull PhoneNumber phoneNumber, @NotNull final PasscodeGenerationMethod method) {
        // The loading message is shown first and is hidden in both observer callbacks before
        // anything else happens.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(method, "method");
        this.view.showLoadingMessage(R.string.otp_loading_generating_passcode);
        LoggingSingleObserver<GenerateOtpResponse> loggingSingleObserver = new LoggingSingleObserver<GenerateOtpResponse>() {
            @Override
            public void onSuccess(@NotNull GenerateOtpResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                DisplayPhoneNumbersPresenter.this.view.hideLoading();
                // SMS goes to the OTP page with SMS page data built in showPageData. Every other
                // method goes to showPhoneNumberPage with the response token.
                if (method != PasscodeGenerationMethod.SMS) {
                    DisplayPhoneNumbersPresenter.this.showPhoneNumberPage(phoneNumber, t.getToken());
                } else {
                    DisplayPhoneNumbersPresenter.this.showPageData(phoneNumber);
                }
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                DisplayPhoneNumbersPresenter.this.view.hideLoading();
                DisplayPhoneNumbersPresenter.this.showErrorMessage(throwable);
            }
        };
        GenerateOtpRequest generateOtpRequest = new GenerateOtpRequest(phoneNumber.getType().toString(), phoneNumber.getNumber(), phoneNumber.getCountryCode(), method);
        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // the observer can call the view directly.
        ApiClient.getInstance().api(OtpApi.class).generateOtp(generateOtpRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(loggingSingleObserver);
    }

    @Override
    public boolean isBeyondThreshold(int i) {
        // Indices 0, 1 and 2 return false, and 3 or above return true.
        return i > 2;
    }

    @Override
    public void sendPingPasscode(@NotNull final PingPhoneNumberData pingPhoneNumberData, @NotNull final String method) {
        Intrinsics.checkNotNullParameter(pingPhoneNumberData, "pingPhoneNumberData");
        Intrinsics.checkNotNullParameter(method, "method");
        this.view.showLoadingMessage(R.string.otp_loading_generating_passcode);
        // Either request the passcode through the repository or let the ping service handle it.
        if (OtpSessionData.COMPANION.getInstance().useDirectOtpRequest()) {
            sendPingOtpRequest(pingPhoneNumberData, method);
        } else {
            // The loading message shown above is hidden only in onFailure, onSuccess and onTimeout.
            // The other callbacks only report state through StateNotifier.
            this.pingService.validateOtp(pingPhoneNumberData, method, new ResultCallback2<PingValidateOTPPageData>() {
                @Override
                public void onCancel() {
                    StateNotifier.notifyFailed(this);
                }

                @Override
                public void onFailure(@NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    DisplayPhoneNumbersPresenter.this.view.hideLoading();
                    DisplayPhoneNumbersPresenter.this.showErrorMessage(t);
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
                public void onSuccess(@NotNull PingValidateOTPPageData pingValidateOTPPageData) {
                    Intrinsics.checkNotNullParameter(pingValidateOTPPageData, "pingValidateOTPPageData");
                    DisplayPhoneNumbersPresenter.this.view.hideLoading();
                    DisplayPhoneNumbersPresenter.this.showPageData(pingValidateOTPPageData);
                }

                @Override
                public void onTimeout() {
                    DisplayPhoneNumbersPresenter.this.view.hideLoading();
                    StateNotifier.notifyFailed(this);
                }
            });
        }
    }

    @Override
    public void sendPingOtpRequest(@NotNull final PingPhoneNumberData pingPhoneNumberData, @NotNull final String method) {
        Intrinsics.checkNotNullParameter(pingPhoneNumberData, "pingPhoneNumberData");
        Intrinsics.checkNotNullParameter(method, "method");
        LoggingSingleObserver<ResponseDto<Void>> loggingSingleObserver = new LoggingSingleObserver<ResponseDto<Void>>() {
            @Override
            public void onSuccess(@NotNull ResponseDto<Void> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                DisplayPhoneNumbersPresenter.this.view.hideLoading();
                DisplayPhoneNumbersPresenter.this.showPageData(new PingValidateOTPPageData(pingPhoneNumberData, true, method));
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                DisplayPhoneNumbersPresenter.this.view.hideLoading();
                DisplayPhoneNumbersPresenter.this.showErrorMessage(throwable);
            }
        };
        GenerateOtpRequestOuter generateOtpRequestOuter = new GenerateOtpRequestOuter(pingPhoneNumberData.getId(), method);
        // No schedulers are applied here, so the repository's Single decides which thread the
        // callbacks run on.
        this.otpRepository.generateOtp(generateOtpRequestOuter).subscribe(loggingSingleObserver);
    }

    @Override
    public void setPageData(@NotNull PageData pageData) {
        boolean z;
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        // A plain phone number list is ordered by sortByOTPMethod with SMS as its method argument
        // and then shown. The link flag comes from the page data.
        if (pageData instanceof PhoneNumbersPageData) {
            List<PhoneNumber> sortByOTPMethod = new PhoneNumber().sortByOTPMethod(((PhoneNumbersPageData) pageData).getMobileNumbersCopy(), PasscodeGenerationMethod.SMS);
            this.view.showPhoneNumbers(sortByOTPMethod);
            z = ((PhoneNumbersPageData) pageData).isNoNumbersLinkShown();
        } else if (!(pageData instanceof PingSelectOTPPageData)) {
            return;
        } else {
            PingSelectOTPPageData pingSelectOTPPageData = (PingSelectOTPPageData) pageData;
            // An empty ping list shows the no-numbers state, logs it and returns before the link
            // flag is stored or applied.
            if (pingSelectOTPPageData.phoneNumbers().isEmpty()) {
                this.view.showNoNumbers();
                logNoPhoneNumbers();
                return;
            }
            PingPhoneNumberData.Companion companion = PingPhoneNumberData.Companion;
            List<PingPhoneNumberData> phoneNumbers = pingSelectOTPPageData.phoneNumbers();
            Intrinsics.checkNotNullExpressionValue(phoneNumbers, "phoneNumbers(...)");
            // Ping numbers are ordered by sortByPingOTPMethod with SMS as its method argument
            // before being shown.
            List<PingPhoneNumberData> sortByPingOTPMethod = companion.sortByPingOTPMethod(phoneNumbers, PingOTPMethods.SMS);
            this.view.showPhoneNumbers(sortByPingOTPMethod);
            z = pingSelectOTPPageData.shouldShowNoNumbersLink();
        }
        // The flag is stored and applied together, so the field and the link visibility stay in
        // step after each non-empty update.
        this.noNumbersLinkShown = z;
        this.view.setNoNumbersLinkVisible(z);
    }
}
