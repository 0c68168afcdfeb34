/*
 * Models a Bluetooth card reader as a sealed hierarchy in which the subtype records the reader's
 * bond state. fromBluetoothDevice is the entry point: it copies the device's name, address and
 * derived type, then either wraps the device as an adapter reader or picks a subtype from the bond
 * state read off the device. Paired and adapter readers share PaymentCapableReader, which also
 * serves as reader task input by exposing the MAC address and type and tagging payments as
 * card-reader payments. Content descriptions and the recent-bond check are derived from the
 * subtype and bondDate.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.R
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.internal.MobileAcceptApiReaderBondState
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent
import java.time.Instant

/**
 * The lint warning is silenced, so the Bluetooth permission that BluetoothDevice.name needs is not
 * checked here; callers must already hold it.
 */
@SuppressLint("MissingPermission")
sealed class MobileAcceptApiReader(
    open val name: String,
    open val macAddress: String,
    open val type: MobileAcceptApiReaderType,
    open val bondDate: String = "",
) {
    /**
     * Each subtype fixes this value; PaymentCapableReader makes it final PAIRED, so paired and
     * adapter readers always report the same state.
     */
    internal abstract val bondState: MobileAcceptApiReaderBondState

    /**
     * The string resource is chosen by subtype: discovered readers and payment-capable readers
     * (paired or adapter) get a description formatted with the name, while pairing readers and
     * unknown devices get an empty string.
     */
    fun generateContentDescription(context: Context) = when (this) {
        is DiscoveredMobileAcceptApiReader -> context.getString(
            R.string.mobile_accept_discovered_reader_content_description,
            name,
        )

        is PaymentCapableReader -> context.getString(
            R.string.mobile_accept_paired_reader_content_description,
            name,
        )

        else -> ""
    }

    /**
     * Eligibility depends only on the reader type, not on the bond state, so a discovered or
     * unknown device can still be eligible.
     */
    val isEligible: Boolean get() = type.isEligible()

    /**
     * bondDate is empty unless set. Within this class only pairing readers fill it by default, so
     * paired and adapter readers built by fromBluetoothDevice always return false here.
     */
    fun isRecentlyBonded(): Boolean = bondDate.isNotEmpty()

    /**
     * Fallback for any bond state other than discovered, paired or pairing; it keeps no device
     * reference and its bondDate stays empty.
     */
    data class UnknownDevice(
        override val name: String = "",
        override val macAddress: String = "",
        override val type: MobileAcceptApiReaderType = MobileAcceptApiReaderType.NOT_APPLICABLE,
    ) : MobileAcceptApiReader(
        name,
        macAddress,
        type,
    ) {
        override val bondState = MobileAcceptApiReaderBondState.UNKNOWN
    }

    companion object {
        /**
         * Used as the name whenever BluetoothDevice.name is null, so name is never null in any
         * subtype.
         */
        private const val NOT_APPLICABLE = "NOT_APPLICABLE"

        fun fromBluetoothDevice(
            bluetoothDevice: BluetoothDevice,
            fromAdapter: Boolean = false,
        ): MobileAcceptApiReader {
            // With fromAdapter set, the bond-state lookup is skipped entirely, so the device
            // becomes payment-capable whatever its actual bond state.
            return if (fromAdapter) {
                AdapterMobileAcceptApiReader(
                    name = bluetoothDevice.name ?: NOT_APPLICABLE,
                    macAddress = bluetoothDevice.address,
                    type = MobileAcceptApiReaderType.ofBluetoothDevice(bluetoothDevice),
                    device = bluetoothDevice,
                )
            } else {
                when (MobileAcceptApiReaderBondState.ofBluetoothDevice(bluetoothDevice)) {
                    MobileAcceptApiReaderBondState.DISCOVERED -> DiscoveredMobileAcceptApiReader(
                        name = bluetoothDevice.name ?: NOT_APPLICABLE,
                        macAddress = bluetoothDevice.address,
                        type = MobileAcceptApiReaderType.ofBluetoothDevice(bluetoothDevice),
                        device = bluetoothDevice,
                    )

                    MobileAcceptApiReaderBondState.PAIRED -> PairedMobileAcceptApiReader(
                        name = bluetoothDevice.name ?: NOT_APPLICABLE,
                        macAddress = bluetoothDevice.address,
                        type = MobileAcceptApiReaderType.ofBluetoothDevice(bluetoothDevice),
                        device = bluetoothDevice,
                    )
                    MobileAcceptApiReaderBondState.PAIRING -> {
                        // The bond date is stamped with the current time as a decimal string of
                        // epoch seconds, which makes isRecentlyBonded true for this reader.
                        PairingMobileAcceptApiReader(
                            name = bluetoothDevice.name ?: NOT_APPLICABLE,
                            macAddress = bluetoothDevice.address,
                            type = MobileAcceptApiReaderType.ofBluetoothDevice(bluetoothDevice),
                            device = bluetoothDevice,
                            bondDate = Instant.now().epochSecond.toString(),
                        )
                    }

                    else -> UnknownDevice(
                        name = bluetoothDevice.name ?: NOT_APPLICABLE,
                        macAddress = bluetoothDevice.address,
                        type = MobileAcceptApiReaderType.ofBluetoothDevice(bluetoothDevice),
                    )
                }
            }
        }
    }

    data class DiscoveredMobileAcceptApiReader(
        override val name: String = "",
        override val macAddress: String = "",
        override val type: MobileAcceptApiReaderType = MobileAcceptApiReaderType.NOT_APPLICABLE,
        val device: BluetoothDevice,
    ) : MobileAcceptApiReader(
        name,
        macAddress,
        type,
    ) {
        override val bondState = MobileAcceptApiReaderBondState.DISCOVERED
    }

    /**
     * The bondDate default is evaluated once, when the reader is constructed without one;
     * data-class copy passes the existing value, so copies keep the original stamp.
     */
    data class PairingMobileAcceptApiReader(
        override val name: String = "",
        override val macAddress: String = "",
        override val type: MobileAcceptApiReaderType = MobileAcceptApiReaderType.NOT_APPLICABLE,
        val device: BluetoothDevice,
        override val bondDate: String = Instant.now().epochSecond.toString(),
    ) : MobileAcceptApiReader(
        name,
        macAddress,
        type,
        bondDate,
    ) {
        override val bondState = MobileAcceptApiReaderBondState.PAIRING
    }

    /**
     * This intermediate sealed type lets paired and adapter readers be passed directly as reader
     * task input without conversion.
     */
    sealed class PaymentCapableReader(
        override val name: String = "",
        override val macAddress: String = "",
        override val type: MobileAcceptApiReaderType = MobileAcceptApiReaderType.NOT_APPLICABLE,
        open val device: BluetoothDevice,
        override val bondDate: String = "",
    ) : MobileAcceptApiReader(
        name,
        macAddress,
        type,
        bondDate,
    ),
        MobileAcceptApiTaskInputData.ReaderInputData {
        final override val bondState = MobileAcceptApiReaderBondState.PAIRED

        /**
         * The MAC address serves as the device identifier for task input.
         */
        override val deviceId: String get() = macAddress

        override val deviceType: MobileAcceptApiReaderType get() = type

        /**
         * A payment taken with a reader is a card-reader payment.
         */
        override val metaDataEvent: MobileAcceptPaymentMetaDataEvent
            get() = MobileAcceptPaymentMetaDataEvent.CARD_READER
    }

    /**
     * Produced by fromBluetoothDevice when the device reports a PAIRED bond state; equality
     * includes the device and bondDate as well as name and address.
     */
    data class PairedMobileAcceptApiReader(
        override val name: String = "",
        override val macAddress: String = "",
        override val type: MobileAcceptApiReaderType = MobileAcceptApiReaderType.NOT_APPLICABLE,
        override val device: BluetoothDevice,
        override val bondDate: String = "",
    ) : PaymentCapableReader(
        name,
        macAddress,
        type,
        device,
        bondDate,
    )

    /**
     * Produced only when fromBluetoothDevice is called with fromAdapter set; it is otherwise
     * identical to a paired reader, bond state included.
     */
    data class AdapterMobileAcceptApiReader(
        override val name: String = "",
        override val macAddress: String = "",
        override val type: MobileAcceptApiReaderType = MobileAcceptApiReaderType.NOT_APPLICABLE,
        override val device: BluetoothDevice,
        override val bondDate: String = "",
    ) : PaymentCapableReader(
        name,
        macAddress,
        type,
        device,
        bondDate,
    )
}
