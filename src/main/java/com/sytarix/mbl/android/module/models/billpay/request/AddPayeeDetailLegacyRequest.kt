/*
 * Carries payee account, merchant, contact, ZIP and address fields, with a second constructor that
 * accepts the group id as text.
 */
package com.sytarix.mbl.android.module.models.billpay.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress

@Keep
data class AddPayeeDetailLegacyRequest(
    val accountNumber: String?,
    val merchantNumber: String?,
    val merchantZipRequired: Boolean,
    val groupId: Int?,
    val name:String?,
    val nickName: String?,
    val phoneNumber: String?,
    val zip4: String?,
    val zip5: String?,
    val address: SearchPayeeAddress?
) {
    /**
     * Parses groupId with toIntOrNull, so "42" becomes 42, while null, blank or non-numeric text
     * such as "4a" gives a null groupId instead of throwing.
     */
    constructor(
        accountNumber: String?,
        merchantNumber: String?,
        merchantZipRequired: Boolean,
        groupId: String?,
        name:String?,
        nickName: String?,
        phoneNumber: String?,
        zip4: String?,
        zip5: String?,
        address: SearchPayeeAddress?
    ) : this(accountNumber, merchantNumber, merchantZipRequired, groupId?.toIntOrNull(), name, nickName, phoneNumber, zip4, zip5, address)
}
