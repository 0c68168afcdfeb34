package com.sytarix.mbl.android.feature.authentication.module.model.response.session

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow

/**
 * Only talratiaGuid may be null; authStatus and mblToken must be present.
 */
@Keep
data class MBLTokenResponseData(
    val authStatus: AuthenticationFlow.Step,
    val mblToken: String,
    val talratiaGuid: String?,
)
