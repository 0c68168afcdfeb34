/*
 * Presenter for an amount-entry screen that supports send, request and split transactions.
 * showTransactionDetails must run first: it stores the transaction data, shows recipient details,
 * may prefill an amount and calls resume to set up the account list. Keypad input reaches
 * onUpdate, which keeps the entered digits as cents text in amountInput and pushes a formatted
 * amount and a continue flag to the view. onEditRecipient validates the amount against balance and
 * limits, then submitTransaction checks recipients off the main thread and navigates to a review
 * page or shows an error. Shared state is transactionData, selectedAccount, amountInput and the
 * eligibility listener.
 */
package SelvoFen.zelle3

import SelvoFen.AccountData.VirtualWalletBalanceCache
import SelvoFen.AccountData.VirtualWalletBalanceObserver
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.zelle3.ZelleRecipientContract.RecipientBadgeState
import SelvoFen.zelle3.ZelleRecipientContract.ZelleRecipientPresenter
import SelvoFen.zelle3.ZelleRecipientContract.ZelleRecipientPresenter.RecipientListItem
import SelvoFen.Helpers.DateUtils2
import SelvoFen.Helpers.TextFormatter
import SelvoFen.zelleerrors.NetworkErrorType
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.accountdetail.AccountUtils
import SelvoFen.api2.ApiClient
import SelvoFen.gs.NavigationEngine
import SelvoFen.preferences4.AppSessionState
import SelvoFen.routes.ZelleRoute
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.rxobserver.LoggingSingleObserver
import SelvoFen.session.SessionStorage
import SelvoFen.zelle.balance.AccountBalanceApi
import SelvoFen.zelle.balance.AccountBalanceRepository
import SelvoFen.zelle.recipient.ZelleSelectRecipientFragment
import SelvoFen.zelle.review.ZelleReviewFragment
import SelvoFen.zelle13.ZelleTransactionDataUseCase
import SelvoFen.zelle15.ZelleHubFragment
import SelvoFen.zelle8.ZelleEligibility

import android.text.Spanned
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleRecipientDetailsModel
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleScamIndicator
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateResponse
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse
import com.sytarix.mbl.functionality.ux.zelle.features.transaction.review.split.ZelleSplitReviewPage

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * The view and session storage from the constructor are assigned to read-only fields in the init
 * block at the end of the class.
 */
class ZelleEnterAmountPresenter(view: ZelleRecipientContract.ZelleRecipientView, sessionStorage: SessionStorage) : ZelleRecipientPresenter {

