package SelvoFen.externaltransfer.otpflow

/**
 * An Action that shows the error state and requests the account page view.
 */
class ShowAccountPageAction(private val presenter: WireInitiationHolderPresenter) : () -> Unit {
    override fun invoke() {
        // The error state is set before the account page view is read.
        presenter.setErrorVisible(true)
        presenter.getView().accountPageView
    }
}
