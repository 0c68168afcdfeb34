/*
 * Intent configurer that stores a duration and writes it into the given Intent as the Bluetooth
 * discoverable-duration extra, in seconds.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing

import android.bluetooth.BluetoothAdapter
import android.content.Intent

internal class DiscoverableIntentLambda(val duration: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION,
            duration
        )
    }
}
