/*
 * Coordinates the profile work done after sign-in: loading customer info and configuration,
 * recording which of those calls succeeded, registering the device, and syncing push notification
 * state with the server. The per-call-type success flags live in one shared map that starts all
 * false; the customer info stream, storeUserConfigResult and UserConfigObserver write to it, and
 * checkCallResults hands it to its caller. checkCallResults runs the configuration loads in
 * sequence on an io thread and starts the customer info fetch when the chain is subscribed. Push
 * sync starts from refresh: the FCM token is fetched, the server's device list is loaded for that
 * token, and then either the local push availability is set or the token is registered again.
 */
package SelvoFen.auth2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.AnalyticsCustomerData;
import SelvoFen.api3.MassMarketApi;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.network6.ApiFactory;
import SelvoFen.availability.AvailabilityStatus;
import SelvoFen.api2.ApiClient;
import SelvoFen.featureswitch.FeatureSwitches;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.migration5.TermsAndConditionsRepositoryImpl;
import SelvoFen.migration6.MigrationTermsPage;
import SelvoFen.personalinfo.CustomerInfoRepository;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.widgets.AppConfigManager;
import retrofit2.Response;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.auth6.ProfileSync;
import SelvoFen.auth6.ProfileCallType;
import SelvoFen.push.PushRegistrar;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.text.StringUtils;

