/*
 * Holds a privacy preferences response: a status string plus the Privacy payload it carries.
 */
package com.sytarix.mbl.functionality.ux.settings.privacypreferences.data.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.personalinfo.model.response.Privacy

@Keep
data class PrivacyPreferenceModel(
    val status: String,
    val data: Privacy
)
