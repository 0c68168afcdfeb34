/*
 * Finds nearby Bluetooth readers and bonds with a chosen one. It reports progress to the pairing
 * state service. The service's permissionsAreGranted flag decides whether scanning, scan checks
 * and the bonded-device query touch the Bluetooth adapter at all. Bonding results and the end of a
 * cancelled discovery go to stateService.updatePairingState. Readers passed to unpairReader are
 * published through readersLiveData. Already bonded readers reach observers through
 * getAdapterReaders. Starting a scan first cancels any running discovery through stopScan, so two
 * discovery requests never overlap from this class.
 */
package SelvoFen.mobileaccept10

import SelvoFen.bluetooth.MobileAcceptApiPairingKt
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import SelvoFen.zM.b
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState.Pairing
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState.Scanning
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingStateService
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader.AdapterMobileAcceptApiReader
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader.DiscoveredMobileAcceptApiReader
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader.PairedMobileAcceptApiReader

@SuppressLint("MissingPermission")
/**
 * Manages Mobile Accept device/reader discovery and pairing
 */
class MobileAcceptReaderServiceHandler(
    private val stateService: MobileAcceptApiPairingStateService,
    private val context: Context,
) : MobileAcceptReaderManager {

    /**
     * Only unpairReader writes this, through postValue, so it may be called off the main thread;
     * if several posts land before the main thread runs, observers receive only the last one.
     */
    private val readersLiveData = MutableLiveData<MobileAcceptApiReader>()

    /**
     * The readers posted through [unpairReader].
     */
    override fun getPairingReaders(): LiveData<MobileAcceptApiReader> = readersLiveData

    /**
     * Each read builds a new liveData block, so bonded devices are queried again. Every reader is
     * logged at ERROR level before it is emitted.
     */
    override fun getAdapterReaders(): LiveData<AdapterMobileAcceptApiReader> =
        liveData {
            // Without permissions or an adapter the provider returns an empty list, so the block
            // emits nothing and ends.
            adapterReadersProvider().invoke().forEach { reader ->
                b.q("${LiveDataScope::class.simpleName}")
                    .p(Log.ERROR, describeAdapterReader(reader))
                emit(reader)
            }
        }

    /**
     * Attempts to start discovery
     */
    override fun startScan() {
        // A running discovery is cancelled first, which also posts Scanning.Finished before the
        // new discovery is requested.
        if (isScanning()) {
            stopScan()
        }
        val bluetoothAdapter = MobileAcceptApiPairingKt.getBluetoothAdapter(context)
        // The && short-circuits, so startDiscovery is never called without permissions; a null
        // adapter makes the safe call yield null, and == true turns that into false. The result
        // only controls logging: pairing state is not updated here on either outcome.
        val result: Boolean =
            stateService.permissionsAreGranted && bluetoothAdapter?.startDiscovery() == true
        if (result) {
            b.q("${MobileAcceptReaderServiceHandler::class.simpleName}").p(
                Log.DEBUG,
                discoveryStartedMessage()
            )
        }
    }

    override fun isScanning(): Boolean {
        // Without permissions the adapter is not queried and the answer is simply false.
        return when (stateService.permissionsAreGranted) {
            true -> MobileAcceptApiPairingKt.getBluetoothAdapter(context)?.isDiscovering == true
            false -> false
        }
    }

    /** Posts [reader]; a recently bonded paired reader marks the pairing as successful */
    override fun unpairReader(reader: MobileAcceptApiReader) {
        readersLiveData.postValue(reader)
        // Any other reader is still posted but leaves the pairing state unchanged.
        if (reader is PairedMobileAcceptApiReader && reader.isRecentlyBonded()) {
            stateService.updatePairingState(Pairing.Successful)
        }
    }

    /** Stops scanning and tries to bond with the chosen reader */
    override fun pairReader(reader: DiscoveredMobileAcceptApiReader) {
        // Android recommends ending discovery before bonding because an active discovery slows
        // connections.
        stopScan()
        // createBond reports whether bonding could begin, not whether it finished; for example,
        // true gives Pairing.Attempt and false gives Pairing.AttemptFailed.
        val creatingBond = reader.device.createBond()
        val newPairingState: Pairing =
            if (creatingBond) Pairing.Attempt else Pairing.AttemptFailed

        b.q("MobileAccept").p(
            Log.ERROR,
            describePairingAttempt(reader, creatingBond, newPairingState)
        )

        stateService.updatePairingState(newPairingState)
    }

    /** Stops scan for Bluetooth readers if we have the right permissions */
    override fun stopScan() {
        if (stateService.permissionsAreGranted) {
            // Scanning.Finished is posted only when an adapter exists, discovery was running and
            // cancelDiscovery returned true; in every other case nothing happens.
            MobileAcceptApiPairingKt.getBluetoothAdapter(context)
                ?.takeIf { it.isDiscovering }
                ?.takeIf { it.cancelDiscovery() }
                ?.run {
                    stateService.updatePairingState(Scanning.Finished)
                }
        } else {
            // Without permissions the call only logs, and the pairing state stays as it was.
            b.q("${MobileAcceptReaderServiceHandler::class.simpleName}").p(
                Log.ERROR,
                describeScanWithoutPermissions(MobileAcceptReaderServiceHandler::class.simpleName)
            )
        }
    }

    /** Eligible bonded devices as adapter readers, or none without permissions or adapter */
    private fun adapterReadersProvider(): () -> List<AdapterMobileAcceptApiReader> =
        ({
            // The takeIf on context stops the chain before any adapter call when permissions are
            // missing. Any null step falls through to an empty list. Readers that fail isEligible,
            // or are not the adapter subtype, are dropped.
            context
                .takeIf { stateService.permissionsAreGranted }
                ?.run(MobileAcceptApiPairingKt::getBluetoothAdapter)
                ?.run(BluetoothAdapter::getBondedDevices)
                ?.map { MobileAcceptApiReader.fromBluetoothDevice(it, true) }
                ?.filter(MobileAcceptApiReader::isEligible)
                ?.filterIsInstance<AdapterMobileAcceptApiReader>()
                ?: emptyList()
        })

    companion object {
        private fun describeAdapterReader(reader: AdapterMobileAcceptApiReader): String {
            return """
                        ${MobileAcceptReaderServiceHandler::class.simpleName}
                        Reader from _adapterReaders
                        $reader
                        
                        """.trimIndent()
        }

        private fun describeScanWithoutPermissions(className: String?): String {
            // trimMargin removes each line's leading whitespace up to and including the |
            // character, so only the class name and the message text remain.
            return """
                    | $className
                    | Tried to stop a scan _BEFORE_ permissions were granted...
                    """.trimMargin()
        }

        private fun discoveryStartedMessage() = "Able to Start Discovery"

        private fun describePairingAttempt(
            reader: DiscoveredMobileAcceptApiReader, creatingBond: Boolean,
            newPairingState: Pairing
        ): String {
            // A null class name would print as "null" in the first line.
            return """
                    | ${MobileAcceptReaderServiceHandler::class.simpleName}
                    | Chosen device 
                    | $reader
                    | Ability to create bond -> $creatingBond
                    | New pairing state ${newPairingState::class.simpleName}
                    """.trimMargin()
        }
    }
}
