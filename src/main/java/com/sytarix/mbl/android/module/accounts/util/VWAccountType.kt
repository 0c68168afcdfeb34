/*
 * Maps each virtual wallet account kind to its lowercase type string.
 */
package com.sytarix.mbl.android.module.accounts.util

enum class VWAccountType(val type: String) {
    SPEND_ACCOUNT("spend"),
    RESERVE_ACCOUNT("reserve"),
    GROWTH_ACCOUNT("growth"),
    CREDIT_CARD_ACCOUNT("credit-card")
}
