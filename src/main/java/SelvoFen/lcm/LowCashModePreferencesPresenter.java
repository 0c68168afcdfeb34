/*
 * Drives the low cash mode settings screen by keeping a snapshot of the loaded threshold and two
 * alert checkbox values, then setting change flags as view events arrive. Those flags together
 * decide whether the view shows unsaved changes and enables alerts. onPageDataChanged must run
 * first, because it stores lcmSettings and the snapshot that the comparison, request building and
 * save paths all read. A save builds three CustomerPreferencesRequest entries and sends them
 * through LcmServiceHandler. On success the presenter logs analytics, takes a new snapshot and
 * lets finishSave choose what the view shows, based on the current page and whether the threshold
 * moved.
 */
package SelvoFen.lcm;

import android.view.View;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.AlertPhoneNumbers.AlertChannel;
import SelvoFen.analytics.LowCashSettings;
import androidx.annotation.NonNull;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.logging.Logger;
import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.overdraft.OverdraftCacheFacade;
import SelvoFen.overdraftsolutions.OverdraftSolutionsService;
import SelvoFen.overdraftsolutions2.OverdraftSolutionsFragment;
import SelvoFen.routes.LowCashSettingsRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.lowcashmode.preferences.ChannelUsagePreference;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.Consent;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferencesRequest;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesRequest;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;
import com.sytarix.mbl.functionality.model.alerts.AlertsMap;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * presenter for management of LCM preference. Encapsulates view state and delegates to View and API
 * contracts.
 */
