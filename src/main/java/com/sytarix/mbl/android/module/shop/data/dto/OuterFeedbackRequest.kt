/*
 * Bundles feedback entries under one interaction id, and the factory builds one entry per
 * proposition id, with all entries sharing the same action and location.
 */
package com.sytarix.mbl.android.module.shop.data.dto

import androidx.annotation.Keep

@Keep
data class OuterFeedbackRequest(
    val feedbackList: List<Feedback>,
    val interactionId: String,
) {
    companion object {
        fun create(
            propIdList: List<String> = emptyList(),
            interactionId: String,
            feedbackAction: Feedback.FeedbackAction,
            feedbackLocation: String,
        ): OuterFeedbackRequest {
            return OuterFeedbackRequest(
                propIdList.map {
                    Feedback(
                        feedbackAction.action,
                        feedbackLocation,
                        it,
                        "",
                    )
                },
                interactionId
            )
        }
    }
}
