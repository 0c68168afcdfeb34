/*
 * Loads the customer's alert preferences for one account and turns them into Low Cash Mode tile
 * state for the view. loadPreferences subscribes through LcmServiceHandler; a response goes to
 * applyPreferences and an error to the view's showLoadError. applyPreferences keeps only
 * subscribed preferences whose event type is LowCashMode. It gathers their subscribed channel
 * contacts into channelContacts and reads the threshold and the 24-hour and 12-hour alert flags
 * from their alert types. publishAlert then maps the channel keys to display names, builds one
 * Alert and decides whether the tile shows as active.
 */
package SelvoFen.lowcashalerts;

import org.jetbrains.annotations.NotNull;
import SelvoFen.availability.AvailabilityStatus;
import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.crypto2.StringUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceAlertCondition;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceChannel;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferences;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferencesAlert;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount;
import com.sytarix.mbl.functionality.model.alerts.AlertsMap;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SourceDebugExtension({"SMAP\nLcmAlertPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LcmAlertPresenter.kt\ncom/pnc/mbl/functionality/ux/settings/alerts/lcmalerts/LcmAlertPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,121:1\n766#2:122\n857#2,2:123\n1855#2:125\n766#2:126\n857#2,2:127\n1855#2,2:129\n766#2:131\n857#2,2:132\n1856#2:134\n1855#2:135\n1856#2:137\n1#3:136\n*S KotlinDebug\n*F\n+ 1 LcmAlertPresenter.kt\ncom/pnc/mbl/functionality/ux/settings/alerts/lcmalerts/LcmAlertPresenter\n*L\n39#1:122\n39#1:123,2\n43#1:125\n44#1:126\n44#1:127,2\n45#1:129,2\n54#1:131\n54#1:132,2\n43#1:134\n74#1:135\n74#1:137\n*E\n"})
public final class LcmAlertPresenterImpl implements LcmAlertContract.LcmAlertPresenter {

    @NotNull
    public LcmAlertContract.LcmAlertView view;
    @NotNull
    public String lcmAccountId;
    @NotNull
    public AlertsPageData alertsPageData;
    @NotNull
    public LcmServiceHandler subscriptions;
    // Maps channel type to contact. applyPreferences fills it and publishAlert reads it for both
    // the channel list and the active decision. Nothing in this class clears it, so a later load
    // adds to earlier entries, and a repeated channel type keeps the last contact put.
    @NotNull
    public HashMap<String, String> channelContacts;

