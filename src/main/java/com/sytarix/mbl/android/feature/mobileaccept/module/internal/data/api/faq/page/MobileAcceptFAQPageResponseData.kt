/*
 * Describes one FAQ page: its own path and bilingual title plus the entries it holds, which reuse
 * the shared entry type, all defaulting to empty.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.page

import androidx.annotation.Keep
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.MobileAcceptFAQTitle
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.content.MobileAcceptFAQContent

@Keep
data class MobileAcceptFAQPageResponseData(
    val path: String = "",
    val title: MobileAcceptFAQTitle = MobileAcceptFAQTitle(),
    val content: List<MobileAcceptFAQContent> = listOf()
)
