/*
 * Shows the biometric terms as HTML and, when the user accepts them, enrolls biometrics with the
 * server. Accepting opens a progress dialog and saves the user ID if none is saved. It then either
 * runs the Daon path (feature enabled and a remember-me session) or calls enrollBiometric(false)
 * directly. The Daon path may first deregister the fingerprint authenticator through
 * BiometricEnrollCallback, then unregisters the device and ends in a shared callback that calls
 * enrollBiometric(true) and navigates back. enrollBiometric RSA-encrypts the device key, posts it,
 * and on success enables biometrics and initializes BiometricCrypto, while the dialog field tracks
 * the open progress dialog for dismissDialog.
 */
package SelvoFen.biometric;

import org.greenrobot.eventbus.EventBus;
import SelvoFen.analytics.BiometricEvent;
import SelvoFen.analytics.SignOnEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.auth7.AuthApi;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.auth5.StateNotifier;
import SelvoFen.authflow.PingServiceHandler;
import SelvoFen.biometric5.BiometricCrypto;
import SelvoFen.biometric4.BiometricComponent;
import SelvoFen.daonsdk.DaonSdkHandler;
import SelvoFen.daon4.DaonSdkClient;
import SelvoFen.binding3.BiometricTermsPageBinding;
import SelvoFen.device4.DeviceSession;
import SelvoFen.device4.DeviceSessionContract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.PageBase.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.FingerprintRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.savedUser.UserComponent;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.session.SessionStorage;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.auth.model.legacy.request.EnrollBiometricRequest;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import okhttp3.ResponseBody;

/**
 * Page that shows the biometric terms and conditions and enrolls biometrics when they are accepted.
 */
public final class BiometricTermsFragment extends BasePage {

    /**
     * MIME type with charset passed to WebView.loadData for the terms text.
     */
    @NotNull
    public static final String CONTENT_TYPE_HTML = "text/html; charset=UTF-8";

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Root of the inflated binding; it is null until onCreateView, so getChildContainer throws if
     * called earlier while getPageView returns null.
     */
    @Nullable
    public ViewGroup pageContainer;

    public BiometricTermsPageBinding binding;

    /**
     * Progress dialog opened by the accept button; null when none is open. Callbacks close it with
     * dismissDialog, which also resets this field.
     */
    @Nullable
    public GenericDialog dialog;

