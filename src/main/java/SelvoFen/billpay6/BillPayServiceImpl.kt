/*
 * Routes bill-pay and request-for-payment calls to one of two backends: billPayPncOuterApi when
 * the given RfpState reports isReady, and billPayPncApi otherwise. On the outer path, private
 * mapper objects unwrap ResponseDto replies into the same model types the other API returns, so
 * callers see one shape either way. Account calls zip the account summary with the
 * eligible-account list and join them by id into TransferDestination entries. The summary comes
 * from AccountsCache when it is valid and non-empty, and from accountsSummary otherwise. Most
 * calls subscribe on the io scheduler and deliver on the Android main thread, either as returned
 * Singles or through caller callbacks.
 */
package SelvoFen.billpay6

import SelvoFen.accordion2.SelectableAccordionItem as PncAccordionSelectableItem
import SelvoFen.billpayapi.BillPayApi
import SelvoFen.billpayapi.PayeeApi
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.rxobserver.LoggingSingleObserver

import android.annotation.SuppressLint
import android.util.Pair

import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.billpay.model.ModifyPaymentOuterRequest
import com.sytarix.mbl.android.module.billpay.model.ModifyRecurringPaymentOuterRequest
import com.sytarix.mbl.android.module.billpay.model.SubmitPaymentRequestOuter
import com.sytarix.mbl.android.module.billpay.model.request.BillpayRemindersOuter
import com.sytarix.mbl.android.module.billpay.model.request.FileEBillRequest
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.account.model.Accounts
import com.sytarix.mbl.android.module.models.app.model.pay.AddPayeeDetailRequest
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment
import com.sytarix.mbl.android.module.models.billpay.BillPayReminders
import com.sytarix.mbl.android.module.models.billpay.RecurringPayment
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount
import com.sytarix.mbl.android.module.models.billpay.request.AddPayeeOuterRequest
import com.sytarix.mbl.android.module.models.billpay.request.DeclineRFPRequest
import com.sytarix.mbl.android.module.models.billpay.request.ModifyPaymentRequest
import com.sytarix.mbl.android.module.models.billpay.request.ModifyRecurringPaymentRequest
import com.sytarix.mbl.android.module.models.billpay.request.SubmitPaymentRequest
import com.sytarix.mbl.android.module.models.billpay.request.SubmitRFPRequest
import com.sytarix.mbl.android.module.models.billpay.response.AccountForRFP
import com.sytarix.mbl.android.module.models.billpay.response.AddPayeeResponse
import com.sytarix.mbl.android.module.models.billpay.response.CheckLimitsResponse
import com.sytarix.mbl.android.module.models.billpay.response.DeclineRFPResponse
import com.sytarix.mbl.android.module.models.billpay.response.EligibleRFPAccountResponse
import com.sytarix.mbl.android.module.models.billpay.response.PayeeGroupResponse
import com.sytarix.mbl.android.module.models.billpay.response.RealTimePaymentRemindersResponse
import com.sytarix.mbl.android.module.models.billpay.response.RecentRFPPaymentsResponse
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee
import com.sytarix.mbl.android.module.models.billpay.response.SubmitRFPResponse
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.android.module.billpay.model.EnrollmentOuterStatus
import com.sytarix.mbl.android.module.billpay.model.EligibleBillPayOuterAccount
import com.sytarix.mbl.android.module.billpay.model.EligibleOuterAccount
import com.sytarix.mbl.android.module.billpay.model.BillPayPayeeOuterData
import com.sytarix.mbl.android.module.billpay.model.Payees
import com.sytarix.mbl.android.module.billpay.model.BillPayPaymentListOuter
import com.sytarix.mbl.android.module.billpay.model.BillPayPaymentOuter
import com.sytarix.mbl.android.module.billpay.model.RecurringPaymentOuter
import com.sytarix.mbl.android.module.billpay.model.MerchantSearchList
import com.sytarix.mbl.android.module.billpay.model.OuterSearchPayeeData
import com.sytarix.mbl.android.module.billpay.model.SubmitPaymentResponseOuter
import com.sytarix.mbl.android.module.models.billpay.response.AddPayeeOuterResponse
import com.sytarix.mbl.android.module.models.billpay.PayeeGroup

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The injected functions do work this class delegates: pncErrorParser turns throwables into
 * PncError for the checkLimits, submitRfp and declineRfp callbacks, and mapTransferToViewModel
 * builds the accordion items for the RFP account list.
 */
