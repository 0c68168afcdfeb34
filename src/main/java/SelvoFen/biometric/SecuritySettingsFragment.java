/*
 * Builds the security settings page as a list of rows in one card container and routes each row to
 * its destination. A biometric row appears only on supported devices and shows on or off depending
 * on whether a biometric key is present. The user ID and password rows always appear, and the
 * session's token-refreshing state decides between the add-sign-on row and the security-question
 * row. While the token is refreshing, the user ID and password rows first require OTP
 * verification, and only the listener's onTransactionData navigates on. refreshRows runs on every
 * onAnimationPrepared, and navigateTo and navigateToControlHub use this page as the exclusive
 * stack-clearing boundary.
 */
package SelvoFen.biometric;

import androidx.annotation.Nullable;
import SelvoFen.additionalsignon2.SignOnSecurityService;
import SelvoFen.api2.ApiClient;
import SelvoFen.biometric4.BiometricAdapterProvider;
import SelvoFen.biometric4.BiometricComponentProvider;
import SelvoFen.changepassword.ChangePasswordFragment;
import SelvoFen.changeuserid2.ChangeUserIdFragment;
import SelvoFen.binding3.ControlhubSigninBiometricsBinding;
import SelvoFen.binding3.SigninBiometricRowBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.optin.OptInState;
import SelvoFen.otp6.DefaultOtpViewHandler;
import SelvoFen.otp6.NavigationActions;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.otp6.OtpListener;
import SelvoFen.PageBase.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.ProfileRoute2;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.signon.SignOnConfirmationFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltefen.mobile.R;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SecuritySettingsFragment extends BasePage {

    /**
     * Inflated in onCreateView; getPageView tolerates null, but getChildContainer and addRow do
     * not.
     */
    public ControlhubSigninBiometricsBinding binding;

    /**
     * setupRows always sets this field. refreshRows dereferences it without a check, so
     * refreshRows must run after onCreateView.
     */
    public SigninBiometricRowBinding userIdRow;

    /**
     * Stays null when the adapter reports biometrics as unsupported; refreshRows skips it in that
     * case.
     */
    public SigninBiometricRowBinding biometricRow;

    private void setupRows() {
        if (BiometricAdapterProvider.getAdapter(getContext()).isSupported()) {
            // The flag is cleared before the status text is computed, in the same order that
            // refreshRows uses.
            clearBiometricFlag();
            // The row reads on when a biometric key is present and off otherwise.
            String status = BiometricComponentProvider.getComponent().isBiometricKeyPresent() ? getContext().getString(R.string.on) : getContext().getString(R.string.off);
            biometricRow = addRow(com.sytarix.ecommerce.mobile.R.string.settings_biometric, status, this::onBiometricClicked);
        }

        // The user ID goes into the row's state text, and refreshRows reads it again on each
        // refresh.
        userIdRow = addRow(com.sytarix.ecommerce.mobile.R.string.security_change_userid, AppSessionState.getInstance().getUserId(), this::onUserIdClicked);
        addRow(com.sytarix.ecommerce.mobile.R.string.security_change_password, null, this::onChangePasswordClicked);

        // The two checks are complementary, so with an unchanged session exactly one of the
        // add-sign-on and security-question rows is added.
        if (SessionStorageKt.getSession().isTokenRefreshing()) {
            addRow(com.sytarix.ecommerce.mobile.R.string.add_sign_on_security, null, this::onAddSignOnClicked);
        }

        if (!SessionStorageKt.getSession().isTokenRefreshing()) {
            addRow(com.sytarix.ecommerce.mobile.R.string.security_change_questions, null, this::onChangeQuestionsClicked);
        }
    }

    public final void onBiometricClicked(final View view) {
        navigateTo(BiometricSettingsFragment.class);
    }

    public final void onUserIdClicked(final View view) {
        // With a refreshing token, OTP verification comes first, and the listener from
        // createControlHubListener navigates only from onTransactionData; every other listener
        // outcome leaves the user on this page.
        if (SessionStorageKt.getSession().isTokenRefreshing()) {
            OtpHandler otpHandler = new OtpHandler(new DefaultOtpViewHandler(getContext()));
            otpHandler.startOtpVerification(createControlHubListener(), true);
        } else {
            navigateToControlHub();
        }
    }

    public final void onChangePasswordClicked(final View view) {
        // Uses the same OTP gate as the user ID row, but the listener from
        // createNavigationListener leads to ChangePasswordFragment.
        if (SessionStorageKt.getSession().isTokenRefreshing()) {
            OtpHandler otpHandler = new OtpHandler(new DefaultOtpViewHandler(getContext()));
            otpHandler.startOtpVerification(createNavigationListener(), true);
        } else {
            navigateTo(ChangePasswordFragment.class);
        }
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    public final void onAddSignOnClicked(final View view) {
        // The add-sign-on row asks the server for the opt-in status before deciding where to go.
        checkBiometricStatus();
    }

    public final void onChangeQuestionsClicked(final View view) {
        navigateTo(SecurityQuestionsFragment.class);
    }

    /**
     * The loading indicator is cleared on both success and error. Only an OptInState.Status (the service answered) opens
     * the confirmation page. Any other state, or an error, shows the unavailable dialog.
     */
    public final void checkBiometricStatus() {
        getActivity().setLoading(getContext(), true);
        // Each click creates a new service and a new request.
        final SignOnSecurityService signOnSecurityService = SignOnSecurityService.factory.create(ApiClient.getInstance());
        // The fetch runs on the IO scheduler, and results come back on the main thread, where the
        // loading state, navigation and dialogs are updated.
        signOnSecurityService.fetchStatus()
                             .subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(new LoggingSingleObserver<OptInState>() {
                                 @Override
                                 public void onSuccess(@NonNull OptInState optInState) {
                                     getActivity().setLoading(getContext(), false);
                                     if (optInState instanceof OptInState.Status) {
                                         NavigationEngine.newAction()
                                                         .asForward()
                                                         .withToPageControllerClass(SignOnConfirmationFragment.class)
                                                         .navigate();
                                     } else {
                                         showAddSignOnUnavailableDialog();
                                     }
                                 }

                                 @Override
                                 public void onError(@NonNull final Throwable e) {
                                     getActivity().setLoading(getContext(), false);
                                     showAddSignOnUnavailableDialog();
                                 }
                             });
    }

    /**
     * Forward navigation with an enter animation that clears the stack with
     * SecuritySettingsFragment as its exclusive boundary; the biometric, password and questions
     * rows all use it.
     */
    public final void navigateTo(Class<? extends SelvoFen.gs.BasePage> toPageClass) {
        NavigationEngine.newAction()
                        .asForward()
                        .withEnterAnimationFlag(true)
                        .setClearStackWithDataToExclusivePageControllerClass(SecuritySettingsFragment.class)
                        .withToPageControllerClass(toPageClass)
                        .navigate();
    }

    /**
     * Uses the same stack rule as navigateTo, but targets ChangeUserIdFragment and passes
     * FROM_CONTROL_HUB set to true as page data.
     */
    public final void navigateToControlHub() {
        NavigationEngine.newAction()
                        .asForward()
                        .withEnterAnimationFlag(true)
                        .setClearStackWithDataToExclusivePageControllerClass(SecuritySettingsFragment.class)
                        .withToPageControllerClass(ChangeUserIdFragment.class)
                        .withPageData(new PageDataBundle("FROM_CONTROL_HUB", true))
                        .navigate();
    }

    public final void reportScreenView() {
        AdobeAnalytics.trackState(ProfileRoute2.ofSignInBiometrics(null));
    }

    /**
     * The biometric-enabled flag is cleared only when the device's biometrics have to be set up
     * again (nothing enrolled).
     */
    public final void clearBiometricFlag() {
        if (BiometricAdapterProvider.getAdapter(getContext()).canUseBiometrics()) {
            BiometricComponentProvider.getComponent().setLegacyEnrollmentFailed(false);
        }
    }


    /**
     * Reads the user ID and biometric key presence again into the existing rows without adding
     * any; setupRows must have run first.
     */
    public final void refreshRows() {
        userIdRow.controlhubFeatureState.setText(AppSessionState.getInstance().getUserId());
        if (biometricRow != null) {
            clearBiometricFlag();
            String status = BiometricComponentProvider.getComponent().isBiometricKeyPresent() ? getContext().getString(R.string.on) : getContext().getString(R.string.off);
            biometricRow.controlhubFeatureState.setText(status);
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData data, final boolean justBecameVisible) {
        // Runs after the superclass handling each time this hook fires, so values changed on other
        // pages, such as a new user ID, appear on return.
        super.onAnimationPrepared(data, justBecameVisible);

        refreshRows();
    }

    @androidx.annotation.NonNull
    @Override
    public ViewGroup getChildContainer() {
        return binding.getRoot();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public String getTitleText() {
        // toUpperCase without a locale argument uses the device's default locale.
        return getContext().getString(com.sytarix.ecommerce.mobile.R.string.control_hub_biometric_title).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here. setupRows needs the binding, so it runs after inflation.
        binding = ControlhubSigninBiometricsBinding.inflate(inflater, container, false);
        reportScreenView();
        setupRows();
    }

    /**
     * The contentDescription argument becomes the row's state text, not an accessibility
     * description; null leaves that text empty.
     */
    public final SigninBiometricRowBinding addRow(int titleResId, String contentDescription, View.OnClickListener view) {
        // Rows are inflated against the card container for layout parameters but attached by
        // addView below, so they appear in call order.
        SigninBiometricRowBinding binding = SigninBiometricRowBinding.inflate(LayoutInflater.from(getContext()), this.binding.cardsControlhubBiometrics, false);
        binding.controlhubFeatureName.setText(titleResId);
        binding.controlhubFeatureState.setText(contentDescription);

        this.binding.cardsControlhubBiometrics.addView(binding.getRoot());
        // The whole row is clickable and forwards the click to the given listener.
        binding.getRoot().setOnClickListener(v -> view.onClick(v));

        // The returned binding lets callers update the state text later, as refreshRows does.
        return binding;
    }

    public final void showAddSignOnUnavailableDialog() {
        // A non-cancelable dialog whose OK button has no listener, so pressing it only closes the
        // dialog and the user stays on this page.
        new GenericDialog.Builder(getContext())
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.add_sign_on_security_unavailable)
                .setTitleLayoutType(1)
                .setMessageRes(com.sytarix.ecommerce.mobile.R.string.add_sign_on_security_unavailable_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final OtpListener createNavigationListener() {
        // Only onTransactionData acts, opening ChangePasswordFragment; navigate requests are
        // passed to NavigationActions, and all other callbacks are empty.
        return new OtpListener() {
            @Override
            public void onOtpPage(@androidx.annotation.NonNull final OtpListener.OtpPage otpPage) {
            }

            @Override
            public void onTransactionData(final OtpValidationTransactionData transactionData) {
                navigateTo(ChangePasswordFragment.class);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onError(final Throwable throwable) {
            }

            @Override
            public void onAuthResponse(final AuthResponse authResponse) {
            }

            @Override
            public void onConfirmed() {
            }

            @Override
            public void navigate(final NavigationEngine.NavigationAction navigationAction) {
                NavigationActions.navigate(this, navigationAction);
            }
        };
    }

    public final OtpListener createControlHubListener() {
        // Works like createNavigationListener, but onTransactionData opens the user ID change
        // through navigateToControlHub.
        return new OtpListener() {
            @Override
            public void onOtpPage(@androidx.annotation.NonNull final OtpListener.OtpPage otpPage) {
            }

            @Override
            public void onTransactionData(final OtpValidationTransactionData transactionData) {
                navigateToControlHub();
            }

            @Override
            public void onError() {}

            @Override
            public void onError(final Throwable throwable) {}

            @Override
            public void onAuthResponse(final AuthResponse authResponse) {}

            @Override
            public void onConfirmed() {}

            @Override
            public void navigate(final NavigationEngine.NavigationAction navigationAction) {
                NavigationActions.navigate(this, navigationAction);
            }
        };
    }
}
