/*
 * Represents estimated-wait-time state with idle and success cases; there is no loading case, and
 * success may carry null.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.state

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTime

interface UcrEstimatedWaitTimeState {
    @Keep
    data class OnSuccess(val estimatedWaitTime: UcrEstimatedWaitTime?) :
        UcrEstimatedWaitTimeState
    object Idle : UcrEstimatedWaitTimeState
}
