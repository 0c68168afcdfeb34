package com.sytarix.mbl.android.module.acls.data.model.external

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.sytarix.ecommerce.mobile.R

/**
 * Relationship status of an external account, as the service names it; displayStatus is the label
 * shown for it (a canceled account shows as closed).
 */
@Keep
enum class ACLSExternalAccountStatus(@StringRes val displayStatus: Int) {
    Active(R.string.acls_external_account_status_active),
    Pendingverification(R.string.acls_external_account_status_pending_verification),
    Failedverification(R.string.acls_external_account_status_Failed_verification),
    Suspended(R.string.acls_external_account_status_suspended),
    Blocked(R.string.acls_external_account_status_blocked),
    Ineligible(R.string.acls_external_account_status_ineligible),
    Rejected(R.string.acls_external_account_status_rejected),
    Canceled(R.string.acls_external_account_status_closed)
}
