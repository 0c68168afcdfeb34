package com.sytarix.mbl.android.module.models.account.cache

/**
 * This enum is used in [AccountsCache] accessor functions to tell it what account preference it
 * should be manipulating.
 */
enum class AccountHiddenPreference {
    /**
     * Passed as the where argument of AccountsCache.hideVWAccounts.
     */
    EVERYWHERE,
    ACCOUNTS
}
