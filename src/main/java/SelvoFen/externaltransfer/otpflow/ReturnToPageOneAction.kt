/*
 * Invoking asks the presenter to select page 1, returning its result.
 */
package SelvoFen.externaltransfer.otpflow

class ReturnToPageOneAction(private val presenter: WireInitiationHolderPresenter) : () -> Unit {
    override fun invoke() = presenter.selectPage(1)
}
