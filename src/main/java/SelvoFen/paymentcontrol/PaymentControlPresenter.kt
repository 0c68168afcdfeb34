/*
 * Drives a payment control review screen where the user removes pending paid or returned
 * transactions before submitting the remaining decisions. onPageDataUpdated must run first: it
 * stores the summary, creates the service handler, clears the removal history and starts a lock
 * timer. removeTransaction edits the lists and recomputes the ending balance. onSubmitClicked
 * checks that balance against two rules before posting every remaining decision. After that, the
 * success and exit paths refresh the account cache and move to the summary, dashboard or hub
 * screens through NavigationEngine.
 */
package SelvoFen.paymentcontrol

import SelvoFen.analytics.PaymentControl
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.accountdetail.AccountUtils
import SelvoFen.accountdetail.AccountsSummaryFragment
import SelvoFen.lowcashmode.LcmServiceHandler
import SelvoFen.lowcashmode2.LcmHelper
import SelvoFen.lowcashmode3.DispositionDetails
import SelvoFen.lowcashmode4.LCMPaymentControlFragment
import SelvoFen.gs.NavigationEngine
import SelvoFen.api2.ApiClient
import SelvoFen.virtualwallet.VirtualWalletCacheManager
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.rxobserver.LoggingSingleObserver

import SelvoFen.paymentcontrol.PaymentControlReviewContract.PaymentControlReviewPresenter
import SelvoFen.paymentcontrol.PaymentControlReviewContract.PaymentControlReviewView

import android.os.CountDownTimer

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionedTransaction
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionedTransactionsRequest
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardSummary
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlSummary
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.model.lowcashmode.LCMPaymentControlReviewSummary
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.HttpException

import java.math.BigDecimal

/**
 * The view is called directly from both service callbacks and the timer, so every view method must
 * cope with being called from those paths.
 */
class PaymentControlPresenter(val view: PaymentControlReviewView) : PaymentControlReviewPresenter {
    /**
     * Shared mutable state for the whole review: removeTransaction edits its lists and balance in
     * place, and the submit checks read them back.
     */
    private lateinit var pageData: LCMPaymentControlReviewSummary
    /**
     * Created only in onPageDataUpdated and kept across later updates; the !! calls in other
     * methods fail if that has not yet run.
     */
    private var paymentControlApi: LcmServiceHandler? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Records removed paid transactions and removed returned ones whose secondary disposition is a
     * return, so canSubmitWithReturns can also check amounts no longer shown in either list.
     */
    private lateinit var removedTransactions: ArrayList<DispositionDetails>

    // Lock state, toggled each time the review timer finishes
    private var buttonIsDisabled = false

    /**
     * Cancels the review timer
     */
    override fun onStart() {
        // Nothing here restarts the timer; only a later onPageDataUpdated does.
        countDownTimer?.cancel()
    }

    override fun navigateToPaymentControl() {
        navigateToHome()
    }

    override fun redirectAndRefreshDataOnOKButtonClick() {
        view.showLoading()
        // The empty second argument is passed as is; if the fresh summary has neither pending nor
        // posted items, onDetach sends the user to the dashboard instead of the summary page.
        paymentControlApi!!.subscribePaymentControlSummary(
            pageData.mdmContractId,
            "",
            { summary ->
                if (summary.pending().isNullOrEmpty() && summary.posted().isNullOrEmpty()) {
                    onDetach()
                }
                else {
                    view.dismissLoading()
                    // Copies the contract id from the current page so the summary page keeps the
                    // same account.
                    summary.mdmContractId = pageData.mdmContractId
                    navigateToSummary(summary)
                    refreshAccountCache()
                }
            }
        ) { e ->
            view.dismissLoading()
            UndeliverableErrorLogger.logUndeliverable(e)
            view.showServiceUnavailableError()
        }
    }

