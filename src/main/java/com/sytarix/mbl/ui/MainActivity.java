/*
 * Hosts the main screen: it sets a FrameLayout as its content, inflates the drawer-and-hub layout
 * on first use, and either plays the splash transition into the hub or, when a signed-in session
 * has already timed out, adds the layout directly and shows the timeout dialog. Navigation goes
 * through the NavigationEngine singleton, which gets this activity in onCreate and is queried on
 * back presses, activity results and resumes. Intents arriving in onCreate or onNewIntent pass
 * through the deep-link, OAuth and extras handlers, which leave notification and deep-link state
 * in fields that processPendingNotification reads on each resume. Sign-out runs through showPage,
 * which clears session state, rebuilds the menus, ends the server session and opens sign-in. The
 * SessionManager inactivity timer is shared: onResume attaches the dialog controller, onPause
 * detaches it, and user interaction resets it while signed in or in pre-auth.
 */
package com.sytarix.mbl.ui;

import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.analytics.OtpAction;
import SelvoFen.analytics.SignOnEvent;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.appstate.PreAuthState;
import SelvoFen.auth.AuthSession;
import SelvoFen.auth7.AuthApi;
import SelvoFen.binding3.MainLayoutBinding;
import SelvoFen.callbacks.ActivityCallbacks;
import SelvoFen.canvas.TileRegistry;
import SelvoFen.cleanup.SessionCleanup;
import androidx.core.content.ContextCompat;
import SelvoFen.controlhub.ControlHubProfileFragment;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.deeplink.ActionKey;
import SelvoFen.deeplink.DeepLink;
import SelvoFen.navigation5.DeepLinkAction;
import SelvoFen.deeplink.DeepLinkRegistry;
import SelvoFen.deeplink.EmptyPayload;
import SelvoFen.deeplink.ScreenKey;
import SelvoFen.deeplink.UrlDeepLink;
import SelvoFen.navigation5.DeepLinkTarget;
import SelvoFen.device4.DeviceSession;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.dialogstate.DialogStateListener;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.qs.BaseException;
import SelvoFen.qs.MessageException;
import SelvoFen.ftu.FtuVerifyIdentityFragment;
import SelvoFen.enroll.FtuLauncher;
import SelvoFen.Pj.GlassboxProvider;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.MathUtils;
import SelvoFen.Helpers.SupportPhone;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.evdedex.EvdeDexControllerRegistrar;
import SelvoFen.logging.Logger2;
import SelvoFen.logout.LogoutData;
import SelvoFen.navigation4.BaseFlowHelper;
import SelvoFen.navigation4.MenuItemBase;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.network5.NetworkMonitor;
import retrofit2.Response;
import SelvoFen.pushnotification.NotificationHelper;
import SelvoFen.oauth.OAuthRedirect;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.permission2.PermissionStatus;
import SelvoFen.permission3.Permission;
import SelvoFen.pinpoint2.PinpointSession;
import SelvoFen.pinpoint2.PinpointApi.PinpointSessionApi;
import SelvoFen.pinpointcallback.PinpointCallback;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import SelvoFen.pncpayRewards.PwrFlowState;
import SelvoFen.bootstrap.ComponentRegistrar;
import SelvoFen.bootstrap.ErrorMessageRegistrar;
import SelvoFen.startup3.TokenReplenisher;
import SelvoFen.startup3.TransactionLocationUploader;
import SelvoFen.sessionTimeout.CaseInsensitiveMatcher;
import SelvoFen.sessionTimeout.InactivityDialogController;
import SelvoFen.sessionTimeout.MainActivityStringConsumer;
import SelvoFen.sessionTimeout.SessionManager;
import SelvoFen.navigation3.SessionEndReason;
import SelvoFen.bootstrap2.AppMenuViewProvider;
import SelvoFen.bootstrap2.SplashScreenHelper;
import SelvoFen.bootstrap2.SplashViewModel;
import SelvoFen.splashscreen.SessionWatcher;
import SelvoFen.startup2.StartupInitializer;
import SelvoFen.session.SessionStorage;
import SelvoFen.survey.ForeSeeSurvey;
import SelvoFen.target.TargetManager;
import SelvoFen.theme2.ThemeChangeListener;
import SelvoFen.theme2.ThemeStyle;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.tiles2.CalendarErrorMessages;
import SelvoFen.tiles2.TileRegistrar;
import SelvoFen.timer.CountdownTimer;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import SelvoFen.deeplink3.CardLast4Extras;
import SelvoFen.virtualwallet.bbva.freebalance.VirtualWalletBalanceFragment;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.DialogManager;
import SelvoFen.widgets.GenericDialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.events.MobileAcceptEvent;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.authentication.ux.credentials.SignInCredentialView;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.VerticalMenuBar;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;
import com.sytarix.mbl.framework.ux.navigation.NavigationActivity;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRSignInData;
import com.sytarix.mbl.vwallet.dao.module.DefaultVWAppModule;
import com.qualtrics.digital.Qualtrics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Besides the framework callbacks, this activity answers the toolbar, dialog-builder and
 * dialog-state provider interfaces. Most of its methods read or write binding, so they need
 * getContentView to have run first.
 */
