/*
 * Bundles device and channel info with device and VTS certificate lists for device enrollment;
 * every field is a var, so it can be reassigned after construction.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request

import androidx.annotation.Keep
import com.pelvinex.cbp.external.common.ChannelInfo
import com.pelvinex.cbp.external.common.DeviceCert
import com.pelvinex.cbp.external.common.DeviceInfo
import com.pelvinex.cbp.external.common.VtsCert

@Keep
data class PncpayDeviceEnrollRequest(
    var deviceInfo: DeviceInfo,
    var channelInfo: ChannelInfo,
    var deviceCerts: List<DeviceCert>,
    var vtsCerts: List<VtsCert>,
    var fcmToken: String?,
)
