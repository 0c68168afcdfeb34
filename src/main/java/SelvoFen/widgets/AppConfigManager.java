/*
 * Keeps the app's feature switches in one process-wide instance and runs the start-up check that
 * decides whether the app may go on. checkAppConfig hands five flow suppliers and an error
 * fallback to a RetryCoordinator. The version-check flow pairs the app-version call with the
 * app-configuration call, and onVersionResult turns that pair into true or false. Along the way it
 * stores features and may open an outdated-version or out-of-service screen. Reads go through
 * getFeatures: features held in AppSessionState win over the features field, which wins over the
 * default configuration.
 */
package SelvoFen.widgets;

import androidx.core.util.Supplier;
import androidx.core.util.Pair;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import SelvoFen.network6.SsoCookies;
import SelvoFen.network2.AppConfigClient;
import SelvoFen.network2.RetryCoordinator;
import SelvoFen.featureflags3.AppConfigRepository;
import SelvoFen.Pj.GlassboxProvider;
import SelvoFen.pinpoint.PinpointConfigLoader;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.supplier.ValueSupplier;
import SelvoFen.featureswitch.FeatureSwitches;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.yr.ScreenFactory;

import android.app.Activity;

import com.sytarix.mbl.android.module.featureflags.model.AppConfigurationResponse;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;
import com.sytarix.mbl.android.module.models.app.model.version.AppVersionInfo;
import com.sytarix.mbl.android.module.models.app.model.version.UserConfig;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.bootstrap.version.OutDatedVersionHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * Appverson holder of Configuration, updates enabled Features from calls to AppVerson
 *
 */
public class AppConfigManager {

    /**
     * Event posted on the default EventBus once pre-authentication configuration is accepted; it
     * is sent only when some subscriber listens for String events.
     */
    public static final String CONFIG_PRE_AUTH = "config_pre_auth";
    public static AppConfigManager instance;

    /**
     * Registers the single instance; a second call throws, so the instance can be replaced only by
     * clearing the public field directly.
     */
    public static synchronized void setInstance(@NonNull AppConfigManager override) {
        if (instance != null) {
            throw new IllegalStateException("Instance already set");
        }
        instance = override;
    }

    public static synchronized AppConfigManager getInstance() {
        return instance;
    }

    /**
     * Static so it can serve as the method reference that onVersionResult installs as the
     * FeatureSwitches supplier; it needs setInstance to have run first.
     */
    public static Map getCurrentFeatures() {
        return getInstance().getFeatures();
    }

    /**
     * Set only by onVersionResult, on a successful configuration, an allowed version, or a
     * disabled version check; hasConfig also requires it.
     */
    public boolean configLoaded = false;
    public Features features;

    /**
     * Construction fails once an instance is registered, but does not register the new object
     * itself; getInstance returns it only after setInstance.
     */
    public AppConfigManager() {
        if (instance != null) {
            throw new IllegalStateException("Instance already set");
        }
    }

    /**
     * Each out-of-service flow opens the out-of-service screen with its own URL from ApiClient,
     * then emits false so the check chain reports that the app may not proceed.
     */
    public final SingleSource<Boolean> outOfServiceDefault(Supplier<Activity> activity) {
        OutDatedVersionHelper.launchOutOfService(activity.get(), ApiClient.getInstance().getOutOfServiceURL(), false);
        return Single.just(false);
    }

    public final SingleSource<Boolean> outOfServiceOnlineBanking200(Supplier<Activity> activity) {
        OutDatedVersionHelper.launchOutOfService(activity.get(),
                ApiClient.getInstance().getOutOfServiceURLOnlineBanking200(), false);
        return Single.just(false);
    }

    public final SingleSource<Boolean> outOfServiceOnlineBanking500(Supplier<Activity> activity) {
        OutDatedVersionHelper.launchOutOfService(activity.get(),
                ApiClient.getInstance().getOutOfServiceURLOnlineBanking500(), false);
        return Single.just(false);
    }

    public final SingleSource<Boolean> outOfServiceVisitor(Supplier<Activity> activity) {
        OutDatedVersionHelper.launchOutOfService(activity.get(),
                ApiClient.getInstance().getOutOfServiceVisitorPrioritizationURL(), false);
        return Single.just(false);
    }

    /**
     * A null argument is ignored and the previous features are kept; any non-null set, even an
     * empty one, replaces them and re-runs enableGlassbox.
     */
    public void setFeatures(Features appVersionFeatures) {
        if (appVersionFeatures != null) {
            features = appVersionFeatures;
            enableGlassbox();
        }
    }

    /**
     * Builds a new map rather than changing the field: the base is the field or the defaults, and
     * the update then overrides shared keys. For example, base {A=on, B=off} plus update {B=on}
     * gives {A=on, B=on}. The result goes to session state and to the Glassbox session attribute.
     */
    public void saveFeatures(@NonNull Features update) {
        final Features currentConfig = Features.create();
        currentConfig.putAll(features != null ? features : Features.createDefaultConfig());
        currentConfig.putAll(update);

        AppSessionState.getInstance().setFeatures(currentConfig);
        GlassboxProvider.getGlassbox()
                .setSessionAttribute("MBL_FEATURE_SWITCHES", currentConfig);
    }

