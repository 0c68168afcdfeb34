/*
 * Holds the screen state for a mortgage payment flow: account eligibility, payment evaluation and
 * payment order submission, each exposed as LiveData that the screens observe. onAccountSynced
 * fetches eligible accounts and fills accountsData, the stored model and payeeStatus, while
 * requestPaymentEval and submitPaymentOrder each call their repository and turn the result into a
 * ViewState. Several LiveData fields are var and can be swapped through setters or reset methods,
 * so observers must read them again through the getters after a swap. The checked flags, the start
 * date and the loading flag are plain state carried between steps, and payment order subscriptions
 * are disposed in onCleared.
 */
package SelvoFen.mortgageviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageAccountsModel
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.request.PaymentEvalRequestParams
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.response.MortgagePaymentEvalModel
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.request.PaymentOrderRequestParams
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.response.MortgagePaymentOrderModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import SelvoFen.network6.ApiFactory as ApiProvider
import SelvoFen.paymenteval.PaymentEvalApi
import SelvoFen.paymenteval.PaymentEvalRepository
import SelvoFen.repository.PaymentOrderApi
import SelvoFen.repository.PaymentOrderRepository
import SelvoFen.mortgage3.MortgageAccountRepository
import SelvoFen.mortgage3.MortgageAccountRepositoryImpl
import SelvoFen.mortgage5.AccountCallback
import SelvoFen.mortgage7.AddPaymentState
import SelvoFen.mortgage7.MortgagePaymentDetailsModel
import SelvoFen.mortgageflow.PingFlow2 as MortgageServiceBaseFlow
import SelvoFen.result2.Resource
import SelvoFen.rxobserver.LoggingSingleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import SelvoFen.viewstate.ViewState
import SelvoFen.zM.b

/**
 * Implements AccountCallback so that an account sync reports into onAccountSynced, which starts
 * the eligibility load.
 */
