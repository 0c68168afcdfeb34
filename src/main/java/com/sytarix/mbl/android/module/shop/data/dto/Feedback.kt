/*
 * Describes one feedback entry for a proposition, and the nested enum maps each feedback action to
 * the string stored in disp.
 */
package com.sytarix.mbl.android.module.shop.data.dto

import androidx.annotation.Keep

@Keep
data class Feedback(
    val disp: String,
    val podPresentationLocation: String,
    val propositionId: String,
    val subdisp: String?,
) {
    /**
     * The two click constants carry strings that differ from their names.
     */
    enum class FeedbackAction(
        val action: String
    ) {
        IMPRESSION("IMPRESSION"),
        SMALL_POD_CLICK("CLICKED_SM"),
        LARGE_POD_CLICK("CLICKED_LG"),
    }
}
