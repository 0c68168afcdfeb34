/*
 * Starts one-time-passcode flows and routes the user to the next page. Each start method stores
 * its listener in callback, which later steps read. The phone-number flows show loading, set the
 * shared OtpSessionData session flag, fetch phone numbers from the repository, and then navigate
 * to ping selection, a phone-number page or mobile-number enrollment, or report an error.
 * startPingSelection skips the fetch and goes straight to ping selection from the auth response.
 * Navigation goes through NavigationEngine to page controllers looked up in PluginRegistry.
 */
package SelvoFen.otp6

import SelvoFen.OtpPhone.OtpPageFragment
import SelvoFen.Otp.OtpRepository
import SelvoFen.Otp.OtpRepositoryImpl
import SelvoFen.Plugins.PluginRegistry
import androidx.annotation.VisibleForTesting
import SelvoFen.api2.ApiClient
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.otp.OtpSessionData
import SelvoFen.otp2.OtpErrorCode
import SelvoFen.otp4.EnrollMobileNumberPageController
import SelvoFen.phonenumbers.PhoneNumbersPageData
import SelvoFen.rxobserver.LoggingSingleObserver
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData
import com.sytarix.mbl.android.module.models.auth.ux.navigation.PingSelectOTPPageData
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumbers

class OtpHandler @JvmOverloads constructor(
    private val otpViewHandler: OtpViewHandler,
    private val otpRepository: OtpRepository = OtpRepositoryImpl(ApiClient.getInstance(), OtpSessionData.getInstance())
) {

    /**
     * Replaced by each start method; when null, onError and setOtpHandler are skipped, and null is
     * still passed to the enrollment controller.
     */
    private var callback: OtpListener? = null

    /**
     * Empty until a fetch succeeds with the session inactive, then replaced by that response's
     * verified numbers.
     */
    @JvmField
    @VisibleForTesting
    var verifiedPhoneNumbers: List<PhoneNumber> = emptyList()

    fun startOtpVerification(otpListener: OtpListener?, isSessionActive: Boolean = false) {
        callback = otpListener
        requestPhoneNumbers(false, isSessionActive)
    }

    fun startPingSelection(otpListener: OtpListener?, authResponse: AuthResponse) {
        callback = otpListener
        // Forces the session inactive, whereas requestPhoneNumbers sets the flag from its
        // argument.
        OtpSessionData.getInstance().setSessionActive(false)
        val fromData = PingSelectOTPPageData.create(
            authResponse.pingOTPPhoneNumbers() as MutableList<PingPhoneNumberData>
        )
        navigateToPageData(fromData)
    }

    fun startPingOtpVerification(otpListener: OtpListener?, isSessionActive: Boolean = false) {
        callback = otpListener
        requestPhoneNumbers(true, isSessionActive)
    }

    private fun requestPhoneNumbers(isPingFlow: Boolean, isSessionActive: Boolean = false) {

        otpViewHandler.showLoading()

        // onSuccess reads this flag back from the singleton to choose its branch.
        OtpSessionData.getInstance().setSessionActive(isSessionActive)

        otpRepository
            .phoneNumbers
            .subscribe(object : LoggingSingleObserver<PhoneNumbers>() {
                override fun onSuccess(phoneNumbers: PhoneNumbers) {
                    otpViewHandler.dismiss()

                    // An active session sends every fetched number, converted, to ping selection,
                    // ignoring isPingFlow and the verified list.
                    if (OtpSessionData.getInstance().isSessionActive()) {
                        val pingPhoneNumbersData = PingSelectOTPPageData.create(
                            PingPhoneNumberData.convertToPingPhoneNumberData(
                                phoneNumbers
                            )
                        )
                        navigateToPageData(pingPhoneNumbersData)
                    } else {
                        verifiedPhoneNumbers = phoneNumbers.verifiedPhoneNumbers
                        when {
                            // With no verified numbers, the ping flow reports a bare Throwable as
                            // an error, and other flows go to mobile-number enrollment.
                            verifiedPhoneNumbers.isEmpty() -> {
                                if (isPingFlow)
                                // consider this an error for Ping users
                                    reportError(Throwable())
                                else
                                    openOtpEntry()
                            }
                            else -> {
                                // The ping flow passes false as the second argument; other flows
                                // use the constructor's default.
                                val fromData = when {
                                    isPingFlow -> {
                                        PhoneNumbersPageData(verifiedPhoneNumbers, false)
                                    }
                                    else -> PhoneNumbersPageData(verifiedPhoneNumbers)
                                }
                                navigateToPageData(fromData)
                            }
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    // Loading is dismissed before the error message is shown.
                    otpViewHandler.dismiss()
                    reportError(throwable)
                }
            })
    }

    private fun reportError(throwable: Throwable) {
        // The message comes from OtpErrorCode using the repository's error parser; a null message
        // throws at the !! below.
        val pncError = OtpErrorCode.fromThrowable(throwable, otpRepository.errorParser)
        otpViewHandler.showMessage(pncError.message!!, callback)
        // The listener is notified only after the message has been handed to the view handler.
        callback?.onError()
    }

    private fun openOtpEntry() {
        val enrollmentController = PluginRegistry
            .getPlugin(EnrollMobileNumberPageController::class.java)

        enrollmentController.setNavigationListener(callback)

        NavigationEngine.newAction().apply {
            asForward()
            withEnterAnimationFlag(true)
            withToPageController(enrollmentController)
            navigate()
        }
    }

    /**
     * The PageData argument goes to withPageData; the target controller is always the registered
     * OtpPageFragment.
     */
    private fun navigateToPageData(controller: PageData) {
        val otpPageFragment = PluginRegistry.getPlugin(OtpPageFragment::class.java)
        // The fragment receives the current listener as its handler, and this step is skipped when
        // callback is null.
        callback?.let {
            otpPageFragment.setOtpHandler(it)
        }

        NavigationEngine.newAction().apply {
            asForward()
            withPageData(controller)
            withEnterAnimationFlag(true)
            withToPageController(otpPageFragment)
            navigate()
        }
    }
}
