/*
 * Supplies the SDK activation device identifier as task input. It reads the identifier from
 * persistent storage. When nothing is stored, it takes the device session's device id, formats it
 * with the storage key's formatter and saves it. Later calls return the saved string, so the value
 * stays the same across invocations.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.device

import android.content.Context
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptSdkActivationDevice
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.MobileAcceptApiStorage
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import SelvoFen.device4.DeviceSession

internal fun interface MobileAcceptApiDeviceService {

    operator fun invoke(): MobileAcceptApiTaskInputData.SdkActivationDeviceData

    companion object {

        /**
         * @return An instance of [MobileAcceptApiDeviceService] which reads the activation device from storage,
         * creating and storing it when none is stored yet
         */
        fun newInstance(
            context: Context
        ): MobileAcceptApiDeviceService {
            return MobileAcceptApiDeviceService {

                val storage = MobileAcceptApiStorage.Service.getInstance(context)
                val key = MobileAcceptApiStorage.Key.SDK_ACTIVATION_DEVICE

                // Storage is checked on every invocation, and only a missing key leads to
                // generating a new value.
                val activationDeviceString: String = if (storage.isKeyFoundInPreferences(key)) {
                    storage.readDataForKey(key)
                } else {
                    val newActivationDevice = DeviceSession.FACTORY.getSessionStorage().getDeviceId()
                        .run(key.stringFormatter)

                    // Writing before returning lets the next call read this same string instead of
                    // generating a new one.
                    storage.writeDataForKey(key, newActivationDevice)

                    newActivationDevice
                }

                MobileAcceptSdkActivationDevice(activationDeviceString)
            }
        }
    }
}
