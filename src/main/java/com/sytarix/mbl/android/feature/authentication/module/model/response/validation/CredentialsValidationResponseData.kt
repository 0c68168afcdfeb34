/*
 * Models the credentials-validation response: a required authentication step plus optional flow,
 * device, phone-number and migration data. It implements PingFlow by returning its own flowId and
 * pfId properties.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.response.validation

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.model.shared.DeviceFlags
import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so the property
 * names stay as declared.
 */
@Keep
data class CredentialsValidationResponseData(
    val flowId: String?,
    val pfId: String?,
    val authStatus: AuthenticationFlow.Step,
    val deviceFlags: DeviceFlags?,
    val authenticationData: AuthenticationData?,
    val phoneNumberData: List<PingPhoneNumberData>?,
    val deviceAuthenticationData: DeviceAuthenticationData?,
    val deviceRegistrationData: DeviceRegistrationData?,
    val migrationStatus: String?
) : PingFlow {
    /**
     * Returns the property as is, so it may be null.
     */
    override fun flowId(): String? = flowId

    override fun pfId(): String? = pfId
}
