package SelvoFen.mobileaccept.paymenthistory

import android.content.Context
import androidx.annotation.StringRes
import com.sytarix.mbl.android.feature.mobileaccept.module.R

/**
 * Status of an accepted payment as the transaction history reports it (by constant name), with
 * the text shown for it. ALL stands for any status in the history search; UNKNOWN is a status the
 * app does not know and is not offered in the search.
 */
enum class DisplayableItem(
    @StringRes val displayName: Int,
    val showInHistorySearch: Boolean = true,
) {
    ALL(R.string.mobile_accept_payment_status_all),
    APPROVED(R.string.mobile_accept_payment_status_approved),
    DECLINED(R.string.mobile_accept_payment_status_declined),
    VOIDED(R.string.mobile_accept_payment_status_voided),
    REFUNDED(R.string.mobile_accept_payment_status_refunded),
    PARTIAL_REFUNDED(R.string.mobile_accept_payment_status_partial_refunded),
    UNKNOWN(R.string.mobile_accept_payment_status_unknown, showInHistorySearch = false);

    /** An approved payment: it can be refunded or, while its void window is open, voided. */
    val isApproved: Boolean
        get() = this == APPROVED

    /** Only an approved payment can be voided (reversed). */
    val isReversible: Boolean
        get() = this == APPROVED

    /** Fully or partly refunded: shown with a negative amount. */
    val isRefunded: Boolean
        get() = this == REFUNDED || this == PARTIAL_REFUNDED

    /** The text of [displayName] (the status's own name resource as the bindings pass it). */
    fun getDisplayLabel(context: Context, @StringRes displayName: Int): String = context.getString(displayName)
}