    /**
     * Unlike saveFeatures, this writes into the object getFeatures returns. When session state
     * holds no features, that object is the features field itself (or a fresh default), so the
     * field changes too.
     */
    public void updateFeatures(@NonNull Map<String, String> update) {
        final Features currentConfig = getFeatures();
        currentConfig.putAll(update);

        AppSessionState.getInstance().setFeatures(currentConfig);
        GlassboxProvider.getGlassbox()
                .setSessionAttribute("MBL_FEATURE_SWITCHES", currentConfig);
    }

    /**
     * Precedence is session state, then the features field, then the default configuration; an
     * empty session value falls back to the other two.
     */
    public Features getFeatures() {
        Features currentConfig = features != null ? features : Features.createDefaultConfig();
        return (Features) AppSessionState.getInstance().getOptionalFeatures().orElse(currentConfig);
    }

    /** getFeatures, as the account detail page reads the switches. */
    public Features getConfig() {
        return getFeatures();
    }

    /**
     * A failed version call becomes an AppVersionInfo with status "FAILURE" and empty features, so
     * the zip still pairs it with the configuration result for the current build's version name.
     * Both calls must emit before onVersionResult runs.
     */
    public Single<Boolean> fetchAppVersionCheck(Supplier<Activity> activity) {
        return new AppConfigClient(ApiClient.getInstance().api(MassMarketApi.class))
                .setObserveScheduler(AndroidSchedulers.mainThread())
                .fetchAppVersionInfo()
                .onErrorReturnItem(AppVersionInfo.create("FAILURE", "", null, Features.create()))
                .zipWith(new AppConfigRepository(ApiClient.getInstance()).getAppConfigurationForVersion(
                        ApplicationAccessor.getApplicationComponent().getBuildInfo().getVersionName()),
                        Pair::new)
                .flatMap(pair -> onVersionResult(activity, pair));
    }

    /**
     * saveFeatures is given to the client as its callback, so fetched user features are merged
     * over the current ones rather than replacing them.
     */
    public Single<UserConfig> fetchUserConfig() {
        return new AppConfigClient(ApiClient.getInstance().api(MassMarketApi.class))
                .setObserveScheduler(AndroidSchedulers.mainThread())
                .setSubscribeScheduler(Schedulers.io())
                .fetchUserConfig(this::saveFeatures);
    }

