/*
 * Holds the mutable state passed between alerts pages as PageData: alert preferences and profile,
 * the account, category and alert the user selected, the flags and statuses tied to LCM
 * navigation, and a context map.
 */
package com.sytarix.mbl.functionality.model.alerts

import SelvoFen.navigation.PageData
import androidx.annotation.Keep
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesAccounts
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesSecurity
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile
import kotlin.jvm.JvmOverloads

/**
 * Keep tells code shrinking not to remove or rename this class and its members.
 */
@Keep
data class AlertsPageData
/**
 * JvmOverloads gives Java callers a chain of constructors, each dropping trailing parameters that
 * then take their defaults: empty strings, false flags and null objects.
 */
@JvmOverloads
constructor(
    var emailTextAlertsPreferencesByAccount: EmailTextAlertsPreferencesByAccount? = null,
    var emailTextAlertsProfile: EmailTextAlertsProfile? = null,
    var userSelectedAccountId: String = "",
    var userSelectedAccountDisplayName: String = "",
    var userSelectedAlert: EmailTextAlertsPreferencesByAccount.Category.Alert? = null,
    var userSelectedCategoryName: String = "",
    var isNavigatingFromLCM: Boolean = false,
    var lcm24HoursStatus: Boolean = false,
    var lcm12HoursStatus: Boolean = false,
    var adobeContextData: Map<String, Any?>? = null,
    var alertsPreferencesAccountsGetData: AlertsPreferencesSecurity? = null,
    var alertsPreferencesAccounts: AlertsPreferencesAccounts? = null
) : PageData
