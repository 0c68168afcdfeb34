/*
 * Single-method callback, callable with call syntax, that receives one pairing dialog value.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.dialog

fun interface MobileAcceptApiPairingDialogTrigger {
    operator fun invoke(dialog: MobileAcceptApiPairingDialog)
}
