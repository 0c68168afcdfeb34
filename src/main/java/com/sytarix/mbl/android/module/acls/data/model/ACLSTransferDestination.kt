package com.sytarix.mbl.android.module.acls.data.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class ACLSTransferDestination(val id: String?,
                                   val virtualWalletId: String?,
                                   val displayName: String?,
                                   val balance: BigDecimal?,
                                   val balanceLabel: String,
                                   val accountType: String?,
                                   val isBusinessAccount: Boolean?,
                                   val maskedAccountNumber: String?,
                                   val aclsAccountType: ACLSAccountType) {

    /**
     * The same destination under the names the ACLS account models give its parts: name, the
     * available balance and its label, the ACLS account type, the business flag, the masked
     * number as additional information, and the destination type.
     */
    constructor(
        id: String?,
        virtualWalletId: String?,
        name: String?,
        availableBalance: BigDecimal?,
        aclsBalanceLabel: String,
        aclsType: String?,
        isBusiness: Boolean,
        additionalInformation: String?,
        type: ACLSAccountType
    ) : this(id = id, virtualWalletId = virtualWalletId, displayName = name, balance = availableBalance,
        balanceLabel = aclsBalanceLabel, accountType = aclsType, isBusinessAccount = isBusiness,
        maskedAccountNumber = additionalInformation, aclsAccountType = type)
}