    public LcmAlertPresenterImpl(@NotNull LcmAlertContract.LcmAlertView view, @NotNull String lcmAccountId, @NotNull AlertsPageData alertsPageData) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(lcmAccountId, "lcmAccountId");
        Intrinsics.checkNotNullParameter(alertsPageData, "alertsPageData");
        this.view = view;
        this.lcmAccountId = lcmAccountId;
        this.alertsPageData = alertsPageData;
        this.subscriptions = new LcmServiceHandler();
        this.channelContacts = new HashMap<>();
    }

    @Override
    public void loadPreferences() {
        // Both callbacks go through static helpers that carry this presenter along.
        this.subscriptions.subscribePreferences(this.lcmAccountId, response -> onPreferencesResponse(this, response), error -> onPreferencesError(this, error));
    }

    public static final void onPreferencesResponse(LcmAlertPresenterImpl presenter, PreferencesResponse response) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // A null response throws here instead of reaching applyPreferences.
        Intrinsics.checkNotNull(response);
        presenter.applyPreferences(response);
    }

    // The throwable is not inspected, so every failure shows the same error tile.
    public static final void onPreferencesError(LcmAlertPresenterImpl presenter, Throwable e) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.onLoadFailed();
    }

    public final void onLoadFailed() {
        this.view.showLoadError();
    }

    public final void applyPreferences(PreferencesResponse response) {
        // Holds the threshold across the loop. It stays null when no LowCashModeThreshold
        // preference is seen.
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        boolean is24HrAlertEnabled = false;
        boolean is12HrAlertEnabled = false;
        // A null list skips all parsing. publishAlert still runs, with a null threshold, both
        // flags false and whatever channelContacts already holds.
        List<CustomerPreferences> preferences = response.preferences();
        if (preferences != null) {
            ArrayList<CustomerPreferences> lcmPreferences = new ArrayList<>();
            Iterator<CustomerPreferences> preferenceIterator = preferences.iterator();

            while (preferenceIterator.hasNext()) {
                CustomerPreferences preference = preferenceIterator.next();
                CustomerPreferencesAlert alert = preference.alert();
                String eventType = alert != null ? alert.eventType() : null;
                // areEqual tolerates a null event type, so a preference without an alert is simply
                // excluded.
                if (Intrinsics.areEqual(eventType, "LowCashMode") && preference.subscribed()) {
                    lcmPreferences.add(preference);
                }
            }

            Iterator<CustomerPreferences> lcmIterator = lcmPreferences.iterator();

            while (lcmIterator.hasNext()) {
                CustomerPreferences customerPreference = lcmIterator.next();
                List<CustomerPreferenceChannel> channels = customerPreference.channels();
                if (channels != null) {
                    ArrayList<CustomerPreferenceChannel> subscribedChannels = new ArrayList<>();

                    // Only subscribed channels are considered. Among those, entries with a null
                    // type or contact are skipped below.
                    for (CustomerPreferenceChannel item : channels) {
                        if (item.subscribed()) {
                            subscribedChannels.add(item);
                        }
                    }

                    for (CustomerPreferenceChannel channel : subscribedChannels) {
                        if (channel.channelType() != null && channel.contact() != null) {
                            this.channelContacts.put(channel.channelType(), channel.contact());
                        }
                    }
                }

                // Reset for each preference, so a threshold preference without an EqualTo
                // condition writes null.
                String thresholdValue = null;
                CustomerPreferencesAlert preferenceAlert = customerPreference.alert();
                String code = preferenceAlert != null ? preferenceAlert.alertType() : null;
                if (code != null) {
                    // Switches on the hash, then confirms with equals in each case. Alert types
                    // that match no case change nothing.
                    switch (code.hashCode()) {
                        case -1543933546:
                            if (!code.equals("ExtraTime24HoursRemainingAlert")) {
                                break;
                            }

                            // If several preferences carry this alert type, the last one in the
                            // list decides the flag.
                            is24HrAlertEnabled = customerPreference.subscribed();
                            break;
                        case -1103883071:
                            if (code.equals("LowCashModeThreshold")) {
                                CustomerPreferencesAlert customerPreferencesAlert = customerPreference.alert();
                                if (customerPreferencesAlert != null) {
                                    List<CustomerPreferenceAlertCondition> conditions = customerPreferencesAlert.conditions();
                                    if (conditions != null) {
                                        ArrayList<CustomerPreferenceAlertCondition> equalToConditions = new ArrayList<>();

                                        for (CustomerPreferenceAlertCondition element : conditions) {
                                            if ("EqualTo".equals(element.condition())) {
                                                equalToConditions.add(element);
                                            }
                                        }

                                        // Only the first EqualTo condition counts. For example,
                                        // conditions [EqualTo "100", EqualTo "200"] give "100",
                                        // and any other condition kinds are ignored.
                                        CustomerPreferenceAlertCondition condition = equalToConditions.isEmpty() ? null : equalToConditions.get(0);
                                        if (condition != null) {
                                            thresholdValue = condition.value();
                                        }
                                    }
                                }

                                // The last threshold preference wins, even when it yields null.
                                objectRef.element = thresholdValue;
                            }
                            break;
                        case -937636009:
                            if (code.equals("ExtraTime12HoursRemainingAlert")) {
                                is12HrAlertEnabled = customerPreference.subscribed();
                            }
                    }
                }
            }
        }

        // Always runs once per response, so the view gets a tile even with no LowCashMode
        // preferences.
        this.publishAlert(objectRef.element, is24HrAlertEnabled, is12HrAlertEnabled);
    }

    public final boolean isLcmAvailable() {
        // True only when the session's card control status is AVAILABLE.
        return AppSessionState.getInstance().getCardControl() == AvailabilityStatus.AVAILABLE;
    }

    public final boolean areNotificationsEnabled() {
        // Reads the app-wide notification setting through the application context.
        return NotificationManagerCompat.from(PNCApplication.getInstance().getApplicationContext()).areNotificationsEnabled();
    }

    public final void publishAlert(String lcmThreshold, boolean is24HrAlertEnabled, boolean is12HrAlertEnabled) {
        ArrayList<String> channelTypeList = new ArrayList<>();
        Set<Map.Entry<String, String>> entries = this.channelContacts.entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");

        for (Map.Entry<String, String> entry : entries) {
            // Channel keys that AlertsMap does not map are dropped. The list order follows HashMap
            // iteration order.
            String channelType = (String) AlertsMap.Companion.getAlertsMap().get(entry.getKey());
            if (channelType != null) {
                channelTypeList.add(channelType);
            }
        }

        // Built from the threshold, the mapped channel names, and the title and tooltip strings;
        // every other argument is fixed.
        EmailTextAlertsPreferencesByAccount.Category.Alert lcmAlert = new EmailTextAlertsPreferencesByAccount.Category.Alert(lcmThreshold, channelTypeList, this.view.getString2(R.string.alerts_landing_lcm_row_title), (String)null, (Map<String, String>)null, (String)null, (String)null, (Boolean)true, (String)null, this.view.getString2(R.string.alerts_landing_lcm_row_tooltip_text), "LowCashMode", (EmailTextAlertsPreferencesByAccount.Category.Alert.Validation)null, "LowCashMode", true, (Boolean)true, (Boolean)true, (Boolean)true, new ArrayList());
        // A push-only setup is shown inactive when LCM is unavailable or notifications are off.
        // For example, {PUSH} with notifications disabled gives false; {PUSH, EMAIL} takes the
        // else branch and gives true; an empty map gives false.
        if (this.channelContacts.containsKey("PUSH") && this.channelContacts.size() == 1 && (!this.isLcmAvailable() || !this.areNotificationsEnabled())) {
            this.view.showLcmTile(false, lcmAlert, is24HrAlertEnabled, is12HrAlertEnabled);
        } else {
            this.view.showLcmTile((this.channelContacts.size() > 0), lcmAlert, is24HrAlertEnabled, is12HrAlertEnabled);
        }

    }
}
