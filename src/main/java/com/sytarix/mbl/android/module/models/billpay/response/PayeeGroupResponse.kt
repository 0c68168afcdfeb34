/*
 * Pairs a group identifier with a group name, both as strings.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep

@Keep
data class PayeeGroupResponse(
    val groupId: String,
    val groupName: String
)
