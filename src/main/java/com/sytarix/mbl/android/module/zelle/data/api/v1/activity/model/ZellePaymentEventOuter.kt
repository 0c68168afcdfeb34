package com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class ZellePaymentEventOuter(
    val paymentIdentifier: String,
    val profileIdentifier: String,
    val organizationIdentifier: String,
    val amount: BigDecimal,
    val initiationDate: OffsetDateTime?,
    val token: String,
    val eventStatus: String,
    val eventType: String,
    val paymentDirection: String = "Unknown",
    val otherPersonName: String,
    val memo: String,
    val dateTime: String,
    val totalSplitAmount: BigDecimal,
    val splitIdentifier: String,
    val role: String,
    val senderBusiness: Boolean,
    val recipientBusiness: Boolean,
    val requestorBusiness: Boolean,
    val responderBusiness: Boolean,
    val notificationPopUpPreference: Boolean
)
