/*
 * Translates Bluetooth system broadcasts into pairing-state updates and reader unpair calls.
 * onReceive resolves the intent's action, reads the adapter state, scan mode, bond states or
 * device extra, and routes each event to one private handler. Adapter, scan-mode and discovery
 * events each push one MobileAcceptApiPairingState to pairingStateService. Found and bond-change
 * events wrap the BluetoothDevice as a MobileAcceptApiReader and pass eligible readers to
 * readerService.unpairReader. A reader seen in the pairing bond state is kept in pairingDevice, so
 * a later paired event for the same MAC address inherits its bond date.
 */
package com.sytarix.mbl.android.feature.mobileaccept.tempuslib.internal.pairing

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.MobileAcceptApiPairingIntentActions
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingStateService
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.internal.MobileAcceptApiReaderBondState
import SelvoFen.mobileaccept10.MobileAcceptReaderManager
import timber.log.Timber

@SuppressLint("MissingPermission")
internal class MobileAcceptApiPairingBroadcastReceiver(
    private val pairingStateService: MobileAcceptApiPairingStateService,
    private val readerService: MobileAcceptReaderManager
) : BroadcastReceiver() {
    /**
     * Set only by the pairing branch of onDeviceBondChanged; every read is guarded by
     * isInitialized, since a paired event can arrive before any pairing event.
     */
    private lateinit var pairingDevice: MobileAcceptApiReader

    override fun onReceive(context: Context, intent: Intent) {
        // pairingAction returns null for actions it does not map, and null falls through to the
        // else branch and is ignored.
        when (val foundAction: MobileAcceptApiPairingIntentActions? = MobileAcceptApiPairingIntentActions.pairingAction(intent)) {
            MobileAcceptApiPairingIntentActions.ACTION_STATE_CHANGED -> {
                // A missing extra yields BluetoothAdapter.ERROR, which onAdapterStateChanged maps
                // to Hardware.Unavailable.Unknown.
                intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                ).let(::onAdapterStateChanged)
            }

            MobileAcceptApiPairingIntentActions.ACTION_SCAN_MODE_CHANGED -> {
                // A missing extra yields BluetoothAdapter.ERROR, which onScanModeChanged maps to
                // Discoverability.Unavailable.
                intent.getIntExtra(
                    BluetoothAdapter.EXTRA_SCAN_MODE,
                    BluetoothAdapter.ERROR
                ).let(::onScanModeChanged)
            }

            MobileAcceptApiPairingIntentActions.ACTION_DISCOVERY_STARTED -> {
                onDiscoveryStarted()
            }

            MobileAcceptApiPairingIntentActions.ACTION_DISCOVERY_FINISHED -> {
                onDiscoveryFinished()
            }

            MobileAcceptApiPairingIntentActions.ACTION_BOND_STATE_CHANGED -> {
                val currentBondState: MobileAcceptApiReaderBondState =
                    MobileAcceptApiReaderBondState.fromIntent(
                        intent
                    )
                // The second fromIntent call passes true, and its result is used as the bond state
                // before the change.
                val previousBondState: MobileAcceptApiReaderBondState =
                    MobileAcceptApiReaderBondState.fromIntent(
                        intent,
                        true
                    )
                // A broadcast without a device extra is dropped, so neither logging nor
                // onDeviceBondChanged runs.
                intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    ?.let { bluetoothDevice: BluetoothDevice ->
                        val discoveredReader: MobileAcceptApiReader =
                            MobileAcceptApiReader.fromBluetoothDevice(bluetoothDevice)
                        Timber.tag("MobileAccept").log(
                            Log.WARN,
                            """
                            ${this@MobileAcceptApiPairingBroadcastReceiver::class.simpleName}
                            Bluetooth is $bluetoothDevice
                            Found Action as ${foundAction.name}
                            Device is $discoveredReader
                            Current state is ${currentBondState.name}
                            Previous state is ${previousBondState.name}
                            
                            """.trimIndent()
                        )
                        onDeviceBondChanged(
                            device = discoveredReader,
                            previousBondState = previousBondState,
                            currentBondState = currentBondState
                        )
                    }
            }

            MobileAcceptApiPairingIntentActions.ACTION_FOUND -> {
                // As with bond changes, an intent without a device extra is ignored.
                intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    ?.let { bluetoothDevice: BluetoothDevice ->
                        Timber.tag("MobileAccept").log(
                            Log.WARN,
                            """
                                ${this@MobileAcceptApiPairingBroadcastReceiver::class.simpleName}
                                Bluetooth is $bluetoothDevice
                                Name is ${bluetoothDevice.name}
                                Found Action as ${foundAction.name}
                                
                                """.trimIndent()
                        )
                        onDeviceFound(MobileAcceptApiReader.fromBluetoothDevice(bluetoothDevice))
                    }
            }

            else -> Unit
        }
    }

    private fun onDiscoveryStarted() {
        pairingStateService.updatePairingState(MobileAcceptApiPairingState.Scanning.Started)
    }

    private fun onDiscoveryFinished() {
        pairingStateService.updatePairingState(MobileAcceptApiPairingState.Scanning.Finished)
    }

    private fun onScanModeChanged(scanMode: Int) {
        pairingStateService.updatePairingState(
            state = when (scanMode) {
                // Discoverable mode is reported as Scanning.Started, the same state that
                // ACTION_DISCOVERY_STARTED produces.
                BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE -> MobileAcceptApiPairingState.Scanning.Started
                BluetoothAdapter.SCAN_MODE_CONNECTABLE -> MobileAcceptApiPairingState.Scanning.Ready
                BluetoothAdapter.SCAN_MODE_NONE -> MobileAcceptApiPairingState.Discoverability.Invisible
                else -> MobileAcceptApiPairingState.Discoverability.Unavailable
            }
        )
    }

    private fun onAdapterStateChanged(adapterState: Int) {
        pairingStateService.updatePairingState(
            state = when (adapterState) {
                BluetoothAdapter.STATE_ON -> MobileAcceptApiPairingState.Hardware.On
                // TURNING_OFF is already reported as Off, while TURNING_ON gets its own Toggling
                // state.
                BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF -> {
                    MobileAcceptApiPairingState.Hardware.Off
                }
                BluetoothAdapter.STATE_TURNING_ON -> MobileAcceptApiPairingState.Hardware.Toggling
                else -> MobileAcceptApiPairingState.Hardware.Unavailable.Unknown
            }
        )
    }

    private fun onDeviceFound(device: MobileAcceptApiReader) {
        Timber.tag("MobileAccept").log(Log.ERROR, "Device is $device")
        // Ineligible devices are only logged; eligible ones go straight to unpairReader.
        if (device.isEligible) {
            readerService.unpairReader(device)
        }
    }

    /**
     * The previousBondState and currentBondState parameters are not read; the branch is chosen by
     * the reader's subtype alone.
     */
    private fun onDeviceBondChanged(
        device: MobileAcceptApiReader,
        previousBondState: MobileAcceptApiReaderBondState,
        currentBondState: MobileAcceptApiReaderBondState
    ) {
        if (!device.isEligible) {
            return
        }
        // Each branch yields the reader to pass to unpairReader, or null to skip that final call.
        when (val discoveredReader: MobileAcceptApiReader? = device) {
            is MobileAcceptApiReader.PairingMobileAcceptApiReader -> {
                // Remembers the reader being paired so its bond date can be copied into the later
                // paired reader.
                pairingDevice = discoveredReader
                readerService.unpairReader(discoveredReader)
                pairingStateService.updatePairingState(MobileAcceptApiPairingState.Pairing.Attempt)
                // Returns null because this branch already called unpairReader itself, which keeps
                // the trailing let from calling it a second time.
                null
            }

            is MobileAcceptApiReader.PairedMobileAcceptApiReader -> {
                // Carry over the bond date of the reader that was being paired
                if (::pairingDevice.isInitialized && discoveredReader.macAddress == pairingDevice.macAddress) {
                    // For example, when a paired reader has the same MAC address as the stored
                    // pairing reader, the copy replaces its bondDate with the pairing reader's
                    // bondDate before it is passed to unpairReader.
                    discoveredReader.copy(bondDate = pairingDevice.bondDate)
                } else {
                    discoveredReader
                }
            }

            is MobileAcceptApiReader.DiscoveredMobileAcceptApiReader -> discoveredReader
            else -> null
        }?.let(readerService::unpairReader)
    }
}
