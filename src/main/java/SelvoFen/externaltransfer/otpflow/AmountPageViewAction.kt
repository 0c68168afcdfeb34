/*
 * Invoking only reads amountPageView from the presenter's view and returns nothing.
 */
package SelvoFen.externaltransfer.otpflow

class AmountPageViewAction(private val presenter: WireInitiationHolderPresenter) : () -> Unit {
    override fun invoke() {
        presenter.getView().amountPageView
    }
}
