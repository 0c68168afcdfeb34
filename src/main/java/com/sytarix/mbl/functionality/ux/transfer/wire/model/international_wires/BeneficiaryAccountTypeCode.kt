/*
 * Lists the codes that BeneficiaryAccountType resolves its type name to, each pairing a string
 * resource label with a built-in AccountSubType.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.sytarix.ecommerce.mobile.R

@Keep
enum class BeneficiaryAccountTypeCode(@StringRes val label: Int,
                                      val altAccountSubType: AccountSubType) {
    /**
     * Every built-in sub-type allows 5 to 34 characters and has no fixed lengths, so its
     * fixedFieldLengthList is empty; the entries differ only in code and label.
     */
    ACCOUNT_NUMBER(R.string.id_account_number, AccountSubType(AccountSubType.AccountTypeCode.NOT_CODE, minimumFieldLength = 5, maximumFieldLength = 34)),
    CLABE(R.string.id_clabe, AccountSubType(AccountSubType.AccountTypeCode.CBE_CODE, minimumFieldLength = 5, maximumFieldLength = 34)),
    CARD_NUMBER(R.string.id_card_number, AccountSubType(AccountSubType.AccountTypeCode.CDN_CODE, minimumFieldLength = 5, maximumFieldLength = 34)),
    MOBILE_PHONE_NUMBER(R.string.id_mobile_number, AccountSubType(AccountSubType.AccountTypeCode.MPA_CODE, minimumFieldLength = 5, maximumFieldLength = 34))
}
