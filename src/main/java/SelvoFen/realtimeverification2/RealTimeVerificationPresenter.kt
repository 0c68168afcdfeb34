/*
 * Drives a real-time external account verification step. submitCredentials stores the page data
 * and picks the login and password parameter definitions out of it. setUsername and
 * setErrorMessage write the typed values into that page data and refresh the view state. onCancel
 * sends both values through ExternalTransferApi.rtvTransfer. On the main thread, a NOT_ALLOWED or
 * RETRY response leads to a status screen, passcode options to a passcode screen, leftover
 * parameters to a question page, and anything else to verification success. pageData and both
 * parameter fields are shared state that submitCredentials must fill before any call that reads
 * them.
 */
package SelvoFen.realtimeverification2;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.externaltransfer9.ExternalTransferApi;
import SelvoFen.transfers.verification.CredentialsSummary;
import SelvoFen.transfers.verification.MfaContracts.MfaCredentialsPresenter;
import SelvoFen.transfers.verification.MfaContracts.MfaCredentialsView;
import SelvoFen.transfers.verification.MfaContracts.MfaQuestionListener;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.RealTimeAccountVerificationParam;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.RtvExternalTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeAccountVerificationParams;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeLoginParameters;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeVerificationDetails;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RtvExternalTransferResponse;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaPasscodePageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.creds.XtRtvMfaCredentialsPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.qna.XtRtvMfaQuestionAnswerPageData;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option.XtRtvMfaPasscodeFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

