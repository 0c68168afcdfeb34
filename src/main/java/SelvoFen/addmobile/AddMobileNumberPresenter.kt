/*
 * Presents the add-mobile-number screen: it checks the number's length, submits it, and on success
 * navigates forward to the OTP verification page. The submission in showError runs on one of two
 * backends chosen by useRepository, and each outcome is turned into view updates and analytics
 * actions. A single Disposable field holds the request in flight and blocks a second submit until
 * that request ends or reset() is called. setBackListener and setExitDirectly must be called
 * before submitting, because their values are handed to the OTP page only at the moment of
 * navigation.
 */
package SelvoFen.addmobile

import SelvoFen.Plugins.PluginRegistry
import SelvoFen.analytics.AddMobileNumberAction
import SelvoFen.personalinfo2.PhoneNumberApi
import SelvoFen.customersegment.NumberResult
import retrofit2.Response
import retrofit2.HttpException
import SelvoFen.gs.NavigationEngine
import SelvoFen.api2.ApiClient
import SelvoFen.api2.ErrorMapper
import SelvoFen.api3.MassMarketApi
import SelvoFen.otp6.OtpListener
import SelvoFen.otp7.OtpVerifyPage
import SelvoFen.personalinfo.PersonalInfoService
import SelvoFen.routes.MobileNumberRoute
import SelvoFen.rxerrors.UndeliverableErrorLogger
import com.sytarix.analytics.AnalyticsTracker

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify.CardActionPresenterImpl
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.otp.model.shared.MobileNumberModel
import com.sytarix.mbl.android.module.personalinfo.model.response.AddPhoneNumberOuterResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableSingleObserver

