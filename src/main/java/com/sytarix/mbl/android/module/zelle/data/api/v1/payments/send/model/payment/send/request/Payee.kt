/*
 * Describes who receives a send-payment request: names, organization, payment profile, routing
 * number, real-time flag and the nested enrollment token.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.request

import androidx.annotation.Keep

@Keep
data class Payee(
    val enrollmentToken: EnrollmentToken,
    val firstName: String,
    val lastName: String,
    val organizationId: String,
    val paymentProfileId: String,
    val realTimeIndicator: Boolean,
    val tchRoutingNumber: String,
    val organizationName: String
)
