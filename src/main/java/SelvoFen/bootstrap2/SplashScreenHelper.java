/*
 * Decides which screen follows the splash and animates the change to it. loadConfigThenProceed is
 * the entry point: it either reuses recently checked version info or runs SDK initialization and
 * config loading together. It then calls transitionToNextScreen on the main thread.
 * transitionToNextScreen navigates to FTU, sign-in or the open-account welcome page, then plays
 * the scene built by createTransition. The tag field serves as both the logger tag and the session
 * tag prefix.
 */
package SelvoFen.bootstrap2;

import org.greenrobot.eventbus.EventBus;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.daonsdk.DaonSdkHandler;
import SelvoFen.device4.DeviceSession;
import SelvoFen.enroll.FtuLauncher;
import SelvoFen.ftu.FtuVerifyIdentityFragment;
import SelvoFen.logging.Logger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pinpoint2.PinpointSession;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.NoOpObserver;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.appversion.AppVersionState;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.transition.Scene;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.sytarix.mbl.android.module.models.app.model.version.AppVersionInfo;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.bootstrap.version.OutDatedVersionHelper;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.OpenAccountWelcomeFragment;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nSplashScreenHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SplashScreenHelper.kt\ncom/pnc/mbl/functionality/ux/bootstrap/SplashScreenHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,229:1\n1#2:230\n*E\n"})
public final class SplashScreenHelper {
    // Duration in milliseconds for the inner set; TransitionSet.setDuration also applies it to
    // both child slides.
    public final long transitionDuration = 200;

    // Simple class name; transitionToNextScreen appends "#transitionToMain" to it to form the
    // session tag.
    public final String tag = SplashScreenHelper.class.getSimpleName();

