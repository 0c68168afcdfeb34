/*
 * Carries an institution's name, id and login parameters; name and id default to empty.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1

import androidx.annotation.Keep

@Keep
data class FiSeedDataResponse(
    val fiName: String = "",
    val fiId: String = "",
    val fiLoginParameters: List<LoginParametersInfoResponse>?,
)
