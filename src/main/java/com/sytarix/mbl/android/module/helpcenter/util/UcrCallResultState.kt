/*
 * Enumerates call results: call cancelled, queue closed, or cancel failed.
 */
package com.sytarix.mbl.android.module.helpcenter.util

import androidx.annotation.Keep

@Keep
enum class UcrCallResultState {
    CALL_CANCELLED, QUEUE_CLOSED, CANCEL_FAILED
}
