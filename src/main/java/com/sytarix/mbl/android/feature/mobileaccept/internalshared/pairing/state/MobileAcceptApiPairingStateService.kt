package com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state

import androidx.lifecycle.LiveData

/**
 * A state machine to manage internal bluetooth operations across the Pairing lifecycle.
 */
interface MobileAcceptApiPairingStateService {

    /**
     * The state can be any MobileAcceptApiPairingState subtype, not only a Pairing state.
     */
    fun getInternalPairingState(): LiveData<MobileAcceptApiPairingState>

    fun updatePairingState(state: MobileAcceptApiPairingState)

    /**
     * `true` when permissions are granted, `false` otherwise.
     */
    val permissionsAreGranted: Boolean
}
