/*
 * Classifies a Bluetooth device as a reader type by running each constant's name test against the
 * device's name. Only E_DYNAMO (the last hyphen-separated part must equal eDynamo exactly) and
 * PAX_D135 (case-insensitive D135- prefix) have tests, so other devices resolve to NOT_APPLICABLE.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import androidx.annotation.Keep

private typealias DeviceNameMatchTest = (String) -> Boolean

@Keep
@SuppressLint("MissingPermission")
enum class MobileAcceptApiReaderType(val tagValue: String, private val nameMatches: DeviceNameMatchTest = {false}) {
    NONE("NONE"),
    U_DYNAMO("UDYNAMO"),
    BULLET("BULLET"),
    ANY_WHERE_COMMERCE("ANYWHERECOMMERCE"),
    E_DYNAMO("EDYNAMO", { it.split("-").last().matches(Regex("eDynamo")) }),
    PAX_D135("PAXD135", { it.startsWith("D135-", ignoreCase = true) }),
    NOT_APPLICABLE("");

    fun isEligible() = this != NOT_APPLICABLE

    companion object {
        private fun matchingReaderType(name: String?): MobileAcceptApiReaderType {
            name?.let {
                // Scans in declaration order and returns the first match; a null name skips the
                // scan and yields NOT_APPLICABLE.
                values().forEach { type ->
                    if (type.nameMatches(it)) {
                        return type
                    }
                }
            }
            return NOT_APPLICABLE
        }

        fun ofBluetoothDevice(device: BluetoothDevice) = matchingReaderType(device.name)
    }
}