class AddMobileNumberPresenter(
    private val addMobileNumberView: AddMobileNumberContract.View,
    private val repository: PersonalInfoService,
    private val useRepository: Boolean,
) : AddMobileNumberContract.Presenter {
    /**
     * Passed to the OTP page as its skip-back-handling flag; set through setExitDirectly.
     */
    private var isMobileNumberEditing = false
    /**
     * Holds the in-flight submit request. It is non-null only while a request runs, because
     * doFinally clears it when the request ends and reset() clears it on cancel.
     */
    private var disposable: Disposable? = null
    private var otpSession: OtpListener? = null

    init {
        // Registers this presenter with its view during construction, so the view can call back as
        // soon as the presenter exists.
        addMobileNumberView.setPresenter(this)
    }

    override fun reset() {
        // Disposing also runs the request's doFinally, and the field is then nulled, so the next
        // showError call is allowed to submit.
        disposable?.dispose()
        disposable = null
    }

    override fun setBackListener(otpSession: OtpListener?) {
        this.otpSession = otpSession
    }

    override fun setExitDirectly(isMobileNumberEditing: Boolean) {
        this.isMobileNumberEditing = isMobileNumberEditing
    }

    override fun stop() {
        // Navigates one page back.
        NavigationEngine.newAction()
            .asBackward()
            .navigate()
    }

    override fun dispose() {
        // Only records the disclosures analytics action; the request subscription is left to
        // reset().
        AnalyticsTracker.trackAction(
            AddMobileNumberAction.mobileNumberDisclosures(null),
        )
    }

    override fun validateNumber(number: String?): Boolean =
        number?.length == MOBILE_NUMBER_LENGTH

    /**
     * Despite its name, this submits the number. A null field or an already disposed request lets
     * it continue, so only a live request makes it return early.
     */
    override fun showError(mobileNumber: String) {
        if (disposable?.isDisposed == false) return
        addMobileNumberView.setButtonEnabled(true)

        // Starts with no OTP transaction id. Only the repository path fills one in, copied from
        // the response after success.
        var mobileNumberModel = MobileNumberModel(
            mobileNumber,
            null,
        )

        if (useRepository) {
            // The repository path returns a typed NumberResult, so each failure kind gets its own
            // branch below and errors never reach processSubmitError through this branch.
            disposable = repository.addPhoneNumber(mobileNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { disposable = null }
                .subscribeWith(object : DisposableSingleObserver<NumberResult<ResponseDto<AddPhoneNumberOuterResponse>>>() {
                    override fun onSuccess(response: NumberResult<ResponseDto<AddPhoneNumberOuterResponse>>) {
                        when (response) {
                            is NumberResult.Success -> {
                                addMobileNumberView.setButtonEnabled(false)
                                clearPendingFlows()
                                // The transaction id is taken from the nested response data and
                                // copied into the model that becomes the OTP page's data.
                                mobileNumberModel = mobileNumberModel.copy(otpTransactionId = response.data.data.otpTransactionId)

                                val otpVerifyPage = PluginRegistry.getPlugin(OtpVerifyPage::class.java)
                                // The OTP page receives the back listener and the editing flag
                                // just before the forward navigation that shows it.
                                otpVerifyPage.let {
                                    it.setNavigationListener(otpSession)
                                    it.setSkipBackHandling(isMobileNumberEditing)
                                    NavigationEngine.newAction()
                                        .asForward()
                                        .withPageData(mobileNumberModel)
                                        .withEnterAnimationFlag(true)
                                        .withToPageController(it)
                                        .navigate()
                                }
                            }
                            is NumberResult.Failure.InvalidNumber,
                            is NumberResult.Failure.InvalidCanadianNumber,
                            -> addMobileNumberView.showAlert(addMobileNumberView.getString(R.string.invalid_phone_number))
                            is NumberResult.Failure.MaxLimitReached -> addMobileNumberView.hideLoading()
                            is NumberResult.Failure.ExistingNumber -> {
                                addMobileNumberView.hideLoading()
                                // Despite its name, this only records the
                                // number-already-registered analytics action.
                                showAccountLockedDialog()
                            }
                            is NumberResult.Failure.UnableToAddNumber -> addMobileNumberView.setTitle(addMobileNumberView.getString(R.string.phone_number_cvv_invalid))
                            else -> {
                                addMobileNumberView.setTitle(addMobileNumberView.getString(R.string.add_phone_service_unavailable))
                                showGenericErrorDialog()
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        addMobileNumberView.setButtonEnabled(false)
                        // Transport or exception errors are routed to the shared code-based error
                        // mapping.
                        processSubmitError(throwable)
                    }
                })
        } else {
            // The legacy path posts the model without a transaction id and gets back only an HTTP
            // response with no body.
            disposable =
                ApiClient.getInstance()
                    .api(MassMarketApi::class.java)
                    .addPhoneNumber(mobileNumberModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { disposable = null }
                    .subscribeWith(object : DisposableSingleObserver<Response<Void>>() {
                        override fun onSuccess(voidResponse: Response<Void>) {
                            addMobileNumberView.setButtonEnabled(false)
                            // A non-null e() goes through the same error mapping as onError, after
                            // wrapping with HttpException.
                            if (voidResponse.errorBody() != null) {
                                processSubmitError(HttpException(voidResponse))
                            } else {
                                // This success branch runs only when there is no error body. A
                                // response that has no error body and is not successful leads to
                                // no further action here.
                                if (voidResponse.isSuccessful()) {
                                    clearPendingFlows()
                                    val otpVerifyPage = PluginRegistry.getPlugin(OtpVerifyPage::class.java)
                                    otpVerifyPage.let {
                                        it.setNavigationListener(otpSession)
                                        it.setSkipBackHandling(isMobileNumberEditing)
                                        NavigationEngine.newAction()
                                            .asForward()
                                            .withPageData(mobileNumberModel)
                                            .withEnterAnimationFlag(true)
                                            .withToPageController(it)
                                            .navigate()
                                    }
                                }
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            addMobileNumberView.setButtonEnabled(false)
                            processSubmitError(throwable)
                        }
                    })
        }
    }

    override fun start() {
        AnalyticsTracker.trackState(MobileNumberRoute.enterNumber(null))
    }

    private fun clearPendingFlows() {
        // Stays empty unless the card-action page is on the stack, so removeFromStack may be
        // called with an empty list.
        val fromPage = mutableListOf<Class<*>>()

        NavigationEngine.getInstance().let {
            if (it.hasPageInStack(CardActionPresenterImpl::class.java)) {
                fromPage.add(CardActionPresenterImpl::class.java)
                // Clears the entry for that class and then removes it from the stack, so going
                // back from the OTP flow does not return to that page.
                it.clearEntryOfClass(CardActionPresenterImpl::class.java)
            }
            it.removeFromStack(fromPage)
        }
    }

    private fun processSubmitError(throwable: Throwable) {
        // Logs the throwable first, whatever error code it later maps to.
        UndeliverableErrorLogger.logUndeliverable(throwable)

        // ErrorMapper turns the throwable into a code and a message, and the branch is chosen by
        // comparing that code with the companion constants.
        with(ErrorMapper.fromThrowableDefaultContext(throwable)) {
            when (code) {
                ERROR_CODE_SHOW_MESSAGE -> {
                    // Asserts that the mapped message is non-null for this code.
                    addMobileNumberView.showAlert(message!!)
                    showErrorDialog()
                }
                ERROR_CODE_ACCOUNT_LOCKED -> {
                    addMobileNumberView.hideLoading()
                    showAccountLockedDialog()
                }
                ERROR_CODE_SERVICE_UNAVAILABLE -> addMobileNumberView.hideLoading()
                ERROR_CODE_CVV_INVALID -> addMobileNumberView.setTitle(addMobileNumberView.getString(R.string.phone_number_cvv_invalid))
                else -> {
                    // Any unmatched code shows the mapped message as the title, which is also
                    // asserted non-null, and records the generic failure action.
                    addMobileNumberView.setTitle(message!!)
                    showGenericErrorDialog()
                }
            }
        }
    }

    /**
     * Like the other show*Dialog helpers, this only sends an analytics action and shows nothing
     * itself.
     */
    private fun showAccountLockedDialog() {
        AnalyticsTracker.trackAction(
            AddMobileNumberAction.numberAlreadyRegistered(null),
        )
    }

    private fun showErrorDialog() {
        AnalyticsTracker.trackAction(
            AddMobileNumberAction.invalidNumber(null),
        )
    }

    private fun showGenericErrorDialog() {
        AnalyticsTracker.trackAction(
            AddMobileNumberAction.unableToGenerateCode(null),
        )
    }

    companion object {
        /**
         * Error codes compared against the code that ErrorMapper produces in processSubmitError.
         */
        const val ERROR_CODE_SHOW_MESSAGE = "mbl.customer.0401"
        const val ERROR_CODE_ACCOUNT_LOCKED = "mbl.customer.1105"
        const val ERROR_CODE_SERVICE_UNAVAILABLE =
            "mbf.phone-number-initiation-outer-api.1101"
        const val ERROR_CODE_CVV_INVALID = "mbf.phone-number-initiation-outer-api.1102"
        /**
         * The exact character count validateNumber requires.
         */
        const val MOBILE_NUMBER_LENGTH = 10
    }
}