    /**
     * Error-dialog builder created on first use and then reused. showError only replaces its
     * message before each build, so the title, buttons and non-cancelable settings are set once
     * here.
     */
    @NotNull
    public final Lazy<GenericDialog.Builder> dialogBuilder =
            LazyKt.lazy(new kotlin.jvm.functions.Function0<GenericDialog.Builder>() {
                @Override
                @NotNull
                public final GenericDialog.Builder invoke() {
                    final GenericDialog.Builder builder =
                            new GenericDialog.Builder(getContext());
                    final BiometricTermsFragment fragment = BiometricTermsFragment.this;
                    builder.setTitleRes(com.sytarix.ecommerce.mobile.R.string.biometric_error);
                    builder.setTitleLayoutType(1);
                    builder.setCancelable(false);
                    builder.setCanceledOnTouchOutside(false);
                    // OK closes the progress dialog tracked in dialog and then leaves this page,
                    // so acknowledging an error ends the flow here.
                    builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, (dialog) -> {
                        fragment.dismissDialog();
                        NavigationEngine.newAction().asBackward().navigate();
                    });
                    builder.setButtonMode(1);
                    return builder;
                }
            });

    /**
     * Builds a non-cancelable progress dialog and keeps it in dialog so that later callbacks can
     * close it; it replaces any reference already held.
     */
    private void showProgressDialog() {
        final GenericDialog.Builder builder =
                new GenericDialog.Builder(getContext());
        builder.asProgress();
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        this.dialog = builder.build();
    }

    private GenericDialog.Builder getDialogBuilder() {
        return this.dialogBuilder.getValue();
    }

    private void setupClickListeners() {
        binding.acceptButton.setOnClickListener(view -> {
            // The dialog is created before either branch, so both enrollment paths start with it
            // in place.
            showProgressDialog();

            final UserComponent.Companion companion = UserComponent.Companion;
            // The current user ID is saved only when no ID is saved yet, so an existing saved ID
            // is never overwritten; the analytics event records that saving was turned on.
            if (!companion.getInstance().hasSavedUserId()) {
                AdobeAnalytics.trackAction(SignOnEvent.createSaveUserIdToggleOn(null));
                companion.getInstance().setSavedUserId(AppSessionState.getInstance().getUserId());
            }

            // The Daon path needs both the feature flag and a remember-me session. Otherwise
            // enrollment runs directly in non-silent mode, which shows its own errors and
            // navigates back on success.
            if (Feature.MBL_DAON_BIOMETRICS_AUTH.isEnabled() &&
                    SessionStorage.SHARED.getSession().isRememberMe()) {
                startBiometricEnrollment();
            } else {
                enrollBiometric(false);
            }
        });

        binding.cancelButton.setOnClickListener(this::onSkipClicked);
    }

    /**
     * Skipping clears the legacy-enrollment flag and returns to the previous page without any
     * server call.
     */
    public final void onSkipClicked(View view) {
        BiometricComponent.Companion.getInstance().setLegacyEnrollmentFailed(false);
        NavigationEngine.newAction().asBackward().navigate();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        // Throws NullPointerException if called before onCreateView has set pageContainer.
        return Objects.requireNonNull(this.pageContainer);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Nullable
    @Override
    public ViewGroup getPageView() {
        return this.pageContainer;
    }

    @NotNull
    @Override
    public String getTitleText() {
        String string = this.getContext().getString(com.sytarix.ecommerce.mobile.R.string.terms_conditions_title);
        return string;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Repeated calls do nothing, because dialog is null after the first call.
     */
    public final void dismissDialog() {
        if (this.dialog != null) {
            GenericDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            this.dialog = null;
        }
    }

    @Override
    public void onCreateView(@NotNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        this.binding = BiometricTermsPageBinding.inflate(inflater);
        this.pageContainer = this.binding.getRoot();

        // The terms resource string is loaded as HTML markup, not plain text.
        String termsText = getContext().getString(com.sytarix.ecommerce.mobile.R.string.biometric_terms_text);

        loadTermsHtml(termsText);
        setupClickListeners();
        loadTerms();
    }

    /**
     * Both branches end in biometricCallback. It is reached directly when no fingerprint
     * authenticator ID is allowed, or otherwise after BiometricEnrollCallback has deregistered the
     * authenticator and then unregistered the device.
     */
    public final void startBiometricEnrollment() {
        ResultCallback2<Void> biometricCallback = new ResultCallback2<Void>() {
            @Override
            public void onStart() {
                StateNotifier.notifyStarted(this);
            }

            // If the token is not refreshing, failure falls back to direct server enrollment in
            // non-silent mode, which closes the dialog once the server answers and reports its own
            // errors. Otherwise the error dialog is shown straight away.
            @Override
            public void onFailure(@NotNull final Throwable t) {
                AuthSessionState.resetEnrollmentFlags();
                AdobeAnalytics.trackAction(BiometricEvent.enrollServerFailControlHub(null));
                BiometricComponent.Companion.getInstance().setLegacyEnrollmentFailed(false);

                if (!SessionStorage.SHARED.getSession().isTokenRefreshing()) {
                    enrollBiometric(false);
                } else {
                    showError(t);
                }
            }

            // The progress dialog is closed first. enrollBiometric(true) then runs silently
            // because this method already navigates back; non-silent mode would navigate back a
            // second time on success.
            @Override
            public void onSuccess(@Nullable final Void result) {
                dismissDialog();
                AuthSessionState.resetEnrollmentFlags();
                BiometricComponent.Companion.getInstance().setLegacyEnrollmentFailed(true);
                EventBus.getDefault().post("SECURITY_BIOMETRICS");
                if (!SessionStorage.SHARED.getSession().isTokenRefreshing()) {
                    enrollBiometric(true);
                }
                NavigationEngine.newAction().asBackward().navigate();
            }

            @Override
            public void onCancel() {
                StateNotifier.notifyFailed(this);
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
            public void onTimeout() {
                StateNotifier.notifySuccess(this);
            }
        };
        DaonSdkClient daonSdkClient = DaonSdkHandler.INSTANCE.getClient();
        String string = getContext().getString(com.sytarix.ecommerce.mobile.R.string.daon_sdk_authenticator_aaid_fingerprint);
        // A non-empty list of allowed fingerprint authenticator IDs means the authenticator is
        // deregistered first, and the wrapper then unregisters the device with biometricCallback.
        // With an empty list the device is unregistered directly.
        if (!daonSdkClient.getAllowedIds(string).isEmpty()) {
            AuthSessionState.setFaceIdPromptShown(true);
            PingServiceHandler.getInstance().deregisterAuthenticator(new BiometricEnrollCallback(biometricCallback, this), getContext(), ApiClient.getInstance());
        } else {
            // This branch sets only the PIN-prompt flag. On the other branch the face-ID flag is
            // set here, and BiometricEnrollCallback sets the PIN-prompt flag later on success.
            AuthSessionState.setPinPromptShown(true);
            PingServiceHandler.getInstance().unregisterDevice(biometricCallback, ApiClient.getInstance(), getActivity());
        }
    }

    /**
     * The parameter selects silent mode. When true, neither an error dialog nor backward
     * navigation happens; when false, failures go to showError and success navigates back. Both
     * the response and error handlers close the progress dialog.
     */
    public final void enrollBiometric(boolean dismissDialog) {
        String encryptAsymmetricKey = null;
        // Any exception while reading or encrypting the device key is logged and leaves the key
        // null, and the method then returns without sending a request.
        try {
            DeviceSessionContract.SessionStorage component = DeviceSession.Companion.getInstance();
            encryptAsymmetricKey = RsaEncryptor.encryptSafely(getContext(), component.getEncodedKey());
        } catch (Exception e) {
            UndeliverableErrorLogger.logUndeliverable(e);
        }
        if (encryptAsymmetricKey != null) {
            // The request carries the encrypted key with a fixed second argument. Results are
            // observed on the main thread because the handlers touch dialogs and navigation.
            ApiClient.getInstance().api(AuthApi.class).enrollBiometric(EnrollBiometricRequest.create(encryptAsymmetricKey, "7")).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<Response<ResponseBody>>() {
                @Override
                public void onSuccess(@NotNull Response<ResponseBody> value) {
                    dismissDialog();
                    // A non-null value.errorBody() takes the error-reporting branch (wrapped in HttpException),
                    // which leaves biometrics disabled; only the other branch enables them.
                    if (value.errorBody() != null) {
                        BiometricComponent.Companion.getInstance().setBiometricEnabled(false);
                        if (!dismissDialog) {
                            showError(new HttpException(value));
                        }
                    } else {
                        BiometricComponent.BiometricComponentFactory component = BiometricComponent.Companion;
                        component.getInstance().setBiometricEnabled(true);
                        // Crypto setup runs only after the server has accepted the key and the
                        // enabled flag is set.
                        BiometricCrypto.COMPANION.getInstance().init();
                        component.getInstance().setLegacyEnrollmentFailed(true);
                        // The Daon callback posts the same event string on its success path.
                        EventBus.getDefault().post("SECURITY_BIOMETRICS");
                        if (!dismissDialog) {
                            NavigationEngine.newAction().asBackward().navigate();
                        }
                    }
                }

                // A transport or parsing failure leaves the biometric-enabled flag unchanged,
                // unlike an error body, which clears it.
                @Override
                public void onError(@NotNull Throwable e) {
                    dismissDialog();
                    if (!dismissDialog) {
                        showError(e);
                    }
                }
            });
        }
    }

    /**
     * Logs the error, clears the legacy-enrollment flag and builds the shared error dialog with
     * the message that ErrorMapper derives from the throwable.
     */
    public final void showError(@NotNull final Throwable t) {
        UndeliverableErrorLogger.logUndeliverable(t);
        BiometricComponent.Companion.getInstance().setLegacyEnrollmentFailed(false);
        getDialogBuilder().setMessage(getErrorMessage(t)).build();
    }

    public final void loadTermsHtml(String termsText) {
        binding.webView.loadData(termsText, CONTENT_TYPE_HTML, null);
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public final String getErrorMessage(Throwable error) {
        return ErrorMapper.fromThrowableDefaultContext(error).getMessage();
    }

    public final void loadTerms() {
        AdobeAnalytics.trackState(FingerprintRoute.ofFingerprintTerms(null));
    }
}