    /**
     * Set only in showTransactionDetails; calling any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionData: ZelleTransactionData
    private val view: ZelleRecipientContract.ZelleRecipientView
    private val sessionStorage: SessionStorage
    /**
     * Eligibility object received in showTransactionDetails, handed to the review pages and
     * checked in showProgress.
     */
    private var listener: ZelleEligibility? = null
    /**
     * Set from a destination picked in onUpdate, or automatically in resume when exactly one
     * account is enrolled; resume clears it unless an amount is also present.
     */
    private var selectedAccount: TransferDestination? = null
    /**
     * Raw digits read as cents, so "1250" means 12.50; null means nothing has been entered.
     */
    private var amountInput: CharSequence? = null
    /**
     * Runs only when an account is selected and the transaction is not a split. For a send, the
     * body limit is daily maximum minus daily used (2500 - 400 = 2100) and the footer limit is the
     * monthly equivalent. For a request, the body limit is the single-request maximum and the
     * footer is monthly maximum minus current monthly amount. Any other type shows zero for both.
     */
    override fun onContinue() {
        selectedAccount?.takeIf { !transactionData.isTransactionSplit }?.let { destination ->

            val availableLimit: BigDecimal
            val remainingLimit: BigDecimal
            when {
                transactionData.isTransactionSend -> {
                    val paymentLimit: ZellePaymentLimit = transactionData.zelleSendPaymentData.paymentLimit
                    availableLimit = paymentLimit.maximumDailyAmount().subtract(paymentLimit.dailyAmount())
                    remainingLimit =
                        paymentLimit.maximumMonthlyAmount().subtract(paymentLimit.monthlyAmount())
                }
                transactionData.isTransactionRequest -> {
                    val requestPaymentLimit: ZelleRequestPaymentLimit =
                        transactionData.zelleRequestPaymentData.zelleRequestPaymentLimit
                    availableLimit = requestPaymentLimit.maximumSingleRequestAmount()
                    remainingLimit = requestPaymentLimit.maximumMonthlyAmount().subtract(
                        requestPaymentLimit.currentMonthlyAmount()
                    )
                }
                else -> {
                    availableLimit = BigDecimal.ZERO
                    remainingLimit = BigDecimal.ZERO
                }
            }

            // A missing display name becomes empty, and a missing balance is shown as zero.
            val accountName = destination.zelleDisplayName() ?: ""
            val availableBalance = view.getString2(
                R.string.zelle_enter_amount_available_balance,
                ModelViewUtil.formatBalanceCurrency(destination.balance() ?: BigDecimal.ZERO)
            )
            // The body text uses the remaining-limit string for sends and the individual-limit
            // string otherwise; the footer always uses the remaining-limit string.
            val bodyLegalTextId =
                if (transactionData.isTransactionSend) R.string.zelle_limit_remaining else R.string.zelle_individual_limit_remaining
            val legalText = view.getString2(bodyLegalTextId, ModelViewUtil.formatBalanceCurrency(availableLimit))
            val footerLegalText =
                view.getString2(R.string.zelle_limit_remaining, ModelViewUtil.formatBalanceCurrency(remainingLimit))
            view.showTransactionSummary(
                accountName,
                availableBalance,
                legalText,
                footerLegalText,
                transactionData
            )
        }
    }

    /**
     * Computed once, on first use, from the transactionData held at that moment; later changes to
     * transactionData do not update it.
     */
    private val nameAndToken by lazy {
        val name = view.getString2(
            R.string.zelle_enter_amount_name,
            transactionData.recipientFirstName,
            transactionData.recipientLastName
        )
        val token = transactionData.recipient.token().format()
        Pair(name, token)
    }

    /**
     * Returns the enrolled-as name as it is stored on transactionData.
     */
    override fun getRecipientName(): String {
        val enrolledName = transactionData.enrolledAsName
        return if (enrolledName.isEmpty()) "" else enrolledName
    }

    /**
     * Each argument is handled independently, in the order append, delete, destination, and the
     * continue flag is recomputed after them. The view is updated separately for each one, so one
     * call can update the view several times.
     */
    override fun onUpdate(
        appendId: CharSequence?, deleteId: Unit?, destinationId: Pair<TransferDestination, Int>?
    ) {
        // Text is appended only while the stored input is shorter than MAX_AMOUNT_LENGTH. When the
        // input is null, the whole text is taken as given, so a longer prefill is not cut down.
        // For example, "12" followed by "5" gives "125", which is shown as "1.25". Appending does
        // not clear a shown error.
        appendId?.let {
            amountInput = if (amountInput != null) {
                if (amountInput?.length!! < MAX_AMOUNT_LENGTH) {
                    TextUtils.concat(amountInput, appendId)
                } else {
                    amountInput
                }
            } else {
                appendId
            }
            val amount = parseAmount(amountInput)
            val amountString = getCurrencyFormat().format(amount)
            view.update(amountString, null, null, null)
        }

        deleteId?.let {
            // Deleting the only remaining digit sets the input back to null rather than to an
            // empty string; otherwise the last character is dropped.
            amountInput = if (amountInput == null || amountInput!!.length < 2) {
                null
            } else {
                amountInput?.subSequence(0, amountInput!!.length - 1)
            }
            val amount = parseAmount(amountInput)
            // A zero amount is shown as "0" instead of "0.00". Deleting also clears any error on
            // the view.
            val amountString =
                if (BigDecimal.ZERO.compareTo(amount) == 0) "0" else getCurrencyFormat().format(amount)
            view.update(amountString, null, null, null)
            view.setError(null)
        }

        // Records the chosen account and turns on the view's loading state, except for split
        // transactions.
        destinationId?.let {
            selectedAccount = it.first
            view.showDestinationAmount(it)
            view.setLoadingState(!transactionData.isTransactionSplit)
        }

        // Continue is allowed only when both an amount and an account are present; the amount's
        // value is not checked here.
        val eligibleToContinue = amountInput != null && selectedAccount != null
        view.update(null, null, null, eligibleToContinue)
    }