    /**
     * doOnSuccess comes before observeOn, so onConfigResponse runs on the emitting thread; only
     * the subscriber gets the main thread.
     */
    public Single<AppConfigurationResponse> fetchAppConfiguration() {
        return new AppConfigRepository(ApiClient.getInstance()).getAppConfiguration()
                .subscribeOn(Schedulers.io())
                .doOnSuccess(this::onConfigResponse)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Pinpoint configuration is refreshed before the handshake starts. The arguments are
     * positional: swapping two suppliers changes which flow answers which outcome in
     * checkHandshakeWithRetry. Single::error passes the failure through unchanged.
     */
    public ObservableSource<Boolean> checkAppConfig(@NonNull Supplier<Activity> activity) {
        PinpointConfigLoader.getInstance().refreshConfig();

        return chooseFlow(
                () -> runVersionCheckFlow(activity),
                () -> runOutOfServiceDefault(activity),
                () -> runOutOfServiceVisitor(activity),
                () -> runOutOfServiceOnlineBanking500(activity),
                () -> runOutOfServiceOnlineBanking200(activity),
                Single::error);
    }

    /**
     * Which supplier runs, and how retries are made, is decided inside
     * RetryCoordinator.checkHandshakeWithRetry; this method only sets its schedulers and converts
     * the Single to an Observable.
     */
    public final ObservableSource<Boolean> chooseFlow(ValueSupplier<SingleSource<Boolean>> flowA,
            ValueSupplier<SingleSource<Boolean>> flowB, ValueSupplier<SingleSource<Boolean>> flowC,
            ValueSupplier<SingleSource<Boolean>> flowD, ValueSupplier<SingleSource<Boolean>> flowE,
            io.reactivex.rxjava3.functions.Function<Throwable, SingleSource<Boolean>> flowF) {
        return new RetryCoordinator(ApiClient.getInstance().api(MassMarketApi.class))
                .setObserveScheduler(AndroidSchedulers.mainThread())
                .setSubscribeScheduler(Schedulers.io())
                .checkHandshakeWithRetry(flowA, flowB, flowC, flowD, flowE, flowF)
                .toObservable();
    }

    /**
     * Runs on every non-null setFeatures, so while the flag is on, Glassbox start and screen
     * registration repeat each time features are set.
     */
    public final void enableGlassbox() {
        if (Feature.MBL_GLASSBOX.isEnabled()) {
            GlassboxProvider.getGlassbox().start();
            NavigationEngine.getInstance().register(ScreenFactory.createScreen());
        }

    }

    public boolean isAppReady() {
        return AppPreferences.isFeatureDisabled();
    }

    /**
     * All three conditions are needed: loaded, present, and non-empty. After a failed version
     * call, setFeatures stores empty features, so this is false.
     */
    public boolean hasConfig() {
        return configLoaded && features != null && !features.isEmpty();
    }

    /**
     * Version features are stored first, so every branch below reads them through getFeatures. On
     * Success, the fetched flags overlay them in place and the app is allowed. On
     * OutOfDateVersion, the app proceeds only if the stored features disable the version check;
     * otherwise the outdated warning opens and the result is false. On GeneralError, a "FAILURE"
     * status lets the app proceed without marking config loaded, an allowed version proceeds and
     * loads, and anything else shows the warning. Any other response type yields false.
     */
    public final SingleSource onVersionResult(Supplier<Activity> activity, Pair<AppVersionInfo, AppConfigurationResponse> response) throws Throwable {
        AppVersionInfo appVersionInfo = response.first;
        AppConfigurationResponse configResponse = response.second;
        final Boolean isAppVersionAllowed;
        setFeatures(appVersionInfo.features());
        if (configResponse instanceof AppConfigurationResponse.Success) {
            // putAll changes the object getFeatures returns rather than calling saveFeatures, so
            // the flags are not pushed to Glassbox here.
            getFeatures().putAll(((AppConfigurationResponse.Success) configResponse).getFeatureFlags());
            // Installs the supplier only on Success, so FeatureSwitches.DEFAULT reads through
            // getCurrentFeatures from then on.
            FeatureSwitches.DEFAULT.setFeatureSupplier(AppConfigManager::getCurrentFeatures);

            if (EventBus.getDefault().hasSubscriberForEvent(String.class)) {
                EventBus.getDefault().post(CONFIG_PRE_AUTH);
            }
            configLoaded = true;
            isAppVersionAllowed = true;
        } else if (configResponse instanceof AppConfigurationResponse.Error.OutOfDateVersion) {
            if (getInstance().getFeatures().isAppVersionCheckDisabled()) {
                configLoaded = true;
                isAppVersionAllowed = true;
            } else {
                Activity activity1 = (Activity) activity.get();
                AppConfigurationResponse.Error.OutOfDateVersion
                        outOfDateError = (AppConfigurationResponse.Error.OutOfDateVersion) configResponse;
                OutDatedVersionHelper.launchOutdatedWarning(activity1,
                        outOfDateError.getAppVersion().getStatus(),
                        outOfDateError.getAppVersion().getEn().getStatusMessage());
                isAppVersionAllowed = false;
            }
        } else if (configResponse instanceof AppConfigurationResponse.Error.GeneralError) {
            // "FAILURE" is the status fetchAppVersionCheck substitutes when the version call
            // errors. When the configuration call also gives a GeneralError, the app still
            // proceeds.
            if (appVersionInfo.appVersionStatus().equalsIgnoreCase("FAILURE")) {
                isAppVersionAllowed = true;
            } else if (OutDatedVersionHelper.isVersionAllowed(appVersionInfo)) {
                if (EventBus.getDefault().hasSubscriberForEvent(String.class)) {
                    EventBus.getDefault().post(CONFIG_PRE_AUTH);
                }
                configLoaded = true;
                isAppVersionAllowed = true;
            } else {
                OutDatedVersionHelper.launchOutdatedWarning((Activity) activity.get(), appVersionInfo.appVersionStatus(), appVersionInfo.statusMessage());
                isAppVersionAllowed = false;
            }
        } else {
            isAppVersionAllowed = false;
        }
        return Single.just(isAppVersionAllowed);
    }

    /**
     * Only a Success changes the features; an error response is ignored and the current features
     * stay as they are.
     */
    public final void onConfigResponse(AppConfigurationResponse response) throws Throwable {
        if (response instanceof AppConfigurationResponse.Success) {
            AppConfigurationResponse.Success success = (AppConfigurationResponse.Success) response;
            updateFeatures(success.getFeatureFlags());
        }
    }

    /**
     * SSO cookies are cleared before each version check, so the handshake starts without earlier
     * session cookies.
     */
    public final SingleSource runVersionCheckFlow(Supplier<Activity> activity) {
        SsoCookies.clearCookies();
        return fetchAppVersionCheck(activity);
    }

    public final SingleSource runOutOfServiceDefault(Supplier<Activity> activity) {
        return outOfServiceDefault(activity);
    }

    public final SingleSource runOutOfServiceVisitor(Supplier<Activity> activity) {
        return outOfServiceVisitor(activity);
    }

    public final SingleSource runOutOfServiceOnlineBanking500(Supplier<Activity> activity) {
        return outOfServiceOnlineBanking500(activity);
    }

    public final SingleSource runOutOfServiceOnlineBanking200(Supplier<Activity> activity) {
        return outOfServiceOnlineBanking200(activity);
    }
}
