package com.sytarix.mbl.android.feature.mobileaccept.module.ui.page

/**
 * What a screen asks of its page: to close it (back to the accounts summary), or to go on to
 * another of its flows.
 */
sealed class MobileAcceptPageEvent {

    sealed class Action : MobileAcceptPageEvent() {
        object Close : Action()
    }

    sealed class Enrollment : MobileAcceptPageEvent() {
        /** Terms accepted: on to the device's activation. */
        object Gateway : Enrollment()
    }
}
