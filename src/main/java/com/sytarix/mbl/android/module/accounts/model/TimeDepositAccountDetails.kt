/*
 * Immutable wrapper placing one AccountDetail under the timeDepositAccountDetails field.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.AccountDetail

@Keep
data class TimeDepositAccountDetails(val timeDepositAccountDetails: AccountDetail)