    override fun onPageDataUpdated(
        shouldExpandList: Boolean,
        summary: LCMPaymentControlReviewSummary
    ) {
        // Creates the handler on the first update only; later updates reuse it.
        paymentControlApi ?: LcmServiceHandler().also {
            paymentControlApi = it
        }
        pageData = summary
        // Starts a new removal history for each page data update, so earlier removals no longer
        // count toward canSubmitWithReturns.
        removedTransactions = ArrayList()
        if (shouldExpandList) {
            view.setPaidReturnedAdapterAndExpandList(pageData)
        }
        // Replaces any running timer, so each update gives the full countDownTimeLeft again.
        startCountDownTimer()
        showBalances(
            pageData.startingAvailableBalance,
            pageData.endingAvailableBalance
        )
        // With no returned items there is no fee to show, so the row is hidden before the fee text
        // is set.
        if (summary.returnedList.isEmpty()) {
            view.hideReturnFeeRow()
        }
        showReturnFee(pageData.returnFee)
    }

    override fun onPaidListEmpty() {
        view.hidePaidDisclaimer()
    }

    override fun removeTransaction(menuId: Int, position: Int) {
        // The analytics event fires before the list is edited, even if the edit then fails.
        dispatchDismissEvent()
        // Remove from correct list depending on menu id
        val transaction: DispositionDetails
        // Menu id 0 picks the paid list only while it has items; any other id, or an empty paid
        // list, indexes the returned list.
        if (menuId == 0 && pageData.paidList.isNotEmpty()) {
            transaction = pageData.paidList[position]
            // Every removed paid transaction is recorded; a returned one is recorded only when its
            // secondary disposition is a return.
            removedTransactions.add(transaction)
            pageData.paidList.removeAt(position)
        } else {
            transaction = pageData.returnedList[position]
            pageData.returnedList?.removeAt(position)
            if (transaction.secondaryDisposition.isReturn()) {
                removedTransactions.add(transaction)
            }
        }
        // Once both lists are empty the screen leaves for the home action, skipping the balance
        // and adapter updates.
        if (pageData.paidList.isEmpty() &&
            pageData.returnedList.isEmpty()
        ) {
            navigateToHome()
            return
        }
        if (pageData.returnedList.isEmpty()) {
            view.hideReturnFeeRow()
        }
        // Balance must change before showBalances so the displayed ending balance reflects this
        // removal.
        updateBalanceForTransaction(transaction)
        showBalances(pageData.startingAvailableBalance, pageData.endingAvailableBalance)
        view.setPaidReturnedAdapterAndExpandList(pageData)
    }

    override fun onRemoveTransactionClicked(menuId: Int, position: Int) {
        val detailsList: List<DispositionDetails>
        // Uses the same list choice as removeTransaction, so the popup and the later removal point
        // to the same item.
        detailsList = if (menuId == 0 && pageData.paidList.isNotEmpty()) {
            pageData.paidList
        } else {
            pageData.returnedList
        }
        // The confirmation carries menuId and position back, so the view can pass them to
        // removeTransaction.
        showItemPopup(
            detailsList[position].secondaryDisposition.getPopupMessage(),
            menuId,
            position
        )
    }

    override fun manageCacheAndNavigateToAccountSummary() {
        // Drops cached recent pending transactions before the accounts reload, so the next screen
        // fetches them again.
        evictPendingTransactions()
        refreshAccountCache()
        view.dismissLoading()
        NavigationEngine.getInstance().popToHubPageRoot()
    }

    override fun onReturnedListEmpty() {
        view.hideReturnDisclaimer()
    }

