package SelvoFen.externaltransfer.otpflow

/**
 * An action that selects page 1.
 */
class GoToPageOneAction(private val presenter: WireInitiationHolderPresenter): () -> Unit {
    /**
     * The presenter is its only state, so one instance can be invoked repeatedly.
     */
    override fun invoke() = presenter.selectPage(1)
}