public class LowCashModePreferencesPresenter
        implements SelvoFen.lcm.LcmAccountSettingsContract.Presenter {

    /**
     * Used as the log tag for the save success and failure messages.
     */
    public final String tag = LowCashModePreferencesPresenter.class.getSimpleName();
    /**
     * Created lazily in onSaveClicked and used only to refresh enrolled accounts before
     * navigating.
     */
    public OverdraftSolutionsService dataLoader;

    /**
     * Set only in onPageDataChanged when data has changed; the request builders, finishSave and
     * the request callbacks read it without a null check.
     */
    public LowCashModeAlert lcmSettings;

    /**
     * Kept apart from disposables so that disposeLoad can cancel a pending enroll refresh on its
     * own before a new one starts.
     */
    public Disposable loadDisposable;

    public LcmServiceHandler preferencesApi;
    @NonNull
    public CompositeDisposable disposables = new CompositeDisposable();

    public final SelvoFen.lcm.LcmAccountSettingsContract.View2 view;

    /**
     * Snapshot values from the last load or save; each toggle or selection handler compares the
     * view state against them to set its change flag.
     */
    public BigDecimal initialThreshold;
    public boolean initial12Hour;
    public boolean initial24Hour;
    /**
     * Change flags combined by hasUnsavedChanges; any single true flag marks the screen as having
     * unsaved changes.
     */
    public boolean thresholdChanged = false;
    public boolean twelveHourChanged = false;
    public boolean twentyFourHourChanged = false;
    public boolean channelChanged = false;

    public LowCashModePreferencesPresenter(
            SelvoFen.lcm.LcmAccountSettingsContract.View2 lcmAccountSettingsView) {
        this.view = lcmAccountSettingsView;
    }

    /**
     * Maps a segment index to an amount: preset segments give their fixed amount at scale 2, for
     * example index 2 gives FIFTY and 50.00, while the custom segment reads the view's typed
     * value, which may be null; an unknown index falls back to ZERO and 0.00.
     */
    public final BigDecimal amountForSegment(int index) {
        SelvoFen.lcm.LowCashModeThreshold selected = SelvoFen.lcm.LowCashModeThreshold.fromSelectedSegmentIndex(index);

        return selected == SelvoFen.lcm.LowCashModeThreshold.CUSTOM
                ? this.view.getSegmentedCustomAmountValue()
                : selected.toBigDecimal();
    }

    public final boolean hasUnsavedChanges() {
        return this.thresholdChanged
                || this.twentyFourHourChanged
                || this.twelveHourChanged
                || this.channelChanged;
    }

    /**
     * PUSH options get the channel name "Push" and other types are looked up through AlertsMap;
     * consent is YES only when the view's updated delivery options contain this option's type.
     */
    public final ChannelUsagePreference buildChannelUsagePreference(EmailTextAlertsProfile.DeliveryOption deliveryOption) {
        return new ChannelUsagePreference(
                Objects.equals(deliveryOption.getType(), AlertChannel.PUSH.name())
                        ? "Push"
                        : AlertsMap.Companion.findKeyByValue(deliveryOption.getType()),
                view
                        .getUpdatedDeliveryOptions()
                        .contains(deliveryOption.getType())
                        ? Consent.YES
                        : Consent.NO,
                deliveryOption.getValue(),
                null,
                null);
    }

    /**
     * Analytics runs before resetSnapshot so it records the values just saved; finishSave receives
     * the threshold as originally loaded into lcmSettings, not the new snapshot.
     */
    public final void onSaveSuccess(ResponseDto res) {
        Logger.log(tag, "Customer Preferences Api Save Success");
        this.trackPreferencesAnalytics();
        this.resetSnapshot();

        view.setUnSavedChangesFlag(false);
        finishSave(this.lcmSettings.getThreshold());
    }

    /**
     * Re-enables alerts and keeps the unsaved flag set on the view so the user can retry; the
     * presenter's own change flags are left as they were.
     */
    public final void onSaveFailure(Throwable err) {
        view.setLoading(false);
        UndeliverableErrorLogger.logUndeliverable(err);
        final PncError error = ErrorMapper.fromThrowableDefaultContext(err);
        view.showError(error.getMessage());
        Logger.log(tag, "Customer Preferences Api Save Failure");
        this.clearAnalytics();
        view.setAlertsEnabled(true);
        view.setUnSavedChangesFlag(true);
    }

    public final void onRequestSuccess(Void Void) {
        view.setLoading(false);
        view.setSubtitle(lcmSettings.getBody());
    }

    public final void onRequestFailure(Throwable err) {
        view.setLoading(false);
        view.setWhatIsLcmText(lcmSettings.getBody());
        UndeliverableErrorLogger.logUndeliverable(err);
    }

    /**
     * Creates the service handler only if none exists, so a handler assigned beforehand is kept,
     * and adds the subscription to disposables.
     */
    @Override
    public void onViewCreated() {
        if (this.preferencesApi == null) {
            this.preferencesApi = new LcmServiceHandler();
        }
        disposables.add(preferencesApi.subscribeEligibleAccounts(Void -> this.onRequestSuccess(Void), err -> this.onRequestFailure(err)));
    }

    /**
     * Clearing the back stack makes the overdraft solutions screen the only page after navigation.
     */
    public final void showDashboard() {
        NavigationEngine
                .newAction()
                .forward()
                .clearBackStack(true)
                .target(OverdraftSolutionsFragment.class)
                .start();
    }

    /**
     * Cancels any earlier refresh first; with cached enroll accounts it navigates at once,
     * otherwise it navigates only after the refresh succeeds, and refresh errors are only logged.
     */
    @Override
    public void onSaveClicked() {
        disposeLoad();
        if (this.dataLoader == null) {
            this.dataLoader = new OverdraftSolutionsService();
        }
        if (OverdraftCacheFacade.getOverdraftCache().getEnrollAccounts() != null) {
            showDashboard();
        } else {
            this.loadDisposable = this.dataLoader.refreshEnrollAccounts(() -> this.showDashboard(), UndeliverableErrorLogger::logUndeliverable);
        }
    }

    @Override
    public void onCancelClicked() {
        NavigationEngine.newAction().back().start();
    }

    @Override
    public void onDeleteClicked() {
        view.setThresholdOverlayVisibility(View.GONE);
    }

    /**
     * Clears every change flag and the view's unsaved state, disables alerts, then navigates back.
     */
    @Override
    public void onResume() {
        thresholdChanged = false;
        twelveHourChanged = false;
        twentyFourHourChanged = false;
        channelChanged = false;
        view.setUnSavedChangesFlag(false);
        view.setAlertsEnabled(false);
        onCancelClicked();
    }

    @Override
    public void onEmailToggled(boolean isChecked) {
        // The flag compares against the snapshot, so toggling back to the loaded value clears it
        // again.
        twelveHourChanged = initial12Hour != isChecked;

        updateUnsavedState(hasUnsavedChanges());
    }

    @Override
    public void onThresholdSelected(int index) {
        BigDecimal currentThreshold = amountForSegment(index);
        // A null amount, such as an empty custom value, never counts as a change; with no loaded
        // threshold any real amount does. compareTo ignores scale, so 50 and 50.00 are equal,
        // while 50.00 against 100.00 is a change.
        if (null != currentThreshold) {
            thresholdChanged =
                    initialThreshold == null ? true : initialThreshold.compareTo(currentThreshold) != 0;
        } else {
            thresholdChanged = false;
        }
        updateUnsavedState(hasUnsavedChanges());
    }

    @Override
    public void onTextToggled(boolean isChecked) {
        // Unlike the other handlers this flag follows the checkbox directly rather than comparing
        // with a snapshot.
        channelChanged = isChecked;
        updateUnsavedState(hasUnsavedChanges());
    }

    @Override
    public void onCustomAmountEntered() {
        view.hideProgress();
    }

    @Override
    public void onDiscardChanges() {
        if (view.isDeliveryOptionsChecked()) {
            view.enableSave();
        } else {
            onCancelClicked();
        }
    }

    @Override
    public void onCheckbox12Toggled(boolean isChecked) {
        // Compared against initial24Hour, which onPageDataChanged loads from the email opt-in
        // value.
        twentyFourHourChanged = initial24Hour != isChecked;
        updateUnsavedState(hasUnsavedChanges());
    }

    /**
     * Performs the save: lcmSettings must already be set, the request is built in every case, but
     * it is sent only when the view reports delivery options checked.
     */
    @Override
    public void onCheckboxNoop() {
        List<CustomerPreferencesRequest> preferencesResList = buildCustomerPreferencesRequests(this.lcmSettings);
        PreferencesRequest preferencesRequest = PreferencesRequest.create(preferencesResList);
        if (this.preferencesApi == null) {
            this.preferencesApi = new LcmServiceHandler();
        }
        if (view.isDeliveryOptionsChecked()) {
            view.setLoading(true);

            disposables.add(
                    preferencesApi.subscribeUpdatePreferences(
                            preferencesRequest, res -> this.onSaveSuccess(res), err -> this.onSaveFailure(err)));
        }
    }

    @Override
    public void onPushToggled(boolean isChecked) {
        view.setThresholdOverlayVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageDataChanged(LowCashModeAlert lcmSettings, boolean hasChanged) {
        // The analytics state is tracked on every call, even when hasChanged is false and nothing
        // else happens.
        this.clearPreferenceState();
        if (hasChanged) {
            view.showAlertSettingsError();
            view.showSavedConfirmation();
            view.hideWhatIsLcm();
            view.clearCustomAmount();

            // The field must be assigned before initThresholdViews, which reads the threshold from
            // it.
            this.lcmSettings = lcmSettings;
            this.initialThreshold = lcmSettings.getThreshold();
            // initial12Hour takes the text opt-in value and initial24Hour the email opt-in value,
            // matching the checkboxes set in initThresholdViews.
            this.initial12Hour = lcmSettings.isOptedInText();
            this.initial24Hour = lcmSettings.isOptedInEmail();

            view.setupAlertDeliveryView(lcmSettings);

            initThresholdViews();

            view.showAlertPreferences();
            if (lcmSettings.isOptedInPush()) {
                view.setWhatIsLCMContentVisibility(View.GONE);
            }
        }
    }

    public final void disposeLoad() {
        if (null != loadDisposable) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    /**
     * The same boolean drives both the unsaved flag and whether alerts are enabled.
     */
    public final void updateUnsavedState(boolean areThereUnsavedChanges) {
        view.setUnSavedChangesFlag(areThereUnsavedChanges);
        view.setAlertsEnabled(areThereUnsavedChanges);
    }

    public final void initThresholdViews() {
        BigDecimal existingThreshold = this.lcmSettings.getThreshold();

        // Stripping trailing zeros lets a stored 50.00 become "50" and match the preset segment
        // name; 25.50 becomes "25.5" and falls to CUSTOM, and a null threshold gives an empty
        // string that also resolves to CUSTOM.
        String thresholdAmountAsString = (existingThreshold != null) ? existingThreshold.stripTrailingZeros().toPlainString() : "";

        if (existingThreshold != null) {
            view.showCustomAmountError();
        }

        SelvoFen.lcm.LowCashModeThreshold segment = SelvoFen.lcm.LowCashModeThreshold.determineThresholdAmountFrom(
                thresholdAmountAsString);

        // A custom amount is passed to the view as its text, while a preset is selected by its
        // ordinal, which doubles as the segment index.
        if (segment == SelvoFen.lcm.LowCashModeThreshold.CUSTOM) {
            view.showPhoneNumber(thresholdAmountAsString);
        } else {
            view.setSegmentCheckedState(segment.ordinal(), true);
        }

        view.setInitialLCMThresholdStateFromData(
                SelvoFen.lcm.LowCashModeThreshold.getThresholdSelectedStateAsCustomOrPreset(
                        segment.ordinal()));

        view.setCheckbox12Hour(this.lcmSettings.isOptedInText());
        view.setCheckbox24Hour(this.lcmSettings.isOptedInEmail());
    }

    public final void clearPreferenceState() {
        AdobeAnalytics.trackState(LowCashSettingsRoute.settings(null));
    }

    public final void trackPreferencesAnalytics() {
        // Builds a v12 value such as "lcmt=50.00||lcm12=y||lcm24=n||"; a null custom amount prints
        // as "null".
        Map<String, Object> data = new HashMap<>();
        data.put(
                "v12",
                String.format(
                        Locale.US,
                        "%s=%s||%s=%s||%s=%s||",
                        "lcmt",
                        currentThresholdAmount(),
                        "lcm12",
                        view.get12HourAlertPreference() ? "y" : "n",
                        "lcm24",
                        view.get24HourAlertPreference() ? "y" : "n"));
        AdobeAnalytics.trackAction(LowCashSettings.saved(data));
    }

    public final void clearAnalytics() {
        AdobeAnalytics.trackAction(LowCashSettings.serviceUnavailable(null));
    }

    /**
     * Copies the view's current values into the snapshot so later comparisons are against the
     * saved state.
     */
    public final void resetSnapshot() {
        this.initialThreshold = currentThresholdAmount();
        this.initial12Hour = view.get12HourAlertPreference();
        this.initial24Hour = view.get24HourAlertPreference();
        this.thresholdChanged = false;
        this.twelveHourChanged = false;
        this.twentyFourHourChanged = false;
        this.channelChanged = false;
        view.showDeliveryOptions();
    }

    // turn each typed delivery option, with its consent from the view and its value, into a
    // channel usage preference
    public final List<ChannelUsagePreference> buildChannelUsagePreferences() {
        // Delivery options with a null type are dropped before mapping.
        return lcmSettings
                .getEmailTextAlertsProfile()
                .getDeliveryOptions()
                .stream()
                .filter(alertDeliver -> alertDeliver.getType() != null)
                .map(this::buildChannelUsagePreference)
                .collect(Collectors.toList());
    }

    /**
     * Returns three requests in this order: threshold, 24 hour alert, 12 hour alert. Only the
     * threshold request carries an amount, and its opt-in is always "YES". All three share one
     * channel preference list built from the lcmSettings field, while the account name comes from
     * the parameter.
     */
    public final List<CustomerPreferencesRequest> buildCustomerPreferencesRequests(
            LowCashModeAlert lcmSettings) {
        final List<CustomerPreferencesRequest> customerPreferencesRequests = new ArrayList<>();

        List<ChannelUsagePreference> channelUsagePreferences = buildChannelUsagePreferences();
        CustomerPreferencesRequest lcmThreshold =
                CustomerPreferencesRequest.createLcmThresholdRequest(
                        "LowCashMode",
                        "LowCashModeThreshold",
                        "YES",
                        currentThresholdAmount(),
                        lcmSettings.getAccountName(),
                        channelUsagePreferences);

        CustomerPreferencesRequest twentyFourHourRequest =
                CustomerPreferencesRequest.create(
                        "LowCashMode",
                        "ExtraTime24HoursRemainingAlert",
                        view.get24HourAlertPreference() ? "YES" : "NO",
                        null,
                        lcmSettings.getAccountName(),
                        channelUsagePreferences);
        CustomerPreferencesRequest twelveHourRequest =
                CustomerPreferencesRequest.create(
                        "LowCashMode",
                        "ExtraTime12HoursRemainingAlert",
                        view.get12HourAlertPreference() ? "YES" : "NO",
                        null,
                        lcmSettings.getAccountName(),
                        channelUsagePreferences);
        customerPreferencesRequests.add(lcmThreshold);
        customerPreferencesRequests.add(twentyFourHourRequest);
        customerPreferencesRequests.add(twelveHourRequest);
        return customerPreferencesRequests;
    }

    /**
     * Reads the current page twice to tell whether the dashboard or account summary is showing.
     */
    public final void finishSave(BigDecimal originalThreshold) {
        boolean onDashboard =
                NavigationEngine.getInstance()
                        .getCurrentPageClass()
                        .getSimpleName()
                        .equalsIgnoreCase(LCMDashboardFragment.class.getSimpleName());

        boolean onAccountSummary =
                NavigationEngine.getInstance()
                        .getCurrentPageClass()
                        .getSimpleName()
                        .equalsIgnoreCase(AccountsSummaryFragment.class.getSimpleName());

        BigDecimal currentThreshold = currentThresholdAmount();
        // If exactly one amount is null the threshold counts as changed, if both are null it does
        // not, otherwise compareTo decides, so 50.00 against 50 is unchanged.
        boolean thresholdChanged = currentThreshold == null || originalThreshold == null
                ? currentThreshold != originalThreshold
                : currentThreshold.compareTo(originalThreshold) != 0;
        // A page count of one means this screen was opened as the first page.
        boolean entryPoint = 1 == NavigationEngine.getInstance().getPageCount();

        // Dashboard with a changed threshold updates the explanation text; a changed threshold on
        // a first page other than account summary reloads through onViewCreated; every other case
        // stops loading and shows the subtitle.
        if (onDashboard && thresholdChanged) {
            view.setLoading(false);
            view.setWhatIsLcmText(lcmSettings.getBody());
        } else if (entryPoint && thresholdChanged && !onAccountSummary) {
            this.onViewCreated();
        } else {
            view.setLoading(false);
            view.setSubtitle(lcmSettings.getBody());
        }
    }

    /**
     * Reads the selected segment from the view, so the custom case returns whatever the view
     * holds, possibly null.
     */
    public final BigDecimal currentThresholdAmount() {
        return amountForSegment(view.getSegmentedIndexValue());
    }

}