class RealTimeVerificationPresenter(
    view: MfaCredentialsView,
    controller: MfaQuestionListener,
    outerAddExternalAccountRepository: ExternalTransferApi
) : MfaCredentialsPresenter {
    private val repository: ExternalTransferApi
    private val view: MfaCredentialsView
    private val controller: MfaQuestionListener
    /**
     * Set by submitCredentials from an entry whose type is login, compared without case. A later
     * call keeps the old value if the new list has no such entry. onCancel and filterOtherParams
     * dereference it with !!, so it must be set before they run.
     */
    private var loginParameters: RealTimeLoginParameters? = null
    private var passwordParameters: RealTimeLoginParameters? = null
    /**
     * Assigned only in submitCredentials. Reading it earlier, for example through setUsername,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pageData: XtRtvMfaCredentialsPageData

    init {
        this.view = view
        this.controller = controller
        repository = outerAddExternalAccountRepository
        // Registers this presenter with the view during construction, so the view can call back
        // into it from then on.
        view.setPresenter(this)
    }

    override fun onContinue() {
        view.dismiss()
        view.showProgress()
    }

    override fun onCancel() {
        // Builds two details in order, pairing the login identifier with loginIdValue and the
        // password identifier with loginPassValue. This throws NullPointerException if
        // submitCredentials found no login or password entry.
        controller.onRequestStarted()
        view.showNextScreen()
        val requestParams: MutableList<RealTimeVerificationDetails> = ArrayList()
        requestParams.add(
            RealTimeVerificationDetails(
                loginParameters!!.parameterIdentifier,
                pageData.loginIdValue
            )
        )
        requestParams.add(
            RealTimeVerificationDetails(
                passwordParameters!!.parameterIdentifier,
                pageData.loginPassValue
            )
        )

        val rtvExternalTransferRequest = RtvExternalTransferRequest(
            accountExternalIdentifier = pageData.accountExternalIdentifier,
            realTimeVerificationDetails = requestParams
        )
        // The result is observed on the main thread because both callbacks touch the view and the
        // controller.
        repository.rtvTransfer(rtvExternalTransferRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSingleObserver<RtvExternalTransferResponse>() {
                override fun onSuccess(rtvExternalTransferResponse: RtvExternalTransferResponse) {
                    // handleResponse picks the next screen first. setupToolbar and showQuestions
                    // still run on every success path, even after navigation has started.
                    handleResponse(rtvExternalTransferResponse)
                    controller.setupToolbar()
                    view.showQuestions()
                }

                override fun onError(throwable: Throwable) {
                    // The view is restored and dismissed before the mapped error is handed to the
                    // controller.
                    view.showQuestions()
                    view.dismiss()
                    controller.showError(ErrorMapper.fromThrowableDefaultContext(throwable))
                }
            })
    }

    override fun setUsername(value: String?) {
        pageData.loginIdValue = value
        updateNextButton()
    }

    override fun setErrorMessage(value: String?) {
        pageData.loginPassValue = value
        updateNextButton()
    }

    override fun showLoading() {
        controller.navigateToTrialDeposit()
    }

    override fun hideLoading() {
        controller.navigateToTransferFlow()
    }

    /**
     * Types are matched without case, so LOGIN and Password both count, and with several entries
     * of one type the last one wins. If either is still missing, progress is hidden and no summary
     * or button update happens.
     */
    override fun submitCredentials(data: XtRtvMfaCredentialsPageData) {
        pageData = data
        val realTimeLoginParametersList: List<RealTimeLoginParameters> =
            pageData.realTimeLoginParametersInfo
        for (loginParameter in realTimeLoginParametersList) {
            if ("login".equals(loginParameter.type, ignoreCase = true)) {
                loginParameters = loginParameter
            } else if ("password".equals(loginParameter.type, ignoreCase = true)) {
                passwordParameters = loginParameter
            }
        }
        if (loginParameters == null || passwordParameters == null) {
            view.hideProgress()
            return
        }
        // Both fields are known to be non-null after the check above.
        val summary: CredentialsSummary = CredentialsSummary.fromRealTimeParameters(
            pageData,
            loginParameters!!,
            passwordParameters!!
        )
        view.showCredentialsSummary(summary)
        updateNextButton()
    }

    private fun handleResponse(rtvExternalTransferResponse: RtvExternalTransferResponse) {
        // The status check comes first, so a NOT_ALLOWED or RETRY response ends the step even if
        // it also carries passcode options or extra parameters.
        if (isRetryOrNotAllowed(rtvExternalTransferResponse)) {
            view.dismiss()
            controller.showVerificationStatus(rtvExternalTransferResponse.rtVerificationStatus)
        } else if (!handlePasscodeOrQuestions(rtvExternalTransferResponse)) {
            controller.navigateToVerificationSuccess()
        }
    }

    // Keeps only the parameters that are neither the login nor the password field
    private fun filterOtherParams(list: List<RealTimeAccountVerificationParams>): List<RealTimeAccountVerificationParams> {
        // Names are compared without case. Example: with identifiers userId and pwd, the names
        // USERID, pwd and q1 leave only q1.
        val otherParamsList: MutableList<RealTimeAccountVerificationParams> = ArrayList()
        for (it in list) {
            if (!it.name.equals(
                    loginParameters!!.parameterIdentifier,
                    ignoreCase = true
                ) && !it.name.equals(passwordParameters!!.parameterIdentifier, ignoreCase = true)
            ) {
                otherParamsList.add(it)
            }
        }
        return otherParamsList
    }

    private fun isRetryOrNotAllowed(rtvExternalTransferResponse: RtvExternalTransferResponse): Boolean {
        // Lower- or mixed-case forms such as retry also match. A null status makes both checks
        // false, so the response falls through to the passcode and question checks.
        return "NOT_ALLOWED".equals(
            rtvExternalTransferResponse.rtVerificationStatus,
            ignoreCase = true
        )
                || "RETRY".equals(
            rtvExternalTransferResponse.rtVerificationStatus,
            ignoreCase = true
        )
    }

    private fun updateNextButton() {
        // Example: login id ann with a blank password calls showErrorState. clearFields runs only
        // once TextFormatter finds neither value blank.
        if (!TextFormatter.isBlank(pageData.loginIdValue)
            && !TextFormatter.isBlank(pageData.loginPassValue)
        ) {
            view.clearFields()
        } else {
            view.showErrorState()
        }
    }

    private fun handlePasscodeOrQuestions(rtvExternalTransferResponse: RtvExternalTransferResponse): Boolean {
        // orEmpty treats null options as empty, so control moves on to the question check. This
        // path reads indices 0 and 1 directly, so fewer than two verification params throws
        // IndexOutOfBoundsException.
        if (rtvExternalTransferResponse.passcodeOptions.orEmpty().isNotEmpty()) {
            val realTimeAccountVerificationParams: List<RealTimeAccountVerificationParam> =
                rtvExternalTransferResponse.realTimeAccountVerificationParams
                    .map {
                        RealTimeAccountVerificationParam(
                            it.name,
                            it.value
                        )
                    }
            val response = XtRtvMFAResponse.createPasscodeAuth(
                cfiId = rtvExternalTransferResponse.accountExternalIdentifier,
                displayName = rtvExternalTransferResponse.displayName,
                accountType = rtvExternalTransferResponse.accountType,
                maskedAccountNumber = rtvExternalTransferResponse.maskedAccountNumber,
                bankName = rtvExternalTransferResponse.bankName,
                nickName = rtvExternalTransferResponse.nickName,
                accountStatus = rtvExternalTransferResponse.accountStatus,
                trialDepositStatus = rtvExternalTransferResponse.trialDepositStatus,
                routingNumber = rtvExternalTransferResponse.routingNumber,
                rtVerificationStatus = rtvExternalTransferResponse.rtVerificationStatus,
                rtRemainingAttempts = rtvExternalTransferResponse.rtRemainingAttempts,
                runId = rtvExternalTransferResponse.runId,
                passcodeOptions = rtvExternalTransferResponse.passcodeOptions,
                realtimeAccountVerificationParam1 = realTimeAccountVerificationParams[0],
                realtimeAccountVerificationParam2 = realTimeAccountVerificationParams[1],
                realtimeAccountVerificationParam3 = RealTimeAccountVerificationParam("", "")
            )
            val pageData = XtRtvMfaPasscodePageData(response)
            // setReplaceCurrent swaps the current screen for the passcode fragment instead of
            // stacking it on top.
            NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .setPageData(pageData)
                .setPageControllerClass(XtRtvMfaPasscodeFragment::class.java)
                .setReplaceCurrent(true)
                .navigate()
            return true
        }
        // Reached only when there are no passcode options. Params named like the login or password
        // identifier are dropped, and any that remain become the question page.
        val paramsList = filterOtherParams(rtvExternalTransferResponse.realTimeAccountVerificationParams)
        if (paramsList.isNotEmpty()) {
            val pageData = XtRtvMfaQuestionAnswerPageData(rtvExternalTransferResponse, paramsList)
            controller.showQuestionPage(pageData)
            return true
        }
        // False tells handleResponse to go on to verification success.
        return false
    }
}
