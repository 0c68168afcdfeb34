/*
 * Drives the bill pay scheduling page. initialize stores a PayFlowModel, resets it to a one-time
 * payment and renders it. On continue the presenter validates the model and opens the review page
 * only if every check passes. On back it registers a pending navigation action, collapses
 * whichever account accordion is open, and then finishAndReveal tears the page down and navigates
 * back, either to a stored pending transfer page or backward. Balance and available-date
 * subscriptions are kept in fields so the teardown can dispose them, and initialize must run first
 * because most other methods read the lateinit payFlowModel.
 */
package SelvoFen.billpay14

import SelvoFen.AccountData.VirtualWalletBalanceCache
import SelvoFen.AccountData.VirtualWalletBalanceObserver
import SelvoFen.Helpers.DateUtils2
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.accessibility.AnimationUtil
import SelvoFen.accessibility.Interpolators
import SelvoFen.accountselector.FreeBalanceDropdownRow
import SelvoFen.gs.FlowPageView
import SelvoFen.gs.NavigationEngine
import SelvoFen.gs.Page
import SelvoFen.payReview.PayReviewFragment
import SelvoFen.progress2.ReversedInterpolator
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.rxobserver.LoggingSingleObserver
import SelvoFen.transfer3.TransferFlowAnimationUtil
import SelvoFen.transfers.ui.TransferFormHelper
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.sytarix.mbl.android.module.billpay.model.BillPayPayeeOuterData
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.android.module.models.transfer.Frequency
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.functionality.model.BaseTransferModel
import com.sytarix.mbl.functionality.model.pay.PayFlowModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Presenter for the Pay Bill Flow Page.
 */