class MortgageAccountViewModel constructor(
    private val serviceBaseFlow: MortgageServiceBaseFlow,
    private val mortgageAccountsRepository: MortgageAccountRepository,
    private val paymentEvalRepository: PaymentEvalApi,
    private val paymentOrderRepository: PaymentOrderApi
) : ViewModel(), AccountCallback {
    private val accountsData = MutableLiveData<MortgageAccountsModel>()
    private val payeeStatus = MutableLiveData<ViewState>()
    /**
     * Starts as the very same instance as payeeStatus, so until setPayeeStatusSource swaps it, the
     * values written by onAccountSynced reach observers of getPayeeStatusSource.
     */
    private var payeeStatusSource = payeeStatus
    /**
     * Being lateinit, reading it through getMortgageAccountsModel throws
     * UninitializedPropertyAccessException until onAccountSynced succeeds or
     * setMortgageAccountsModel is called.
     */
    private lateinit var mortgageAccountsModel: MortgageAccountsModel
    private val paymentEvalStatus = MutableLiveData<ViewState>()
    private var paymentOrderModel = MutableLiveData<MortgagePaymentOrderModel>()
    private var paymentOrderStatus = MutableLiveData<ViewState>()
    private val paymentDetails = MutableLiveData<MortgagePaymentDetailsModel>()
    /**
     * Starts false; showLoading and hideLoading use postValue, so the change reaches the main
     * thread later, and two quick posts can merge into only the last value.
     */
    private val loading = MutableLiveData<Boolean>(false)
    private var paymentStatus = MutableLiveData<AddPaymentState>()
    private var payeeChecked = false
    private var paymentOrderChecked = false
    private var startDate = ""
    /**
     * Only submitPaymentOrder adds to this, and disposing it in onCleared stops pending order
     * callbacks from writing LiveData after the ViewModel is gone.
     */
    private val paymentOrderDisposables = CompositeDisposable()

    init {
        b.q("MakePaymentViewModelTag").d("Created $this")
    }

    override fun onCleared() {
        paymentOrderDisposables.dispose()
        super.onCleared()
    }

    fun submitPaymentOrder(paymentOrderRequestParams: PaymentOrderRequestParams) {
        // Each Resource case maps to one ViewState: Complete gives IdleState with the order data,
        // PartialData publishes the partial model and shows InProgressState, and each Placeholder
        // case gets its own error, for example Empty shows TimeoutError and Loading shows
        // OfflineError.
        paymentOrderRepository.submitPaymentOrder(paymentOrderRequestParams).doOnSuccess {
                // Writes go through the getters with setValue, so they must run on the main thread
                // and land on whichever LiveData instance is current when the result arrives,
                // including one set by setPaymentOrderStatus.
                when (it) {
                    is Resource.Loaded.Complete -> {
                        // Status is set before the model, so an observer of the status sees
                        // IdleState one step before the order data is published.
                        getPaymentOrderStatus().value = ViewState.LoadingState.IdleState.INSTANCE
                        getPaymentOrderModel().value = it.data
                    }
                    is Resource.Loaded.PartialData -> {
                        getPaymentOrderModel().value = it.partialData
                        getPaymentOrderStatus().value =
                            ViewState.LoadingState.InProgressState.INSTANCE
                    }
                    is Resource.Placeholder.Error -> {
                        getPaymentOrderStatus().value =
                            ViewState.ErrorState.InvalidInputError.INSTANCE
                    }
                    is Resource.Placeholder.Empty -> {
                        getPaymentOrderStatus().value =
                            ViewState.ErrorState.TimeoutError.INSTANCE
                    }
                    is Resource.Placeholder.Ready -> {
                        getPaymentOrderStatus().value =
                            ViewState.ErrorState.UnknownError.INSTANCE
                    }
                    is Resource.Placeholder.Loading -> {
                        getPaymentOrderStatus().value =
                            ViewState.ErrorState.OfflineError.INSTANCE
                    }
                    else -> ViewState.ErrorState.InvalidInputError.INSTANCE
                }
            }
            .doOnError { getPaymentOrderStatus().value = ViewState.ErrorState.InvalidInputError.INSTANCE }
            .subscribe({}, {}).also { paymentOrderDisposables.add(it) }
    }

    fun getPaymentOrderStatus(): MutableLiveData<ViewState> {
        return paymentOrderStatus
    }

    fun getPaymentOrderRepository(): PaymentOrderApi {
        return paymentOrderRepository
    }

    fun getPaymentOrderModel(): MutableLiveData<MortgagePaymentOrderModel> {
        return paymentOrderModel
    }

    fun getStartDate(): String {
        return startDate
    }

    fun getPaymentStatus(): MutableLiveData<AddPaymentState> {
        return paymentStatus
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun hideLoading() {
        loading.postValue(false)
    }

    fun showLoading() {
        loading.postValue(true)
    }

    fun clearPaymentEvalStatus() {
        // Posting null clears the last result, so an observer attached later does not replay an
        // old evaluation state.
        paymentEvalStatus.postValue(null)
    }

    fun resetPaymentOrderStatus() {
        // Replaces the instance instead of posting a value: observers of the old LiveData keep its
        // last state and see no further updates, and later writes go to the new one.
        paymentOrderStatus = MutableLiveData()
    }

    fun setPayeeChecked(checked: Boolean) {
        payeeChecked = checked
    }

    fun setPaymentOrderChecked(checked: Boolean) {
        paymentOrderChecked = checked
    }

    fun resetAccountState() {
        // Nulls are posted, so observers of these two must accept null; paymentStatus is replaced
        // rather than cleared, in the same way as resetPaymentOrderStatus.
        payeeStatus.postValue(null)
        accountsData.postValue(null)
        paymentStatus = MutableLiveData()
    }

    fun setMortgageAccountsModel(model: MortgageAccountsModel) {
        mortgageAccountsModel = model
    }

    fun setPayeeStatusSource(source: MutableLiveData<ViewState>) {
        payeeStatusSource = source
    }

    /**
     * The payee's status is read from the account sync again (onAccountSynced reports it), in
     * place of a source set through setPayeeStatusSource.
     */
    fun loadPayeeStatus() {
        payeeStatusSource = payeeStatus
    }

    fun publishPaymentDetails(mortgagePaymentDetailsModel: MortgagePaymentDetailsModel) {
        paymentDetails.setValue(mortgagePaymentDetailsModel)
    }

    fun setPaymentOrderStatus(status: MutableLiveData<ViewState>) {
        paymentOrderStatus = status
    }

    fun setPaymentOrderModel(model: MutableLiveData<MortgagePaymentOrderModel>) {
        paymentOrderModel = model
    }

    fun setStartDate(startDate: String) {
        this.startDate = startDate
    }

    fun setPaymentStatus(status: MutableLiveData<AddPaymentState>) {
        paymentStatus = status
    }

    fun updatePaymentStatus(payment: AddPaymentState) {
        paymentStatus.postValue(payment)
    }

    override fun onAccountSynced(accountId: String, secondaryId: String?) {
        // The observer below writes with setValue, so the repository's Single must call back on
        // the main thread.
        mortgageAccountsRepository.getEligibleAccounts(accountId, secondaryId)
            .subscribe(object : LoggingSingleObserver<MortgageAccountsModel>() {
                override fun onSuccess(it: MortgageAccountsModel) {
                    // The model is stored first because the payee check below reads it back
                    // through getMortgageAccountsModel; on a first sync, reversing the two lines
                    // would throw.
                    setMortgageAccountsModel(it)
                    accountsData.value = it
                    // payeeEligible true gives IdleState and false gives ServerError; either way
                    // accountsData already holds the new model.
                    payeeStatus.value = if (getMortgageAccountsModel().payeeEligible)
                        ViewState.LoadingState.IdleState.INSTANCE else
                        ViewState.ErrorState.ServerError.INSTANCE
                }

                override fun onError(e: Throwable) {
                    payeeStatus.value = ViewState.ErrorState.InvalidInputError.INSTANCE
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    // SuccessState is set at subscription, before any result, and is then replaced
                    // by IdleState, ServerError or InvalidInputError.
                    payeeStatus.value = ViewState.SuccessState.INSTANCE
                }
            })
    }

    fun getPayeeChecked(): Boolean {
        return payeeChecked
    }

    fun isPaymentOrderChecked(): Boolean {
        return paymentOrderChecked
    }

    fun getMortgageAccountsModel(): MortgageAccountsModel {
        return mortgageAccountsModel
    }

    fun getMortgageAccountsRepository(): MortgageAccountRepository {
        return mortgageAccountsRepository
    }

    fun getPayeeStatusSource(): MutableLiveData<ViewState> {
        return payeeStatusSource
    }

    fun getPaymentDetails(): MutableLiveData<MortgagePaymentDetailsModel> {
        return paymentDetails
    }

    fun getAccountsLiveData(): LiveData<MortgageAccountsModel> {
        return accountsData
    }

    fun requestPaymentEval(paymentEvalRequestParams: PaymentEvalRequestParams) {
        // Set before the call, like onSubscribe in onAccountSynced, and replaced once the Single
        // succeeds or fails.
        paymentEvalStatus.value = ViewState.SuccessState.INSTANCE
        paymentEvalRepository.requestPaymentEval(paymentEvalRequestParams).subscribe(object :
            LoggingSingleObserver<MortgagePaymentEvalModel>() {
            override fun onSuccess(it: MortgagePaymentEvalModel) {
                // Example: oneTimeSameDay with containsMonthlyPayments false gives ServerError,
                // true gives IdleState, and any Rx error gives InvalidInputError.
                paymentEvalStatus.value =
                    if (!it.paymentTypes.oneTimeSameDay.containsMonthlyPayments)
                        ViewState.ErrorState.ServerError.INSTANCE else
                        ViewState.LoadingState.IdleState.INSTANCE
            }

            override fun onError(e: Throwable) {
                paymentEvalStatus.value = ViewState.ErrorState.InvalidInputError.INSTANCE
            }
        })
    }

    fun getPaymentEvalLiveData(): LiveData<ViewState> {
        return paymentEvalStatus
    }

    fun getPaymentEvalRepository(): PaymentEvalApi {
        return paymentEvalRepository
    }

    companion object {
        @JvmField
        val factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
            addInitializer(MortgageAccountViewModel::class) {
                MortgageAccountViewModel(
                    this[MortgageServiceBaseFlow.factory] as MortgageServiceBaseFlow,
                    MortgageAccountRepositoryImpl(
                        this[ApiProvider.DEFAULT] as ApiProvider,
                        this[MortgageServiceBaseFlow.factory] as MortgageServiceBaseFlow
                    ),
                    PaymentEvalRepository(
                        this[ApiProvider.DEFAULT] as ApiProvider,
                        this[MortgageServiceBaseFlow.factory] as MortgageServiceBaseFlow
                    ),
                    PaymentOrderRepository(
                        this[ApiProvider.DEFAULT] as ApiProvider,
                        this[MortgageServiceBaseFlow.factory] as MortgageServiceBaseFlow
                    ),
                )
            }
        }.build()
    }
}