    override fun onSubmitClicked() {
        // The button is disabled after validation. It is re-enabled only on success or by
        // handleSubmitFailure.
        if (isTooNegative) {
            // Checked first: a too negative balance blocks submission even if returns could also
            // be paid.
            view.showInvalidSubmissionError(R.string.lcm_payment_control_invalid_submission_too_negative)
            return
        }
        // Rejects the submission while the balance could still cover a returned or removed
        // transaction.
        if (canSubmitWithReturns) {
            view.showInvalidSubmissionError(R.string.lcm_payment_control_invalid_submission_can_pay)
            return
        }
        // Disabled only after both checks pass, so a rejected submission leaves the button usable.
        view.setButtonIsEnabled(false)
        view.showLoading()
        // The request carries the page's available balance and one decision per remaining
        // transaction.
        val decisionedTransactionsRequest = DecisionedTransactionsRequest.create(
            pageData.availableBalance,
            buildDecisionedTransactions()
        )
        paymentControlApi!!.subscribeDecisionedTransactions(
            pageData.mdmContractId,
            decisionedTransactionsRequest,
            { responseDto: ResponseDto<Void> ->
                dispatchRefreshEvent()
                // Success re-enables the button and shows the dialog; failures go to
                // handleSubmitFailure.
                view.setButtonIsEnabled(true)
                view.showSuccessDialog()
            }
        ) { throwable: Throwable ->
            handleSubmitFailure(
                throwable
            )
        }
    }

    override fun onGroupCountLoaded(count: Int) {
        // Expands groups 0 to count minus 1; a count of 0 expands nothing.
        for (i in 0 until count) {
            view.expandGroup(i)
        }
    }

    /**
     * Paid items go in first, then returned ones, each sent with its primary disposition.
     */
    private fun buildDecisionedTransactions(): List<DecisionedTransaction> {
        val decisionedTransactions: MutableList<DecisionedTransaction> = ArrayList()
        for (transaction in pageData.paidList) {
            decisionedTransactions.add(
                DecisionedTransaction.create(
                    transaction.name,
                    transaction.primaryDisposition
                )
            )
        }
        for (transaction in pageData.returnedList) {
            decisionedTransactions.add(
                DecisionedTransaction.create(
                    transaction.name,
                    transaction.primaryDisposition
                )
            )
        }
        return decisionedTransactions
    }

    // Checks if ending balance is less than -1 * Smarter Points threshold
    private val isTooNegative: Boolean
        get() =// If the user has paid transactions get the Smarter Points threshold
            // and compare. Otherwise, don't apply the Smarter Points limit.
            if (pageData.paidList.isNotEmpty()) {
                // Transform threshold into a negative number (-100.0)
                // Compare ending balance against -1 * Smarter Points threshold
                // EX: -1000.00 < -100.00 is true
                pageData.endingAvailableBalance
                    .compareTo(
                        pageData.smarterPointsThreshold.multiply(
                            BigDecimal.valueOf(-1L)
                        )
                    ) < 0
            } else {
                // With no paid transactions the threshold does not apply, so any ending balance
                // passes this check.
                false
            }

    // Updates balance when transactions are removed
    private fun updateBalanceForTransaction(transaction: DispositionDetails) {
        // Defaults to the current balance, so any other disposition pair leaves it unchanged.
        var balance = pageData.endingAvailableBalance
        // An item moved from return to pay is removed, so its amount comes off; for example 200.00
        // with amount 30.00 becomes 170.00.
        if (transaction.secondaryDisposition.isPay() && transaction.primaryDisposition.isReturn()) {
            balance = pageData.endingAvailableBalance.subtract(transaction.amount)
        } else if (transaction.secondaryDisposition.isReturn() && transaction.primaryDisposition.isPay()) {
            // An item moved from pay to return is removed, so its amount is added back; 200.00
            // with 30.00 becomes 230.00.
            balance = pageData.endingAvailableBalance.add(transaction.amount)
        }
        pageData.endingAvailableBalance = balance
    }