open class BillPayServiceImpl(
    private val billPayPncApi: BillPayApi,
    private val billPayPncOuterApi: PayeeApi,
    private val pncErrorParser: (Throwable) -> PncError,
    private val updateAccountSessionData: (List<Account>) -> Unit,
    private val mapAccountsToTransferDestination: (List<Account>) -> Map<String, TransferDestination>,
    private val accountsSummary: () -> Single<Accounts>,
    private val mapTransferToViewModel: (
        Map<AccountForRFP, TransferDestination>,
        (String, String) -> String,
        (MutableList<PncAccordionSelectableItem<kotlin.Pair<AccountForRFP, TransferDestination>>>) -> Unit
    ) -> List<*>,
) : BillPayService {

    /**
     * Builds an id-to-TransferDestination map from every fetched account, then looks up each
     * eligible entry's accountId() in it. Each match has its preferred flag, uri and ppoAccountId
     * set and is stored under the eligible entry. Entries without a match are logged and dropped,
     * so three eligible accounts with one unknown id yield a two-entry map.
     */
    private fun mapEligibleAccounts(
        accounts: Accounts,
        eligibleBillPayAccounts: List<EligibleBillPayAccount>
    ): MutableMap<EligibleBillPayAccount, TransferDestination> {
        // Pushes the full account list into session data on every call, before any matching is
        // done.
        updateAccountSessionData(accounts.accounts())
        val eligibleAccountsMap =
            mutableMapOf<EligibleBillPayAccount, TransferDestination>()
        val accountIdsMap = mapAccountsToTransferDestination(accounts.accounts())
        for (eligibleAccount: EligibleBillPayAccount in eligibleBillPayAccounts) {
            // The destination found in accountIdsMap is updated in place with the eligible-account
            // fields before it is stored.
            accountIdsMap[eligibleAccount.accountId()]?.let { account ->
                account.isPreferredAccount = eligibleAccount.isPreferredAccount
                account.uri = eligibleAccount.uri
                account.ppoAccountId = eligibleAccount.ppoAccountId
                eligibleAccountsMap[eligibleAccount] = account
            } ?: run {
                // A missing account is only logged, so one unmatched id does not fail the zipped
                // Single.
                UndeliverableErrorLogger.logUndeliverable(
                    RuntimeException(
                        "Unexpected condition, account not found:$eligibleAccount"
                    )
                )
            }
        }
        return eligibleAccountsMap
    }

    /**
     * Both sources are combined with zip, so the result waits for both and fails if either request
     * fails; it is emitted on the main thread.
     */
    override fun getEligibleAccounts(
        payFlowModel: RfpState
    ): Single<MutableMap<EligibleBillPayAccount, TransferDestination>> {
        // Cached accounts are reused only when the cache is valid and non-empty; a valid but empty
        // cache still triggers accountsSummary.
        val accountsSingle = if (AccountsCache.getInstance().isCacheValid &&
            AccountsCache.getInstance().accounts.isNotEmpty()
        ) {
            AccountsCache.getInstance().accountsSingle
        } else {
            accountsSummary()
        }

        // The outer reply is a ResponseDto that EligibleAccountsMapper unwraps, so both branches
        // produce Single<List<EligibleBillPayAccount>>.
        val eligibleAccountsSingle: Single<List<EligibleBillPayAccount>> = if (payFlowModel.isReady) {
            billPayPncOuterApi.getEligibleAccounts().map(EligibleAccountsMapper)
        } else {
            billPayPncApi.getEligibleAccounts()
        }

        // The zip combiner runs mapEligibleAccounts once, with the single accounts value and the
        // single eligible list.
        return Single.zip(accountsSingle, eligibleAccountsSingle) { accounts, eligibleAccounts ->
            mapEligibleAccounts(
                accounts, eligibleAccounts
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Supplies the replacement result when the outer payee-group request fails: one group with id
     * "0" carrying the given name.
     */
    private fun fallbackPayeeGroupsMdm(
        ungrouped: String,
        it: Throwable,
    ): List<PayeeGroupResponse> {
        return listOf(PayeeGroupResponse("0", ungrouped))
    }

    /**
     * Supplies the replacement result when the legacy payee-group request fails, with the same
     * one-group shape as the outer fallback.
     */
    private fun fallbackPayeeGroupsLegacy(
        ungrouped: String,
        it: Throwable,
    ): List<PayeeGroupResponse> {
        return listOf(PayeeGroupResponse("0", ungrouped))
    }

    /**
     * Because of onErrorReturn, a failed group request reaches onSuccess as a one-group list ("0",
     * "Ungrouped Payee") instead of reaching onError.
     */
    override fun fetchPayeeGroups(
        onSuccess: (List<PayeeGroupResponse>) -> Unit,
        onError: (Throwable) -> Unit,
        payFlowModel: RfpState,
    ): Disposable {
        val apiResponse: Single<List<PayeeGroupResponse>>
        // Name of the single group that the fallback functions produce.
        val ungrouped = "Ungrouped Payee"
        val defaultValue: Function<Throwable, List<PayeeGroupResponse>>
        if (payFlowModel.isReady) {
            // The outer API wraps the list in a ResponseDto, whereas the legacy API returns
            // PayeeGroup models that need field conversion.
            apiResponse = billPayPncOuterApi.getPayeeGroups().map(PayeeGroupsMapper)
            defaultValue = Function { fallbackPayeeGroupsMdm(ungrouped, it) }
        } else {
            apiResponse = billPayPncApi.getPayeeGroups().map(PayeeGroupResponseMapper)
            defaultValue = Function { fallbackPayeeGroupsLegacy(ungrouped, it) }
        }

        // onErrorReturn sits upstream of applySchedulers, so the error logging in applySchedulers
        // never sees the API failures, which are already replaced by the fallback list.
        return apiResponse.onErrorReturn(defaultValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .applySchedulers()
            .subscribe(onSuccess, onError)
    }

    /**
     * Joins RFP-eligible accounts to full account data and hands the matches, together with the
     * label and list-setter callbacks, to mapTransferToViewModel. Each found destination gets the
     * account's preferredAccount flag and is keyed by its AccountForRFP entry; unmatched accounts
     * are logged and skipped.
     */
    private fun buildRfpAccounts(
        freeBalanceLabel: (String, String) -> String,
        setAccountList: (MutableList<PncAccordionSelectableItem<kotlin.Pair<AccountForRFP, TransferDestination>>>) -> Unit,
        flowData: RfpState,
        accounts: Accounts,
        response: ResponseDto<EligibleRFPAccountResponse>
    ): List<PncAccordionSelectableItem<kotlin.Pair<AccountForRFP, TransferDestination>>> {
        val accountsFromResponse = response.data.accountList
        // Session data is refreshed with the fetched accounts on every build, before matching.
        updateAccountSessionData(accounts.accounts())
        val eligibleAccounts = mutableMapOf<AccountForRFP, TransferDestination>()

        mapAccountsToTransferDestination(accounts.accounts()).also {
            for (account in accountsFromResponse) {
                // flowData chooses which id field must match the destination map. When isReady, an
                // account matches by mdmContractIdentifier, and its legacyAccountId is ignored.
                val accountId = if (flowData.isReady) {
                    account.mdmContractIdentifier
                } else {
                    account.legacyAccountId
                }
                it[accountId]?.also { transferDestination ->
                    transferDestination.isPreferredAccount = account.preferredAccount
                    eligibleAccounts[account] = transferDestination
                } ?: run {
                    UndeliverableErrorLogger.logUndeliverable(
                        RuntimeException(
                            "Unexpected condition, account not found:$account"
                        )
                    )
                }
            }
        }
        // mapTransferToViewModel is declared to return List<*>, so the result is cast to the
        // accordion item list type here.
        return mapTransferToViewModel(eligibleAccounts, freeBalanceLabel, setAccountList)
            as List<PncAccordionSelectableItem<kotlin.Pair<AccountForRFP, TransferDestination>>>
    }

    /**
     * Shared scheduler chain for Singles in this class: subscription moves to io, delivery to the
     * main thread, and any error is logged by ErrorLogConsumer and still passed on to the
     * subscriber.
     */
    fun <T : Any> Single<T>.applySchedulers(): Single<T> {
        return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ErrorLogConsumer)
    }

    /**
     * Asks the outer API for enrollment status for every RfpState, and passes only the
     * enrollmentStatus string from the reply to onSuccess.
     */
    override fun fetchRfpReference(
        payFlowModel: RfpState,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        return billPayPncOuterApi.getEnrollmentStatus().
            map(EnrollmentStatusMapper).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(onSuccess::invoke, onError)
    }

    /**
     * The eligible RFP account list always comes from billPayPncApi for the given rfpId; flowData
     * only decides which id field buildRfpAccounts matches on.
     */
    override fun fetchRfpAccounts(
        freeBalanceLabel: (String, String) -> String,
        setAccountList: (MutableList<PncAccordionSelectableItem<kotlin.Pair<AccountForRFP, TransferDestination>>>) -> Unit,
        rfpId: String,
        flowData: RfpState
    ): Single<List<PncAccordionSelectableItem<kotlin.Pair<AccountForRFP, TransferDestination>>>> {
        // Same cache rule as getEligibleAccounts: the cached accounts are used only when the cache
        // is valid and non-empty.
        val accountsSingle = if (AccountsCache.getInstance().isCacheValid &&
            AccountsCache.getInstance().accounts.isNotEmpty()
        ) {
            AccountsCache.getInstance().accountsSingle
        } else {
            accountsSummary()
        }

        val eligibleAccountsSingle = billPayPncApi.getEligibleRfpAccounts(rfpId)

        return Single.zip(accountsSingle, eligibleAccountsSingle) { accounts, response ->
            buildRfpAccounts(
                freeBalanceLabel, setAccountList, flowData, accounts, response
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Results reach the callbacks through the doOnError and doOnSuccess side effects, and
     * subscribe() only starts the request. onError receives the throwable after pncErrorParser
     * converts it to PncError.
     */
    override fun checkLimits(
        onSuccess: (ResponseDto<CheckLimitsResponse?>) -> Unit,
        onError: (PncError) -> Unit
    ): Disposable {
        return billPayPncApi
            .checkLimits()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(PncErrorConsumer(onError, this))
            .doOnSuccess(CheckLimitsConsumer(onSuccess))
            .subscribe()
    }

    /**
     * On the outer path the MerchantSearchList reply is flattened by SearchPayeesMapper, and a
     * null merchantList becomes an empty result.
     */
    @SuppressLint("CheckResult")
    override fun searchPayees(
        payFlowModel: RfpState,
        searchParameter: String,
        onSuccess: (List<SearchPayee>) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {

        val apiResponse: Single<List<SearchPayee>> = if (payFlowModel.isReady) {
            billPayPncOuterApi.searchPayees(searchParameter).
            map(SearchPayeesMapper).applySchedulers()
        } else {
            billPayPncApi.searchPayees(searchParameter)
        }

        return apiResponse.
            observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onError)
    }

    /**
     * Holds the service so it can reach its private pncErrorParser, which turns each throwable
     * into the PncError passed to onError.
     */
    protected class PncErrorConsumer(
        private val onError: (PncError) -> Unit,
        private val service: BillPayServiceImpl
    ) : Consumer<Throwable> {
        override fun accept(
            it: Throwable
        ) {
            onError.invoke(service.pncErrorParser(it))
        }
    }

    /**
     * Passes the submit-RFP response to onSuccess unchanged.
     */
    protected class SubmitRfpConsumer(
        private val onSuccess: (ResponseDto<SubmitRFPResponse>) -> Unit) : Consumer<ResponseDto<SubmitRFPResponse>> {

        override fun accept(response: ResponseDto<SubmitRFPResponse>) {
            onSuccess.invoke(response)
        }
    }

    /**
     * Turns a submit-RFP failure into PncError through the service's parser before calling
     * onError.
     */
    protected class SubmitRfpErrorConsumer(
        private val onError: (PncError) -> Unit,
        private val service: BillPayServiceImpl
    ) : Consumer<Throwable> {
        override fun accept(
            throwable: Throwable
        ) {
            onError(service.pncErrorParser(throwable))
        }
    }

    /**
     * Passes the decline-RFP response to onSuccess unchanged.
     */
    protected class DeclineRfpConsumer(
        private val onSuccess: (ResponseDto<DeclineRFPResponse>) -> Unit) : Consumer<ResponseDto<DeclineRFPResponse>> {

        override fun accept(response: ResponseDto<DeclineRFPResponse>) {
            onSuccess.invoke(response)
        }
    }

    /**
     * Turns a decline-RFP failure into PncError through the service's parser before calling
     * onError.
     */
    protected class DeclineRfpErrorConsumer(
        private val onError: (PncError) -> Unit,
        private val service: BillPayServiceImpl
    ) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            onError(service.pncErrorParser(throwable))
        }
    }

    /**
     * Passes the nullable-data limits response to onSuccess unchanged.
     */
    protected class CheckLimitsConsumer(
        private val onSuccess: (ResponseDto<CheckLimitsResponse?>) -> Unit) : Consumer<ResponseDto<CheckLimitsResponse?>> {
        override fun accept(
            it: ResponseDto<CheckLimitsResponse?>
        ) {
            onSuccess.invoke(it)
        }
    }

    /**
     * The outer API is queried by modelId alone, and payeeId is used only by the legacy call.
     * RecurringPaymentsMapper wraps the one outer record in a list, so the outer path always
     * delivers exactly one item.
     */
    @SuppressLint("CheckResult")
    override fun fetchRecurringPayments(
        payFlowModel: RfpState,
        modelId: String,
        payeeId: String,
        onSuccess: (List<RecurringPayment>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val recurringPaymentsSingle = if (payFlowModel.isReady) {
            billPayPncOuterApi.getRecurringPayment(modelId).map(RecurringPaymentsMapper)
        } else {
            billPayPncApi.getRecurringPayments(modelId, payeeId)
        }
        recurringPaymentsSingle.
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(onSuccess::invoke, onError)
    }

    /**
     * On the outer path the request is wrapped in SubmitPaymentRequestOuter. The reply becomes
     * Pair("confirmationNumber", number), so both branches deliver an android.util.Pair to
     * onSuccess.
     */
    @SuppressLint("CheckResult")
    override fun submitPayment(
        submitPaymentRequest: SubmitPaymentRequest,
        onSuccess: (Pair<String, String>) -> Unit,
        onError: (Throwable) -> Unit,
        payFlowModel: RfpState
    ) {
        val apiResponse: Single<Pair<String, String>> = if (payFlowModel.isReady) {
            billPayPncOuterApi
                .submitPayment(SubmitPaymentRequestOuter(submitPaymentRequest))
                .map(ConfirmationPairMapper)
        } else {
            billPayPncApi.submitPayment(submitPaymentRequest)
        }
        apiResponse.
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(onSuccess::invoke, onError)
    }

    /**
     * Always calls billPayPncApi whatever payFlowModel holds; failures are parsed into PncError by
     * SubmitRfpErrorConsumer before onError runs.
     */
    @SuppressLint("CheckResult")
    override fun submitRfp(
        submitPaymentRequest: SubmitRFPRequest,
        onSuccess: (ResponseDto<SubmitRFPResponse>) -> Unit,
        onError: (PncError) -> Unit,
        payFlowModel: RfpState
    ) {
        billPayPncApi.submitRfp(submitPaymentRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(SubmitRfpErrorConsumer(onError, this))
            .doOnSuccess(SubmitRfpConsumer(onSuccess))
            .subscribe()
    }

    /**
     * Always calls billPayPncApi whatever payFlowModel holds, with the same side-effect callback
     * pattern as submitRfp.
     */
    @SuppressLint("CheckResult")
    override fun declineRfp(
        submitPaymentRequest: DeclineRFPRequest,
        onSuccess: (ResponseDto<DeclineRFPResponse>) -> Unit,
        onError: (PncError) -> Unit,
        payFlowModel: RfpState
    ) {
        billPayPncApi
            .declineRfp(submitPaymentRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(DeclineRfpErrorConsumer(onError, this))
            .doOnSuccess(DeclineRfpConsumer(onSuccess))
            .subscribe()
    }

    /**
     * The returned Single already has applySchedulers applied, so callers get io subscription,
     * main-thread delivery and error logging without adding them. On the outer path PayeesMapper
     * turns a missing payee list into an empty list.
     */
    override fun getPayeeList(
        payFlowModel: RfpState
    ): Single<List<BillPayPayee>> {
        val payees: Single<List<BillPayPayee>>? = if (payFlowModel.isReady) {
            billPayPncOuterApi.getPayees().map(PayeesMapper)
        } else {
            billPayPncApi.getPayees()
        }

        return payees!!.applySchedulers()
    }

    /**
     * Nothing is requested until the caller subscribes. The optional consumers then run as side
     * effects before the subscriber gets the result, and a null consumer simply skips that
     * notification.
     */
    override fun getPayments(
        onSuccessConsumer: androidx.core.util.Consumer<List<BillPayPayment>>?,
        onErrorConsumer: androidx.core.util.Consumer<Throwable>?,
        payFlowModel: RfpState,
    ): Single<List<BillPayPayment>> {
        val payments: Single<List<BillPayPayment>> = if (payFlowModel.isReady) {
            billPayPncOuterApi.getPayments().map(PaymentsMapper)
        } else {
            billPayPncApi.getPayments()
        }

        // The doOnSuccess and doOnError hooks come before observeOn, so the main-thread switch
        // does not apply to the consumers.
        return payments
            .doOnSuccess(PaymentsConsumer(onSuccessConsumer))
            .doOnError(PaymentsErrorConsumer(onErrorConsumer))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .applySchedulers()
    }

    /**
     * The same recurringModelId goes to either backend, and the raw Retrofit Response is passed to
     * onSuccess.
     */
    @SuppressLint("CheckResult")
    override fun deleteReminder(
        recurringModelId: String,
        onSuccess: (Response<ResponseBody>) -> Unit,
        onError: (Throwable) -> Unit,
        payFlowModel: RfpState,
    ) {
        val doDeleteReminder = if (payFlowModel.isReady) {
            billPayPncOuterApi.deleteReminder(recurringModelId)
        } else {
            billPayPncApi.deleteReminder(recurringModelId)
        }
        doDeleteReminder
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .applySchedulers()
            .subscribe(onSuccess, onError)
    }

    /**
     * The raw Response<ResponseBody> is passed through unchanged, so reading the file body is left
     * to onSuccess.
     */
    @SuppressLint("CheckResult")
    override fun downloadEBill(
        transactionId: String,
        onSuccess: (Response<ResponseBody>) -> Unit,
        onError: (Throwable) -> Unit,
        payFlowModel: RfpState,
    ) {
        val doDownloadEBill = if (payFlowModel.isReady) {
            billPayPncOuterApi.downloadEBill(transactionId)
        } else {
            billPayPncApi.downloadEBill(transactionId)
        }
        doDownloadEBill
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .applySchedulers()
            .subscribe(onSuccess, onError)
    }

    /**
     * The same eBillId and request go to either backend. Unlike deleteReminder and downloadEBill,
     * the subscription's Disposable is returned so the caller can cancel the upload.
     */
    override fun uploadEBill(
        eBillId: String,
        fileEBillRequest: FileEBillRequest,
        onSuccess: (Response<ResponseBody>) -> Unit,
        onError: (Throwable) -> Unit,
        payFlowModel: RfpState,
    ): Disposable {
        val doUploadEBill = if (payFlowModel.isReady) {
            billPayPncOuterApi.uploadEBill(eBillId, fileEBillRequest)
        } else {
            billPayPncApi.uploadEBill(eBillId, fileEBillRequest)
        }
        return doUploadEBill
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .applySchedulers()
            .subscribe(onSuccess, onError)
    }

    /**
     * The outer request carries payFlowModel.memo alongside the edited payment, whereas the legacy
     * call sends the request alone.
     */
    @SuppressLint("CheckResult")
    override fun modifyRecurringPayment(
        payFlowModel: RfpState,
        modifyPaymentRequest: ModifyRecurringPaymentRequest,
        onSuccess: (Response<ResponseBody>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val editPayment = if (payFlowModel.isReady) {
            billPayPncOuterApi.modifyRecurringPayment(
                ModifyRecurringPaymentOuterRequest(
                    modifyPaymentRequest,
                    payFlowModel.memo
                )
            )
        } else {
            billPayPncApi.modifyRecurringPayment(modifyPaymentRequest)
        }

        editPayment
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onError)
    }

    /**
     * The outer request carries payFlowModel.memo alongside the edited payment, whereas the legacy
     * call sends the request alone.
     */
    @SuppressLint("CheckResult")
    override fun modifyPayment(
        payFlowModel: RfpState,
        modifyPaymentRequest: ModifyPaymentRequest,
        onSuccess: (Response<ResponseBody>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val editPayment = if (payFlowModel.isReady) {
            billPayPncOuterApi.modifyPayment(
                ModifyPaymentOuterRequest(
                    modifyPaymentRequest,
                    payFlowModel.memo
                )
            )
        } else {
            billPayPncApi.modifyPayment(modifyPaymentRequest)
        }
        editPayment
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onError)
    }

    /**
     * On the outer path the request is built from legacyRequest, with groupId replaced by
     * addPayeeDetailRequest.groupId() through copy. The reply is reduced by AddPayeeMapper. The
     * scheduler chain is applied to whichever Single the if expression yields.
     */
    override fun addPayee(
        addPayeeDetailRequest: AddPayeeDetailRequest,
        onSuccess: (AddPayeeResponse) -> Unit,
        onError: (Throwable) -> Unit,
        payFlowModel: RfpState,
    ): Disposable {
        return if (payFlowModel.isReady) {
            billPayPncOuterApi
                .addPayee(AddPayeeOuterRequest(addPayeeDetailRequest.legacyRequest).copy(groupId=addPayeeDetailRequest.groupId()))
                .map(AddPayeeMapper)
        } else {
            billPayPncApi.addPayee(addPayeeDetailRequest.legacyRequest)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .applySchedulers()
            .subscribe(onSuccess, onError)
    }

    /**
     * Subscribes to getPayeeList, whose Single is already scheduled, and relays the outcome
     * through PayeesSubscriber, which ignores null consumers.
     */
    override fun fetchPayees(
        payFlowModel: RfpState,
        onSuccessConsumer: androidx.core.util.Consumer<List<BillPayPayee>>?,
        onErrorConsumer: androidx.core.util.Consumer<Throwable>?
    ) {
        getPayeeList(payFlowModel)
            .subscribe(
                PayeesSubscriber(onSuccessConsumer, onErrorConsumer)
            )
    }

    /**
     * Returns the outer reminders reply still wrapped in ResponseDto; only the main-thread
     * observeOn is added.
     */
    override fun getBillpayReminders(): Single<ResponseDto<BillpayRemindersOuter>> {
        return billPayPncOuterApi.getBillpayReminders().observeOn(
            AndroidSchedulers.mainThread())
    }

    /**
     * Returns the legacy reminders model unwrapped; only the main-thread observeOn is added.
     */
    override fun getBillPayReminders(): Single<BillPayReminders> {
        return billPayPncApi.getBillPayReminders().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Legacy real-time payment reminders, with only the main-thread observeOn added.
     */
    override fun getRealTimePaymentReminders(): Single<ResponseDto<RealTimePaymentRemindersResponse>> {
        return billPayPncApi.getRealTimePaymentReminders().observeOn(
            AndroidSchedulers.mainThread())
    }

    /**
     * Legacy recent RFP payments, with only the main-thread observeOn added.
     */
    override fun getRecentRfpPayments(): Single<ResponseDto<RecentRFPPaymentsResponse>> {
        return billPayPncApi.getRecentRfpPayments().observeOn(
            AndroidSchedulers.mainThread())
    }

    /**
     * Single observer for fetchPayees. Each consumer is optional, and a null one silently drops
     * its event.
     */
    protected class PayeesSubscriber(
        private val onSuccessConsumer: androidx.core.util.Consumer<List<BillPayPayee>>?,
        private val onErrorConsumer: androidx.core.util.Consumer<Throwable>?
    ) : LoggingSingleObserver<List<BillPayPayee>>() {

        override fun onSuccess(payees: List<BillPayPayee>) {
            onSuccessConsumer?.accept(payees)
        }

        override fun onError(
            throwable: Throwable
        ) {
            onErrorConsumer?.accept(throwable)
        }
    }

    /**
     * Relays the payment list to the optional consumer as a doOnSuccess side effect.
     */
    protected class PaymentsConsumer(
        private val onSuccessConsumer: androidx.core.util.Consumer<List<BillPayPayment>>?):
        Consumer<List<BillPayPayment>> {
        override fun accept(
            billPayPayments: List<BillPayPayment>) {
            onSuccessConsumer?.accept(billPayPayments)
        }
    }

    /**
     * Relays the error to the optional consumer as a doOnError side effect; the error still
     * continues downstream.
     */
    protected class PaymentsErrorConsumer(
        private val onErrorConsumer: androidx.core.util.Consumer<Throwable>?):
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            onErrorConsumer?.accept(throwable)
        }
    }

    /**
     * Reduces the outer enrollment reply to its enrollmentStatus string for fetchRfpReference.
     */
    private object EnrollmentStatusMapper :
        Function<ResponseDto<EnrollmentOuterStatus>, String> {
        override fun apply(
            it: ResponseDto<EnrollmentOuterStatus>): String {
            return it.data.enrollmentStatus
        }
    }

    /**
     * Used by applySchedulers to log each error through UndeliverableErrorLogger without consuming
     * it.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(
            throwable: Throwable
        ) {
            UndeliverableErrorLogger.logUndeliverable(throwable)
        }
    }

    /**
     * Turns a missing data object or a null payees list into an empty list. Otherwise each outer
     * payee is converted with toBillPayPayee, keeping order.
     */
    private object PayeesMapper
    : Function<ResponseDto<Payees>, List<BillPayPayee>> {

        override fun apply(it: ResponseDto<Payees>): List<BillPayPayee> {
            return if (it.data?.payees != null) {
                it.data.payees.map(BillPayPayeeOuterData::toBillPayPayee)
            } else {
                emptyList()
            }
        }
    }

    /**
     * Only payeeId is taken from the outer reply; the two boolean arguments to
     * AddPayeeResponse.create are fixed at false.
     */
    private object AddPayeeMapper :
        Function<ResponseDto<AddPayeeOuterResponse>, AddPayeeResponse> {

        override fun apply(
            it: ResponseDto<AddPayeeOuterResponse>,
        ): AddPayeeResponse =
            AddPayeeResponse.create(it.data.payeeId, false, false)
    }

    /**
     * Converts each outer payment with toBillPayPayment, keeping the order of data.payments.
     */
    private object PaymentsMapper
    : Function<ResponseDto<BillPayPaymentListOuter>, List<BillPayPayment>> {
        override fun apply(it: ResponseDto<BillPayPaymentListOuter>): List<BillPayPayment> {
            return it.data.payments.map { outerBillPayPayment: 
                BillPayPaymentOuter -> outerBillPayPayment.toBillPayPayment() }
        }
    }

    /**
     * Wraps the single outer recurring record in a one-element list so it matches the legacy list
     * type.
     */
    private object RecurringPaymentsMapper
    : Function<ResponseDto<RecurringPaymentOuter>, List<RecurringPayment>> {
        override fun apply(it: ResponseDto<RecurringPaymentOuter>): List<RecurringPayment> {
            return listOf(it.data.toBillPayRecurringPayment())
        }
    }

    /**
     * Unwraps the group list from the ResponseDto without changing it.
     */
    private object PayeeGroupsMapper
    : Function<ResponseDto<List<PayeeGroupResponse>>, List<PayeeGroupResponse>> {
        override fun apply(it: ResponseDto<List<PayeeGroupResponse>>): List<PayeeGroupResponse> {
            return it.data
        }
    }

    /**
     * Converts each legacy group: the id becomes a string and a null name becomes "", so group 7
     * with no name yields PayeeGroupResponse("7", "").
     */
    private object PayeeGroupResponseMapper : Function<List<PayeeGroup>, List<PayeeGroupResponse>> {
        override fun apply(payeeGroups: List<PayeeGroup>): List<PayeeGroupResponse> {
            return payeeGroups.map {
                PayeeGroupResponse(
                    it.groupId().toString(),
                    it.getGroupName(it.groupName())?:""
                )
            }
        }
    }

    /**
     * Converts each outer eligible account with toEligibleBillPayAccount, keeping the order of
     * data.accounts.
     */
    private object EligibleAccountsMapper
    : Function<ResponseDto<EligibleBillPayOuterAccount>, List<EligibleBillPayAccount>> {
        override fun apply(it: ResponseDto<EligibleBillPayOuterAccount>): List<EligibleBillPayAccount> {
            return it.data.accounts.map { eligibleOuterAccount: EligibleOuterAccount ->
                eligibleOuterAccount.toEligibleBillPayAccount() }
        }
    }

    /**
     * A null merchantList yields an empty list; otherwise each merchant is converted with
     * toSearchPayee.
     */
    private object SearchPayeesMapper
    : Function<ResponseDto<MerchantSearchList>, List<SearchPayee>> {
        override fun apply(it: ResponseDto<MerchantSearchList>): List<SearchPayee> {
            return it.data.merchantList?.map { payee: OuterSearchPayeeData -> payee.toSearchPayee() }
                ?: emptyList()
        }
    }

    /**
     * Builds Pair("confirmationNumber", number) from the outer submit reply, matching the pair
     * type submitPayment hands to onSuccess.
     */
    private object ConfirmationPairMapper
    : Function<ResponseDto<SubmitPaymentResponseOuter>, Pair<String, String>> {
        override fun apply(it: ResponseDto<SubmitPaymentResponseOuter>): Pair<String, String> {
            return Pair(
                "confirmationNumber",
                it.data.confirmationNumber
            )
        }
    }
}
