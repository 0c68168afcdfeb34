/*
 * Loads and shows a user's alert settings per account, and manages the push-notification toggle.
 * It keeps one AlertsPageData that loadAlerts replaces and most other methods read or change in
 * place. Preferences are fetched through AlertPreferencesService, turned into one AlertPreferences
 * item per category for the view, and choosing an alert prepares its delivery options and then
 * navigates to AlertsPreferencesPageController. The push toggle is on only when system
 * notifications are allowed and the session's push availability is AVAILABLE. The flags
 * FeatureGate and AlertsPreferencesApi choose the data source and how delivery options are built.
 */
package SelvoFen.alerts3

import SelvoFen.Helpers.TextFormatter
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.alerts2.AlertPreferencesService
import SelvoFen.alertsconfig.AlertsPreferencesApi
import SelvoFen.alertspreferences.AlertsPreferencesPageController
import SelvoFen.AlertPhoneNumbers.AlertContactItem
import SelvoFen.AlertPhoneNumbers.AlertPreferences
import SelvoFen.analytics.AlertsAction
import SelvoFen.api2.ErrorMapper
import SelvoFen.availability.AvailabilityStatus
import SelvoFen.gs.NavigationEngine
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.preferences4.AppSessionState
import SelvoFen.push.PushRegistrar
import SelvoFen.routes.AlertsRoute
import SelvoFen.schedule.FeatureGate

import androidx.core.app.NotificationManagerCompat

import com.sytarix.mbl.android.module.models.account.cache.AccountsCache
import com.sytarix.mbl.framework.android.PNCApplication
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesSecurity
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccountKt
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData

