package com.sytarix.mbl.android.module.helpcenter.ucr.data.state

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrReasons

/**
 * Represents UcrReasons state with idle and success cases; the success payload is nullable.
 */
interface UcrReasonState {
    @Keep
    data class OnSuccess(val ucrReasons: UcrReasons?) : UcrReasonState
    object Idle : UcrReasonState
}
