/*
 * Bundles the transfer destinations and Zelle tokens available for preferences into one object
 * with two read-only list properties.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.preferences

import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.android.module.models.zelle.ZelleToken

import androidx.annotation.Keep

@Keep
class ZellePreferenceOptions(
    val availableAccounts: List<TransferDestination>,
    val availableTokens: List<ZelleToken>
)
