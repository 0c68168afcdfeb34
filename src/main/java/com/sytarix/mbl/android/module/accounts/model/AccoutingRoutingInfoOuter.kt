/*
 * Wraps a single AccountRoutingInfo, which must be supplied because it has no default.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class AccoutingRoutingInfoOuter(val accountRoutingInfo: AccountRoutingInfo)