    /**
     * Entry point for the screen. Send and request transactions get a single name-and-token item.
     * Any other transaction gets a group item whose title uses the singular string for one
     * recipient and the plural string otherwise, filled with the recipient count.
     */
    override fun showTransactionDetails(transactionData: ZelleTransactionData, eligibility: ZelleEligibility?) {
        this.transactionData = transactionData
        listener = eligibility
        val isQRZelle: Boolean = transactionData.isQRZelleTransaction
        val recipientListItem: RecipientListItem
        recipientListItem =
            if (transactionData.isTransactionSend) RecipientListItem.NameAndTokenItem(
                R.string.zelle_enter_amount_direction_send,
                nameAndToken
            )
            else if (transactionData.isTransactionRequest)
                RecipientListItem.NameAndTokenItem(
                    R.string.zelle_enter_amount_direction_request,
                    nameAndToken
                ) else {
                val multiSplitTitle =
                    if (recipients.size == 1) R.string.zelle_enter_amount_name_one_split
                    else R.string.zelle_enter_amount_name_multiple_split
                val title = view.getString2(multiSplitTitle, recipients.size.toString())
                RecipientListItem.RecipientsGroupItem(
                    R.string.zelle_enter_amount_direction_split,
                    title,
                    recipients
                )
            }
        // Split transactions use the recent recipient token and the first and last names joined by
        // a space. Other transactions use the cached name and token pair.
        val recipientDetails: ZelleRecipientDetailsModel = if (transactionData.isTransactionSplit) {
            val recentToken: String = transactionData.recentRecipientToken
            val fullName =
                transactionData.recipientFirstName + " " + transactionData.recipientLastName
            val enrolledAsName: String = getRecipientName()
            ZelleRecipientDetailsModel(
                recipientListItem,
                recentToken,
                isQRZelle,
                fullName,
                enrolledAsName,
                transactionData.isActiveProfileApiSuccess
            )
        } else {
            val name: String = nameAndToken.component1()
            val token: String = nameAndToken.component2()
            val enrolledAsName: String = getRecipientName()
            ZelleRecipientDetailsModel(
                recipientListItem,
                token,
                isQRZelle,
                name,
                enrolledAsName,
                transactionData.isActiveProfileApiSuccess
            )
        }
        view.showRecipientDetails(recipientDetails)
        // Prefills the amount when there is no eligibility object or when coming from a
        // credit-card split. Dollars are turned into cents text, so 12.34 times 100 gives 1234.00,
        // then scale 0 gives "1234". An amount with more than two decimal places makes setScale
        // with UNNECESSARY throw ArithmeticException.
        if (eligibility == null || transactionData.isComingHereForZelleCreditCardSplit) {
            val amount = transactionData.transferAmount
            amount?.let { onUpdate(it.multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.UNNECESSARY).toString(), null, null) }
        }
        // When the token status body is present and its token differs from the recent recipient
        // token, the stored amount is reset to 0.00 and the input is cleared. The delete path then
        // refreshes the display to "0". This is skipped for credit-card splits and for replies to
        // payment requests.
        if (!transactionData.isComingHereForZelleCreditCardSplit && !transactionData.isInResponseToPaymentRequest && transactionData.isRecipientTokenStatusResponseBodyInitialised()) {
            if (transactionData.recentRecipientToken != transactionData.recipientTokenStatusResponseBody.token) {
                transactionData.setTransferAmount(parseAmount("0"))
                amountInput = null
                onUpdate(null, Unit, null)
            }
        }
        // resume runs after any prefill, so a prefilled amount together with a selected account
        // takes resume's early-return path.
        resume()
        AdobeAnalytics.trackState(ZelleRoute.enterAmount(null))
    }

    /**
     * Returns null for accounts without the free-balance feature. For other accounts, the LiveData
     * starts empty and is filled when the balance cache responds: with HTML text of the
     * free-balance date and amount on success, or with null after logging on failure.
     */
    override fun getRecipientLabel(account: TransferDestination): LiveData<CharSequence?>? {
        if (AccountUtils.isFreeBalanceFeatureEnabled2(account.accountType())) {
            val liveData = MutableLiveData<CharSequence?>()
            VirtualWalletBalanceCache.subscribeBalance(account.id(), object : VirtualWalletBalanceObserver() {
                override fun onBalanceSuccess(virtualWalletBalance: VirtualWalletBalance) {
                    val date = virtualWalletBalance.toFreeBalanceDate()
                    val dateText = DateUtils2.getMonth2DayFormatter().format(date)
                    val amount = ModelViewUtil.formatBalanceCurrency(virtualWalletBalance.freeBalance())
                    liveData.setValue(freeBalanceText(dateText, amount))
                }

                override fun onBalanceFailure(throwable: Throwable) {
                    UndeliverableErrorLogger.logUndeliverable(throwable)
                    liveData.setValue(null)
                }
            })
            return liveData
        }
        return null
    }

    /**
     * Always clears the opt-in flag and the next-screen class in the session state. It stops there
     * if the listener's recipientName flag is true. Otherwise it removes the select-recipient page
     * from the navigation stack and goes back to the hub page.
     */
    override fun showProgress() {
        val sessionState = AppSessionState.getInstance()
        if (sessionState.isZelleOptedIn()) sessionState.setZelleOptedIn(false)
        if (sessionState.getNextScreenClass() != null) sessionState.setNextScreenClass(null)
        if (listener != null && listener!!.recipientName) return

        NavigationEngine.getInstance().clearEntryOfClass(ZelleSelectRecipientFragment::class.java)
        NavigationEngine.getInstance().removeFromStack(listOf(ZelleSelectRecipientFragment::class.java))
        NavigationEngine.newAction()
            .asBackward()
            .withToPageControllerClass(ZelleHubFragment::class.java)
            .navigate()
    }

    /**
     * A recipient that has opted out gets an error on this screen. Any other recipient opens the
     * review page with the same listener and transactionData.
     */
    override fun showValidatedRecipient(firstEntry: Map.Entry<String, ZelleRecipientValidateResponse.Body>) {
        if (firstEntry.value.recipient.optedOut) {
            view.setError(view.getString2(R.string.mbl_zelle_0100))
        } else {
            val tReviewPage = PluginRegistry.getPlugin(
                ZelleReviewFragment::class.java
            )
            tReviewPage.setViewListener(listener)
            NavigationEngine.newAction()
                .asForward()
                .withPageData(transactionData)
                .withToPageController(tReviewPage)
                .navigate()
        }
    }

    /**
     * Does nothing unless both an amount and an account are present. When the amount passes
     * validation, it stores the amount and account on transactionData before submitting, so the
     * review pages receive them. When validation fails, only the error is shown.
     */
    override fun onEditRecipient() {
        if (amountInput != null && selectedAccount != null) {
            val amount = parseAmount(amountInput)
            val error = validateAmount(amount)
            if (error != null) {
                view.setError(error)
            } else {
                transactionData.setTransferAmount(parseAmount(amountInput))
                transactionData.setSelectedZelleAccount(selectedAccount)
                submitTransaction()
            }
        }
    }

    /**
     * An account is marked Eligible only if the enrolled-account list contains it, compared with
     * equals.
     */
    override fun getRecipientState(account: TransferDestination): RecipientBadgeState {
        return if (!transactionData.zelleEnrolledAccounts.contains(account)) RecipientBadgeState.Ineligible else RecipientBadgeState.Eligible
    }

    /**
     * The formatted string is parsed as HTML, so any markup in the resource is kept as spans.
     */
    private fun freeBalanceText(date: String, amount: String): Spanned {
        return TextFormatter.fromHtml(
            view.getString2(
                R.string.free_balance_text,
                date,
                amount
            )
        )
    }

    /**
     * Checks are made in order, and the first one that fails supplies the message; null means the
     * amount is valid. Anything under 1.00 fails first, so input "99" (0.99) is rejected. Sends
     * then check the account balance (missing counts as zero), the daily limit and the monthly
     * limit. Every other type, including splits, checks the request daily and monthly limits
     * together, then the split total.
     */
    private fun validateAmount(amount: BigDecimal): String? {
        return if (amount < BigDecimal.ONE) view.getString2(R.string.zelle_enter_amount_min_limit_required) else when {
            transactionData.isTransactionSend -> {
                val balance = selectedAccount?.balance() ?: BigDecimal.ZERO
                val paymentLimit = transactionData.zelleSendPaymentData.paymentLimit
                when {
                    amount > balance -> view.getString2(R.string.zelle_enter_amount_exceeds_balance)
                    paymentLimit.willExceedDailyLimit(amount) -> view.getString2(
                        R.string.zelle_select_recipient_daily_amount_reached, ModelViewUtil.formatBalanceCurrency(
                            paymentLimit.maximumDailyAmount()
                        )
                    )
                    paymentLimit.willExceedMonthlyLimit(amount) -> view.getString2(
                        R.string.zelle_select_recipient_monthly_amount_reached, ModelViewUtil.formatBalanceCurrency(
                            paymentLimit.maximumMonthlyAmount()
                        )
                    )
                    else -> null
                }
            }
            else -> {
                val requestPaymentLimit = transactionData.zelleRequestPaymentData.zelleRequestPaymentLimit
                when {
                    requestPaymentLimit.willExceedDailyLimit(amount) || requestPaymentLimit.willExceedMonthlyLimit(
                        amount
                    ) -> view.getString2(R.string.zelle_select_recipient_request_limit_reached)
                    exceedsSplitLimit(amount, requestPaymentLimit.maximumSingleRequestAmount()) -> {
                        view.getString2(R.string.zelle_select_recipient_request_limit)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Currency format for the English locale with the currency symbol blanked, giving grouped
     * two-decimal text such as "1,234.50". The symbols object is modified and then assigned back,
     * because DecimalFormat's getter returns a copy.
     */
    private val currencyFormat: DecimalFormat by lazy {
        with(NumberFormat.getCurrencyInstance(Locale.ENGLISH) as DecimalFormat) {
            decimalFormatSymbols = decimalFormatSymbols.apply {
                currencySymbol = ""
            }
            this
        }
    }

    private fun getCurrencyFormat(): NumberFormat = currencyFormat

    /**
     * When both an account and an amount are already set, it only re-enables continue and leaves
     * the account list untouched. Otherwise it clears the selection and rebuilds the list.
     */
    override fun resume() {
        if (selectedAccount != null && amountInput != null) {
            view.update(null, null, null, true)
            return
        }
        selectedAccount = null
        val accounts: List<TransferDestination> =
            AccountUtils.sortAndFilterDestinations(transactionData.zelleEnrolledAccounts)
        val accountsRemoved = transactionData.zelleEnrolledAccounts.size - accounts.size
        //Show a disclaimer when some enrolled accounts are hidden so the user understands that not all linked accounts are being displayed
        val accountListDisclaimer = when {
            // The disclaimer counts enrolled accounts that sortAndFilterDestinations
            // dropped. Which message is used depends on how many accounts are enrolled and how
            // many are hidden.
            accountsRemoved > 0 -> {
                // With three enrolled accounts and two passing the filter, one account is removed,
                // so the generic hidden-accounts text is used. Two or more removed uses the
                // two-accounts text. A single enrolled account that was filtered out uses the
                // one-account text.
                if (transactionData.zelleEnrolledAccounts.size > 1) {
                    if (accountsRemoved > 1) view.getString2(R.string.zelle_two_accounts_hidden_disclaimer) else view.getString2(
                        R.string.accounts_hidden_disclaimer
                    )
                } else {
                    view.getString2(R.string.zelle_one_account_hidden_disclaimer)
                }
            }
            else -> null
        }
        // No list is passed to the view for a non-send transaction with at most one enrolled
        // account; every other case passes the filtered list.
        val hideAccounts: List<TransferDestination>? =
            if (!transactionData.isTransactionSend && transactionData.zelleEnrolledAccounts.size <= 1) {
                null
            } else {
                accounts
            }
        // The automatic selection takes the first entry of the unfiltered enrolled list, so it
        // happens even if the filter removed that account.
        if (transactionData.zelleEnrolledAccounts.size == 1) {
            selectedAccount = transactionData.zelleEnrolledAccounts[0]
            view.setLoadingState(!transactionData.isTransactionSplit)
        }
        val eligibleToContinue = amountInput != null && selectedAccount != null
        view.update(null, hideAccounts, accountListDisclaimer, eligibleToContinue)
    }

    /**
     * Joins the tokens of card-type recipients with the default ", " separator and appends the
     * "is" or "are" message, depending on whether there is one token or several. It is an empty
     * string when there are none. It is computed once, on first use.
     */
    private val invalidRecipients: String by lazy {
        val vSAOrMCARecipients =
            recipients.filter(ZelleRecipient::isMasterOrVisaRecipient).map { it.token().format() }
        if (vSAOrMCARecipients.isEmpty()) "" else vSAOrMCARecipients.joinToString(
            postfix = " ${view.getString2(if (vSAOrMCARecipients.size > 1) R.string.zelle_vsa_mca_card_message_are else R.string.zelle_vsa_mca_card_message_is)}"
        )
    }

    /**
     * Stored directly on transactionData, so it travels with that data to the review page.
     */
    override fun setScamIndicator(scamIndicator: ZelleScamIndicator) {
        transactionData.scamIndicator = scamIndicator
    }

    /**
     * Group splits use the values of the group recipient map. Other splits convert each token
     * status body, using its ready flag. Non-split transactions have a one-element list. It is
     * computed once, on first use.
     */
    private val recipients: Collection<ZelleRecipient> by lazy {
        if (transactionData.isTransactionSplit) {
            if (transactionData.isComingHereForZelleGroupSplit) {
                transactionData.splitGroupRecipientList.values
            } else {
                transactionData.groupRecipientTokenStatusResponseBodies
                    .map { item: ZelleTokenStatusResponse.IBody -> item.toLegacyZelleRecipient(item.isZelleReadyRecipient) }
            }
        } else {
            listOf(transactionData.recipient)
        }
    }

    /**
     * Builds a balance repository on the shared ApiClient instance.
     */
    private fun createZelleRepository(): AccountBalanceApi =
        AccountBalanceRepository(
            ApiClient.getInstance()
        )

    /**
     * Converts the entered digits, read as cents, into a dollar amount; eg "145" is $1.45
     *
     * @param amount CharSequence of entered cents digits
     * @return BigDecimal amount in dollars
     */
    private fun parseAmount(amount: CharSequence?): BigDecimal {
        // Null or empty input is treated as "0", giving 0.00. Dividing digit-only text by 100 at
        // scale 2 is exact, so HALF_UP never changes the value. Text that is not a number makes
        // the BigDecimal constructor throw NumberFormatException.
        val adjAmount: CharSequence = if (amount.isNullOrEmpty()) "0" else amount
        return BigDecimal(adjAmount.toString()).divide(BigDecimal("100"), 2, RoundingMode.HALF_UP)
    }

    /**
     * Recipient validation runs on the io scheduler and its result is handled on the main thread.
     * Loading is switched on at subscribe and off in doFinally, so it is cleared after both
     * success and error.
     */
    private fun submitTransaction() {
        ZelleTransactionDataUseCase.validateRecipients(transactionData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.setLoading(true) }
            .doFinally { view.setLoading(false) }
            .subscribe(
                object : LoggingSingleObserver<Map<String, ZelleRecipientValidateResponse.Body>>() {
                    // Splits always go to the split review page. Sends and requests use only the
                    // first entry of the response, and first() throws NoSuchElementException if
                    // the map is empty. A transaction that is none of these three types has no
                    // next step here.
                    override fun onSuccess(responseMap: Map<String, ZelleRecipientValidateResponse.Body>) {
                        if (transactionData.isTransactionSplit) {
                            val reviewPage =
                                PluginRegistry.getPlugin(ZelleSplitReviewPage::class.java)
                            reviewPage.setPageData(listener)
                            NavigationEngine.newAction()
                                .asForward()
                                .withPageData(transactionData)
                                .withToPageController(reviewPage)
                                .navigate()
                        } else {
                            if (transactionData.isTransactionSend) {
                                val firstEntry = responseMap.entries.first()
                                // Show the name mismatch alert for a registered recipient that requires step-up,
                                // unless it was already shown.
                                if (firstEntry.value.recipient.stepUpRequired && firstEntry.value.registered && !transactionData.isNameMismatchAlertShown) {
                                    // The validation prompt appears only when step-up is required,
                                    // the recipient is registered and the mismatch alert has not
                                    // been shown yet; in every other case the recipient goes
                                    // straight on to showValidatedRecipient.
                                    view.showRecipientValidation(firstEntry)
                                } else {
                                    showValidatedRecipient(responseMap.entries.first())
                                }
                            } else if (transactionData.isTransactionRequest) {
                                showValidatedRecipient(responseMap.entries.first())
                            }
                        }
                    }

                    // The one code compared here goes to showServiceError. Any other code is
                    // looked up among the NetworkErrorType values to get its title and message. A
                    // code with no match falls back to the generic send title and the
                    // service-unavailable message.
                    override fun onError(throwable: Throwable) {
                        val error = NetworkErrorType.fromThrowable(throwable)
                        if ("mbf.mbf-zelle-send-payments-outer-api.1006" != error.code) {
                            NetworkErrorType.values().find { it.getNetworkErrorCode() == error.code }?.let {
                                view.showRecipientCount(
                                    it.errorTitle, it.getErrorMessageRegisterResource()
                                )
                            }
                                ?: view.showRecipientCount(
                                    R.string.zelle_enter_send_amount_title, R.string.mbl_zelle_service_unavailable
                                )
                        } else {
                            view.showServiceError(error)
                        }
                    }
                }
            )
    }

    /**
     * The limit is the number of split recipients plus one, times the single-request limit. For
     * example, with 2 recipients and a limit of 500, the total is 3 × 500 = 1500, so 1500.01
     * exceeds it. Group splits count the group map; other splits count the split recipient map.
     */
    private fun exceedsSplitLimit(amount: BigDecimal, singleLimit: BigDecimal): Boolean {
        val splitRecipients: Map<String, ZelleRecipient> =
            if (transactionData.isComingHereForZelleGroupSplit) transactionData.splitGroupRecipientList else transactionData.splitRecipientList
        return amount > BigDecimal.valueOf(
            (splitRecipients.size + 1).toLong()
        ).multiply(singleLimit)
    }

    companion object {
        /**
         * Caps appended keypad input at eight cents digits, so typed input stops at 999,999.99.
         */
        private const val MAX_AMOUNT_LENGTH = 8
    }

    /**
     * Fills the read-only fields declared at the top of the class from the constructor parameters.
     */
    init {
        this.view = view
        this.sessionStorage = sessionStorage
    }
}
