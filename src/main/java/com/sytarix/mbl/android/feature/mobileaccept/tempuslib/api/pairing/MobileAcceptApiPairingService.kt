package com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.pairing

import SelvoFen.mobileaccept8.MobileAcceptPairingController
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.dialog.MobileAcceptApiPairingDialog
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader

/**
 * Entry point for pairing card readers. Only the interface is exposed, and newInstance chooses the
 * implementation.
 */
interface MobileAcceptApiPairingService {

    companion object {

        /**
         * Always returns a new MobileAcceptPairingController built from the given input. Each call
         * gives a separate instance with its own state and reader streams.
         */
        fun newInstance(
            input: Fragment
        ): MobileAcceptApiPairingService =
            MobileAcceptPairingController(input)
    }

    /**
     * Retrieves the state of the [MobileAcceptApiPairingService]
     */
    val state: LiveData<MobileAcceptApiPairingState>

    /**
     * Retrieves the readers that have been paired
     */
    val pairingReaders: LiveData<MobileAcceptApiReader>

    /**
     * Retrieves the discovered adapter readers
     */
    val adapterReaders: LiveData<MobileAcceptApiReader.AdapterMobileAcceptApiReader>

    /**
     * Stops a pairing scan
     */
    fun stopScan()

    /**
     * Resets the [MobileAcceptApiPairingService]
     */
    fun resetPairingService()

    /**
     * Pairs a discovered Reader
     *
     * @param reader Requires a recent [MobileAcceptApiReader.DiscoveredMobileAcceptApiReader] discovered
     */
    fun pairReader(reader: MobileAcceptApiReader.DiscoveredMobileAcceptApiReader)

    /**
     * Displays the given pairing dialog
     */
    fun displayBluetoothDialog(dialog: MobileAcceptApiPairingDialog)
}
