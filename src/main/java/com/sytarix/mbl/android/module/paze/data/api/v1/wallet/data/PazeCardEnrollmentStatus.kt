package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import androidx.annotation.Keep

/**
 * <p>
 * The enum Paze card enrollment status.
 */
@Keep
enum class PazeCardEnrollmentStatus {

    /**
     * Enrolled paze card enrollment status.
     */
    ENROLLED,

    /**
     * Eligible paze card enrollment status.
     */
    ELIGIBLE
}
