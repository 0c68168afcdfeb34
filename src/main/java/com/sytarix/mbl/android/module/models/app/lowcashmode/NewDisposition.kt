/*
 * Names the two outcomes for removing a transaction, pay or return, and gives each its own popup
 * message string resource.
 */
package com.sytarix.mbl.android.module.models.app.lowcashmode

import com.sytarix.mbl.android.module.models.R

enum class NewDisposition {
    PAY,
    RETURN;

    fun getPopupMessage(): Int {
        // Only PAY gets the pay message; any other value, which here can only be RETURN, gets the
        // return message.
        return if (PAY == this) {
            R.string.lcm_remove_transaction_pay
        } else {
            R.string.lcm_remove_transaction_return
        }
    }

    fun isPay(): Boolean {
        return PAY == this
    }

    fun isReturn(): Boolean {
        return RETURN == this
    }
}
