/*
 * Drives a real-time verification question-and-answer screen: it shows one or two questions,
 * records the typed answers in the page data and submits them to the external transfer service.
 * The first questions come from the page data passed to onPageLoaded. A response that asks more
 * questions is kept in latestResponse, which then takes precedence for the params, account id, run
 * id and question count. onPageLoaded must run before the other callbacks because pageData is
 * lateinit. Each response either shows another round of questions, reports a retry or not-allowed
 * status, or stores the account in the shared transfer flow model and navigates to success.
 */
package SelvoFen.realtimeverification2

import SelvoFen.externaltransfer9.ExternalTransferApi
import androidx.core.util.Pair as Pair2
import SelvoFen.api2.ErrorMapper
import SelvoFen.externaltransfer.QnaContract
import SelvoFen.externaltransfer.QnaPrompt
import SelvoFen.gs.NavigationEngine
import SelvoFen.rxobserver.LoggingSingleObserver

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.RtvExternalTransferRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeAccountVerificationParams
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeVerificationDetails
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RtvExternalTransferResponse
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.qna.XtRtvMfaQuestionAnswerPageData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.math.BigDecimal

/**
 * Registers itself with the view and sets the view's initial state on construction.
 */
class XtRtvMfaQuestionAnswerPresenter(
    private val view: QnaContract.QnaView,
    private val controller: QnaContract.QnaListener,
    private val service: ExternalTransferApi
) : QnaContract.QnaCallbacks {

    /**
     * Holds answer1 and answer2 as they are typed; reading it before onPageLoaded throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageData: XtRtvMfaQuestionAnswerPageData
    /**
     * Rebuilt each time a set of questions is shown.
     */
    private lateinit var qnaVO: QnaPrompt

    // The latest response that asked a further round of questions, or null while the questions
    // from the page data are shown.
    private var latestResponse: RtvExternalTransferResponse? = null

    init {
        view.setPresenter(this)
        view.showLoading()
        view.clearInput()
    }

    override fun onNext() {
        view.onResume()
        view.focusAnswerField()
    }

    override fun onBack() {
        controller.showVerifying()
        view.showNetworkError()
        // The first two params go back with their own names and values, the third param's name is
        // paired with answer1, and with two questions the fourth param's name is paired with
        // answer2; a shorter list throws IndexOutOfBoundsException.
        val realTimeAccountParams = latestResponse?.realTimeAccountVerificationParams ?: pageData.outerRtv1MFAResponse.realTimeAccountVerificationParams
        val externalAccountId = latestResponse?.accountExternalIdentifier ?: pageData.outerRtv1MFAResponse.accountExternalIdentifier
        val realTimeVerificationDetailsList = arrayListOf(
            RealTimeVerificationDetails(realTimeAccountParams[0].name, realTimeAccountParams[0].value),
            RealTimeVerificationDetails(realTimeAccountParams[1].name, realTimeAccountParams[1].value),
            RealTimeVerificationDetails(realTimeAccountParams[2].name, pageData.answer1)
        )
        // questionCount reads the same source as the params above, so a latest response with two
        // "answer" params produces four details.
        if (questionCount() > 1) {
            realTimeVerificationDetailsList.add(
                RealTimeVerificationDetails(realTimeAccountParams[3].name, pageData.answer2)
            )
        }
        val runId = latestResponse?.runId ?: pageData.outerRtv1MFAResponse.runId
        val rtvExternalTransferRequest = RtvExternalTransferRequest(externalAccountId, realTimeVerificationDetailsList, runId)
        service.rtvTransfer(rtvExternalTransferRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSingleObserver<RtvExternalTransferResponse>() {
                // Runs on the main thread because of observeOn above.
                override fun onSuccess(rtvExternalTransferResponse: RtvExternalTransferResponse) {
                    controller.setupToolbar()
                    view.dismiss()
                    handleVerificationResponse(rtvExternalTransferResponse)
                }

                // latestResponse and the typed answers stay unchanged, so a later submission
                // resends the same values.
                override fun onError(e: Throwable) {
                    controller.setupToolbar()
                    view.dismiss()
                    view.onResume()
                    controller.showError(ErrorMapper.fromThrowableDefaultContext(e))
                }
            })
    }

    override fun onAnswerChanged(answer1: String?) {
        pageData.answer1 = answer1
        updateButtonState()
    }

    /**
     * Replaces the flow model's xtModel with a new one whose amounts are all zero and whose
     * account type fills both type fields; the cast throws ClassCastException if the flow model is
     * not a TransferFlowModel.
     */
    private fun updateTransferModel(response: RtvExternalTransferResponse) {
        val xtModel = XTModel()
        val xtTransferDestination = XTTransferDestination.createFromFields(
            response.accountExternalIdentifier, response.maskedAccountNumber, response.displayName,
            0.0, 0.0, 0.0, 0.0, 0.0, BigDecimal.valueOf(0.00),
            response.accountType, response.accountType
        )
        xtModel.fromAccountXT = xtTransferDestination
        val transferFlowModel = NavigationEngine.getInstance().flowModel as TransferFlowModel
        transferFlowModel.xtModel = xtModel
    }

    private fun handleVerificationResponse(response: RtvExternalTransferResponse) {
        // Branch order matters: a follow-up round is shown only when the status is not
        // REQUIRES_APPROVAL and at least one "answer" param exists. A REQUIRES_APPROVAL response
        // without a RETRY or NOT_ALLOWED verification status reaches the success branch.
        if (response.accountStatus != "REQUIRES_APPROVAL" && filterAnswerParams(response.realTimeAccountVerificationParams).isNotEmpty()) {
            view.onResume()
            val bankName = response.bankName
            val nickName = response.nickName
            val accountDisplay = nickName ?: response.accountType
            val maxDigits = response.maskedAccountNumber
            val realTimeAccountParams = filterAnswerParams(response.realTimeAccountVerificationParams)
            // From here on, submissions use this response's params, account id and run id.
            latestResponse = response
            val question1 = realTimeAccountParams[0].value
            // The answers already in pageData are carried into the new question pairs, because
            // nothing clears them here.
            val answer1 = Pair2(question1, pageData.answer1)
            val question2: String
            // With a single question, the second pair gets an empty question string.
            if (realTimeAccountParams.size > 1) {
                question2 = realTimeAccountParams[1].value
                view.clearAnswers()
            } else {
                view.clearInput()
                question2 = ""
            }
            val answer2 = Pair2(question2, pageData.answer2)
            qnaVO = QnaPrompt(bankName, accountDisplay, maxDigits, answer1, answer2)
            updateTransferModel(response)
            view.showQuestions(qnaVO)
        } else if (isRetryOrNotAllowed(response)) {
            view.onResume()
            controller.showVerificationStatus(response.rtVerificationStatus)
        } else {
            updateTransferModel(response)
            controller.navigateToVerificationSuccess()
        }
    }

    /**
     * Keeps only params whose name is exactly "answer", in their original order; an empty input
     * gives an empty list.
     */
    private fun filterAnswerParams(realTimeAccountVerificationParams: List<RealTimeAccountVerificationParams>): List<RealTimeAccountVerificationParams> {
        val realTimeAccountVerificationParamsArrayList: MutableList<RealTimeAccountVerificationParams> = ArrayList()
        for (verificationParams in realTimeAccountVerificationParams) {
            if (verificationParams.name == "answer") {
                realTimeAccountVerificationParamsArrayList.add(verificationParams)
            }
        }
        return realTimeAccountVerificationParamsArrayList
    }

    /**
     * Before a follow-up round this counts the page data's question params; after one, it counts
     * the "answer" params of the latest response.
     */
    private fun questionCount(): Int {
        return latestResponse?.let { filterAnswerParams(it.realTimeAccountVerificationParams).size }
            ?: pageData.outerQuestionsAndAnswerParams.size
    }

    private fun isRetryOrNotAllowed(response: RtvExternalTransferResponse): Boolean {
        // The comparison ignores case, and a null status matches neither value.
        return "NOT_ALLOWED".equals(response.rtVerificationStatus, ignoreCase = true) || "RETRY".equals(response.rtVerificationStatus, ignoreCase = true)
    }

    // Every shown question needs an answer before the button state changes.
    private fun updateButtonState() {
        // && binds tighter than ||. Example: with answer1 "x" and two questions, an empty answer2
        // calls showLoading, while with one question the same input calls hideLoading.
        if (pageData.answer1.isNullOrEmpty() || questionCount() > 1 && pageData.answer2.isNullOrEmpty()) {
            view.showLoading()
        } else {
            view.hideLoading()
        }
    }

    /**
     * Stores the second answer, which questionCount only checks when there are two questions.
     */
    override fun onHintRequested(answer2: String?) {
        pageData.answer2 = answer2
        updateButtonState()
    }

    override fun onCancel() {
        controller.showExitDialog()
    }

    /**
     * Also the way to start over, because it resets any follow-up round.
     */
    override fun onPageLoaded(pageData: XtRtvMfaQuestionAnswerPageData) {
        this.pageData = pageData
        latestResponse = null
        // With no question params, no questions are shown and only the button state is set from
        // answer1.
        if (pageData.outerQuestionsAndAnswerParams.isEmpty()) {
            updateButtonState()
        } else {
            val prompts = pageData.outerQuestionsAndAnswerParams
            val question1 = prompts[0].value
            val answer1 = Pair2(question1, pageData.answer1)
            val question2: String
            if (prompts.size > 1) {
                question2 = prompts[1].value
                view.clearAnswers()
            } else {
                view.clearInput()
                question2 = ""
            }

            val answer2 = Pair2(question2, pageData.answer2)

            val response = pageData.outerRtv1MFAResponse
            val nickName = response.nickName
            qnaVO = QnaPrompt(
                response.bankName,
                nickName ?: response.accountType,
                response.maskedAccountNumber,
                answer1,
                answer2
            )
            view.showQuestions(qnaVO)
            // The initial state reflects any answers that pageData already holds.
            updateButtonState()
        }
    }
}
