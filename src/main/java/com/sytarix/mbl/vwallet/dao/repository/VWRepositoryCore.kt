/*
 * Declares read-only access to app configuration, session state, virtual wallet account state,
 * four nullable account IDs and a cache switch flag.
 */
package com.sytarix.mbl.vwallet.dao.repository

import SelvoFen.preferences4.AppSessionState
import SelvoFen.vwallet.AccountState
import SelvoFen.widgets.AppConfigManager

interface VWRepositoryCore {

    val appConfiguration: AppConfigManager

    val sessionData: AppSessionState

    val virtualWalletSessionData: AccountState

    val spendAccountId: String?

    val reserveAccountId: String?

    val creditAccountId: String?

    val growthAccountId: String?

    val isVirtualWalletCacheSwitchEnabled: Boolean
}
