/*
 * Builds and runs the sign-in page: onCreateView makes a SignInPageView whose credentials and
 * security-question sub-views are each wired to a presenter, and both presenters share one
 * LegacyAuthenticator. onAnimationPrepared readies the page each time it is shown: it registers on
 * EventBus, locks the drawer, resets to the credentials step and starts Pinpoint tracking.
 * onFlowChanged undoes that registration and the layout listeners, so the two calls must
 * alternate. Step changes pass through createStepAnimator and configureToolbarForState, which
 * switch the toolbar's left icon and the drawer lock. App config drives the rest: with no config a
 * no-network dialog appears, and dismissing it subscribes to updates that show the credentials
 * once a config arrives. The event "config_pre_auth" applies feature and language settings. Most
 * methods dereference signInPageView, so onCreateView must run first.
 */
package com.sytarix.mbl.authentication.ux.base;

import SelvoFen.Helpers.LocaleUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import SelvoFen.auth2.DevicePushManager;
import SelvoFen.auth2.LegacyAuthenticator;
import SelvoFen.api2.ApiClient;
import SelvoFen.customtabs.SpanishDialogHelper;
import SelvoFen.device4.DeviceSession;
import SelvoFen.PageBase.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.navigation.PageData;
import SelvoFen.pinpoint2.PinpointSession;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rxobserver.NoOpObserver;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.authentication.ux.credentials.CredentialsContract;
import com.sytarix.mbl.authentication.ux.credentials.CredentialsPresenterImpl;
import com.sytarix.mbl.authentication.ux.securityquestion.SecurityQuestionPresenterImpl;
import com.sytarix.mbl.authentication.ux.securityquestion.SignInSecurityQuestionView;

import io.reactivex.rxjava3.disposables.Disposable;

public class SignInFragment extends BasePage implements SignInPageView.ViewControllerListener {
    /**
     * Null until onCreateView; only getPageView and the destroy and style paths check for null.
     */
    public SignInPageContract signInPageView;
    public CredentialsContract.CredentialsPresenter signInCredentialsPresenter;
    public CredentialsContract.CredentialsView signInCredentialView;
    /**
     * Stays true until the first onAnimationPrepared, so the keyboard is hidden only on later
     * showings.
     */
    public boolean firstLaunch = true;
    public static final String SIGN_IN_TITLE = "SIGN IN";
    public Disposable navigationDisposable;
    /**
     * Removed from the page view's tree observer and set back to null in removeLayoutListener.
     */
    @Nullable
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SignInFragment() {

    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // One authenticator instance is passed to both presenters, so the credentials and
        // security-question steps authenticate through the same object.
        LegacyAuthenticator authenticator =
                new LegacyAuthenticator(getContext(), getNavigationActivity(), ApiClient.getInstance());
        DevicePushManager devicePushManager = new DevicePushManager(ApiClient.getInstance());

        SignInPageView signInPageView = new SignInPageView(getContext());
        this.signInPageView = signInPageView;
        this.signInCredentialView = signInPageView.getSignInCredentialView();
        SignInSecurityQuestionView signInSecurityQuestionView = signInPageView.getSecurityQuestionView();

        signInCredentialsPresenter =
                new CredentialsPresenterImpl(
                        authenticator,
                        devicePushManager,
                        signInCredentialView);

        SecurityQuestionPresenterImpl signInSecurityQuestionPresenter =
                new SecurityQuestionPresenterImpl(
                        signInSecurityQuestionView,
                        authenticator);

        // Wiring goes both ways: each view gets its presenter, the page forwards its listeners to
        // both presenters, and the fragment becomes the page's view controller, which receives
        // step and animation callbacks.
        signInCredentialView.setPresenter(signInCredentialsPresenter);
        signInSecurityQuestionView.setPresenter(signInSecurityQuestionPresenter);
        signInPageView.setListeners(signInCredentialsPresenter, signInSecurityQuestionPresenter);
        signInPageView.setViewControllerListener(this);
    }

