package com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter

/**
 * The Bluetooth broadcasts the reader pairing receiver listens to, one constant per intent action.
 */
enum class MobileAcceptApiPairingIntentActions(val action: String) {
    ACTION_STATE_CHANGED(BluetoothAdapter.ACTION_STATE_CHANGED),
    ACTION_SCAN_MODE_CHANGED(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED),
    ACTION_DISCOVERY_STARTED(BluetoothAdapter.ACTION_DISCOVERY_STARTED),
    ACTION_DISCOVERY_FINISHED(BluetoothAdapter.ACTION_DISCOVERY_FINISHED),
    ACTION_BOND_STATE_CHANGED(BluetoothDevice.ACTION_BOND_STATE_CHANGED),
    ACTION_FOUND(BluetoothDevice.ACTION_FOUND);

    companion object {
        /** A filter for every action above, for registering the pairing receiver. */
        val intentFilter: IntentFilter
            get() = IntentFilter().apply { entries.forEach { addAction(it.action) } }

        /** The constant for the intent's action, or null for any other action. */
        fun pairingAction(intent: Intent): MobileAcceptApiPairingIntentActions? =
            entries.firstOrNull { it.action == intent.action }
    }
}
