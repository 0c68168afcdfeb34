package com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.internal

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Intent

/**
 * MobileAcceptApiReaderBondState describes Bluetooth Bonded States
 *
 * [BluetoothDevice]
 * [BluetoothDevice#BOND_NONE]
 * Bonding state for this device: Not bonded to this device
 *
 * [BluetoothDevice#BOND_BONDING]
 * Bonding state to this device: Bonding in process
 *
 * [BluetoothDevice#BOND_BONDED]
 * Bonding state for this device: bonded to this device
 *
 * Any other value is mapped to [UNKNOWN].
 */
@SuppressLint("MissingPermission")
internal enum class MobileAcceptApiReaderBondState(private val bluetoothBondState: Int) {
    /**
     * An undetermined bond state for this device in relation to the other.
     */
    UNKNOWN(Int.MIN_VALUE),

    /**
     * A bond state established by this device and another device.
     */
    PAIRED(12),

    /**
     * A seen device that has the possibility to be paired with.
     */
    DISCOVERED(10),

    /**
     * The transient device bond state when the devices are being paired.
     */
    PAIRING(11);

    /**
     * A missing extra reads as Int.MIN_VALUE, which is UNKNOWN's own code, so it maps to UNKNOWN
     * like any unlisted value.
     */
    companion object {
        /**
         * The codes must equal BluetoothDevice BOND_NONE, BOND_BONDING and BOND_BONDED, or real
         * states fall through to UNKNOWN. The first constant holding the value wins.
         */
        private fun toBondState(bondState: Int) = values().firstOrNull {
            bondState == it.bluetoothBondState
        } ?: UNKNOWN

        /**
         * Reads the intent for a BOND_STATE into a Bond State.
         */
        fun fromIntent(broadcastIntent: Intent, previousState: Boolean = false) = toBondState(
            broadcastIntent.getIntExtra(
                if (previousState) BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE else BluetoothDevice.EXTRA_BOND_STATE,
                Int.MIN_VALUE
            )
        )

        /**
         * Reads the BluetoothDevice.bondState of a BluetoothDevice instance into a Bond State.
         */
        fun ofBluetoothDevice(device: BluetoothDevice): MobileAcceptApiReaderBondState = toBondState(device.bondState)
    }
}
