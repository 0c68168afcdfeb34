/*
 * Wraps a list of FAQ entries, defaulting to an empty list when none is supplied.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.list

import androidx.annotation.Keep
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.content.MobileAcceptFAQContent

@Keep
data class MobileAcceptFAQListResponseData(
    val content: List<MobileAcceptFAQContent> = listOf()
)
