package com.sytarix.mbl.android.module.models.billpay.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress

/**
 * The add-payee body of the newer payee API: the legacy request's fields, with the group id kept
 * as the text the form holds.
 */
@Keep
data class AddPayeeOuterRequest(
    val accountNumber: String?,
    val merchantNumber: String?,
    val merchantZipRequired: Boolean,
    val groupId: String?,
    val name: String?,
    val nickName: String?,
    val phoneNumber: String?,
    val zip4: String?,
    val zip5: String?,
    val address: SearchPayeeAddress?
) {
    constructor(legacyRequest: AddPayeeDetailLegacyRequest) : this(
        legacyRequest.accountNumber,
        legacyRequest.merchantNumber,
        legacyRequest.merchantZipRequired,
        legacyRequest.groupId?.toString(),
        legacyRequest.name,
        legacyRequest.nickName,
        legacyRequest.phoneNumber,
        legacyRequest.zip4,
        legacyRequest.zip5,
        legacyRequest.address
    )
}