    @Override
    public ViewGroup getPageView() {
        return signInPageView == null ? null : signInPageView.getPageView();
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @NonNull
    @Override
    public String getDisplayTitle() {
        // The result always equals SIGN_IN_TITLE: if super returns "Home", the comparison fails
        // and "SIGN IN" is returned instead.
        return super.getDisplayTitle().equals(SIGN_IN_TITLE) ? super.getDisplayTitle() : SIGN_IN_TITLE;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Hides the toolbar after super has configured it; configureToolbarForState calls this
        // method for state 0.
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed (true) only when the hub toolbar's left icon is 2 and the toolbar is
        // visible; the page then goes to the security-question step and animates to step 0. With
        // icon 2 and a hidden toolbar, super handles back, but false is still returned.
        Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        if (toolbar.getLeftIcon() == 2) {
            signInPageView.showSecurityQuestionStep();
            if (toolbar.getVisibility() != View.GONE) {
                signInPageView.animateToStep(0);
                return true;
            } else {
                super.onBackPressed();
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Runs only if the page was built: it stops the background animation and resets the views.
        if (signInPageView != null && signInPageView.getPageView() != null) {
            signInPageView.setStepAnimationRunning(false);
            signInPageView.resetViews();
        }
    }

    @SuppressLint("NewApi")
    private void reloadCredentialsIfOnline() {
        // Shows the credentials form only once an app config is present. Without a config,
        // showNoNetworkDialog shows its dialog instead.
        if (AppConfigManager.getInstance().hasConfig()) {
            signInCredentialView.showCredentials();
        }
    }

    @Override
    public Animator createStepAnimator(int step) {
        return configureToolbarForState(step);
    }

    @Nullable
    @Override
    public Animator createEnterAnimation(Rect position, boolean leftCarousel) {
        // Enter and exit animations both last 200 ms and differ only in the second argument, true
        // for enter and false for exit.
        return signInPageView.createContextualActionsAnimator(leftCarousel, true).setDuration(200);
    }

    @Nullable
    @Override
    public Animator createExitAnimation(boolean rightCarousel, boolean topBar) {
        return signInPageView.createContextualActionsAnimator(topBar, false).setDuration(200);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageDataToPop, boolean isFlowPuller) {
        super.onAnimationPrepared(pageDataToPop, isFlowPuller);
        // Both presenter calls run on every preparation, before the page is reset to the sign-in
        // and credentials steps.
        signInCredentialsPresenter.onForgotUserId();
        signInCredentialsPresenter.onCancel();
        // Paired with unregister in onFlowChanged; EventBus rejects a second registration of the
        // same subscriber, so each preparation must be followed by a flow change.
        EventBus.getDefault().register(this);

        getNavigationActivity().getSlidingLayout().close();
        // Closes and locks the drawer; createToolbarTransition sets lock mode 0 only when an
        // animation back to state 0 ends.
        getNavigationActivity().getSlidingLayout().setDrawerLockMode(1);

        if (!firstLaunch) {
            signInPageView.hideKeyboard();
        }
        firstLaunch = false;
        signInPageView.showSignInStep();
        signInPageView.showCredentialsStep();

        // The theme attribute defaults to true, so the background animation runs unless the theme
        // sets it to false.
        if (ThemeUtilsKt.getBooleanAttr(getContext(), R.attr.signin_background_animation, true)) {
            signInPageView.setStepAnimationRunning(true);
        }
        signInPageView.addGlobalLayoutListener();

        startPinpointTracking();
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        // Reverses onAnimationPrepared: stops the animation, leaves the event bus and drops both
        // layout listeners.
        super.onFlowChanged(action);
        signInPageView.setStepAnimationRunning(false);
        EventBus.getDefault().unregister(this);
        removeLayoutListener();
        signInPageView.removeGlobalLayoutListener();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Declared non-null, so it depends on onCreateView having built the page.
        return signInPageView.getPageView();
    }

    public void onLoginResponse(AuthResponse response, String loginResponse) {
        // Hands a login response to the credentials presenter's challenge handling.
        signInCredentialsPresenter.handleChallenge(response, loginResponse);
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onPageShown() {
        // When the config check emits false, all plugins are released; errors are only logged.
        final NoOpObserver<Boolean> checkConfigObserver = new NoOpObserver<Boolean>() {

            @Override
            public void onNext(Boolean tasRequired) {

                if (!tasRequired) {
                    PluginRegistry.releaseAll();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                UndeliverableErrorLogger.logUndeliverable(throwable);
            }
        };
        // checkAppConfig gets a supplier of the navigation activity rather than the activity
        // itself.
        AppConfigManager.getInstance().checkAppConfig(this::getNavigationActivity).subscribe(checkConfigObserver);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void setDefaultStyle() {
        // Restarts the background animation only if the page exists, closes the drawer, and then
        // shows the dialog if no config is present.
        if (signInPageView != null && signInPageView.getPageView() != null) {
            if (ThemeUtilsKt.getBooleanAttr(getContext(), R.attr.signin_background_animation, true)) {
                signInPageView.setStepAnimationRunning(true);
            }
        }
        getNavigationActivity().getSlidingLayout().close();
        showNoNetworkDialog();
    }

    public final void showNoNetworkDialog() {
        // Shown only while no config exists; it cannot be cancelled, so only its OK button closes
        // it, through onNoNetworkDismissed.
        if (!AppConfigManager.getInstance().hasConfig()) {
            new GenericDialog.Builder(getContext())
                    .setTitleRes(R.string.no_network_connection_title)
                    .setTitleLayoutType(1)
                    .setTitleGravity(17)
                    .setMessageRes(R.string.no_network_connection_message)
                    .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onNoNetworkDismissed)
                    .setButtonMode(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build()
                    .show();
        }
    }

    public final void removeLayoutListener() {
        // After removal, dispatchOnGlobalLayout notifies the listeners still on the tree observer.
        signInPageView.getPageView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        signInPageView.getPageView().getViewTreeObserver().dispatchOnGlobalLayout();
        layoutListener = null;
    }

    /**
     * Receives string events posted on the event bus.
     *
     * @param eventName - name of event
     */
    @Subscribe
    public void onEvent(String eventName) {
        // "config_pre_auth" must match exactly, while "transition_end_event" matches in any case
        // but only when the session flag is set. For example, "TRANSITION_END_EVENT" reaches the
        // second branch, and "CONFIG_PRE_AUTH" matches neither.
        if (eventName.equals("config_pre_auth")) {
            onConfigPreAuth();
        } else if (eventName.equalsIgnoreCase("transition_end_event") &&
                SessionManager.isSessionFlagSet()) {
            reloadCredentialsIfOnline();
        }
    }

    public Animator configureToolbarForState(int state) {
        Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        // State 3 hides the toolbar with no animation, and a state equal to the current left icon
        // returns null. Any other state makes the toolbar visible: 0 reconfigures it (which hides
        // it again), and a nonzero state makes the left icon run popToRoot. For example, with icon
        // 0 and state 2, the toolbar becomes visible, gets the back listener and animates to icon
        // 2.
        if (state == 3) {
            toolbar.setVisibility(View.GONE);
            return null;
        } else if (state != toolbar.getLeftIcon()) {
            toolbar.setVisibility(View.VISIBLE);
            if (state == 0) {
                configureToolbar(toolbar, null);
            } else {
                toolbar.getLeftIconView().setOnClickListener(this::onBackIconClicked);
            }

            return createToolbarTransition(state, toolbar);
        }
        return null;
    }

    public final void popToRoot() {
        signInPageView.showSecurityQuestionStep();
        signInPageView.animateToStep(0);
    }

    public final Animator createToolbarTransition(int state, Toolbar toolbar) {
        // If animateLeftIcon returns null, no listener is added and the drawer lock does not
        // change.
        Animator animator = toolbar.animateLeftIcon(state);
        if (animator != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Leaving the root step locks the drawer when the animation starts, and
                    // returning to step 0 unlocks it when the animation ends.
                    if (state != 0) {
                        getNavigationActivity()
                                .getSlidingLayout().setDrawerLockMode(1);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (state == 0) {
                        getNavigationActivity()
                                .getSlidingLayout().setDrawerLockMode(0);
                    }
                }
            });
        }
        return animator;
    }

    public final void onBackIconClicked(View view) {
        popToRoot();
    }

    public final void onNoNetworkDismissed(GenericDialog dialog) {
        // Starts listening for network updates before it closes the dialog.
        subscribeToNetworkChanges();
        dialog.dismiss();
    }

    public final void onNetworkStatusChanged(Boolean connectedToInternet) throws Throwable {
        // Both checks run on every emission, and at most one has an effect: the dialog is shown
        // again while the config is missing, and the credentials are shown once it is present.
        showNoNetworkDialog();
        reloadCredentialsIfOnline();
    }

    public final void subscribeToNetworkChanges() {
        // Disposed in onPause, or here before a new subscription replaces it.
        if (navigationDisposable != null) {
            navigationDisposable.dispose();
        }
        // Only an onNext consumer is supplied to subscribe.
        navigationDisposable = AppConfigManager.getInstance()
                .fetchAppVersionCheck(this::getNavigationActivity)
                .subscribe(this::onNetworkStatusChanged);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (navigationDisposable != null) {
            navigationDisposable.dispose();
        }
    }

    public final void startPinpointTracking() {
        // One tag identifies both the destroyed session and the new one.
        String tag = SignInFragment.class.getSimpleName() + "#onNavigateTo#managePinpoint";
        PinpointSessionState sessionState = PinpointSessionState.INSTANCE;

        // Any existing session is destroyed first, so each showing starts fresh.
        if (sessionState.isPinpointEnabled()) {
            PinpointSession.Companion.getInstance().destroySession(tag);
        }

        // A new session is created only when the remote Pinpoint config and early notify are both
        // on.
        if (sessionState.isUsingRemotePinpointConfig() && sessionState.isEarlyNotifyEnabled()) {
            PinpointSession.Companion.getInstance().createSession(tag, DeviceSession.FACTORY.getInstance().getSession(), new TasEventsListener() {
                @Override
                public void onSkip() {
                    // The "login" event is sent only after the session is created, using the
                    // configured login timeout.
                    PinpointSession.Companion.getInstance().notifyUserActivity("login", tag, null, PinpointSessionState.INSTANCE.getLoginTimeout());
                }
            });
        }
    }

    public final void applyViewConfig() {
        Features configFeatures = AppConfigManager.getInstance().getFeatures();
        // Features are pushed to the view before any language handling.
        signInPageView.setViewConfigChanges(AppConfigManager.getInstance().getFeatures());
        final String reset = AppPreferences.getLangChangedReset();
        // With the Spanish feature on, plugins are released. If auto detection is off, the locale
        // is Spanish and the stored reset value is the English code, the app switches to Spanish,
        // marks auto detection and shows its dialog. A non-Spanish locale clears auto detection
        // instead. With the feature off, a stored Spanish code (any case) reverts the app to
        // English.
        if (configFeatures.isSpanishPerferenceEnabled()) {
            PluginRegistry.releaseAll();
            if (!AppPreferences.isSpanishAutoDetection() && LocaleUtils.isSpanish() && reset.equals(LocaleUtils.toLanguageCode("English"))) {
                AppPreferences.setLangChangedReset(LocaleUtils.toLanguageCode("Español"));
                getNavigationActivity().updateLanguage(LocaleUtils.toLanguageCode("Español"));
                AppPreferences.setSpanishAutoDetection(true);
                SpanishDialogHelper.showAutoDetectionDialog(getContext());
            } else if (!LocaleUtils.isSpanish()) {
                AppPreferences.setSpanishAutoDetection(false);
            }
        } else  if (LocaleUtils.toLanguageCode("Español").equalsIgnoreCase(reset)) {
            //reset the language
            AppPreferences.setLangChangedReset(LocaleUtils.toLanguageCode("English"));
            getNavigationActivity().updateLanguage(AppPreferences.getLangChangedReset());
        }
    }

    public final void onConfigPreAuth() {
        // Runs for the "config_pre_auth" event received in onEvent.
        applyViewConfig();
    }
}