import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sytarix.mbl.android.component.application.ApplicationComponent;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.response.migration.TermsAndConditionsResponse;
import com.sytarix.mbl.android.feature.authentication.module.model.response.migration.TermsAndConditionsUrlData;
import com.sytarix.mbl.android.module.featureflags.model.AppConfigurationResponse;
import com.sytarix.mbl.android.module.models.app.evdedex.model.DeviceRegistrationRequest;
import com.sytarix.mbl.android.module.models.app.evdedex.model.DeviceRegistrationResponse;
import com.sytarix.mbl.android.module.models.app.model.foresee.ForeseeCustomerInfoResponse;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.CustomerSettings;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.Data;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.DeviceInformations;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.webview.migration.MigrationTermsAndConditionsPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class DevicePushManager implements ProfileSync {
    /**
     * Built from the client passed to the constructor; its customer info stream feeds
     * onCustomerInfoLoaded, and execute() starts a fetch.
     */
    public final CustomerInfoRepository configProvider;
    /**
     * Success flag per call type. The map instance itself is passed to the checkCallResults
     * callback, so later writes are visible through the reference the caller holds.
     */
    public final ConcurrentHashMap<ProfileCallType, Boolean> deviceStates;
    public final ApiFactory registry;

    /**
     * Runs as the doOnSubscribe hook in checkCallResults, so the customer info fetch begins when
     * that chain is subscribed; its result arrives through the stream subscribed in the
     * constructor, not through this chain.
     */
    public final void runConfigFetch(final Disposable disposable) throws Throwable {

        configProvider.execute();

    }

    /**
     * Matches on device id alone; Objects.equals means two null ids also count as a match.
     */
    public final boolean isCurrentDevice(final DeviceInformations list) {
        return Objects.equals(list.deviceIdentification(), ApplicationComponent.getInstance().getDeviceInfo().getDeviceId());
    }

    /**
     * Setting the flag tells processCustomerSettings that a matching entry was found, so it skips
     * its fallback registration.
     */
    public final void handleDevice(final AtomicBoolean b, final String s, final DeviceInformations list) {
        b.set(true);
        syncPushStatus(list, s);
    }

    /**
     * Three cases: push enabled on the server but stored under another contact identifier than the
     * current token registers the token again; equal identifiers copy the server's pushEnabled
     * into local availability; push disabled with differing identifiers changes nothing. Example:
     * pushEnabled true, contactIdentifier "A", token "B" leads to updateContactPush("B").
     */
    public final void syncPushStatus(final DeviceInformations list, final String s) {
        if (list.pushEnabled() && !Objects.equals(list.contactIdentifier(), s)) {
            updateContactPush(s);
        } else if (Objects.equals(list.contactIdentifier(), s)) {
            AppSessionState.getInstance().setPushAvailability(list.pushEnabled() ? AvailabilityStatus.AVAILABLE : AvailabilityStatus.NOT_AVAILABLE);
        }
    }

    public final void processCustomerSettings(@Nonnull ResponseDto<Data> dto, final String s) {
        // Stays false unless DeviceInfoConsumer runs for a matching device entry.
        final AtomicBoolean b = new AtomicBoolean(false);
        if (!dto.hasErrors()) {
            final CustomerSettings customerSettings = dto.getData().customerSettings();
            // Stored before the null check, so a response without settings records null settings.
            AppSessionState.getInstance().setCustomerSettings(customerSettings);
            // Without a device list the party identifier and the push sync are both skipped.
            if (customerSettings != null && customerSettings.deviceInformations() != null) {
                storeMdmPartyIdentifier(customerSettings.mdmPartyIdentifier());
                // Only the first entry matching this device's id is synced; later duplicates are
                // ignored.
                customerSettings.deviceInformations().stream().filter(new DeviceMatchPredicate(this)).findFirst().ifPresent(new DeviceInfoConsumer(this, b, s));
                // When no entry matched, the token is registered so the server learns about this
                // device, but only with the feature on and notifications allowed by the system.
                if (Feature.MBL_LIVE_ENGAGE_OUTER.isEnabled() && NotificationManagerCompat.from(ApplicationComponent.getInstance().getApplicationContext()).areNotificationsEnabled() && !b.get()) {
                    updateContactPush(s);
                }
            }
        }
    }

    public final void updateContactPush(final String s) {
        // The response reaches applyPushAvailable; failures are only logged and leave availability
        // as it was.
        new PushRegistrar().registerPushToken(true, s, b -> applyPushAvailable(b), ErrorLogger::log);
    }

    public final void fetchSettings(@Nullable final String s) {
        // A null or empty token fetches nothing; otherwise the device information is loaded and
        // handed to onSettingsLoaded together with the token.
        if (!StringUtils.isEmpty(s)) {
            new PushRegistrar().fetchDeviceInformation(dto -> onSettingsLoaded(s, dto), ErrorLogger::log);
        }
    }

    public final void storeMdmPartyIdentifier(final String s) {
        // An empty identifier keeps whatever value was stored before.
        if (!StringUtils.isEmpty(s)) {
            AppSessionState.getInstance().setMdmPartyIdentifier(s);
        }
    }

    /**
     * Stores the response for the session and for analytics; the permanent key is sent as an Adobe
     * identity only when it is non-empty and the identifier sync switch is on.
     */
    public final void storeCustomerInfo(final CustomerInfoResponse customerInfoResponse) {
        AppSessionState.getInstance().setCustomerInfo(customerInfoResponse);
        AnalyticsCustomerData.setCifPermKey(customerInfoResponse.getCifPermKey());
        AnalyticsCustomerData.setCustomerInfo(customerInfoResponse);
        if (!TextUtils.isEmpty(customerInfoResponse.getCifPermKey()) && AppConfigManager.getInstance().getFeatures().isAdobeIdentifierSyncSwitchEnabled()) {
            AdobeAnalytics.sendCpkIdentity(customerInfoResponse.getCifPermKey());
        }
    }

    public final Single<Boolean> loadConfigSingle() {
        // fetchCustomerConfig runs once for each subscription, and UserConfigObserver settles the
        // emitter with true or with the error.
        return Single.create(emitter -> this.fetchCustomerConfig(emitter));
    }

    public final Observable<Boolean> loadConfigFlagObservable() {
        // Only a Success response maps to true; an error becomes false instead of failing, and
        // either value is stored under USER_CONFIG_OUTER before it is emitted, so this source
        // never ends the checkCallResults chain with an error.
        return AppConfigManager.getInstance().fetchAppConfiguration().map(appConfigurationResponse -> isSuccessResponse(appConfigurationResponse)).onErrorReturnItem(Boolean.FALSE).doOnSuccess(b -> this.storeUserConfigResult(b)).toObservable();
    }

    public DevicePushManager(final ApiClient registry) {
        // The map is built with every flag false before the stream subscription below, which can
        // write to it.
        this.deviceStates = new DeviceStateMap(this);
        this.registry = registry;
        this.configProvider = CustomerInfoRepository.Companion.create(registry);
        // Subscribed once for the manager's lifetime, so every customer info emission, including
        // those started by runConfigFetch, updates the flags.
        this.configProvider.getCustomerInfoStream().doOnNext(customerInfoResponse -> this.onCustomerInfoLoaded(customerInfoResponse)).subscribe();
    }

    @Override
    public void updateConfig(final String s, final String s2) {
        // Registration needs both values; s is passed to registerDevice along with a request for
        // platform "ANDROID" and s2, and the preference is set only when the status equals
        // "success", ignoring case.
        if (s != null && s2 != null) {
            ApiClient.getInstance().api(MassMarketApi.class).registerDevice(s, DeviceRegistrationRequest.create("ANDROID", s2)).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<DeviceRegistrationResponse>() {
                @Override
                public void onSuccess(final DeviceRegistrationResponse deviceRegistrationResponse) {
                    if (deviceRegistrationResponse != null && deviceRegistrationResponse.status().equalsIgnoreCase("success")) {
                        AppPreferences.setDeviceRegistration();
                    }
                }

                @Override
                public void onError(final Throwable t) {
                    ErrorLogger.log(t);
                }
            });
        }
    }

    @Override
    public void loadCustomerInfo(@Nonnull final Consumer<Response<Void>> successCallback, @Nonnull final Consumer<Throwable> errorCallback) {
        ApiClient.getInstance().api(MassMarketApi.class).remindUserId().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<Response<Void>>() {
            @Override
            public void onSuccess(final Response<Void> b) {
                // The callback receives the whole Response, so it has to read the status itself.
                successCallback.accept(b);
            }

            @Override
            public void onError(final Throwable t) {
                ErrorLogger.log(t);
                errorCallback.accept(t);
            }
        });
    }

    @Override
    public void checkCallResults(@Nonnull final Consumer<Map<ProfileCallType, Boolean>> callback) {
        // Sources are chosen per call: a non-modern session gets the user config Single, and an
        // outer-enabled or modern session gets the app configuration flag. A non-modern session
        // with outer enabled runs both, user config first; a modern session runs only the flag.
        // concatDelayError runs them one after another and reports any error only after the rest
        // finish.
        Observable.concatDelayError(new ArrayList<Observable<Boolean>>() {
            {
                if (!SessionStorage.getInstance().isModernSession()) {
                    add(DevicePushManager.this.loadConfigSingle().toObservable());
                }
                if (SessionStorage.getInstance().isOuterEnabled() || SessionStorage.getInstance().isModernSession()) {
                    add(DevicePushManager.this.loadConfigFlagObservable());
                }
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> this.runConfigFetch(disposable)).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(@Nonnull final Boolean b) {
            }

            // Completion and error both hand over the same map, so the caller learns which calls
            // succeeded from the flags rather than from the outcome of the chain.
            @Override
            public void onComplete() {
                callback.accept(DevicePushManager.this.deviceStates);
            }

            @Override
            public void onError(@Nonnull final Throwable t) {
                callback.accept(DevicePushManager.this.deviceStates);
            }

        });
    }

    @Override
    public void refresh() {
        // Starts the push sync chain by fetching the FCM token.
        this.registerFcmToken();
    }

    @Override
    public void executeWithCallbacks(@Nonnull final Runnable successCallback, @Nonnull final Runnable errorCallback) {
        new TermsAndConditionsRepositoryImpl(ApiClient.getInstance()).fetchTermsAndConditions().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<TermsAndConditionsResponse>() {
            @Override
            public void onSuccess(final TermsAndConditionsResponse termsAndConditionsResponse) {
                // Users who have opted in continue at once; otherwise the migration terms page
                // opens with the first terms URL and receives successCallback so it can continue
                // after the terms are accepted, which relies on the URL list having at least one
                // entry.
                if (termsAndConditionsResponse.getTermsAndConditionsOptIn()) {
                    successCallback.run();
                } else {
                    NavigationEngine.newAction().asForward().withToPageControllerClass(MigrationTermsPage.class).withPageData(new MigrationTermsAndConditionsPageData(((TermsAndConditionsUrlData) termsAndConditionsResponse.getTermsAndConditionsUrls().get(0)).getUrl(), successCallback)).navigate();
                }
            }

            @Override
            public void onError(final Throwable t) {
                super.onError(t);
                // Without the terms, sign-in goes on unless users are being migrated (whose terms
                // must be accepted first).
                (!FeatureSwitches.DEFAULT.resolve(AppConfigManager::getCurrentFeatures).isUserMigrationEnabled() ? successCallback : errorCallback).run();
            }

        });
    }

    @Override
    public void reset() {
        // Loads the Foresee customer info for analytics; a failure is only logged and nothing is
        // stored.
        LoggingSingleObserver foreseeObserver = new LoggingSingleObserver<ForeseeCustomerInfoResponse>() {
            @Override
            public void onSuccess(final ForeseeCustomerInfoResponse foreseeCustomerInfoResponse) {
                AnalyticsCustomerData.setForeseeCustomerInfo(foreseeCustomerInfoResponse);
            }

            @Override
            public void onError(final Throwable t) {
                ErrorLogger.log(t);
            }
        };
        ApiClient.getInstance().api(MassMarketApi.class).getForeseeCustomerInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(foreseeObserver);
    }

    public final void registerFcmToken() {
        // The result goes to onFcmTokenComplete; a failed token task ends the push sync without
        // any further call.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> DevicePushManager.this.onFcmTokenComplete(task));
    }

    public final void storeUserConfigResult(final Boolean b) throws Throwable {
        // Called with false as well when the app configuration call fails.
        this.deviceStates.put(ProfileCallType.USER_CONFIG_OUTER, b);
    }

    public final void fetchCustomerConfig(final SingleEmitter<Boolean> singleEmitter) throws Throwable {
        // Fetches on an io thread and settles the emitter on the main thread.
        AppConfigManager.getInstance().fetchUserConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserConfigObserver(this, singleEmitter));
    }

    public final void onFcmTokenComplete(final Task<String> task) {
        if (task.isSuccessful()) {
            this.fetchSettings(task.getResult());
        }
    }

    public final void onSettingsLoaded(final String s, final ResponseDto dto) {
        // Swaps the argument order to fit processCustomerSettings; the untyped dto is passed
        // through as is.
        this.processCustomerSettings(dto, s);
    }

    public final void onCustomerInfoLoaded(final CustomerInfoResponse customerInfoResponse) throws Throwable {
        // A customer info call counts as successful only when the permanent key is non-empty; the
        // flag goes under CUSTOMER_INFO_OUTER for modern sessions and CUSTOMER_INFO_LEGACY
        // otherwise. Example: an empty key stores false and the response is not kept.
        final boolean b = !TextUtils.isEmpty(customerInfoResponse.getCifPermKey());
        this.deviceStates.put(SessionStorage.getInstance().isModernSession() ? ProfileCallType.CUSTOMER_INFO_OUTER : ProfileCallType.CUSTOMER_INFO_LEGACY, b);
        if (b) {
            this.storeCustomerInfo(customerInfoResponse);
        }
    }

    public static void applyPushAvailable(final Response response) {
        // A non-successful HTTP response leaves push availability unchanged.
        if (response.isSuccessful()) {
            AppSessionState.getInstance().setPushAvailability(AvailabilityStatus.AVAILABLE);
        }
    }

    public static Boolean isSuccessResponse(final AppConfigurationResponse appConfigurationResponse) throws Throwable {
        // Any other AppConfigurationResponse subtype gives false.
        return appConfigurationResponse instanceof AppConfigurationResponse.Success;
    }

}
