/*
 * Maps transfer states to drawable icons, and converts a status string into a TransferStatus by
 * its exact, case-sensitive constant name.
 */
package com.sytarix.mbl.functionality.model.transfer

import androidx.annotation.DrawableRes
import com.sytarix.ecommerce.mobile.R

enum class TransferStatus(@DrawableRes @get:DrawableRes val icon: Int) {
    COMPLETED(R.drawable.ic_transfer_completed),
    PENDING(R.drawable.ic_transfer_pending),
    CANCELED(R.drawable.ic_transfer_cancelled),
    REJECTED(R.drawable.ic_transfer_rejected),
    FAILED(R.drawable.ic_transfer_failed),
    UNDEFINED(R.drawable.ic_transfer_undefined);

    companion object {
        @JvmStatic
        fun getStatus(status: String): TransferStatus {
            // Unknown status names fall back to UNDEFINED
            return try {
                // valueOf throws IllegalArgumentException for any name that is not an exact match,
                // so "completed" in lower case still ends as UNDEFINED.
                TransferStatus.valueOf(status)
            } catch (e: IllegalArgumentException) {
                UNDEFINED
            }
        }
    }
}
