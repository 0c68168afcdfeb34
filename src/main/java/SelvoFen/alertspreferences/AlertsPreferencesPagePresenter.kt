package SelvoFen.alertspreferences

import SelvoFen.accounts.AccountsApi
import SelvoFen.alerts2.AlertPreferencesHandler
import SelvoFen.alerts2.AlertPreferencesService
import SelvoFen.alerts3.AlertsFragment
import SelvoFen.alertsconfig.AlertsPreferencesApi
import SelvoFen.api2.ApiClient
import SelvoFen.api2.ErrorMapper
import SelvoFen.api3.AlertsApi
import SelvoFen.availability.AvailabilityStatus
import SelvoFen.controlhub.PersonalInfoFragment
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.gs.NavigationEngine
import SelvoFen.preferences4.AppSessionState
import SelvoFen.push.PushRegistrar

import androidx.core.app.NotificationManagerCompat

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.framework.android.PNCApplication
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesAccounts
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount
import com.sytarix.mbl.framework.ux.components.itemselector.SingleLineSelectorItem
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData

import android.view.ViewGroup

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.math.BigDecimal

/**
 * Drives the delivery options page of one alert: which channels deliver it, its threshold amount
 * and its frequency. The form starts from the alert the alerts page selected; the save section
 * shows once the form differs from what was loaded, and saving sends the alert to the service the
 * alerts page read it from (security alerts, per-account preferences or the legacy email and text
 * preferences).
 */
