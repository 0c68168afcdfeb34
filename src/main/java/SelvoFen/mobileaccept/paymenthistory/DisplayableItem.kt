package SelvoFen.mobileaccept.paymenthistory

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sytarix.mbl.android.feature.mobileaccept.module.R

/**
 * Status of an accepted payment as the transaction history reports it (by constant name), with
 * the text shown for it, and the colour of its amount and the icon beside its name in a history row. ALL
 * stands for any status in the history search; UNKNOWN is a status the app does not know and is not
 * offered in the search.
 */
enum class DisplayableItem(
    @StringRes val displayName: Int,
    @ColorRes val amountColor: Int,
    @DrawableRes val iconDrawableRes: Int,
    val showInHistorySearch: Boolean = true,
) {
    ALL(R.string.mobile_accept_payment_status_all, R.color.mobile_accept_payment_status_reversed, R.drawable.mobile_accept_module_ic_universal_pending_icon),
    APPROVED(R.string.mobile_accept_payment_status_approved, R.color.mobile_accept_payment_status_approved, R.drawable.mobile_accept_module_ic_universal_circled_check),
    DECLINED(R.string.mobile_accept_payment_status_declined, R.color.mobile_accept_payment_status_declined, R.drawable.mobile_accept_module_ic_universal_pending_icon),
    VOIDED(R.string.mobile_accept_payment_status_voided, R.color.mobile_accept_payment_status_reversed, R.drawable.mobile_accept_module_ic_universal_pending_icon),
    REFUNDED(R.string.mobile_accept_payment_status_refunded, R.color.mobile_accept_payment_status_reversed, R.drawable.mobile_accept_module_ic_universal_pending_icon),
    PARTIAL_REFUNDED(R.string.mobile_accept_payment_status_partial_refunded, R.color.mobile_accept_payment_status_reversed, R.drawable.mobile_accept_module_ic_universal_pending_icon),
    UNKNOWN(R.string.mobile_accept_payment_status_unknown, R.color.mobile_accept_payment_status_declined, R.drawable.mobile_accept_module_ic_universal_pending_icon, showInHistorySearch = false);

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
