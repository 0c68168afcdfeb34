/*
 * Defines string codes for checklist items, item statuses and account types, plus onboarding state
 * held in private top-level variables. Each variable is reached only through its getter and setter
 * functions, so every caller shares one copy for the life of the process. Values persist until a
 * setter changes them.
 */
package com.sytarix.mbl.functionality.model.bbva

const val ITEM_CODE_ZELLE = "ZELLE"
const val ITEM_CODE_PNCPay = "WALLETS_PNC_PAY"
const val ITEM_CODE_VERIFY_MOBILE = "VERIFY_MOBILE_NUMBER"
const val ITEM_CODE_ALERTS = "CUSTOMIZE_ALERTS"
const val ITEM_CODE_FREE_BALANCE = "FREE_BALANCE"
const val ITEM_CODE_PAY_DAY = "PAY_DAY"
const val ITEM_CODE_ACTIVATE_CREDIT_CARD = "CREDIT_CARD_ACTIVATE"
const val ITEM_CODE_BILLPAY = "BILL_PAY"
const val ITEM_CODE_BILLPAY_SETUP = "BILL_PAY_SETUP"
const val ITEM_CODE_BILLPAY_REVIEW = "BILL_PAY_REVIEW"
const val ITEM_CODE_MOBILE_BUSINESS = "MOBILE_BUSINESS"
const val ITEM_CODE_WELCOME = "WELCOME"
const val ITEM_CODE_BIOMETRICS = "SECURITY_BIOMETRICS"

const val STATUS_NOT_ELIGIBLE = "NOT_ELIGIBLE"
const val STATUS_COMPLETED = "COMPLETED"
const val STATUS_PENDING = "PENDING"
const val STATUS_OPT_OUT = "OPT_OUT"

/**
 * This has the same text as ITEM_CODE_BIOMETRICS, so a comparison against either constant matches
 * the same string.
 */
const val BIOMETRICS_AVAILABLE_HEADER = "SECURITY_BIOMETRICS"

const val ACCOUNT_TYPE_CCA = "CCA"
const val ACCOUNT_TYPE_DDA = "DDA"

const val TRANSACTIONS_TO_FETCH = 44

const val CONSUMER = "CONSUMER"
const val SCK = "SCK"
const val VW = "VW"
const val CC = "CC"
const val BUSINESS = "BUSINESS"
const val CA = "CA"
/**
 * These are plain top-level vars with no locking, tied to no instance.
 */
private var isOptOut: Boolean = false
private var isDismissClicked: Boolean = false
/**
 * setPendingItemCount stores its argument as given, with no range check, so zero or negative
 * counts are kept too.
 */
private var pendingItemCount: Int = 0

private var isNavigatingFromChecklistScreen:Boolean = false

fun isOptOut() = isOptOut

fun setOptOut(value: Boolean) {
    isOptOut = value
}

fun isDismissClicked() = isDismissClicked

fun setDismissClicked(value: Boolean) {
    isDismissClicked = value
}

fun getPendingItemCount() = pendingItemCount

fun setPendingItemCount(value: Int) {
    pendingItemCount = value
}
fun isNavigatingFromChecklistScreen() = isNavigatingFromChecklistScreen

fun setNavigatingFromChecklistScreen(value: Boolean){
    isNavigatingFromChecklistScreen = value
}

/**
 * Whether the user is in the onboarding checklist's flow: a page reached from the checklist
 * screen returns to it (and its "return to checklist" action is shown) instead of going on.
 */
fun isOnboardingActive() = isNavigatingFromChecklistScreen

/**
 * This returns the same flag as isOnboardingActive, so both change together whenever
 * setNavigatingFromChecklistScreen is called.
 */
fun isReturnToChecklistVisible() = isNavigatingFromChecklistScreen

/**
 * Holds whatever was last passed to setSelectedItemCode; nothing checks it against the ITEM_CODE
 * constants.
 */
private var selectedItemCode: String = ""
fun getSelectedItemCode() = selectedItemCode
fun setSelectedItemCode(value: String){
    selectedItemCode = value
}
