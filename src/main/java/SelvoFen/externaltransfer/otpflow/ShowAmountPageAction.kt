package SelvoFen.externaltransfer.otpflow

/**
 * An Action that requests the amount page view.
 */
class ShowAmountPageAction(private val presenter: WireInitiationHolderPresenter): () -> Unit {
    override fun invoke() {
        // The view is fetched from the presenter on every invocation.
        presenter.getView().amountPageView
    }
}