public class MainActivity
        extends NavigationActivity
        implements ActivityCallbacks, ThemeChangeListener, Toolbar.ToolbarProvider, DialogBuilder.BuilderProvider,
        DialogStateListener {

    /**
     * Source retention means the annotation exists only for tooling and leaves nothing in the
     * compiled class; it marks int values that must be one of the two constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewMode {

        int MODE_STANDARD = 0;
        int MODE_COMPACT = 1;
    }

    public static final int REQUEST_CODE_98 = 98;
    public static final int RESULT_OK = -1;
    public static final int REQUEST_CODE_96 = 96;
    public static final int REQUEST_CODE_95 = 95;
    public static final int REQUEST_CODE_60502 = 60502;

    /**
     * Delay in milliseconds that onCallPncDismissed waits after the dialog is dismissed before it
     * tracks the event and dials the number.
     */
    public static final int NOTIFICATION_DELAY_MS = 200;

    /**
     * Milliseconds showPage waits on an io thread before it calls AuthSession.clearSessionData,
     * which gives the logout request started just before it time to leave.
     */
    public static final long LOGOUT_DELAY_MS = 2000L;

    /**
     * Intent extra keys read in handleIntentExtras and onCreate when the activity is launched from
     * a notification.
     */
    public static final String KEY_IS_FROM_NOTIFICATION = "keyIsFromNotification";
    public static final String KEY_TXN_ID = "keyTxnId";
    public static final String KEY_NOTIFICATION_ID = "keyNotificationId";
    public static final String KEY_ACTION = "keyAction";

    public static final String QUALTRICS_PROJECT_ID = "YOUR_QUALTRICS_BRAND_ID";
    public static final String QUALTRICS_KEY = "YOUR_QUALTRICS_PROJECT_ID";

    /**
     * Path fragment that handleDeepLink matches with contains, so it also matches inside a longer
     * path.
     */
    public static final String FTU_LOGIN_PATH = "/mbl/app/ftu-login";
    public static final String AUTHENTICATION_PATH = "/authentication/index.html";
    /**
     * Request code for the FTU activity started by handleDeepLink; onActivityResult matches it to
     * return to sign-in with a cleared back stack.
     */
    public static final int REQUEST_CODE_FTU = 100;
    /**
     * Posted on the default EventBus when a splash or screen transition has finished and the
     * sliding layout has closed.
     */
    public static final String TRANSITION_END_EVENT = "transition_end_event";

    public static final String TAG = "MainActivity";

    /** The binding. */
    public MainLayoutBinding binding;

    /** The inactivity dialog. */
    public InactivityDialogController dialogHolder = new InactivityDialogController(this);

    /** The content view. */
    public View contentView;

    /**
     * FrameLayout set as the activity content in onCreate; the inflated layout is added to it only
     * in the timeout branch, while the splash helper gets the layout through getContentView.
     */
    public ViewGroup contentContainer;

    /**
     * Created only in the non-timeout branch of onCreate, so it stays null when the activity
     * started straight into the timeout dialog.
     */
    public SplashScreenHelper screenTransition;

    /**
     * Gives the splash helper the drawer's menus, hover layout and sign-in button; each getter
     * reads binding when it is called, not when the provider is built.
     */
    public AppMenuViewProvider transitionViews;

    /**
     * Transaction id from the notification extras, passed on to PwrFlowState and to the payload
     * built in processPendingNotification.
     */
    public String txnId;

    /**
     * Action read from the notification extras; processPendingNotification resolves it to a deep
     * link and then sets it back to null.
     */
    public ActionKey notificationAction;

    /**
     * Set from the notification extra or by a matching "link" extra. showPage keeps the
     * notification state on a timeout while this is true, and processPendingNotification clears it
     * only once the user is signed in.
     */
    public boolean fromNotification;

    /**
     * The raw intent action string. It is separate from pendingAction2, which is what
     * getPendingAction returns.
     */
    public String pendingAction;

    /**
     * Deep link read by getPendingAction and set by setPendingAction; onResume runs
     * processPendingNotification only while this is null.
     */
    public DeepLink pendingAction2;

    /** The saved extras. */
    public Bundle savedExtras;

    /**
     * True while a notification or deep link opened a screen. onBackPressed uses it to decide
     * whether a back press from a page above sign-in goes to handleScreenBack.
     */
    public boolean handlingNotification = false;

    /** The profile view color. */
    public int profileViewColor;

    /**
     * Flag kept as an int, set to 1 by onStop. onStart re-registers the network monitor only after
     * a stop, because onCreate already registers it for the first start. onActivityRestarted also
     * uses it to re-show the current page.
     */
    public int wasStopped = 0;

    /** One listener instance, so registering again on restart does not add a second listener. */
    public final NetworkMonitor.ConnectivityListener serviceListener = this::registerServiceListeners;

    /**
     * Driven by the splash view model's visible LiveData through onLoginStateChanged. It starts
     * true, so the pre-draw listener in onCreate lets frames through until the view model reports
     * false.
     */
    public boolean loggedIn = true;

    /**
     * Logs out user from api.
     */
    public static void logoutUser() {
        // The server logout runs on the client's default threading. doFinally calls releaseSession
        // after success and after error alike, and results are observed on the main thread.
        ApiClient.getInstance()
                .api(AuthApi.class)
                .logout()
                .doFinally(MainActivity::releaseSession)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(final Response<Void> response) {
                        // Nothing to do once the server session is closed.
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        // A failed logout is only logged; local sign-out in showPage has already
                        // happened and does not wait for this call.
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                    }
                });
    }

    @Keep
    public void runDeferredInit() {
        ForeSeeSurvey.startSurvey();
    }

    private void initializeSdks() {
        // The survey start runs on an io thread and nothing observes its completion or error, so
        // onCreate does not wait for it.
        Completable.fromRunnable(this::runDeferredInit)
                .subscribeOn(Schedulers.io())
                .subscribe();

        // Unlike runDeferredInit, this initialization runs on the main thread during onCreate.
        Qualtrics.instance().initializeProject(QUALTRICS_PROJECT_ID, QUALTRICS_KEY, this);

        ThemeColors.loadColors(this);

        // Each registry is cleared before it is filled again, so a recreated activity does not
        // register the same components, errors or tiles twice.
        PluginRegistry.clearRegistry();
        ComponentRegistrar.registerComponents();
        EvdeDexControllerRegistrar.registerControllers();

        ErrorMessagesRegistry.clearRegistry();
        ErrorMessageRegistrar.registerGeneralErrors();
        TileRegistry.registry.clear();
        TileRegistrar.registerTiles();

        // Gets the base context and the virtual-wallet config currently held in SessionStorage.
        DefaultVWAppModule.getInstance()
                .initialize(
                        this.getBaseContext(),
                        SessionStorage.getInstance().getVwConfig());
        CalendarErrorMessages.registerCalendarMessages();

        StartupInitializer.initialize(this.getBaseContext());
        PncpayEnrollmentHelper.initPncpaySdk(this.getBaseContext());

        // The repository is initialized before monitoring starts; the timer this produces is what
        // onCreate checks right after initializeSdks returns.
        SessionManager.getInstance().initRepository();
        SessionManager.getInstance().startMonitoring();
    }

    /**
     * Runs as the andThen step after showAuthentication navigates to sign-in.
     */
    public static void resetSessionState() {
        PluginRegistry.releaseAll();
        ForeSeeSurvey.checkEligibility();
    }

    /**
     * Handles a notification permission result; no action is taken.
     */
    public static void onNotificationPermissionResult(PermissionStatus status) {
    }

    /**
     * Only records in AppPreferences that the location question was asked; dialogTitle is not
     * read.
     */
    public static void markSessionExpired(String dialogTitle) {
        AppPreferences.setAskedForLocation(true);
    }

    /**
     * Dismiss given dialog and reset current session
     *
     * @param dialog The {@link GenericDialog} dialog to be dismissed.
     */
    public static void dismissDialogAndReset(GenericDialog dialog) {
        // Negative-button handler of the unable-to-verify dialog: it closes the dialog and
        // rechecks survey eligibility.
        dialog.dismiss();
        ForeSeeSurvey.checkEligibility();
    }

    /**
     * Release the current Session
     */
    public static void releaseSession()
            throws Throwable {
        // Runs from logoutUser's doFinally, after the logout request has either succeeded or
        // failed.
        GlassboxProvider.getGlassbox().stopRecording();
    }

    public static void forwardSessionExpired(String sessionEndReason) {
        markSessionExpired(sessionEndReason);
    }

    /**
     * After a user is logged out, navigate to the sign-in page
     */
    public static void showAuthentication() {
        // Clears SignInFragment entries from the engine before the navigation below. Request code
        // 1 is also what handleScreenBack uses when it opens the accounts summary.
        NavigationEngine.getInstance().clearEntryOfClass(SignInFragment.class);

        NavigationEngine.newAction()
                .inHub()
                .toPage(SignInFragment.class)
                .withRequestCode(1)
                .andThen(MainActivity::resetSessionState)
                .go();
    }

    /**
     * Static accessor for the binding, used by the anonymous menu provider; it returns null until
     * getContentView has inflated the layout.
     */
    public static MainLayoutBinding getBinding(MainActivity activity) {
        return activity.binding;
    }

    public static boolean isActivityLoggedIn(MainActivity mainActivity) {
        return mainActivity.loggedIn;
    }

    @Override
    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    public final boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Receives the splash view model's visible value. While the value is true the pre-draw
     * listener lets drawing go ahead.
     */
    public final void onLoginStateChanged(Boolean loggedIn) {
        Logger2.log(5, getClass(), () -> describeIndicator(loggedIn));

        this.loggedIn = loggedIn;

        // The notification permission is requested at most once over all launches: the first time
        // the value turns false, and the preference set below stops later requests.
        if (!loggedIn && !AppPreferences.isNotificationPermissionsRequestedOnStartup()) {
            Permission.POST_NOTIFICATIONS.request(this, MainActivity::onNotificationPermissionResult);
            AppPreferences.setNotificationPermissionsRequestedOnStartup(true);
        }
    }

    public final String describeIndicator(Boolean loggedIn) {
        return String.format("The indicator is %s and the bool is %s", this.loggedIn, loggedIn);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Registered before super.onCreate, so the watcher's login check and the LiveData observer
        // exist before anything the superclass or restored state may trigger.
        SessionWatcher.watch(this)
                .setLoginCheck(this::isLoggedIn);

        final SplashViewModel splashModel = new ViewModelProvider(this).get(SplashViewModel.class);
        splashModel.getVisible().observe(this, this::onLoginStateChanged);

        super.onCreate(savedInstanceState);

        // A bare FrameLayout becomes the content first; the real layout is inflated later by
        // getContentView.
        contentContainer = new FrameLayout(this);
        setContentView(contentContainer);

        Logger2.log(4, getClass(), () -> describeCreateState(savedInstanceState));

        // Drawing waits while the login indicator is false
        ViewTreeObserver.OnPreDrawListener splashPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Returning false cancels the frame, so nothing is drawn while the indicator is
                // false. Once it turns true the listener removes itself, and later frames do not
                // run this check.
                if (MainActivity.isActivityLoggedIn(MainActivity.this)) {
                    getContentContainer().getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }

                return false;
            }
        };
        getContentContainer().getViewTreeObserver().addOnPreDrawListener(splashPreDrawListener);

        // Runs before the session check below, because that check reads the timer that
        // SessionManager set up in initializeSdks.
        initializeSdks();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        NavigationEngine.getInstance().setActivity(this);

        NetworkMonitor.register(this, serviceListener);

        // Timeout branch: a signed-in session whose timer already expired skips the splash. The
        // layout is added directly, the timeout dialog is shown, and the slide position is set to
        // Integer.MIN_VALUE.
        if (AuthSession.isLoggedIn() && SessionManager.getInstance().getTimer().isTimeoutExpired()) {
            ViewUtil.setStatusBarColor(
                    this,
                    ThemeUtilsKt.getColorAttr(
                            this,
                            R.attr.appBarLayoutBackgroundColor,
                            ContextCompat.getColor(this, R.color.persistent_selector_background_dark)),
                    false);

            // getContentView inflates the layout and binding here, before getSlidingLayout reads
            // binding two lines later.
            final View view = getContentView();
            contentContainer.addView(view);

            dialogHolder.onTimeout(SessionManager.getInstance().getTimer());
            getSlidingLayout().setSlidePosition(Integer.MIN_VALUE);
        } else {
            // Normal branch: the engine is told the drawer is open; the drawer listener's
            // onPanelClosed resets this once the splash closes the panel.
            NavigationEngine.getInstance().setDrawerOpen(true);

            // Target content is prefetched before sign-in only when the remote feature flag allows
            // it; otherwise content is switched off.
            if (AppConfigManager.getInstance().getFeatures().isPreAuthAdobeTargetsEnabled()) {
                TargetManager.setContentEnabledFlag(true);
                TargetManager.prefetchDefaults();
            } else {
                TargetManager.setContentEnabledFlag(false);
            }

            screenTransition = new SplashScreenHelper();
            transitionViews = new AppMenuViewProvider() {
                @Override
                public HorizontalMenuBar getHorizontalMenuBar() {
                    return getBinding(MainActivity.this).mainHorizontalMenu;
                }

                @Override
                public SlidingHoverViewLayout getSlidingHoverViewLayout() {
                    return getBinding(MainActivity.this).hoverLayout;
                }

                @Override
                public RippleButton getRippleButton() {
                    return getBinding(MainActivity.this).mainAuthentication;
                }

                @Override
                public VerticalMenuBar getVerticalMenuBar() {
                    return getBinding(MainActivity.this).mainVerticalMenu;
                }
            };

            // getContentView() is evaluated as an argument before loadConfigThenProceed runs, so
            // binding exists by the time the provider's getters are called.
            screenTransition.loadConfigThenProceed(this, transitionViews, getContentView(),
                    new TransitionListenerAdapter() {
                        @Override
                        public void onTransitionEnd(Transition transition) {
                            getSlidingLayout().addPanelListener(new SlidingHoverViewLayout.SimplePanelListener() {
                                // Makes the listener post TRANSITION_END_EVENT only on the first
                                // panel close. The listener stays attached, so later drawer closes
                                // run it but post nothing.
                                private boolean transitionEndPosted;

                                @Override
                                public void onPanelClosed(View panel, boolean frameworkInitializing) {
                                    super.onPanelClosed(panel, frameworkInitializing);
                                    if (!transitionEndPosted) {
                                        transitionEndPosted = true;
                                        EventBus.getDefault().post(TRANSITION_END_EVENT);
                                    }
                                }
                            });
                            // Closing the layout fires the onPanelClosed just registered, which
                            // posts the transition-end event.
                            getSlidingLayout().close();
                        }
                    });

            // Before sign-in the vertical menu is shown but disabled.
            if (!AuthSession.isLoggedIn()) {
                getVerticalMenuBar().setEnabled(false);
            }
        }

        // When the current language differs from the saved reset language, the saved one is
        // applied and the vertical menu is rebuilt. Both branches above have inflated binding,
        // which updateLanguage needs.
        if (!(LocaleUtils.getLanguage2().equals(AppPreferences.getLangChangedReset()))) {
            updateLanguage(AppPreferences.getLangChangedReset());
        }

        // Clear any notification currently being displayed
        int notificationId = getIntent().getIntExtra(KEY_NOTIFICATION_ID, 0);
        // With no notification id extra the default 0 is cancelled.
        NotificationHelper.getNotificationManager().cancel(notificationId);

        // The URL deep-link handler runs before the extras are read, so the notification fields it
        // leaves are set afterward by handleIntentExtras.
        UrlDeepLink.Companion.handleIntent(getIntent(), this, AuthSession.isLoggedIn());
        handleIntentExtras(getIntent());

        // Paired with the unregister in onDestroy.
        SessionManager.getInstance().getLifecycleMonitor().register(this);

        // A single space rather than an empty title.
        setTitle(" ");
    }

    /**
     * Builds the log text only when the logger evaluates the supplier, since it is passed as a
     * lambda.
     */
    public final String describeCreateState(Bundle savedInstanceState) {
        return String.format(
                "MainActivity.onCreate " + "savedInstanceState = %s\n" + "ContentView AccessibilityNodeInfo = %s",
                savedInstanceState, contentContainer.createAccessibilityNodeInfo());
    }

    /**
     * Callback handed to NetworkMonitor through serviceListener; the two uploaders are initialized
     * only when the monitor passes true.
     */
    public final void registerServiceListeners(boolean initialize) {
        if (initialize) {
            TokenReplenisher.getInstance().initialize(this);
            TransactionLocationUploader.getInstance().initialize(this);
        }
    }

    /**
     * Click handler of the drawer's sign-in/out button: signed in, it tracks the sign-out and runs
     * showPage with SIGN_OUT and no message; signed out, it opens sign-in.
     */
    public final void onProfileClicked(View v) {
        if (AuthSession.isLoggedIn()) {
            publishSignOutEvent();
            showPage(SessionEndReason.SIGN_OUT, false);
        } else {
            MainActivity.showAuthentication();
        }
    }

    @Override
    public void onActivityRestarted() {
        // Only after onStop has run does the current page get onPageShown, so the first start does
        // not call it.
        if (wasStopped == 1) {
            Page page = NavigationEngine.getInstance().getCurrentPageController();
            if (page != null) {
                page.onPageShown();
            }
        }
    }

    @NonNull
    @Override
    public DialogBuilder getNewBuildHandler() {
        return new GenericDialog.Builder(this);
    }

    /**
     * Positive-button handler of the unable-to-verify dialog. After dismissing and rechecking
     * survey eligibility it waits NOTIFICATION_DELAY_MS (200 ms) on the main looper before calling
     * initBusinessBanking.
     */
    public final void onCallPncDismissed(GenericDialog dialog) {
        dialog.dismiss();
        ForeSeeSurvey.checkEligibility();

        new Handler(Looper.getMainLooper()).postDelayed(this::initBusinessBanking, NOTIFICATION_DELAY_MS);
    }

    private void initBusinessBanking() {
        publishHomeEvent();
        // Tracks the call action and then dials the number from SupportPhone.BUSINESS_BANKING.
        PhoneUtils.dialNumber(this, SupportPhone.BUSINESS_BANKING.getNumber());
    }

    public final void publishHomeEvent() {
        AdobeAnalytics.trackAction(OtpAction.accountRoutingOtpCallPnc(null));
    }

    public final void publishSignOutEvent() {
        AdobeAnalytics.trackAction(SignOnEvent.signOutClicked(null));
    }

    public final void openAccountMenu(View v) {
        // Nothing happens when the engine reports 6, the same value used below as the request code
        // for the profile page. Otherwise the drawer's menu selection is cleared and the profile
        // page opens in the hub with main-navigation link data.
        if (NavigationEngine.getInstance()
                .ensureHubModule() != 6) {
            VerticalMenuBar menuBar = getVerticalMenuBar();
            menuBar.clearSelection();
            menuBar.clearCheck();

            NavigationEngine.newAction()
                            .inHub()
                            .withData(NavigationContext.create(InternalLinkData.mainNavLinkData()))
                            .withRequestCode(6)
                            .toPage(ControlHubProfileFragment.class)
                            .go();
        }
    }

    @Override
    public void onThemeChanged() {
        // The profile color is read again from the theme before the header and button are redrawn,
        // because both use profileViewColor.
        binding.mainVerticalMenu.updateColors();
        profileViewColor = ThemeUtilsKt.getColorAttr(
                this,
                R.attr.pncProfileViewColor,
                ThemeColors.DEFAULT_PROFILE_COLOR);
        updateProfileHeader();
        setUpProfileButton();
    }

    @Override
    public void onStateChanged(@NonNull Context context, boolean shouldContinue) {
        DialogManager.showDialog(
                context,
                shouldContinue);
    }

    @Override
    public void onActivityEvent() {
    }

    @Override
    public void showPage(SessionEndReason reason, boolean showMessage) {
        // Read before the cleanup and the login-state reset below, so the remote-logout decision
        // uses the value held when sign-out began.
        boolean skipRemoteLogout = SessionStorage.getInstance().skipsRemoteLogout();
        LocaleUtils.setAppLanguage(this, AppPreferences.getLangChangedReset());
        SessionCleanup.getInstance().clear();

        LogoutData logoutData;
        // Only a suspended account gets the unable-to-verify dialog as the LogoutData callback;
        // every other reason uses the plain LogoutData.
        if (SessionEndReason.ACCOUNT_SUSPENDED == reason) {
            logoutData = new LogoutData(this, false, showMessage, this::showUnableToVerifyDialog);
        } else {
            logoutData = new LogoutData(this, false, showMessage);
        }
        AuthSession.applyLoginState(logoutData);

        // The horizontal menu is rebuilt from BaseFlowHelper so its items match the signed-out
        // state.
        HorizontalMenuBar menuBar = (HorizontalMenuBar) getContentContainer().findViewById(R.id.main_horizontal_menu);
        menuBar.removeAllViews();
        menuBar.populateMenu(BaseFlowHelper.class);

        if (!skipRemoteLogout) {
            logoutUser();
        }

        // Local session data is cleared 2000 ms later on an io thread, after the remote logout
        // request above has been started.
        Completable.complete()
                .delay(LOGOUT_DELAY_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnComplete(AuthSession::clearSessionData)
                .subscribe();

        removeEvdeDexFragment();
        TargetManager.clearSession();
        // Both events go out before the sign-in page opens.
        EventBus.getDefault().post("LOGOUT_EVENT");
        EventBus.getDefault().post(MobileAcceptEvent.SESSION_ENDED);
        showAuthentication();

        // The notification state is kept only when the activity came from a notification and the
        // reason is TIME_OUT, so processPendingNotification can still resume it after the user
        // signs in again. Every other combination resets it.
        if (!fromNotification || SessionEndReason.TIME_OUT != reason) {
            clearNotificationState();
        }

        updateProfileHeader();
        // Clears every ViewModel held by this activity's store, including the splash view model
        // obtained in onCreate.
        getViewModelStore().clear();
    }

    public final void removeEvdeDexFragment() {
        // Looks the fragment up by the tag "evdedex_fragment"; if none is attached, nothing is
        // committed.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("evdedex_fragment");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Used by onBackPressed after a notification opened a screen. From the accounts summary (or a
     * subclass) back signs out; from any other page it opens the accounts summary in the hub.
     */
    public final void handleScreenBack(Page page) {
        handlingNotification = false;

        if (AccountsSummaryFragment.class.isAssignableFrom(page.getClass())) {
            showPage(SessionEndReason.SIGN_OUT, false);
        } else {
            NavigationEngine.newAction()
                    .inHub()
                    .toPage(AccountsSummaryFragment.class)
                    .withRequestCode(1)
                    .go();
        }
    }

    /** Goes back one page in the engine's stack; a page's default back handling lands here. */
    public void goBack() {
        // A backward navigate, as distinct from the popBack used by handleBackPress and
        // onBackPressed.
        NavigationEngine.newAction().asBackward().navigate();
    }

    /** What a page hands its back press to when it takes over back itself (the Zelle tutorial). */
    public MainActivity getBackHandler() {
        return this;
    }

    /** The step back that onBackPressed takes for a page that does not handle back. */
    public void handleBackPress() {
        // Pops the top page and runs the navigation.
        NavigationEngine.newAction().popBack().go();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on the virtual-wallet balance page.
        if (NavigationEngine.getInstance().getCurrentPageController() instanceof VirtualWalletBalanceFragment) {
            return;
        }

        // Consume input while an overlay is on the screen
        if (NavigationEngine.getInstance().getCurrentHubPage().getScreenOverlay().getVisibility() == View.VISIBLE) {
            return;
        }

        // An open drawer is closed first. With the drawer closed, a toolbar with no left icon (0)
        // opens it instead of going back.
        if (binding.hoverLayout.isOpen()) {
            binding.hoverLayout.close();
        } else {
            if (NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIcon() == 0) {
                binding.hoverLayout.open();
            } else {
                Page page = NavigationEngine.getInstance().getCurrentPageController();

                // At the root of the stack the page gets the first chance. If there is no page or
                // the page does not consume back, the engine is reset and the activity finishes.
                if (page == null || NavigationEngine.getInstance().getStackSize() <= 1) {
                    if (page == null || !page.onBackPressed()) {
                        NavigationEngine.getInstance().reset();
                        finish();
                    }
                } else {
                    // When the page below is sign-in, a pending PwrFlowState or a non-notification
                    // flow lets the page handle back, and the result is not used to pop. A
                    // notification-opened flow goes to handleScreenBack instead.
                    if (SignInFragment.class.equals(NavigationEngine.getInstance().getPreviousPageControllerClass())) {
                        if (PwrFlowState.isPending() || !handlingNotification) {
                            page.onBackPressed();
                        } else {
                            handleScreenBack(page);
                        }
                    } else if (!page.onBackPressed()) {
                        NavigationEngine.newAction().popBack() //Go backward if nothing handled
                                .go();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every result restarts the inactivity clock before the request code is examined.
            SessionManager.getInstance().getTimer().restartClock();
            switch (requestCode) {
                case REQUEST_CODE_FTU:
                    NavigationEngine.newAction()
                            .inHub()
                            .toPage(SignInFragment.class)
                            .clearBackStack(true)
                            .go();
                    break;

                case 1000:
                    // For request 1000, only result 1414 continues to the next screen; any other
                    // result finishes the activity.
                    if (resultCode == 1414) {
                        screenTransition.transitionToNextScreen(this, transitionViews, getContentView(),
                                new TransitionListenerAdapter() {
                                    @Override
                                    public void onTransitionEnd(Transition transition) {
                                        getSlidingLayout().close();
                                        EventBus.getDefault().post(TRANSITION_END_EVENT);
                                    }
                                });
                    } else {
                        finish();
                    }
                    break;

                case -1:
                case 43451:
                    // screenTransition is null if onCreate took the timeout branch. In that case
                    // the NullPointerException lands in the catch below, and the user is sent to
                    // sign-in.
                    screenTransition.transitionToNextScreen(this, transitionViews, getContentView(),
                            new TransitionListenerAdapter() {
                                @Override
                                public void onTransitionEnd(Transition transition) {
                                    getSlidingLayout().close();
                                    EventBus.getDefault().post(TRANSITION_END_EVENT);
                                }
                            });
                    break;

                default:
                    break;
            }

        } catch(Exception e){
            // Any exception while handling a result is logged, and the user is sent to sign-in.
            UndeliverableErrorLogger.logUndeliverable(e);
            MainActivity.showAuthentication();
        }
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch intent.
        setIntent(intent);

        // VIEW intents are compared case-insensitively. They go to the FTU deep-link check first,
        // then the OAuth redirect, and the URL deep-link handler runs in both cases.
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            // A link that is not handled here is treated as an OAuth redirect
            if (!handleDeepLink(intent)) {
                handleOAuthRedirect(intent);
            }

            UrlDeepLink.Companion.handleIntent(intent, this, AuthSession.isLoggedIn());
        } else {
            // Clear any notification currently being displayed
            int notificationId = intent.getIntExtra(KEY_NOTIFICATION_ID, 0);
            // Any other intent gets the same handling as in onCreate: the notification is
            // cancelled (id 0 when the extra is absent) and the extras are read.
            NotificationHelper.getNotificationManager().cancel(notificationId);

            handleIntentExtras(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached while paused; onResume checks the timer again and attaches the listener.
        SessionManager.getInstance().getTimer().removeListener(dialogHolder);
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode,
            @NonNull final String[] permissions,
            @NonNull final int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first fine-location entry, matched case-insensitively, goes to
        // MainActivityStringConsumer; if none matches, nothing is consumed.
        Arrays.stream(permissions)
                .filter(new CaseInsensitiveMatcher(Manifest.permission.ACCESS_FINE_LOCATION))
                .findFirst()
                .ifPresent(new MainActivityStringConsumer());

        // The full result is then forwarded to the current page, if there is one.
        Page page = NavigationEngine.getInstance().getCurrentPageController();
        if (page != null) {
            page.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        super.onResume();
        NavigationEngine.getInstance().logFlowStack();
        //Show the inactivity dialog if appropriate, and listen for future changes
        CountdownTimer timer = SessionManager.getInstance().getTimer();
        // A timer that has already run out while the activity was not resumed shows the timeout
        // dialog. An elapsed warning period shows the warning instead, and only one of the two is
        // shown.
        if (timer.getTimeRemaining(TimeUnit.NANOSECONDS) <= 0) {
            dialogHolder.onTimeout(timer);
        } else if (timer.getWarningRemaining(TimeUnit.NANOSECONDS) <= 0) {
            dialogHolder.onWarning(timer);
        }

        // Added after the checks, so this controller only gets later timer changes through the
        // listener.
        timer.addListener(dialogHolder);

        // The pending notification or action is processed only while no DeepLink is stored through
        // setPendingAction.
        if (getPendingAction() == null) {
            processPendingNotification();
        }

        // Runs on every resume, so a private-bank theme enabled elsewhere is applied when the user
        // returns.
        applyPrivateBankTheme();
    }

    @Override
    public void onStart() {
        super.onStart();
        CustomBrowserTabs.warmUp(this);
        if (wasStopped == 1) {
            NetworkMonitor.register(this, serviceListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the re-register in onStart, which runs only after this sets wasStopped.
        NetworkMonitor.unregister(this);
        wasStopped = 1;
    }

    @Override
    public void onUserInteraction() {
        // Touches extend the session only while signed in or in pre-auth; other touches leave the
        // timer alone.
        if (AuthSession.isLoggedIn() || PreAuthState.isActive()) {
            SessionManager.getInstance().getTimer().reset(false);
        }
    }

    @Override
    public Toolbar getToolbar() {
        // Always the current hub page's toolbar, so it changes as the engine switches pages.
        return NavigationEngine.getInstance()
                .getCurrentHubPage()
                .getToolbar();
    }

    public final void handleIntentExtras(final Intent intent) {
        // An intent with a "link" extra goes to one of three substring checks, tried in order with
        // the first match winning; a link matching none changes nothing. An intent without it
        // fills the notification fields instead.
        if (intent.getExtras() != null
                && intent.getExtras().getString("link") != null) {
            String link = intent.getExtras().getString("link");
            if (link.contains("/mbl/account/lcm")) {
                try {
                    // The extras are kept for getSavedExtras. The flags below are set only when
                    // resolving and opening succeed, because an exception skips them.
                    savedExtras = intent.getExtras();
                    DeepLinkRegistry.resolve(DeepLinkTarget.getKey(
                                    intent.getExtras().getString("link")), new EmptyPayload()).open(this);
                    handlingNotification = true;
                    fromNotification = true;
                } catch (MessageException e) {
                    UndeliverableErrorLogger.logUndeliverable(e);
                } catch (BaseException e) {
                    UndeliverableErrorLogger.logUndeliverable(e);
                }
            } else if (link.contains("mbl/app/notification/visa")) {
                try {
                    DeepLinkRegistry.resolve(ScreenKey.VISA_NOTIFICATION,
                            new CardLast4Extras(intent)).open(this);
                    handlingNotification = true;
                    fromNotification = true;
                } catch (MessageException e) {
                    UndeliverableErrorLogger.logUndeliverable(e);
                }
            } else if (link.contains("mbl/app/notification/lvp")) {
                try {
                    DeepLinkRegistry.resolve(ActionKey.ACTION_MESSAGING, new EmptyPayload()).open(this);
                    handlingNotification = true;
                    fromNotification = true;
                } catch (MessageException e) {
                    UndeliverableErrorLogger.logUndeliverable(e);
                }
            }
        } else {
            // With no link, the fields are overwritten from the notification extras. Absent extras
            // give false, null and null, and the intent action becomes pendingAction. PwrFlowState
            // gets the same flag and id.
            fromNotification = intent.getBooleanExtra(KEY_IS_FROM_NOTIFICATION, false);
            txnId = intent.getStringExtra(KEY_TXN_ID);
            // getSerializableExtra gives null when the key is absent, so notificationAction may be
            // null after this.
            notificationAction = (ActionKey) intent.getSerializableExtra(KEY_ACTION);
            pendingAction = intent.getAction();
            PwrFlowState.setPending(fromNotification);
            PwrFlowState.setPendingId(txnId);
        }
    }

    /**
     * Returns true only while signed out and for a data path containing FTU_LOGIN_PATH. Every
     * other intent returns false, which makes onNewIntent treat it as an OAuth redirect.
     */
    public final boolean handleDeepLink(Intent intent) {
        if (!AuthSession.isLoggedIn()) {
            if (intent.getData() != null) {
                String path = intent.getData().getPath();

                if (path != null && path.contains(FTU_LOGIN_PATH)) {
                    if (Feature.MBL_MODERNIZED_FTU.isEnabled()) {
                        String pageTag = TAG + "#handleFTUDeepLinks";
                        PinpointSessionState sessionState = PinpointSessionState.INSTANCE;

                        // The device-risk session is started only when Pinpoint is not yet
                        // enabled (on the device id, as the splash starts it); once it is ready
                        // the login activity is reported, as the splash's LoginEventCallback does.
                        // The FTU launch below runs either way, with the current encoded session
                        // id.
                        if (!sessionState.isPinpointEnabled()) {
                            // createSession gets the device id. Its listener reports the login
                            // activity with the configured login timeout when the session call
                            // calls onSkip.
                            PinpointSession.Companion.getSessionApi().createSession(pageTag,
                                    DeviceSession.FACTORY.getSession().getDeviceId(),
                                    new TasEventsListener() {
                                        @Override
                                        public void onSkip() {
                                            PinpointSession.Companion.getSessionApi().notifyUserActivity("login", pageTag,
                                                    null, PinpointSessionState.INSTANCE.getLoginTimeout());
                                        }
                                    });
                        }

                        // Uses the inflated contentView's context and REQUEST_CODE_FTU, so
                        // onActivityResult later opens sign-in with a cleared stack.
                        FtuLauncher.create(contentView.getContext())
                                .launchFtu(sessionState.getEncodedSessionId(), REQUEST_CODE_FTU);

                    } else {
                        // With the modernized FTU feature off, the identity-verification plugin
                        // opens in the hub and the back stack is cleared.
                        NavigationEngine.newAction()
                                .inHub()
                                .toPlugin(PluginRegistry.getPlugin(FtuVerifyIdentityFragment.class))
                                .clearBackStack(true)
                                .go();
                    }
                    return true;
                } else if (path != null) {
                    // Authentication links are not handled here
                    path.contains(AUTHENTICATION_PATH);
                }
            }
        }

        return false;
    }

    public final void handleOAuthRedirect(Intent intent) {
        // The code and state query parameters are read from the data URI; Uri.getQueryParameter
        // gives null for one that is missing, so the redirect may carry nulls. Without data
        // nothing is posted.
        Uri uri = intent.getData();
        if (uri != null) {
            String authorizationCode = uri.getQueryParameter("code");
            String odinxState = uri.getQueryParameter("state");

            OAuthRedirect redirect = new OAuthRedirect(authorizationCode, odinxState);
            EventBus.getDefault().post(redirect);
        }
    }

    /**
     * Starts the biometric sign-on again (the sign-in view's retry): the sign-in view on screen
     * prompts for biometrics where they are available.
     */
    public void handleBiometricLogin() {
        // Searches the whole window from the decor view; if no sign-in view is attached, nothing
        // happens.
        SignInCredentialView signInView = findSignInView(getWindow().getDecorView());
        if (signInView != null) {
            signInView.promptBiometricIfAvailable();
        }
    }

    /**
     * Depth-first search in child order that returns the first SignInCredentialView found, or null
     * when the tree has none.
     */
    private static SignInCredentialView findSignInView(View view) {
        if (view instanceof SignInCredentialView) {
            return (SignInCredentialView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SignInCredentialView found = findSignInView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismissPendingDialog() {
        // Dismisses the inactivity controller's dialog only when it exists and is showing.
        if (dialogHolder.alertDialog != null && dialogHolder.alertDialog.isShowing()) {
            dialogHolder.alertDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Ends the device-risk session; note the tag text differs from the onDestroy tag logged
        // below.
        PinpointSessionApi pinpointSessionApi = PinpointSession.Companion.getSessionApi();
        String pageTag = TAG + "#onDestory";

        // The device-risk session ends with the activity.
        pinpointSessionApi.destroySession(pageTag);

        DeviceSession.FACTORY.getSession().logEvent(TAG + "#onDestroy");

        // Local session, wallet caches and cookies are cleared, and the logged-out state is
        // applied, before the superclass destroy runs last.
        AuthSession.clearConfirmButtons();
        AuthSession.clearSessionData();
        VirtualWalletCacheManager.cleanAll();
        VirtualWalletCacheManager.resetSavingsRules();
        VirtualWalletCacheManager.clearCookies();

        AuthSession.applyLoginState(new LogoutData(this));
        TargetManager.clearSession();

        SessionManager.getInstance()
                .getLifecycleMonitor()
                .unregister(this);

        CustomBrowserTabs.unbindCustomTabsService(this);

        super.onDestroy();
    }

    public Bundle getSavedExtras() {
        return savedExtras;
    }

    /**
     * Clear the saved deep link extras present in savedExtras.
     */
    public void clearSavedExtras() {
        // Empties the bundle but keeps the reference, so getSavedExtras afterward returns an empty
        // bundle rather than null once a link was saved.
        if (savedExtras != null) {
            savedExtras.clear();
        }
    }

    /**
     * Returns the DeepLink field, not the intent action string also named pendingAction.
     */
    public DeepLink getPendingAction() {
        return pendingAction2;
    }

    public void setPendingAction(DeepLink pendingAction) {
        this.pendingAction2 = pendingAction;
    }

    /** Shows or hides the loading dialog over the given context's page. */
    public void setLoading(Context context, boolean isLoading) {
        DialogManager.showDialog(context, isLoading);
    }

    /**
     * Returns null-dereferencing code paths only if called before getContentView; the menu comes
     * from the inflated binding.
     */
    public VerticalMenuBar getVerticalMenuBar() { return getBinding(this).mainVerticalMenu; }

    /** The navigation drawer (the sliding menu layout), as the pages that open it call it. */
    public final SlidingHoverViewLayout getDrawer() {
        return getSlidingLayout();
    }

    public final void hideKeyboard() {
        PhoneUtils.hideKeyboard(this);
    }

    /**
     * Valid only after getContentView has inflated binding.
     */
    public final SlidingHoverViewLayout getSlidingLayout() {
        return binding.hoverLayout;
    }

    @NonNull
    public View getContentView() {
        // The layout and binding are inflated once; later calls return the same view. Every
        // binding-based method depends on this first call.
        if (contentView == null) {
            binding = MainLayoutBinding.inflate(getLayoutInflater());
            contentView = binding.getRoot();
            setUpViews();
        }

        return contentView;
    }

    private void setUpViews() {
        // The hub page is handed to the engine before the menus are filled.
        NavigationEngine.getInstance().setPendingHubPage(binding.hubPage);

        // The profile color is set before the header and button, which both tint with it.
        this.profileViewColor = ThemeUtilsKt.getColorAttr(
                this,
                R.attr.pncProfileViewColor,
                ThemeColors.DEFAULT_PROFILE_COLOR);
        updateProfileHeader();
        setUpProfileButton();

        binding.mainVerticalMenu.populateMenu(MenuItemBase.class);
        binding.mainHorizontalMenu.populateMenu(BaseFlowHelper.class);

        setUpDrawerListener();
    }

    /**
     * Re-tints the button, then sets its click handler and registers it with AuthSession;
     * onThemeChanged calls this again after a theme change.
     */
    public final void setUpProfileButton() {
        updateLoginButton();

        binding.mainAuthentication.setOnClickListener(this::onProfileClicked);
        AuthSession.registerConfirmButton(binding.mainAuthentication);
    }

    /**
     * Three cases: a notification flag resolves notificationAction with a matching payload, a
     * stored intent action resolves through DeepLinkTarget, and anything else clears the pending
     * state.
     */
    public final void processPendingNotification() {
        handlingNotification = false;
        if (fromNotification) {
            // The flag is cleared only when signed in; signed out it stays true so the
            // notification can be handled again later.
            if (AuthSession.isLoggedIn()) {
                fromNotification = false;
            }

            try {
                final DeepLink.Payload payload;
                // Messaging gets an empty payload; any other action gets PncpayPwRSignInData
                // carrying true, the transaction id and the action.
                if (ActionKey.ACTION_MESSAGING.equals(notificationAction)) {
                    payload = new EmptyPayload();
                } else {
                    payload = new PncpayPwRSignInData(true, txnId, notificationAction);
                }

                DeepLinkRegistry.resolve(notificationAction, payload).open(this);
                notificationAction = null;
                handlingNotification = true;
            } catch (MessageException e) {
                UndeliverableErrorLogger.logUndeliverable(e);
            }
        } else if (pendingAction != null) {
            // The notification state is reset before the action opens, and pendingAction is
            // cleared in the finally block whether or not opening succeeds.
            clearNotificationState();

            try {
                ((DeepLinkAction) DeepLinkRegistry.resolve(DeepLinkTarget.getKey(pendingAction),
                        new EmptyPayload())).open(this);
                handlingNotification = true;
            } catch (MessageException | BaseException e) {
                UndeliverableErrorLogger.logUndeliverable(e);
            } finally {
                pendingAction = null;
            }
        } else {
            resetPendingState();
        }
    }

    /**
     * Resets the PwrFlowState flow as well as the local pending fields.
     */
    public final void clearNotificationState() {
        PwrFlowState.reset();
        resetPendingState();
    }

    /**
     * Clears only the stored DeepLink and the handling flag; the notification fields are
     * untouched.
     */
    public final void resetPendingState() {
        pendingAction2 = null;
        handlingNotification = false;
    }

    public final void setUpDrawerListener() {
        // The drawer starts unlocked so it can be opened by gesture.
        binding.hoverLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        binding.hoverLayout.addPanelListener(
                new SlidingHoverViewLayout.SimplePanelListener() {
                    @Override
                    public void onPanelOpened(final View panel, final boolean frameworkInitializing) {
                        // While the drawer is open, accessibility focus moves to the profile
                        // header and the hub page is made inaccessible; closing reverses this and
                        // clears the engine's drawer-open flag.
                        requestAccessibilityFocus();
                        NavigationEngine.getInstance().getCurrentHubPage().makeInaccessible();
                    }

                    @Override
                    public void onPanelClosed(final View panel, final boolean frameworkInitializing) {
                        NavigationEngine.getInstance().setDrawerOpen(false);
                        NavigationEngine.getInstance().getCurrentHubPage().makeAccessible();
                    }

                    @Override
                    public void onPanelSlide(final View panel, final float progress) {

                        // At progress 0 (fully closed) the drawer contents are hidden; any other
                        // value shows them.
                        if (progress == 0.0f) {
                            binding.mainGreetingMessageLayout.setVisibility(View.GONE);
                            binding.mainVerticalMenu.setVisibility(View.GONE);
                            binding.mainHorizontalMenu.setVisibility(View.GONE);
                            binding.mainAuthentication.setVisibility(View.GONE);
                            binding.mainUserAccount.setVisibility(View.GONE);
                        } else {
                            binding.mainGreetingMessageLayout.setVisibility(View.VISIBLE);
                            binding.mainUserAccount.setVisibility(View.VISIBLE);
                            binding.mainVerticalMenu.setVisibility(View.VISIBLE);
                            binding.mainHorizontalMenu.setVisibility(View.VISIBLE);
                            binding.mainAuthentication.setVisibility(View.VISIBLE);
                        }

                        // The toolbar's left icon animates with the slide only while the engine is
                        // not busy navigating.
                        if (!NavigationEngine.getInstance().isBusy()) {
                            NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIconDrawable().setProgress(progress);
                        }

                        // A CardView panel's elevation follows the slide progress, computed by
                        // MathUtils.lerp between 0 and the card's maximum elevation.
                        if (panel instanceof CardView) {
                            CardView card = (CardView) panel;
                            card.setCardElevation(MathUtils.lerp(progress, 0, card.getMaxCardElevation()));
                        }
                    }
                }
        );
    }

    /**
     * The profile header takes focus and is marked important for accessibility;
     * updateProfileHeader sets it to not important while signed in, and this turns that back on.
     */
    public final void requestAccessibilityFocus() {
        binding.mainUserAccount.requestFocus();
        binding.mainUserAccount.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        binding.mainUserAccount.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        binding.mainUserAccount.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    public void resetSidebar() {
        // The horizontal menu is rebuilt from scratch, so items do not accumulate when this runs
        // again.
        binding.mainHorizontalMenu.removeAllViews();
        binding.mainHorizontalMenu.populateMenu(BaseFlowHelper.class);
        // The drawer's profile header greets the signed-in customer and opens the profile.
        updateProfileHeader();
    }

    public void updateProfileHeader() {
        // Signed in: the header shows the greeting and tinted profile icon and opens the account
        // menu on click. Signed out: the greeting and badge are hidden, the click is removed and
        // the small logo is shown.
        if (AuthSession.isLoggedIn()) {
            binding.viewProfile.setText(LocaleUtils.getLocalizedText(Locale.getDefault(), R.string.view_profile, this));
            binding.mainGreetingMessageLayout.setVisibility(View.VISIBLE);
            binding.mainUserAccount.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            binding.mainGreetingMessage.setText(buildGreetingMessage());
            binding.mainGreetingMessage.setTextColor(ThemeUtilsKt.getColorAttr(
                    this,
                    R.attr.pncGreetingMessageTextColor,
                    ThemeColors.DEFAULT_GREETING_COLOR));
            binding.pncLogo.setImageDrawable(DrawableUtils.tintResourceDrawable(
                    this,
                    R.drawable.ic_profile,
                    profileViewColor));

            binding.mainUserAccount.setOnClickListener(this::openAccountMenu);
        } else {
            binding.mainGreetingMessageLayout.setVisibility(View.GONE);
            binding.mainUserAccount.setOnClickListener(null);
            binding.pncLogo.setImageResource(R.drawable.pnc_logo_small);
            binding.orangeBadge.setVisibility(View.GONE);
        }
    }

    public void updateLanguage(String language) {
        LocaleUtils.setAppLanguage(this, language);

        ViewGroup vGroup = binding.mainVerticalMenu;
        // The null check lets this run before the vertical menu exists; when it exists, it is
        // emptied and refilled so the items use the new language.
        if (vGroup != null) {
            vGroup.removeAllViews();
            binding.mainVerticalMenu.populateMenu(MenuItemBase.class);
        }
    }

    public void updateChatVisibility() {
        // The badge is visible only for a first-time login.
        if (AppPreferences.isFirstTimeLogin()) {
            binding.orangeBadge.setVisibility(View.VISIBLE);
        } else {
            binding.orangeBadge.setVisibility(View.GONE);
        }
    }

    @NonNull
    public final String buildGreetingMessage() {
        CustomerInfoResponse customerInfo = AppSessionState.getInstance()
                .getCustomerInfo();

        // Matches any string containing one of the regex metacharacters inside the brackets.
        final Pattern pattern = Pattern.compile("^.*[\\[\\^$.|?*+()].*$");

        String username = null;
        if (customerInfo != null) {
            username = TextFormatter.toTitleCase(customerInfo.getFname());
        }

        // A first name that contains such a character and is at most two characters long gets the
        // invalid-name greeting, for example "A." after title-casing. A null name skips this
        // check.
        if (username != null && pattern.matcher(username).matches() && username.length() <= 2) {
            return getString(R.string.account_greeting_message_invalid_name);
        }

        final String time1 = "05:01";
        final String time2 = "12:01";
        final String time3 = "16:31";
        final String time4 = "18:01";
        final String time5 = "21:01";

        // Slot boundaries in ascending order. The loop counts how many boundaries the current time
        // is after and stops at the first it is not after.
        final String[] times = {time1, time2, time3, time4, time5};
        final LocalTime now = LocalTime.now();
        int position = 0;
        String message = "";
        for (int index = 0; index < 5; index++) {
            if (now.isAfter(LocalTime.parse(times[index]))) {
                position++;
            } else {
                // Traces: 14:00 is after 05:01 and 12:01 but not 16:31, so position 2 gives the
                // afternoon greeting. 17:00 gives 3 and the generic one, 19:00 gives 4 and the
                // evening one. 03:00, or exactly 05:01, gives 0 and the generic one.
                switch (position) {
                    case 1:
                        message = getString(R.string.account_greeting_message_morning);
                        break;
                    case 2:
                        message = getString(R.string.account_greeting_message_afternoon);
                        break;
                    case 4:
                        message = getString(R.string.account_greeting_message_evening);
                        break;
                    default:
                        message = getString(R.string.account_greeting_message_generic);
                        break;
                }
                break;
            }
        }

        // Fall back to the generic greeting when no time slot matched
        if (TextUtils.isEmpty(message)) {
            // At 22:00 the time is after all five boundaries, so the loop ends without choosing a
            // message and this fallback applies.
            message = getString(R.string.account_greeting_message_generic);
        }

        // Each message is used as a format string. Its argument is the name substitute built from
        // the first name, or an empty string when there is no name.
        if (username != null && !"".equals(username)) {
            return String.format(message, getString(R.string.account_greeting_name_substitute, username));
        }

        return String.format(message, "");
    }

    public void updateLoginButton() {
        // The assignment inside the call also updates the profileViewColor field, which the text
        // color below then uses.
        Drawable drawable = DrawableUtils.tintResourceDrawable(this, R.drawable.ic_login_main_circular,
                profileViewColor = ThemeUtilsKt.getColorAttr(
                        this,
                        R.attr.pncProfileViewColor,
                        ThemeColors.DEFAULT_PROFILE_COLOR));

        binding.mainAuthentication.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        binding.mainAuthentication.setTextColor(profileViewColor);
    }

    public void restartActivity() {
        // The stack is popped back to sign-in before the activity finishes and a new MainActivity
        // is started with a plain intent.
        NavigationEngine.getInstance().popStackUntil(SignInFragment.class);
        NavigationEngine.getInstance().popAndCleanUntil(SignInFragment.class);

        final Intent startIntent = new Intent(this, MainActivity.class);
        finish();
        startActivity(startIntent);
    }

    public final void showUnableToVerifyDialog() {
        // Uses the inflated contentView's context and only builds the dialog. It cannot be
        // cancelled by back or by touching outside, so one of the two buttons must close it.
        new GenericDialog.Builder(contentView.getContext())
                .setTitleRes(R.string.unable_to_verify_title)
                .setIconRes(R.drawable.ic_attention_icon_blue)
                .setIconDescriptionRes(R.string.unable_to_verify_attention_icon_content_description)
                .setIconWidthRes(R.dimen.width_height_76)
                .setIconHeightRes(R.dimen.width_height_76)
                .setMessageGravity(Gravity.CENTER)
                .setMessageRes2(R.string.unable_to_verify_accounts)
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, MainActivity::dismissDialogAndReset)
                .setPositiveButton(R.string.call_pnc_title, this::onCallPncDismissed).setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final void applyPrivateBankTheme() {
        // Applies only when both preferences are set; it then records PrivateBank as the current
        // theme and updates the survey invite.
        if (AppPreferences.isPrivateBankThemeEnabled() && AppPreferences.isPrivateBankHelpCardShown()) {
            ThemeUtilsKt.applyPrivateBankTheme(this);
            AppPreferences.setCurrentAppTheme(ThemeStyle.PrivateBank.name());
            ForeSeeSurvey.updateInvite();
        }
    }
}