    // Checks if there are transactions that can be moved to the paid list
    private val canSubmitWithReturns: Boolean
        get() {
            // Holds only when the ending balance is above zero and covers at least one amount in
            // the returned list or the removal history.
            val zero = BigDecimal.ZERO
            val current = pageData.endingAvailableBalance
            // compareTo gives -1 here when the current balance is greater than zero; a balance of
            // zero or less returns false.
            if (zero.compareTo(current) == -1) { // -1 Less than
                if (pageData.returnedList.isNotEmpty()) {
                    for (i in pageData.returnedList.indices) {
                        val trans = pageData.returnedList[i]
                        // For example, an ending balance of 50.00 and a returned item of 40.00
                        // returns true, and submission is rejected.
                        if (pageData.endingAvailableBalance.compareTo(trans.amount) >= 0) {
                            return true
                        }
                    }
                }
                if (removedTransactions.isNotEmpty()) {
                    for (i in removedTransactions.indices) {
                        val trans = removedTransactions[i]
                        // Removed items count too, so removing a transaction cannot hide that the
                        // balance could pay it.
                        if (pageData.endingAvailableBalance.compareTo(trans.amount) >= 0) {
                            return true
                        }
                    }
                }
            }
            return false
        }

    private fun startCountDownTimer() {
        countDownTimer?.cancel()
        // Runs for countDownTimeLeft milliseconds with one-minute ticks; only onFinish has any
        // effect.
        countDownTimer = object : CountDownTimer(
            pageData.countDownTimeLeft,
            60000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                /*
                 * Does nothing.
                 */
            }

            override fun onFinish() {
                // Fires once per started timer, flipping the lock state described in
                // toggleButtonLoading.
                toggleButtonLoading()
            }
        }
        countDownTimer?.start()
    }

    fun showBalances(startingBalanceValue: BigDecimal, endingBalanceValue: BigDecimal) {
        // Both balances go through the same currency formatter before reaching the view.
        startingBalanceValue.let { view.setAvailableBalances(ModelViewUtil.formatCurrency(startingBalanceValue), ModelViewUtil.formatCurrency(endingBalanceValue)) }
    }

    fun showReturnFee(returnFeeValue: BigDecimal) {
        // Uses the cash flow net amount format rather than plain currency.
        returnFeeValue.let { view.setReturnFee(ModelViewUtil.formatCashFlowNetAmount(returnFeeValue)) }
    }

    private fun showItemPopup(message: Int, menuId: Int, position: Int) {
        view.showRemoveTransactionConfirmation(message, menuId, position)
    }

    // Evicts the cached recent pending transactions of the account
    private fun evictPendingTransactions() {
        // Either lookup step may yield null, in which case accountId is passed on as null.
        val accountId =
            AccountUtils.findAccountByMdmContract(pageData.mdmContractId)?.spend()?.id()
        VirtualWalletCacheManager.evictCacheForAccount(
            accountId,
            VWCacheEvictRequest.Builder().evictRecentPendingTransactions().build()
        )
    }

    // Shows the service error unless the error body names a known failure
    private fun handleSubmitFailure(submitException: Throwable) {
        UndeliverableErrorLogger.logUndeliverable(submitException)
        view.dismissLoading()
        var showError = true
        try {
            // A non-HTTP throwable fails this cast, and a missing response or error body fails the
            // !! calls; both land in the catch with showError still true.
            val responseError = submitException as HttpException
            val responseErrorString = responseError.response()!!.errorBody()!!.string()
            // Cleared before matching, so a recognised error code shows only its own dialog and
            // leaves the button as is.
            showError = false
            // Error code match is checked first; if the body contains both texts, only the new
            // activity error shows.
            if (responseErrorString.contains(LCX_ERROR_CODE)) {
                view.showNewActivityError()
            } else if (responseErrorString.contains(NON_DECISIONABLE_MESSAGE)) {
                view.showDecisionsExpiredError()
            } else {
                showError = true
            }
        } catch (ex: Exception) {
            UndeliverableErrorLogger.logUndeliverable(ex)
        } finally {
            // Runs for unknown bodies and for any exception above, re-enabling the button with the
            // generic error.
            if (showError) {
                view.setButtonIsEnabled(true)
                view.showServiceUnavailableError()
            }
        }
    }

    /**
     * Actions
     */
    private fun navigateToHome() {
        // No target page class is set, so the destination is whatever NavigationEngine uses by
        // default.
        NavigationEngine.newAction()
            .forward()
            .withEnterAnimationFlag(true)
            .navigate()
    }

    private fun navigateToDashboard() {
        // Used only as the retry action when the dashboard summary call fails.
        NavigationEngine.newAction()
            .forward()
            .withEnterAnimationFlag(true)
            .withToPageControllerClass(AccountsSummaryFragment::class.java)
            .navigate()
    }

    private fun navigateToSummary(summary: LCMPaymentControlSummary) {
        NavigationEngine.newAction()
            .forward()
            .withEnterAnimationFlag(true)
            .withToPageControllerClass(LCMPaymentControlFragment::class.java)
            .withPageData(summary)
            .navigate()
    }

    private fun navigateToDashboardSummary(dashboardSummary: LCMDashboardSummary) {
        NavigationEngine.newAction()
            .forward()
            .withEnterAnimationFlag(true)
            .withToPageControllerClass(LCMDashboardFragment::class.java)
            .withPageData(dashboardSummary)
            .navigate()
    }

    /**
     * Dispatching analytics actions
     */
    fun dispatchDismissEvent() {
        // Sends the remove event with a null argument on every removal.
        AdobeAnalytics.trackAction(PaymentControl.removePayment(null))
    }

    private fun dispatchRefreshEvent() {
        // Sent only after a successful submission.
        AdobeAnalytics.trackAction(PaymentControl.saveChanges(null))
    }

    /**
     * Refresh account cache
     */
    private fun refreshAccountCache() {
        // Invalidates first, then forces a reload with true, so the call cannot be answered from
        // the cleared cache.
        AccountsCache.getInstance().invalidateCacheAccountData()
        ApiClient.getInstance().apiExtended().loadAccountsSummary(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSingleObserver<List<Account>>() {
                override fun onSuccess(accounts: List<Account>) {
                    // LCM accounts are linked again only after the fresh account list arrives;
                    // failures are just logged.
                    LcmHelper.linkLcmAccounts()
                }

                override fun onError(throwable: Throwable) {
                    UndeliverableErrorLogger.logUndeliverable(throwable)
                }
            })
    }

    override fun onDetach() {
        // Stops the timer so it cannot lock the button after the user leaves.
        countDownTimer?.cancel()
        refreshAccountCache()
        // Load the dashboard summary
        paymentControlApi!!.subscribeDashboardSummary(
            pageData.mdmContractId,
            { dashboardSummary: LCMDashboardSummary ->
                view.dismissLoading()
                // Carries the contract id into the dashboard summary before navigating.
                dashboardSummary.mdmContractIdentifier = pageData.mdmContractId
                navigateToDashboardSummary(dashboardSummary)
            }
        ) { throwable: Throwable ->
            view.dismissLoading()
            // On failure the user can retry, which leads to the accounts summary page.
            view.showServiceUnavailableWithAction { navigateToDashboard() }
        }
    }

    /**
     * Payment Control Review screen lock mechanism
     */
    private fun toggleButtonLoading() {
        // The first finish disables the button and shows the offline popup; the flag then flips,
        // so the next finish only flips it back without re-enabling the button.
        if (!buttonIsDisabled) {
            view.setButtonIsEnabled(false)
            view.showOfflinePopup()
        }
        buttonIsDisabled = !buttonIsDisabled
    }

    companion object {
        /**
         * Matched as a substring of the error body in handleSubmitFailure to show the expired
         * decisions error.
         */
        const val NON_DECISIONABLE_MESSAGE = "request contains non-decisionable transactions"
        /**
         * Matched as a substring of the error body to show the new activity error.
         */
        const val LCX_ERROR_CODE = "lcx-2002"
    }
}