class BillPaySchedulePresenter(
    private val view: PayBillContract.PayBillView,
    private var pendingTransfer: FlowPageView? = null
) : PayBillContract.PayBillPresenter {
    /**
     * Assigned only in initialize; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payFlowModel: PayFlowModel
    private lateinit var payeeOuterData: BillPayPayeeOuterData

    /**
     * Holds only the most recent balance subscription; earlier ones stay reachable through
     * balanceDisposables.
     */
    private var balanceDisposable: Disposable? = null
    /**
     * Collects every balance subscription so one clear disposes them all while the container stays
     * usable for later loads.
     */
    private val balanceDisposables = CompositeDisposable()
    /**
     * Set in doOnSubscribe of the available-dates request so finishAndReveal can cancel it if it
     * is still running.
     */
    private var datesDisposable: Disposable? = null

    /**
     * For example, a non-one-time frequency with end type "On Date", an end date and a final
     * amount of 0 returns false even when every one-time field is filled.
     */
    override fun isContinueAllowed(): Boolean {
        // Accounts, payee, a positive amount and a date are always required.
        val validOneTimeAccounts = payFlowModel.run {
            destination != null && toPayee != null &&
                amount != null && BigDecimal.ZERO < amount &&
                selectedDate != null
        }

        // Recurring payments also need a complete end condition.
        val validForRecurring = payFlowModel.run {
            // A null or empty end type fails, so a non-one-time payment cannot continue until an
            // end type is chosen.
            if (recurringBillPayEndType.isNullOrEmpty()) false
            else when (recurringBillPayEndType) {
                "After number of payments" -> {
                    numberOfBillPayments != null && finalBillPaymentAmount != null && BigDecimal.ZERO < finalBillPaymentAmount
                }
                "On Date" -> {
                    endDate != null && finalBillPaymentAmount != null && BigDecimal.ZERO < finalBillPaymentAmount
                }
                else -> {
                    // Any other end type, such as indefinitely.
                    true
                }
            }
        }

        // One-time frequencies ignore the end-condition result, so leftover recurring fields do
        // not block them.
        return validOneTimeAccounts && (payFlowModel.frequency.isOneTime || validForRecurring)
    }

    override fun initialize(payFlowModel: PayFlowModel) {
        this.payFlowModel = payFlowModel
        // Always reset the frequency of the flow model, and show the view again.
        resetToOneTime()
        showPayFlow()
    }

    override fun onBackRequested() {
        //Prevents multiple requests
        if (NavigationEngine.getInstance().pendingAction == null) {
            // The stored action works as a busy marker; the backward branch of finishAndReveal
            // sets it back to null, which re-enables this path.
            val nextAction = NavigationEngine.NavigationAction()
            NavigationEngine.getInstance().pendingAction = nextAction

            animateCollapseAccordions()
        }
    }

    override fun onContinueRequested() {
        // Start off with the assumption that validation should succeed.
        var isValid = true

        // The amount has to be at least one.
        if (BigDecimal.ONE > payFlowModel.amount) {
            // An amount of 0.99 fails here, but the memo and special-character checks still run,
            // so their view calls happen as well.
            view.resetFlow()
            isValid = false
        }

        val memo = payFlowModel.memo
        // The limit is 35 characters, so a memo of exactly 35 passes, and a null memo skips this
        // check.
        if (memo != null && 35 < memo.length) {
            // A note that is too long fails the validation; the special character check is skipped.
            view.showEmptyState()
            proceedAfterValidation(false)
            return
        }
        // Reached only when the memo is null or at most 35 characters long.
        if (payFlowModel.hasSpecialChars(memo)) {
            view.showProgress()
            isValid = false
        }

        proceedAfterValidation(isValid)
    }

    /**
     * Validate the recurring end condition, then continue when everything is valid.
     *
     * @param isValid whether the previous checks passed
     */
    private fun proceedAfterValidation(isValid: Boolean) {
        // Starts from the amount and memo result, so an earlier failure still blocks navigation
        // even when the end condition is valid.
        var canProceed = isValid

        // Both conditions must hold; a one-time frequency with isRecurringPayment set still goes
        // through the end-condition checks below.
        if (payFlowModel.frequency.isOneTime && !payFlowModel.isRecurringPayment) {
            // One-time payments have no end condition to validate.
            applyCompletionStatus(canProceed)
            return
        }

        // The indefinite end type skips every end-condition check, including the final amount. Any
        // value the when does not match still has its final amount checked below.
        if (payFlowModel.recurringBillPayEndType != "Indefinitely, until I cancel") {
            when (payFlowModel.recurringBillPayEndType) {
                "After number of payments" -> {
                    // A null or zero count fails; a passing count clears the end date so the model
                    // keeps a single end condition.
                    if (payFlowModel.numberOfBillPayments != null && payFlowModel.numberOfBillPayments.toInt() >= 1) {
                        view.hideKeyboard()
                        payFlowModel.endDate = null
                    } else {
                        view.showNextStep()
                        canProceed = false
                    }
                }
                "On Date" -> {
                    // This branch does not check endDate itself; only isContinueAllowed requires
                    // it.
                    view.showLoading()

                    // Nullify the number of payments field since this is no longer pertinent.
                    payFlowModel.numberOfBillPayments = null
                }
            }

            // The final payment amount has to be at least one.
            if (payFlowModel.finalBillPaymentAmount == null || BigDecimal.ONE > payFlowModel.finalBillPaymentAmount) {
                // For example, "After number of payments" with 3 payments and a final amount of
                // 0.50 clears endDate above but fails here, so no navigation happens.
                view.hideProgress()
                canProceed = false
            }
        }

        applyCompletionStatus(canProceed)
    }

    /**
     * Collapses at most one accordion: the from selector if it does not show exactly one child,
     * otherwise the to selector. If both show one child, nothing animates and the teardown runs at
     * once.
     */
    private fun animateCollapseAccordions() {
        val fromAccordion = view.run { viewHolder.fromAccountSelector }
        val toAccordion = view.run { viewHolder.toAccountSelector }

        val animatorListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                finishAndReveal()
            }
        }
        val toHide: Animator
        if (fromAccordion.displayChildCount != 1) {
            toHide = fromAccordion.createExpandAnimator(false)
        } else if (toAccordion.displayChildCount != 1) {
            toHide = toAccordion.createExpandAnimator(false)
        } else {
            // Don't do any animations. Finish and reveal immediately.
            finishAndReveal()
            return
        }
        // The teardown waits for the animation to end, so the page is not dismissed while the
        // accordion is still moving.
        toHide.addListener(animatorListener)
        toHide.start()
    }

    private fun disposeBalanceRequest() {
        if (balanceDisposable != null && !balanceDisposable!!.isDisposed) {
            balanceDisposable?.dispose()
        }
        // clear disposes every collected subscription, including the one disposed just above, and
        // leaves the container open for new additions.
        balanceDisposables.clear()
    }

    /**
     * Dismiss the flow, collapse the page and then navigate back.
     */
    private fun finishAndReveal() {
        // Cancels in-flight balance and date requests first, so their late results are not
        // delivered to the dismissed view.
        disposeBalanceRequest()
        datesDisposable?.dispose()
        view.dismiss()

        payFlowModel.reset()

        // Slide the continue button away while the page collapses.
        val continueButtonView = view.continueButton
        val slideUpDownAnimator = AnimationUtil.buildSlideDownRevealAnimator(continueButtonView)
        // Reversing the slide-down reveal makes the continue button move out instead of in.
        slideUpDownAnimator.interpolator =
            ReversedInterpolator(Interpolators.easeInOutCubic)

        // Collapse down to a single displayed child.
        val collapseToSelectorsAnimator =
            view.viewHolder.formContainer.buildDisplayChildCountAnimator(1)
        collapseToSelectorsAnimator.interpolator = Interpolators.easeInOutCubic

        // Both animators run as one set, so the navigation in the end listener waits for the
        // longer of the two.
        val animatorSet = AnimationUtil.playTogetherIgnoringNull(
            slideUpDownAnimator,
            collapseToSelectorsAnimator
        )
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A stored transfer page takes priority: it becomes the new root and is then
                // cleared, so a later back takes the backward branch.
                if (pendingTransfer != null) {
                    val payFlypage = PluginRegistry.getPlugin(PayBillFragment::class.java) as Page
                    TransferFlowAnimationUtil.navigateBack(
                        pendingTransfer!!, payFlypage,
                        view.viewHolder.toAccountSelector
                    )
                    NavigationEngine.getInstance().setRootPage(pendingTransfer!!)
                    pendingTransfer = null
                } else {
                    // Clearing the pending action before navigating lets a later back request
                    // start again.
                    NavigationEngine.getInstance().pendingAction = null
                    NavigationEngine.newAction()
                        .asBackward()
                        .withEnterAnimationFlag(true)
                        .navigate()
                }
            }
        })
        animatorSet.start()
    }

    /**
     * A false flag does nothing, so the page stays where it is and only the earlier view calls
     * show the failure.
     */
    private fun applyCompletionStatus(flag: Boolean) {
        if (flag) {
            // Proceed to the review page.
            val plugin = PluginRegistry.getPlugin(PayReviewFragment::class.java) as PayReviewFragment
            plugin.setReviewFlag(true)
            NavigationEngine.newAction().apply {
                asForward()
                withToPageController(plugin)
                withEnterAnimationFlag(true)
                navigate()
            }
        }
    }

    /**
     * Drops any recurring choice from an earlier pass, so every initialize starts as a one-time
     * payment.
     */
    private fun resetToOneTime() {
        payFlowModel.apply {
            isNewPaymentFlow = true
            frequency = Frequency.ONE_TIME_ONLY
            choiceFrequency = BaseTransferModel.ChoiceFrequency.DEFAULT
        }
    }

    /**
     * Show the view based on the model.
     */
    private fun showPayFlow() {
        view.renderFlowModel(payFlowModel)
    }

    override fun loadFreeBalance(
        transferDestination: TransferDestination,
        selectableAccountFreeBalance: FreeBalanceDropdownRow<*>
    ) {
        // Every subscription is kept, so disposeBalanceRequest drops them all.
        balanceDisposable = VirtualWalletBalanceCache.subscribeBalance(
            transferDestination.id(),
            object : VirtualWalletBalanceObserver() {
                override fun onBalanceSuccess(balance: VirtualWalletBalance) = view.showFreeBalance(
                    selectableAccountFreeBalance,
                    balance
                )

                override fun onBalanceFailure(throwable: Throwable) = view.run {
                    UndeliverableErrorLogger.logUndeliverable(throwable)

                    // Show the error here.
                    updateFreeBalance(selectableAccountFreeBalance, transferDestination)
                }
            }
        )
        // Because each subscription is added, several accounts' balances can load at the same time
        // and all are cancelled together.
        balanceDisposable?.let { balanceDisposables.add(it) }
    }

    override fun onFlowUpdated(payFlowModel: PayFlowModel, payeeId: String) {
        view.setLoading(true)

        // Use the bank holidays for the payment with the associated payee.
        val payee = payFlowModel.toPayee!!
        // The dates are requested for the model's toPayee id, and the !! above throws if no payee
        // is set.
        TransferFormHelper.fetchAvailableDates(payFlowModel, payee.payeeId())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { datesDisposable = it }
            .subscribe(object : LoggingSingleObserver<List<String>>() {
                override fun onSuccess(bankHolidays: List<String>) {
                    view.run {
                        setLoading(false)
                    }

                    // Default to the first valid business day starting tomorrow.
                    val nextBusinessDay = DateUtils2.getValidBusinessDate(OffsetDateTime.now().plusDays(1), bankHolidays)
                    // Overwrites any date already chosen, on the model passed to this method.
                    payFlowModel.selectedDate = nextBusinessDay
                    view.showReview(payFlowModel)
                }

                override fun onError(error: Throwable) = view.run {
                    setLoading(false)
                    UndeliverableErrorLogger.logUndeliverable(error)

                    // On failure, loading is turned off before clearInputs, and selectedDate keeps
                    // its previous value.
                    clearInputs()
                }
            })
    }
}
