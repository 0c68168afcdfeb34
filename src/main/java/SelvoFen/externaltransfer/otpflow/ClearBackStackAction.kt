/*
 * Navigates forward to TransferLandingFragment, naming that same fragment as the stack-clearing
 * target.
 */
package SelvoFen.externaltransfer.otpflow

import SelvoFen.gs.NavigationEngine
import SelvoFen.transfer3.TransferLandingFragment

object ClearBackStackAction : () -> Unit {
    override fun invoke() {
        // The builder chain is a single action, and nothing happens until navigate() runs.
        NavigationEngine.newAction()
            .setClearStackWithDataToExclusivePageControllerClass(TransferLandingFragment::class.java)
            .withToPageControllerClass(TransferLandingFragment::class.java)
            .asForward()
            .navigate()
    }
}