class AlertsPreferencesPagePresenter @JvmOverloads constructor(
    private val view: AlertsPreferencesContract.AlertsPreferencesView,
    private val page: AlertsPreferencesPageController,
    private val preferencesService: AlertPreferencesService = AlertPreferencesHandler(
        ApiClient.getInstance().api(AlertsApi::class.java),
        ApiClient.getInstance().api(AccountsApi::class.java)
    )
) : AlertsPreferencesContract.AlertsPreferencesPresenter {

    private var pageData: AlertsPageData = AlertsPageData()
    private val disposables = CompositeDisposable()

    // The form as loaded, to tell whether anything changed
    private var loadedChecks: Map<String, Boolean> = emptyMap()
    private var loadedThreshold: BigDecimal? = null
    private var loadedFrequency: String? = null

    override fun getSelectedAlert(): EmailTextAlertsPreferencesByAccount.Category.Alert? =
        pageData.userSelectedAlert

    override fun loadPageData(pageData: AlertsPageData) {
        this.pageData = pageData
        val alert = pageData.userSelectedAlert
        view.setAccountDisplayInfo(pageData.userSelectedCategoryName, alert?.description)
        view.setAccountDisplayNameToSaveMessage(pageData.userSelectedAccountDisplayName)
        // The personal information disclaimer and its link
        view.showSaveSuccess()

        val opted = LinkedHashMap<String, Boolean>()
        val optedTypes = alert?.deliveryOptions.orEmpty()
        pageData.emailTextAlertsProfile?.deliveryOptions?.forEach { option ->
            option.type?.let { opted[it] = optedTypes.contains(it) }
        }
        view.setDeliveryOptions(pageData.emailTextAlertsProfile?.sortedDeliveryOptions(), opted)
        // A security alert always goes to the primary email, which the user cannot remove.
        view.setEmailChecked(isSecurityAlert() && opted["PRIMARY_EMAIL"] == true)
        updatePushAvailability()

        val thresholdAlert = alert?.isThresholdAlert == true
        view.setThresholdVisibility(thresholdAlert)
        alert?.validation?.maxAmount?.takeIf { it.signum() > 0 }?.let { view.setThresholdMaximum(it) }
        val frequencyAlert = alert?.isFrequencyAlert == true
        view.setFrequencyVisibility(frequencyAlert)
        val frequencyItems = alert?.frequencies.orEmpty().map { (key, label) -> SingleLineSelectorItem(label, key) }
        view.setFrequencyOptions(frequencyItems)
        view.showFrequencySelector(
            if (thresholdAlert) alert?.getThresholdAmount() else null,
            frequencyItems.firstOrNull { it.value == alert?.getFrequencyValue() }
        )
        val anyChannel = opted.containsValue(true)
        if (anyChannel) {
            view.setEmailEnabled(true)
        }
        view.setPushCheckboxChecked(anyChannel)

        loadedChecks = HashMap(view.checkBoxMap)
        loadedThreshold = if (thresholdAlert) view.thresholdAmount else null
        loadedFrequency = if (frequencyAlert) view.selectedFrequency else null
        updateSaveState()
    }

    override fun onDeliveryOptionsChanged(deliveryOptions: Map<String, Boolean>, threshold: CharSequence) {
        val anyChannel = deliveryOptions.containsValue(true)
        // Threshold and frequency apply only while some channel delivers the alert.
        view.setEmailEnabled(anyChannel)
        view.setPushCheckboxChecked(anyChannel)
        updateSaveState()
    }

    /** The threshold amount changed. */
    override fun onFrequencyPressed() {
        view.showProgress()
        updateSaveState()
    }

    override fun onFrequencySelected(selectedFrequency: String?) {
        view.showGenericError()
        updateSaveState()
    }

    /** The form's threshold was turned off: the save state is worked out again. */
    override fun onSavePressed() {
        updateSaveState()
    }

    /** The frequency was turned off with the last channel. */
    override fun onStop() {
        updateSaveState()
    }

    /** The personal information link of the disclaimer. */
    override fun onStart() {
        NavigationEngine.newAction().asForward().withToPageControllerClass(PersonalInfoFragment::class.java).navigate()
    }

    /**
     * The push row is tappable while push is unavailable: with notifications off the user is
     * offered the device settings, else the device is registered for push.
     */
    override fun onPushToggled(isChecked: Boolean) {
        if (isChecked) {
            return
        }
        if (!areNotificationsEnabled()) {
            view.setPreferenceData { dialog ->
                dialog.dismiss()
                PhoneUtils.openNotificationSettings()
            }
            return
        }
        view.setLoading(true)
        PushRegistrar().register(true, null, { _ ->
            view.setLoading(false)
            AppSessionState.getInstance().setPushAvailability(AvailabilityStatus.AVAILABLE)
            updatePushAvailability()
            // The user asked for push, so its box is ticked.
            view.clearErrors()
        }, { error ->
            view.setLoading(false)
            ErrorMapper.map(error).message?.let { view.showMessage(it) }
        })
    }

    /**
     * Saves the form. canChangeBankFunctionality: the view found a checked mobile number without
     * consent, which this save gives.
     */
    override fun attachPageView(pageView: ViewGroup, canChangeBankFunctionality: Boolean) {
        if (!isFormValid(true)) {
            return
        }
        val alert = pageData.userSelectedAlert ?: return
        val checks = view.checkBoxMap
        val checkedTypes = checks.filterValues { it }.keys.toList()
        view.checkBoxView.forEach { (checkBox, method) ->
            if (method != null) {
                method.optedDeliveryMethod = checkBox.isChecked
                if (canChangeBankFunctionality && checkBox.isChecked && method.isVerifiedPhoneNumber && !method.consent) {
                    method.addConsentToCcp = true
                }
            }
        }
        val updated = alert.copy(
            amount = if (alert.isThresholdAlert == true) view.thresholdAmount.toPlainString() else alert.amount,
            frequency = if (alert.isFrequencyAlert == true) view.selectedFrequency else alert.frequency,
            deliveryOptions = checkedTypes,
            isSubscribed = checkedTypes.isNotEmpty()
        )
        view.setLoading(true)
        disposables.add(save(updated).subscribe({ _ ->
            view.setLoading(false)
            pageData.userSelectedAlert = updated
            loadedChecks = HashMap(checks)
            loadedThreshold = if (updated.isThresholdAlert == true) view.thresholdAmount else null
            loadedFrequency = view.selectedFrequency
            updateSaveState()
            view.setAlertSelection(
                page.context.getString(R.string.alerts_preferences_save_success_message, updated.description),
                page.context.getString(R.string.alerts_preferences_save_success_title)
            ) { dialog ->
                dialog.dismiss()
                returnToAlerts()
            }
        }, { error ->
            view.setLoading(false)
            view.showMessage(ErrorMapper.map(error).message ?: page.context.getString(R.string.vw_generic_service_error_text))
        }))
    }

    override fun onBack() {
        // Leaving with changes asks first: save or discard.
        if (hasUnsavedChanges()) {
            view.hideProgress()
        } else {
            returnToAlerts()
        }
    }

    /** The page came back to the foreground, possibly from the device's notification settings. */
    override fun onDestroyView() {
        updatePushAvailability()
    }

    private fun save(alert: EmailTextAlertsPreferencesByAccount.Category.Alert): Single<*> {
        if (isSecurityAlert()) {
            return preferencesService.updateSecurityAlertPreferences(alert)
        }
        if (AlertsPreferencesApi.isEnabled()) {
            val account = pageData.emailTextAlertsProfile?.accounts?.firstOrNull { it.accountId == pageData.userSelectedAccountId }
            return preferencesService.updateAccountPreferences(
                AlertsPreferencesAccounts(
                    pageData.userSelectedAccountId,
                    account?.accountProduct,
                    AlertsPreferencesAccounts.Alert(
                        alert.type,
                        alert.name,
                        alert.isSubscribed,
                        alert.amount,
                        alert.frequency,
                        alert.deliveryMethods.map {
                            AlertsPreferencesAccounts.DeliveryMethod(
                                it.contactIdentifier, it.type, it.value, it.verified,
                                it.optedDeliveryMethod, it.addConsentToCcp
                            )
                        }
                    )
                )
            )
        }
        val preferences = pageData.emailTextAlertsPreferencesByAccount
            ?: EmailTextAlertsPreferencesByAccount(pageData.userSelectedAccountId, listOf())
        return preferencesService.updateEmailTextPreferences(
            preferences.copy(categories = preferences.categories?.map { category ->
                category.copy(alerts = category.alerts?.map { if (it.type == alert.type) alert else it })
            })
        )
    }

    private fun isSecurityAlert(): Boolean = pageData.userSelectedAccountId == "sec"

    private fun hasUnsavedChanges(): Boolean {
        val alert = pageData.userSelectedAlert ?: return false
        return view.checkBoxMap != loadedChecks ||
            (alert.isThresholdAlert == true && view.hasValidThreshold() && view.thresholdAmount.compareTo(loadedThreshold ?: BigDecimal.ZERO) != 0) ||
            (alert.isFrequencyAlert == true && view.isFrequencySelectorEnabled() && view.selectedFrequency != loadedFrequency)
    }

    /** With showErrors the form's errors are shown on it. */
    private fun isFormValid(showErrors: Boolean): Boolean {
        val alert = pageData.userSelectedAlert ?: return false
        if (alert.isFrequencyAlert == true && view.isFrequencySelectorEnabled() && view.selectedFrequency == null) {
            if (showErrors) view.resetForm()
            return false
        }
        if (alert.isThresholdAlert == true && view.hasValidThreshold()) {
            val amount = view.thresholdAmount
            val min = alert.validation?.minAmount ?: BigDecimal.ZERO
            val max = alert.validation?.maxAmount?.takeIf { it.signum() > 0 }
            if (amount < min || (max != null && amount > max)) {
                if (showErrors) {
                    view.showErrorMessage(
                        page.context.getString(R.string.alerts_preferences_threshold_range_error, min.toPlainString(), max?.toPlainString() ?: "")
                    )
                }
                return false
            }
        }
        return true
    }

    private fun updateSaveState() {
        val changed = hasUnsavedChanges()
        view.setSaveSectionVisibility(changed)
        view.setSaveButtonEnabled(changed && isFormValid(false))
    }

    private fun updatePushAvailability() {
        val available = areNotificationsEnabled() &&
            AppSessionState.getInstance().getPushAvailability() == AvailabilityStatus.AVAILABLE
        view.setPushAvailability(available)
        // The push unavailable message shows only where push is one of the alert's channels.
        view.setPushEnabled(!available && pageData.emailTextAlertsProfile?.contains("PUSH") == true)
    }

    private fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(PNCApplication.getInstance().applicationContext).areNotificationsEnabled()

    /** Back to the alerts page, which reloads the alerts of the account shown. */
    private fun returnToAlerts() {
        disposables.clear()
        NavigationEngine.newAction()
            .asBackward()
            .replaceCurrent(true)
            .withPageData(pageData)
            .withToPageControllerClass(AlertsFragment::class.java)
            .navigate()
    }
}
