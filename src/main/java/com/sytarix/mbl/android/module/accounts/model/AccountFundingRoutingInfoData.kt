/*
 * Carries a Context with optional account fields and a callback; only context has no default.
 */
package com.sytarix.mbl.android.module.accounts.model

import android.content.Context
import androidx.annotation.Keep

@Keep
data class AccountFundingRoutingInfoData(val isVwAccSelectionFromBundle:  Boolean = false,
                                         val context: Context,
                                         val accountId: String = "",
                                         val nickName: String = "",
                                         val callBack: AccountFundingPopupCallback? = null,
                                         val contractId: String? = null)
