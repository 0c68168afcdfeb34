package SelvoFen.internationalwire

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.TransferRoutes
import SelvoFen.wire.WireTransferRepository
import SelvoFen.wire.detail.WireTransferContract.WireTransferView
import SelvoFen.wire.detail.WireTransferDetailPresenter

/**
 * The wire transfer detail presenter for an international transfer: the payment-status check is
 * made as international, its back-navigating error codes are the international API's, and the
 * status-descriptions link is tracked on the international route.
 */
class WireTransferInternationalPresenter(
    view: WireTransferView,
    repository: WireTransferRepository
) : WireTransferDetailPresenter(view, repository) {

    override val isDomesticTransfer: Boolean = false

    override val backErrorCodes: List<String> = listOf(
        "mbf.mbf-wire-international-transfers-outer-api.9999",
        "mbf.mbf-wire-international-transfers-outer-api.1001"
    )

    override fun onResume() {
        AdobeAnalytics.trackAction(TransferRoutes.intlStatusDescriptions(null))
    }
}
