package com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state

import SelvoFen.zM.b

/**
 * An expansive state machine for managing state data during bluetooth pairing and device monitoring.
 *
 */
sealed class MobileAcceptApiPairingState {

    /**
     * callSite only labels the log message; it has no effect on the state.
     */
    fun printState(callSite: String = "") {
        // Logged at priority 6 (error), tagged with the state's simple name
        b.q("${this::class.simpleName}").p(
            6,
            """
            
            Current MobileAcceptApiPairingState is ${this::class.simpleName}
            @ call site $callSite
            
            """.trimIndent()
        )
    }

    /**
     * Only Granted passes true; Missing, Unavailable and every Requesting state report areGranted
     * as false.
     */
    sealed class Permissions(open val areGranted: Boolean = false) : MobileAcceptApiPairingState() {

        object Granted : Permissions(true)
        object Missing : Permissions()
        object Unavailable : Permissions()

        sealed class Requesting() : Permissions() {

            object WithRationale : Requesting()

            sealed class WithDialog() : Requesting() {
                object FromOS : WithDialog()
                object ToSettings : WithDialog()
            }
        }
    }

    /**
     * A 3-state toggle where you can observe whether the device's adapter is on, or if something
     * else [Unavailable] is gating use of bluetooth features.
     */
    sealed class Hardware(open val isOn: Boolean = false) : MobileAcceptApiPairingState() {
        /**
         * Only On reports isOn as true; Toggling and Off report false.
         */
        object On : Hardware(true)
        object Toggling : Hardware()
        object Off : Hardware()

        /**
         * Unavailable states also report isOn as false, so isOn alone cannot tell them apart from
         * Off.
         */
        sealed class Unavailable : Hardware() {
            object Unknown : Unavailable()
            object Missing : Unavailable()
        }
    }

    /**
     * Of these states, only Invisible sets requiresDialog to true.
     */
    sealed class Discoverability(open val requiresDialog: Boolean = false) : MobileAcceptApiPairingState() {
        object Discoverable : Discoverability()
        object Connectable : Discoverability()
        object Invisible : Discoverability(true)
        object Unavailable : Discoverability()
        object Denied : Discoverability()
    }

    /**
     * Ready and Finished set requiresDialog to true; Started leaves it false.
     */
    sealed class Scanning(open val requiresDialog: Boolean = false) : MobileAcceptApiPairingState() {
        object Ready : Scanning(true)
        object Started : Scanning()
        object Finished : Scanning(true)
    }

    object Refresh : MobileAcceptApiPairingState()

    sealed class Pairing : MobileAcceptApiPairingState() {
        object Ready : Pairing()
        object Attempt : Pairing()
        object Successful : Pairing()
        object AttemptFailed : Pairing()
        object Cancelled : Pairing()
        object Failed : Pairing()
    }
}
