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
                                   val aclsAccountType: ACLSAccountType)
