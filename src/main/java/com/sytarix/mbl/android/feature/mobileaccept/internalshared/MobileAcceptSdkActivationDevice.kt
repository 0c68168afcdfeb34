/*
 * Wraps a device string in an inline value class that implements the task input interface.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import kotlin.jvm.JvmInline

@JvmInline
value class MobileAcceptSdkActivationDevice(
    override val sdkActivationDevice: String
) : MobileAcceptApiTaskInputData.SdkActivationDeviceData
