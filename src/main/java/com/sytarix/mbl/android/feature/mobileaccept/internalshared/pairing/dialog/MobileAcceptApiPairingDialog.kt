/*
 * Closed hierarchy of pairing dialogs: two ask to enable something (the radio or discoverability),
 * and two concern permissions (the OS prompt or settings).
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.dialog

sealed class MobileAcceptApiPairingDialog {
    sealed class Enable : MobileAcceptApiPairingDialog() {
        object Radio : Enable()
        object Discoverability : Enable()
    }

    sealed class Permission : MobileAcceptApiPairingDialog() {
        object OS : Permission()
        object Settings : Permission()
    }
}