class AlertsPagePresenter(
    private var view: AlertsContract.AlertsView,
    private val alertPreferencesHandler: AlertPreferencesService
) : AlertsContract.AlertsPresenter {

    /**
     * Created on the first toggle change and reused for every later registration.
     */
    private var pushStatusRequest: PushRegistrar? = null
    /**
     * Set when the user is sent to system notification settings from the dialog; onResume reads it
     * to replay the toggle request.
     */
    private var pushRefreshPending: Boolean = false
    /**
     * Starts as an empty AlertsPageData until loadAlerts supplies the page's data.
     */
    private var alertsPageData: AlertsPageData = AlertsPageData()

    /**
     * Copy of the profile's delivery options, taken once by updateDeliveryOptions while
     * FeatureGate is off, so each alert selection starts from the same list.
     */
    private var deliveryOptions: MutableList<EmailTextAlertsProfile.DeliveryOption> = mutableListOf()

    override fun savePreference(
        lcmAlert: EmailTextAlertsPreferencesByAccount.Category.Alert,
        subscribed: Boolean,
        pushEnabled: Boolean
    ) {
        // Only stores the alert as the current selection, which updateDeliveryOptions later reads.
        alertsPageData.userSelectedAlert = lcmAlert
    }

    override fun onPushToggleChanged(enabled: Boolean) {
        // Switching push on while the system blocks notifications opens the dialog instead of
        // registering; the dialog's callbacks then set the toggle again.
        if (enabled && !areNotificationsEnabled()) {
            showNotificationsDisabledDialog()
            return
        }
        // Both register callbacks clear this loading state.
        view.setLoading(true)
        if (pushStatusRequest == null) {
            pushStatusRequest = PushRegistrar()
        }
        pushStatusRequest?.register(enabled, null, { _ ->
            view.setLoading(false)
            // On success the session availability is set to the requested state before the toggle
            // is recomputed, so the toggle reflects the new value; preferences are then reloaded
            // because hasDeliveryMethods depends on push availability.
            AppSessionState.getInstance().setPushAvailability(
                if (enabled) AvailabilityStatus.AVAILABLE else AvailabilityStatus.NOT_AVAILABLE
            )
            updatePushToggle()
            loadPreferences(view.selectedAccount)
        }, { error ->
            view.setLoading(false)
            // On failure the session availability is left unchanged, so recomputing the toggle
            // returns it to its previous position; a message appears only if the mapped error has
            // one.
            updatePushToggle()
            ErrorMapper.map(error).message?.let { view.showMessage(it) }
        })
        // Tracked as soon as the request is sent, whatever its outcome.
        AdobeAnalytics.trackAction(AlertsAction.sliderTurn(null, enabled))
    }

    override fun getAlertNames(): List<String> {
        return alertsPageData.emailTextAlertsProfile?.customer!!
    }

    override fun loadAlerts(alertsPageData: AlertsPageData, reload: Boolean) {
        // The new data must be stored first, because showAccounts, the preference reload and the
        // tracked context data all read it.
        this.alertsPageData = alertsPageData
        showAccounts(reload)
        updatePushToggle()
        AdobeAnalytics.trackState(AlertsRoute.alertsAndNotifications(alertsPageData.adobeContextData))
    }

    override fun selectAccount(alertType: String?, alertCategoryName: String) {
        // A null or "LowCashMode" type skips the lookup, so the alert already stored in
        // userSelectedAlert is kept; for a "LowCashMode" alert, updateDeliveryOptions then adds
        // "PUSH".
        if (!alertType.equals("LowCashMode") && alertType != null) {
            selectAlert(alertType, alertCategoryName)
        }
        updateDeliveryOptions()
        openAlertPreferences()
    }

    override fun updateEmailAlert(accountId: String, displayName: String, scrollToAlerts: Boolean) {
        // This check runs before the id is overwritten, so a switch is tracked only when an
        // account id was already stored.
        if (!TextFormatter.isEmpty(alertsPageData.userSelectedAccountId)) {
            trackAccountSelection(accountId)
        }
        alertsPageData.userSelectedAccountId = accountId
        // The display name must be set before loadPreferences, which decides whether to use the
        // security endpoint from this name rather than from accountId.
        alertsPageData.userSelectedAccountDisplayName = displayName
        loadPreferences(accountId, scrollToAlerts)
    }

    override fun onResume() {
        // Replays the toggle's current state only after the user has returned with notifications
        // enabled; if they are still off, the flag stays set and a later resume tries again.
        if (pushRefreshPending && areNotificationsEnabled()) {
            view.setLoading(true)
            onPushToggleChanged(view.pushToggleState)
            pushRefreshPending = false
        } else {
            // Resyncs the toggle in case notification settings changed while the app was in the
            // background.
            updatePushToggle()
        }
    }

    fun showAccounts(reload: Boolean) {
        view.showAccountAlerts(getAccountDisplayNames(), alertsPageData.userSelectedAccountId)
        if (reload) {
            loadPreferences(view.selectedAccount)
        }
    }

    fun buildDeliveryOptions(methods: List<EmailTextAlertsPreferencesByAccount.Category.DeliveryMethod>) {
        // With FeatureGate on, the list is cleared so it holds only these methods; with it off,
        // the new options are appended to whatever is already there.
        if (FeatureGate.isEnabled()) {
            alertsPageData.emailTextAlertsProfile?.deliveryOptions?.clear()
        }
        // Each option gets its position in methods, e.g. [EMAIL, SMS] gives indexes 0 and 1; if
        // the profile or its list is null, nothing is added.
        var index = 0
        for (method in methods) {
            val option = EmailTextAlertsProfile.DeliveryOption(
                method.deliveryType.name,
                method.value,
                index,
                method.defaultDeliveryMethod,
                method.optedDeliveryMethod
            )
            alertsPageData.emailTextAlertsProfile?.deliveryOptions?.add(option)
            index++
        }
    }

    fun showLowCashModeAlert() {
        if (!FeatureGate.isEnabled()) {
            // Runs at the start of every loadPreferences; the alert page opens only if the
            // selected account is one of the cached accounts eligible for low-cash mode.
            val eligibleAccounts = AccountsCache.getInstance().accounts
                .filter { it.spend()?.isLowCashModeEligible() == true }
            val account = eligibleAccounts.firstOrNull { it.spend()?.id() == view.selectedAccount }
            account?.spend()?.id()?.let { view.showAlertPage(it, alertsPageData) }
        }
    }

    fun updatePushToggle() {
        val notificationsEnabled = areNotificationsEnabled()
        // Example: notifications allowed but availability NOT_AVAILABLE leaves the toggle off.
        view.pushToggleState = notificationsEnabled &&
            AppSessionState.getInstance().getPushAvailability() == AvailabilityStatus.AVAILABLE
    }

    fun showNotificationsDisabledDialog() {
        view.showToggleMessage(
            { _ ->
                PhoneUtils.openNotificationSettings()
                // The retry happens in onResume once the user comes back from settings; the other
                // callback simply resyncs the toggle.
                pushRefreshPending = true
            },
            { _ -> updatePushToggle() }
        )
    }

    fun updateDeliveryOptions() {
        if (!FeatureGate.isEnabled()) {
            // Remember the profile's original delivery options the first time through
            if (deliveryOptions.isEmpty()) {
                // The copy is taken only while the stored list is empty, so an empty profile list
                // is copied again on the next call.
                alertsPageData.emailTextAlertsProfile?.deliveryOptions?.let {
                    deliveryOptions = ArrayList(it)
                }
            }
            // The profile is rebuilt from a fresh copy of the stored options, so the PUSH removal
            // below does not carry over from one alert selection to the next.
            alertsPageData.emailTextAlertsProfile =
                alertsPageData.emailTextAlertsProfile?.copy(deliveryOptions = ArrayList(deliveryOptions))
        }
        if (!AlertsPreferencesApi.isEnabled()) {
            val selectedAlert = alertsPageData.userSelectedAlert
            // A missing alert, or one whose pushEnabled is not true, loses the PUSH option.
            if (selectedAlert == null || selectedAlert.pushEnabled != true) {
                alertsPageData.emailTextAlertsProfile?.removeDeliveryOption("PUSH")
            }
        }
        val selectedAlert = alertsPageData.userSelectedAlert
        // This runs after the removal, so a "LowCashMode" alert gets "PUSH" added back even when
        // its pushEnabled is false.
        if (selectedAlert?.type.equals("LowCashMode")) {
            alertsPageData.emailTextAlertsProfile?.addDeliveryOption("PUSH")
        }
    }

    fun selectAlert(alertType: String, categoryName: String) {
        // Takes the first alert whose type matches, searching all categories in order; if none
        // matches, the selection becomes null.
        alertsPageData.userSelectedAlert = alertsPageData.emailTextAlertsPreferencesByAccount?.categories
            ?.mapNotNull { it?.alerts }
            ?.flatten()
            ?.firstOrNull { it?.type.equals(alertType) }

        val selectedAlert = alertsPageData.userSelectedAlert
        // The lambda reads the found alert, not the copy, because the assignment happens only
        // after the whole expression is evaluated; FeatureGate chooses which helper builds the
        // delivery option names.
        alertsPageData.userSelectedAlert = if (FeatureGate.isEnabled()) {
            selectedAlert?.copy(
                deliveryOptions = alertsPageData.userSelectedAlert?.let { EmailTextAlertsPreferencesByAccountKt.getDeliveryOptionsWithoutPushIfDisabled(it) }
            )
        } else {
            selectedAlert?.copy(
                deliveryOptions = alertsPageData.userSelectedAlert?.let { EmailTextAlertsPreferencesByAccountKt.getEnabledDeliveryMethodNames(it) }
            )
        }
        // The category name is stored even when no alert was found.
        alertsPageData.userSelectedCategoryName = categoryName
        if (alertsPageData.userSelectedAlert?.deliveryMethods != null) {
            buildDeliveryOptions(alertsPageData.userSelectedAlert!!.deliveryMethods)
        }
    }

    fun trackAccountSelection(accountId: String) {
        // The "sec" id sets its context data directly; for other ids, if the account is not cached
        // or has no code, the previous context data is kept and sent again.
        if (accountId == "sec") {
            alertsPageData.adobeContextData = mutableMapOf("spsc" to "sec")
        } else {
            AccountsCache.getInstance().getAccountWithId(accountId)?.spscCode()?.let {
                alertsPageData.adobeContextData = mutableMapOf("spsc" to it)
            }
        }
        AdobeAnalytics.trackAction(AlertsAction.switchAccount(alertsPageData.adobeContextData))
    }

    // Delivery method flags only count for subscribed alerts
    fun onlyIfSubscribed(value: Boolean, subscribed: Boolean): Boolean {
        // Example: (true, false) gives false and (true, true) gives true.
        return if (!subscribed) false else value
    }

    fun loadPreferences(accountId: String, scrollToAlerts: Boolean = false) {
        // The match ignores case, so a display name with "Security" in any casing selects the
        // security endpoint when AlertsPreferencesApi is enabled.
        val isSecurity = alertsPageData.userSelectedAccountDisplayName.contains("SECURITY", true)
        view.showProgress()
        showLowCashModeAlert()
        view.setLoading(true)
        // The two AlertsPreferencesApi branches convert their responses with buildPreferences; the
        // legacy call already returns the model that showPreferences takes.
        if (isSecurity && AlertsPreferencesApi.isEnabled()) {
            alertPreferencesHandler.getAlertSecurity({ preferences ->
                view.setLoading(false)
                showPreferences(buildPreferences(preferences))
                // When scrollToAlerts is set, the view's empty state is shown after the
                // preferences are displayed.
                if (scrollToAlerts) {
                    view.showEmptyState()
                }
            }, { _ ->
                view.showContent()
                view.setLoading(false)
                view.showProgress()
            })
        } else if (AlertsPreferencesApi.isEnabled()) {
            alertPreferencesHandler.getAlertPreferencesAccount(accountId, { preferences ->
                view.setLoading(false)
                showPreferences(buildPreferences(preferences))
                if (scrollToAlerts) {
                    view.showEmptyState()
                }
            }, { _ ->
                view.showContent()
                view.setLoading(false)
                view.showProgress()
            })
        } else {
            alertPreferencesHandler.getAlertPreferences(accountId, { preferences ->
                view.setLoading(false)
                showPreferences(preferences)
                if (scrollToAlerts) {
                    view.showEmptyState()
                }
            }, { _ ->
                view.showContent()
                view.setLoading(false)
                view.showProgress()
            })
        }
    }

    /**
     * Maps a security response into the by-account model; each category is created with true as
     * its third argument, and each alert's delivery-method flags are passed through
     * onlyIfSubscribed.
     */
    private fun buildPreferences(source: AlertsPreferencesSecurity): EmailTextAlertsPreferencesByAccount {
        val outCategories = mutableListOf<EmailTextAlertsPreferencesByAccount.Category>()
        val output = EmailTextAlertsPreferencesByAccount(
            source.data.accountIdentifier,
            outCategories
        )

        source.data.categories.forEach { category ->
            val outAlerts = mutableListOf<EmailTextAlertsPreferencesByAccount.Category.Alert>()
            val outCategory = EmailTextAlertsPreferencesByAccount.Category(
                outAlerts,
                category.description,
                true,
                category.name
            )

            category.alerts.forEach { alert ->
                val outMethods = mutableListOf<EmailTextAlertsPreferencesByAccount.Category.DeliveryMethod>()
                val outAlert = EmailTextAlertsPreferencesByAccount.Category.Alert(
                    alert.amount,
                    mutableListOf(),
                    alert.name,
                    alert.frequencyDefault,
                    alert.frequencies,
                    alert.frequency,
                    null,
                    alert.isPushEnabled,
                    alert.toolTipHeader,
                    alert.toolTipMessage,
                    alert.type,
                    EmailTextAlertsPreferencesByAccount.Category.Alert.Validation(
                        alert.validation?.maxAmount,
                        alert.validation?.minAmount,
                        alert.validation?.defaultThreshold
                    ),
                    alert.description,
                    alert.isSubscribed,
                    alert.isPushEnabled,
                    alert.isFrequencyAlert,
                    alert.isThresholdAlert,
                    outMethods
                )

                // Gets one deliveryType per delivery method, in the same order as outMethods, and
                // is assigned to the alert after the loop.
                val deliveryTypes = mutableListOf<String>()
                alert.deliveryMethods.forEach { method ->
                    val outMethod = EmailTextAlertsPreferencesByAccount.Category.DeliveryMethod(
                        method.contactIdentifier,
                        method.type,
                        method.value,
                        method.verified,
                        onlyIfSubscribed(method.defaultDeliveryMethod, alert.isSubscribed),
                        onlyIfSubscribed(method.optedDeliveryMethod, alert.isSubscribed),
                        method.consent,
                        method.addConsentToCcp
                    )

                    outMethods.add(outMethod)
                    deliveryTypes.add(method.deliveryType)
                }
                outAlert.deliveryOptions = deliveryTypes

                outAlerts.add(outAlert)
            }

            outCategories.add(outCategory)
        }

        // Also stores the raw response in the page data.
        alertsPageData.alertsPreferencesAccountsGetData = source
        return output
    }

    fun getAccountDisplayNames(): Map<String, String> {
        // A LinkedHashMap keeps the profile's account order; accounts with a null id are skipped,
        // and a repeated id keeps its first position but takes the later display name.
        val accountNames = LinkedHashMap<String, String>()
        alertsPageData.emailTextAlertsProfile?.accounts?.forEach { account ->
            account.accountId?.let { accountNames[it] = account.accountDisplayName }
        }
        return accountNames
    }

    fun hasDeliveryMethods(methods: List<String>?): Boolean {
        // Example: null, [] and a push-only ["PUSH"] with notifications off all give false, while
        // ["PUSH", "EMAIL"] gives true whatever the push state.
        val pushAvailable = AppSessionState.getInstance().getPushAvailability() == AvailabilityStatus.AVAILABLE
        return methods != null &&
            (!methods.contains("PUSH") || methods.size != 1 || pushAvailable && areNotificationsEnabled()) &&
            methods.isNotEmpty()
    }

    fun areNotificationsEnabled(): Boolean {
        // Reads the app-wide system notification setting through the application context.
        return NotificationManagerCompat.from(PNCApplication.getInstance().applicationContext)
            .areNotificationsEnabled()
    }

    fun openAlertPreferences() {
        // Replaces the current page and passes the same AlertsPageData instance, so the next page
        // sees the selection and delivery options set up here.
        NavigationEngine.getInstance()
            .pageFlow()
            .replaceCurrent(true)
            .pageData(alertsPageData)
            .target(AlertsPreferencesPageController::class.java)
            .navigate()
    }

    private fun showPreferences(preferences: EmailTextAlertsPreferencesByAccount) {
        // Stored first so that selectAlert can later look up alerts from this response.
        alertsPageData.emailTextAlertsPreferencesByAccount = preferences
        preferences.categories?.forEach { category ->
            val categoryItem = AlertPreferences()
            category?.name?.let { categoryItem.setTitle(it) }
            categoryItem.setErrorMessage(category?.description)
            category?.alerts?.forEach { alert ->
                if (alert != null && alert.type != null) {
                    categoryItem.getContactItems().add(
                        AlertContactItem(
                            alert.description,
                            alert.type,
                            if (AlertsPreferencesApi.isEnabled()) alert.isSubscribed
                            else hasDeliveryMethods(EmailTextAlertsPreferencesByAccountKt.getEnabledDeliveryMethodNames(alert)),
                            alert.toolTipHeader,
                            alert.toolTipMessage
                        )
                    )
                }
            }
            // The view is called once per category with that category's item.
            view.showWarning(categoryItem)
        }
    }
}