    // Static, so it can be passed to the config check as a supplier that captures only the
    // activity; it throws if the activity is null.
    public static final Activity provideActivity(MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "$activity");
        return mainActivity;
    }

    // Ordering 0 runs both slides together: Slide(80) moves the menu bars in from the bottom and
    // Slide(8388613) moves the hover layout and button in from the end.
    public final Transition createTransition(AppMenuViewProvider transition) {
        TransitionSet transition2 = new TransitionSet().addTransition((Transition) new TransitionSet().setDuration(this.transitionDuration).setOrdering(0).addTransition((Transition) new Slide(80).addTarget((View) transition.getVerticalMenuBar()).addTarget((View) transition.getHorizontalMenuBar())).addTransition((Transition) new Slide(8388613).addTarget((View) transition.getSlidingHoverViewLayout()).addTarget(transition.getRippleButton())));
        Intrinsics.checkNotNullExpressionValue(transition2, "addTransition(...)");
        return (Transition) transition2;
    }

    public final String getTag() {
        return this.tag;
    }

    // A disallowed version shows the outdated warning and no scene change, so the listener never
    // fires. Otherwise the activity's content view becomes the scene.
    public final void checkVersionAndShow(AppVersionInfo appVersionInfo, MainActivity mainActivity, AppMenuViewProvider appMenuViewProvider, Transition.TransitionListener transitionListener) {
        if (!OutDatedVersionHelper.isVersionAllowed(appVersionInfo)) {
            OutDatedVersionHelper.launchOutdatedWarning(mainActivity, appVersionInfo.appVersionStatus(), appVersionInfo.statusMessage());
        } else {
            View contentView = mainActivity.getContentView();
            Intrinsics.checkNotNullExpressionValue(contentView, "getOrCreateMainView(...)");
            transitionToNextScreen(mainActivity, appMenuViewProvider, contentView, transitionListener);
        }
    }

    public final boolean isFtuLoginIntent(Intent intent) {
        boolean isFtuLogin = false;
        // Already logged in, or no data URI, means false.
        if (SessionManager.isLoggedIn() || intent.getData() == null) {
            return isFtuLogin;
        }
        Uri data = intent.getData();
        if (data != null) {
            String path = data.getPath();
            // Prefix test is case-sensitive: "/mbl/app/ftu-login/start" matches,
            // "/MBL/app/ftu-login" does not, and a null path gives false.
            if (path != null && StringsKt.startsWith(path, "/mbl/app/ftu-login", false)) {
                isFtuLogin = true;
            }
        }
        return isFtuLogin;
    }

    public final void loadConfigThenProceed(@NotNull MainActivity mainActivity, @NotNull AppMenuViewProvider appMenuViewProvider, @NotNull View view, @NotNull Transition.TransitionListener transitionListener) {
        ObservableSource isConfigLoadedSingle;
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        Intrinsics.checkNotNullParameter(appMenuViewProvider, "appMenuViewProvider");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(transitionListener, "listener");
        // With fresh version info, initialization and config loading are skipped and the cached
        // version goes through checkVersionAndShow; the view argument is unused on this path.
        if (AppVersionState.isVersionFresh()) {
            Logger.forTag(this.tag).debug("bootstrapAndRsa Already checked RSA and Out of Service recently, skipping ");
            AppVersionInfo appVersionInfo = AppVersionState.versionInfo;
            Intrinsics.checkNotNullExpressionValue(appVersionInfo, "appVersion");
            checkVersionAndShow(appVersionInfo, mainActivity, appMenuViewProvider, transitionListener);
            return;
        }
        DaonSdkHandler daonHandler = DaonSdkHandler.INSTANCE;
        // fromCallable defers initialize until subscription, so it runs on the io thread chosen
        // below.
        Observable isDaonInitialized = Observable.fromCallable(() -> daonHandler.initialize());
        Intrinsics.checkNotNullExpressionValue(isDaonInitialized, "fromCallable(...)");
        isConfigLoadedSingle = AppConfigManager.getInstance().checkAppConfig(() -> provideActivity(mainActivity));

        // zip waits for one item from each source and keeps only the config result, so
        // initialization must still emit before onNext runs. observeOn delivers callbacks on the
        // main thread, which navigation, scenes and LiveData.setValue need.
        Observable.zip(isDaonInitialized, isConfigLoadedSingle, BooleanSecondSelector.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NoOpObserver() {
            public void handleConfigLoaded(boolean isConfigLoaded) {
                super.onNext(Boolean.valueOf(isConfigLoaded));
                // A false result triggers no navigation, event or hide.
                if (isConfigLoaded) {
                    transitionToNextScreen(mainActivity, appMenuViewProvider, view, transitionListener);
                    EventBus.getDefault().post("config_pre_auth");
                    // A provider scoped to the activity returns its shared SplashViewModel, so
                    // hide reaches whatever observes visible on it.
                    SplashViewModel vm = new ViewModelProvider(mainActivity).get(SplashViewModel.class);
                    vm.hide();
                }
            }

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "throwable");
                super.onError(th);
                UndeliverableErrorLogger.logUndeliverable(th);
                // An error from either source still moves on to the next screen and hides the
                // splash.
                transitionToNextScreen(mainActivity, appMenuViewProvider, view, transitionListener);
                SplashViewModel vm = new ViewModelProvider(mainActivity).get(SplashViewModel.class);
                vm.hide();
            }

            @Override
            public void onNext(Object value) {
                handleConfigLoaded((Boolean) value);
            }
        });
    }

    public final void transitionToNextScreen(@NotNull MainActivity activity, @NotNull AppMenuViewProvider appMenuViewProvider, @NotNull View view, @Nullable Transition.TransitionListener transitionListener) {
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction();
        Intent intent = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        if (isFtuLoginIntent(intent)) {
            if (Feature.MBL_MODERNIZED_FTU.isEnabled()) {
                String sessionTag = tag + "#transitionToMain";
                PinpointSessionState sessionState = PinpointSessionState.INSTANCE;
                // Creates a session only if none is started; the callback carries the same tag as
                // the session.
                if (!sessionState.isSessionStarted()) {
                    PinpointSession.Companion.getPinpointApi().createSession(sessionTag, DeviceSession.Companion.getCurrent().getDeviceId(), new LoginEventCallback(sessionTag));
                }
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The FTU page takes the session id encoded, as MainActivity's FTU link hands it on.
                FtuLauncher.create(context).launchFtu(sessionState.getEncodedSessionId(), 100);
            } else {
                // Without the modernized FTU feature, navigates forward to the identity check,
                // with no enter animation.
                navigationAction.withToPageControllerClass(FtuVerifyIdentityFragment.class).asForward().withEnterAnimationFlag(false).navigate();
            }
        } else {
            // Welcome page only if not logged in on device, the open-account switch is on and the
            // welcome flag is set; for example false/true/true gives OpenAccountWelcomeFragment,
            // and anything else gives SignInFragment.
            navigationAction.withToPageControllerClass((AppPreferences.isLoggedInOnDevice() || !AppConfigManager.getInstance().getFeatures().isDownloadAppOpenAccountSwitchEnabled() || !AppPreferences.isShowBlueWelcomeScreen()) ? SignInFragment.class : OpenAccountWelcomeFragment.class).asForward().withEnterAnimationFlag(false).navigate();
        }
        // Navigation is issued first, then the view replaces the content container's scene; the
        // listener is added before go so it sees start and end.
        Scene scene = new Scene(activity.getContentContainer(), view);
        Transition createTransition = createTransition(appMenuViewProvider);
        if (transitionListener != null) {
            createTransition.addListener(transitionListener);
        }
        TransitionManager.go(scene, createTransition);
    }
}
