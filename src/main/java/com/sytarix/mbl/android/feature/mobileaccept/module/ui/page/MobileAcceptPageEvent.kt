package com.sytarix.mbl.android.feature.mobileaccept.module.ui.page

/**
 * What a screen asks of its page: to close it (back to the accounts summary).
 */
sealed class MobileAcceptPageEvent {

    sealed class Action : MobileAcceptPageEvent() {
        object Close : Action()
    }
}
