/*
 * Pairs a path string with a bilingual title for one FAQ entry; both default, so an omitted field
 * yields empty values.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.content

import androidx.annotation.Keep
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.MobileAcceptFAQTitle

@Keep
data class MobileAcceptFAQContent(
    val path: String = "",
    val title: MobileAcceptFAQTitle = MobileAcceptFAQTitle()
)
