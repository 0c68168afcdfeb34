/*
 * Drives the low cash mode alert delivery screen. It loads the account's alert preferences, works
 * out which delivery channels are opted in, shows them in the view, tracks unsaved checkbox edits
 * and saves by registering for push notifications. Each call to AlertsPreferencesApi.isEnabled()
 * picks one of two sources: the alerts preferences security response or the account's customer
 * preferences list. Loads do nothing useful until setAccountData supplies an account. Saving needs
 * notification permission; without it the user is sent to the system settings and the save reruns
 * from onResume.
 */
package SelvoFen.alertdelivery;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accounts.AccountsApi;
import SelvoFen.alerts2.AlertPreferencesHandler;
import SelvoFen.alerts2.AlertsProfileHandler;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.AlertsApi;
import SelvoFen.availability.AvailabilityStatus;
import kotlin.collections.CollectionsKt;
import androidx.core.app.NotificationManagerCompat;
import SelvoFen.alertsconfig.AlertsPreferencesApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import SelvoFen.lcm.LcmAccountSettingsFragment;
import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.push.PushRegistrar;
import kotlin.text.StringsKt;
import SelvoFen.customtabs.PhoneUtils;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceChannel;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferences;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferencesAlert;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesSecurity;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;
import com.sytarix.mbl.functionality.model.alerts.AlertsMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class LcmAlertDeliveryPresenter implements AlertDeliveryContract.AlertDeliveryPresenter {
    /**
     * Created on the first save and reused on later saves.
     */
    @Nullable
    public PushRegistrar saveRequest;
    /**
     * Null until setAccountData runs; successful loads write the fetched profile, preferences and
     * security data back into this object.
     */
    @Nullable
    public LowCashModeAlert accountData;
    /**
     * Filled asynchronously by fetchFcmToken; stays null until the token task succeeds.
     */
    @Nullable
    public String fcmToken;
    // Set when the user is sent to the notification settings; the save is retried on resume.
    public boolean retryOnResume;
    @Nonnull
    public AlertDeliveryContract.AlertDeliveryView hostView;
    @Nonnull
    public AlertsProfileHandler alertsProfileHandler;
    /**
     * The options already saved on the server, rebuilt by getSelectedDeliveryOptions; checkbox
     * edits are compared against this list to detect unsaved changes.
     */
    @Nonnull
    public List<String> selectedDeliveryOptions;
    /**
     * The user's current choice, returned by getUpdatedDeliveryOptions; reset to the saved list
     * after each profile load and rewritten on every checkbox change.
     */
    @Nonnull
    public ArrayList<String> deliveryOptions;
    /**
     * Creates the LcmServiceHandler on the first getPreferencesService call and then returns that
     * same instance.
     */
    @Nonnull
    public final Lazy preferencesService$delegate;
    /**
     * Looked up from the plugin registry; supplies the Context and the loading indicator used
     * while saving.
     */
    public LcmAccountSettingsFragment accountSettingsFragment;
    @Nonnull
    public AccountsApi accountsApi;
    @Nonnull
    public AlertsApi alertsApi;
    @Nonnull
    public Context context;

    /**
     * The token fetch starts here, so the token may already be known by the time a save happens;
     * the context is captured once and later used for permission checks.
     */
    public LcmAlertDeliveryPresenter(@Nonnull AlertDeliveryContract.AlertDeliveryView alertDeliveryView) {
        hostView = alertDeliveryView;
        alertsProfileHandler = new AlertsProfileHandler();
        selectedDeliveryOptions = new ArrayList<>();
        deliveryOptions = new ArrayList<>();
        preferencesService$delegate = LazyKt.lazy(AlertsServiceFactory.FACTORY);
        accountSettingsFragment = PluginRegistry.get(LcmAccountSettingsFragment.class);
        accountsApi = (AccountsApi) ApiClient.getInstance().api(AccountsApi.class);
        alertsApi = (AlertsApi) ApiClient.getInstance().api(AlertsApi.class);
        fetchFcmToken();
        context = accountSettingsFragment.getContext();
    }

    /**
     * Shows the profile's options in sorted order with the saved ones checked, then copies the
     * saved list into deliveryOptions so the screen starts with no unsaved change.
     */
    public final void updateDeliveryOptions(EmailTextAlertsProfile profile) {
        List<String> selected = getSelectedDeliveryOptions();
        List<EmailTextAlertsProfile.DeliveryOption> options = profile.sortedDeliveryOptions();
        hostView.showDeliveryOptions(options, selected);
        deliveryOptions.clear();
        deliveryOptions.addAll(selected);
    }

    /**
     * The push option is enabled only when the session marks push as available and notifications
     * are permitted, and it is checked when PUSH is among the saved options.
     */
    public final void setPushStatus() {
        hostView.setPushOptions(isDeliveryAvailable(), selectedDeliveryOptions.contains("PUSH"));
    }

    public final void clearError() {
        hostView.clearError();
    }

    /**
     * Only installs the confirm action; confirming opens the system notification settings and sets
     * retryOnResume so onResume repeats the save.
     */
    public final void showEnableNotificationsDialog() {
        hostView.setOnConfirmListener(dialog -> {
            PhoneUtils.openNotificationSettings();
            retryOnResume = true;
        });
    }

    /**
     * Turns on the fragment's loading state, then registers for push. On success, push
     * availability is set to AVAILABLE, the push option is refreshed and success is shown; on
     * failure, loading stops and the mapped error message is shown.
     */
    public final void registerForPush() {
        accountSettingsFragment.setLoading(true);
        if (saveRequest == null) {
            saveRequest = new PushRegistrar();
        }
        PushRegistrar registrar = saveRequest;
        if (registrar != null) {
            registrar.register(true, null, response -> {
                accountSettingsFragment.setLoading(false);
                // Must come before setPushStatus, because isServiceAvailable reads this session
                // value.
                AppSessionState.getInstance().setPushAvailability(AvailabilityStatus.AVAILABLE);
                setPushStatus();
                hostView.showSaveSuccess();
            }, (Throwable error) -> {
                accountSettingsFragment.setLoading(false);
                // An error that maps to no message stops the loading indicator but shows nothing.
                String message = ErrorMapper.fromThrowableDefaultContext(error).getMessage();
                if (message != null) {
                    hostView.showError(message);
                }
            });
        }
    }

    /**
     * Fetches the customer preferences for the account id, stores them on the account and then
     * reloads the profile. The customer preferences path of getSelectedDeliveryOptions reads the
     * stored list when the alerts preferences API is off.
     */
    @Override
    public void loadAlertPreferences() {
        // Copied to a local so the callback writes to the account the request was made for, even
        // if setAccountData replaces the field in the meantime.
        LowCashModeAlert accountData = this.accountData;
        if (accountData != null) {
            LcmServiceHandler service = getPreferencesService();
            String accountId = accountData.getAccountId();
            service.subscribePreferences(accountId, (PreferencesResponse preferencesResponse) -> {
                accountData.setCustomerPreferences(preferencesResponse.preferences());
                loadEmailTextAlertsProfile();
            }, (Throwable error) -> {
                // Failures are ignored here.
            });
        }
    }

    /**
     * Permission is checked first, so push registration runs only when the app can post
     * notifications.
     */
    @Override
    public void onSaveClicked() {
        if (!hasNotificationPermission()) {
            showEnableNotificationsDialog();
        } else {
            registerForPush();
        }
    }

    /**
     * Rebuilds deliveryOptions from the checked keys in the map's iteration order and reports
     * unsaved changes when the result differs from the saved list. The comparison is list
     * equality, so order matters: saved [A, B] against checked [B, A] counts as unsaved.
     */
    @Override
    public void onCheckBoxesChanged(@Nonnull Map<String, Boolean> checkBoxMap) {
        deliveryOptions.clear();
        LinkedHashMap<String, Boolean> checked = new LinkedHashMap<>();
        for (Map.Entry<String, Boolean> entry : checkBoxMap.entrySet()) {
            if (entry.getValue()) {
                checked.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, Boolean> entry : checked.entrySet()) {
            String key = entry.getKey();
            deliveryOptions.add(key);
        }
        boolean changed = !Intrinsics.areEqual(selectedDeliveryOptions, deliveryOptions);
        hostView.setHasUnsavedChanges(changed);
    }

    /**
     * Stores the account and loads the profile at once; the customer preferences list is fetched
     * only by loadAlertPreferences.
     */
    @Override
    public void setAccountData(@Nonnull LowCashModeAlert lcmAccountSettingsData) {
        accountData = lcmAccountSettingsData;
        loadEmailTextAlertsProfile();
    }

    /**
     * Both the session's push availability and the system notification switch must be on.
     */
    @Override
    public boolean isDeliveryAvailable() {
        return isServiceAvailable() && hasNotificationPermission();
    }

    @Override
    @Nullable
    public String getFcmToken() {
        return fcmToken;
    }

    @Override
    @Nonnull
    public ArrayList<String> getUpdatedDeliveryOptions() {
        return deliveryOptions;
    }

    /**
     * After a return from notification settings, the save is retried once and the flag is cleared.
     * If permission is still off, onSaveClicked installs the confirm action again. Otherwise the
     * push option is refreshed, because the permission may have changed while the app was in the
     * background.
     */
    @Override
    public void onResume() {
        if (retryOnResume) {
            onSaveClicked();
            retryOnResume = false;
        } else {
            setPushStatus();
        }
    }

    /**
     * Clears any error, then loads the profile from one of two sources. With the alerts
     * preferences API enabled, it fetches the security preferences for the account's contract id
     * and builds the profile from the Low Cash Mode category. Otherwise it loads a profile from
     * AlertsProfileHandler. Both success paths add a PUSH option if it is missing, show the
     * options and clear the failed state. Any failure, including a missing category, marks the
     * load as failed. With the API enabled and no account, nothing is requested and the load state
     * is left unchanged.
     */
    public final void loadEmailTextAlertsProfile() {
        clearError();
        if (AlertsPreferencesApi.isEnabled()) {
            LowCashModeAlert accountData = this.accountData;
            if (accountData != null) {
                AlertPreferencesHandler handler = new AlertPreferencesHandler(alertsApi, accountsApi);
                String contractId = accountData.getMdmContractId();
                handler.getAlertPreferencesAccount(contractId, (AlertsPreferencesSecurity alertsPreferencesSecurity) -> {
                    EmailTextAlertsProfile profile;
                    try {
                        profile = buildEmailTextAlertsProfile(alertsPreferencesSecurity);
                    } catch (NoSuchElementException e) {
                        hostView.setLoadFailed(true);
                        return Unit.INSTANCE;
                    }
                    // The security data must be stored before updateDeliveryOptions, because
                    // getSelectedDeliveryOptions reads it from accountData to find the checked
                    // options.
                    accountData.setEmailTextAlertsProfile(profile);
                    accountData.setAlertsPreferencesSecurity(alertsPreferencesSecurity);
                    ensurePushOption(profile);
                    updateDeliveryOptions(profile);
                    hostView.setLoadFailed(false);
                    return Unit.INSTANCE;
                }, (PncError error) -> {
                    hostView.setLoadFailed(true);
                    return Unit.INSTANCE;
                });
            }
        } else {
            alertsProfileHandler.loadProfile((EmailTextAlertsProfile emailTextAlertsProfile) -> {
                // This path needs no account to show the profile; with no account the saved
                // selection comes out empty.
                LowCashModeAlert accountData = this.accountData;
                if (accountData != null) {
                    accountData.setEmailTextAlertsProfile(emailTextAlertsProfile);
                }
                ensurePushOption(emailTextAlertsProfile);
                updateDeliveryOptions(emailTextAlertsProfile);
                hostView.setLoadFailed(false);
                return Unit.INSTANCE;
            }, (PncError error) -> {
                hostView.setLoadFailed(true);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The result arrives asynchronously; a failed task leaves fcmToken unchanged.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                fcmToken = (String) task.getResult();
            }
        });
    }

    /**
     * The first call builds the handler through AlertsServiceFactory, and later calls return the
     * same handler.
     */
    public final LcmServiceHandler getPreferencesService() {
        return (LcmServiceHandler) preferencesService$delegate.getValue();
    }

    /**
     * Rebuilds the saved selection from the source that matches the profile load. With the API on,
     * it uses the opted-in delivery methods of alerts in categories named Low Cash Mode; otherwise
     * it uses the subscribed channels of subscribed LowCashMode preferences. Each raw type is
     * translated through AlertsMap, and types with no mapping are dropped. A null account or a
     * null link anywhere in the chain leaves the list empty.
     */
    public final List<String> getSelectedDeliveryOptions() {
        if (AlertsPreferencesApi.isEnabled()) {
            selectedDeliveryOptions.clear();
            LowCashModeAlert accountData = this.accountData;
            if (accountData != null) {
                AlertsPreferencesSecurity security = accountData.getAlertsPreferencesSecurity();
                if (security != null) {
                    AlertsPreferencesSecurity.Data data = security.getData();
                    if (data != null) {
                        List<AlertsPreferencesSecurity.Category> categories = data.getCategories();
                        if (categories != null) {
                            ArrayList<AlertsPreferencesSecurity.Category> lcmCategories = new ArrayList<>();
                            for (AlertsPreferencesSecurity.Category category : categories) {
                                // Several categories with this name are all merged here, unlike
                                // buildEmailTextAlertsProfile, which uses only the first one.
                                if (Intrinsics.areEqual(category.getName(), "Low Cash Mode")) {
                                    lcmCategories.add(category);
                                }
                            }
                            ArrayList<AlertsPreferencesSecurity.Alert> alerts = new ArrayList<>();
                            for (AlertsPreferencesSecurity.Category category : lcmCategories) {
                                CollectionsKt.addAll(alerts, category.getAlerts());
                            }
                            ArrayList<AlertsPreferencesSecurity.DeliveryMethod> methods = new ArrayList<>();
                            for (AlertsPreferencesSecurity.Alert alert : alerts) {
                                CollectionsKt.addAll(methods, alert.getDeliveryMethods());
                            }
                            ArrayList<AlertsPreferencesSecurity.DeliveryMethod> optedMethods = new ArrayList<>();
                            for (AlertsPreferencesSecurity.DeliveryMethod method : methods) {
                                if (method.getOptedDeliveryMethod()) {
                                    optedMethods.add(method);
                                }
                            }
                            for (AlertsPreferencesSecurity.DeliveryMethod method : optedMethods) {
                                // Translates the method's raw type into the option string the view
                                // uses.
                                String option = AlertsMap.Companion.findValueByKey(method.getType());
                                if (option != null) {
                                    selectedDeliveryOptions.add(option);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            selectedDeliveryOptions.clear();
            LowCashModeAlert accountData = this.accountData;
            if (accountData != null) {
                List<CustomerPreferences> preferencesList = accountData.getCustomerPreferences();
                if (preferencesList != null) {
                    ArrayList<CustomerPreferences> lcmPreferences = new ArrayList<>();
                    for (CustomerPreferences preferences : preferencesList) {
                        CustomerPreferencesAlert alert = preferences.alert();
                        // The match is case-sensitive (ignoreCase is false), and a preference
                        // without an alert never matches.
                        if (StringsKt.equals(alert != null ? alert.eventType() : null, "LowCashMode", false)
                                && preferences.subscribed()) {
                            lcmPreferences.add(preferences);
                        }
                    }
                    ArrayList<CustomerPreferenceChannel> channels = new ArrayList<>();
                    for (CustomerPreferences preferences : lcmPreferences) {
                        List<CustomerPreferenceChannel> preferenceChannels = preferences.channels();
                        // A subscribed LowCashMode preference whose channel list is null throws
                        // here instead of being skipped.
                        Intrinsics.checkNotNull(preferenceChannels);
                        CollectionsKt.addAll(channels, preferenceChannels);
                    }
                    ArrayList<CustomerPreferenceChannel> subscribedChannels = new ArrayList<>();
                    for (CustomerPreferenceChannel channel : channels) {
                        if (channel.subscribed()) {
                            subscribedChannels.add(channel);
                        }
                    }
                    for (CustomerPreferenceChannel channel : subscribedChannels) {
                        String channelType = channel.channelType();
                        if (channelType != null) {
                            String option = AlertsMap.Companion.findValueByKey(channelType);
                            if (option != null) {
                                selectedDeliveryOptions.add(option);
                            }
                        }
                    }
                }
            }
        }
        // Removes duplicates and keeps the first occurrence order: two alerts that opt into the
        // same type give [X, X], which becomes [X]. The field is replaced by a new list rather
        // than changed in place.
        selectedDeliveryOptions = CollectionsKt.toMutableList(CollectionsKt.distinct(selectedDeliveryOptions));
        return selectedDeliveryOptions;
    }

    /**
     * Ensures the view always gets a push row; an added PUSH option has display order 0 and both
     * boolean flags false.
     */
    public final void ensurePushOption(EmailTextAlertsProfile profile) {
        if (!profile.contains("PUSH")) {
            profile.getDeliveryOptions()
                    .add(new EmailTextAlertsProfile.DeliveryOption("PUSH", "PUSH", Integer.valueOf(0), false, false));
        }
    }

    /**
     * Reads the session value that registerForPush sets on success.
     */
    public final boolean isServiceAvailable() {
        return AppSessionState.getInstance().getPushAvailability() == AvailabilityStatus.AVAILABLE;
    }

    /**
     * Reads the system-level notification switch for the app through the context captured in the
     * constructor.
     */
    public final boolean hasNotificationPermission() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Copies every delivery method of every alert in the first category named Low Cash Mode into a
     * new profile, in response order; any later category with the same name is ignored.
     */
    public final EmailTextAlertsProfile buildEmailTextAlertsProfile(AlertsPreferencesSecurity security) {
        EmailTextAlertsProfile profile = new EmailTextAlertsProfile();
        for (AlertsPreferencesSecurity.Category category : security.getData().getCategories()) {
            if (Intrinsics.areEqual(category.getName(), "Low Cash Mode")) {
                for (AlertsPreferencesSecurity.Alert alert : category.getAlerts()) {
                    for (AlertsPreferencesSecurity.DeliveryMethod method : alert.getDeliveryMethods()) {
                        profile.addDeliveryOption(method.getDeliveryType(), method.getValue(), method.getDisplayOrder());
                    }
                }
                return profile;
            }
        }
        // Reached when no category is named "Low Cash Mode". The load success callback catches
        // the exception and marks the load failed.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
