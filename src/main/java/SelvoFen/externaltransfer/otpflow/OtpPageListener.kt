package SelvoFen.externaltransfer.otpflow

import SelvoFen.otp6.OtpListener
import SelvoFen.otp6.OtpListener.OtpPage
import SelvoFen.otp6.OtpListener.OtpPage.OTP_ENTER_CODE
import SelvoFen.otp6.OtpListener.OtpPage.OTP_SELECT_NUMBER

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData

/**
 * Forwards OTP page changes and transaction data to the presenter. Confirmation, auth responses
 * and errors are ignored.
 */
class OtpPageListener(private val presenter: WireInitiationHolderPresenter) : OtpListener {

    override fun onConfirmed() {}

    override fun onAuthResponse(authResponse: AuthResponse) {}

    /**
     * Choosing a number and entering the code each record their page of the wire OTP step. Other
     * pages change nothing.
     */
    override fun onOtpPage(otp_page: OtpPage) {
        when (otp_page) {
            OTP_SELECT_NUMBER -> {
                presenter.showDomesticPinOrAlt()
            }
            OTP_ENTER_CODE -> {
                presenter.showDomesticPinOrOther()
            }
            else -> {
            }
        }
    }

    /**
     * The verified code's transaction goes on to the presenter's result handler (a domestic wire is
     * submitted, an international one fetches its disclosure); data may be null and is wrapped without a check.
     */
    override fun onTransactionData(data: OtpValidationTransactionData?) {
        presenter.resultHandler(ValidationPayload.OtpValidationPayload(data))
    }

    override fun onError() {

    }

    override fun onError(e: Throwable?) {
    }
}
