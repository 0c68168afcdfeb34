/*
 * Drives the payment screen: it hands one shared TipController to the entry, tax and tip helpers,
 * tracks the latest payment-capable reader, and turns UI actions into calls to the payment task.
 * onEvent is the single entry point for actions. Card-reader and manual confirms record the mode
 * used in metaDataEvent and go through acceptPayment, whose Rx callbacks post PaymentState values
 * to _state. A final result pushes the receipt's items to the tip and tax lists. The reader
 * mediator is observed from init until onCleared, so its value is current whenever a card-reader
 * confirm reads it.
 */
package SelvoFen.mobileaccept.payment

import SelvoFen.creationextras.getPaymentAccept
import SelvoFen.mobileaccept17.featureSwitch
import SelvoFen.mobileaccept17.loadPaymentTaxesUseCase
import SelvoFen.mobileaccept17.loadPaymentTipsUseCase
import SelvoFen.mobileaccept17.pairingService
import SelvoFen.manualform.ManualInputForm
import SelvoFen.manualform.ManualPaymentFormImpl
import SelvoFen.mobileacceptstate.MobileAcceptState
import SelvoFen.taxusecase.LoadPaymentTaxesUseCase
import SelvoFen.paymenttips.LoadPaymentTipsUseCase
import SelvoFen.mobileaccept.payment3.PaymentEntryView
import SelvoFen.mobileaccept.payment3.PaymentMemoView
import SelvoFen.mobileaccept.receipt.ReceiptList
import SelvoFen.mobileaccept20.MobileAcceptTasks
import SelvoFen.tax2.TaxViewModel
import SelvoFen.tipdialog.TipDialogContract
import SelvoFen.mobileaccept.tip.TipController

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.pairing.MobileAcceptApiPairingService

/**
 * Built through FACTORY, which reads each constructor argument from the creation extras.
 */
internal class MobileAcceptPaymentViewModel(
    private val acceptPaymentUseCase: MobileAcceptTasks.PaymentTasks.PaymentTask,
    private val loadPaymentTaxesUseCase: LoadPaymentTaxesUseCase,
    private val loadPaymentTipsUseCase: LoadPaymentTipsUseCase,
    private val pairingService: MobileAcceptApiPairingService,
    private val featureSwitch: MobileAcceptFeatureSwitch
) : ViewModel() {

    /**
     * The builder reads the switch when first observed and emits that single value, so later
     * switch changes are not re-read while the block stays completed.
     */
    val manualEntryIsEnabled: LiveData<Boolean> = liveData(
        viewModelScope.coroutineContext
    ) {
        val isEnabled = featureSwitch.isManualEntryEnabled
        emit(isEnabled)
    }

    val manualPaymentFormImpl: ManualInputForm = ManualPaymentFormImpl()
    /**
     * The entry view, the tax and tip helpers and the totals getters all receive this same
     * instance. The payment amount passed to acceptPayment is also read from it.
     */
    private val amountCalculator: TipController = TipController.FACTORY.createController
    val memoView = PaymentMemoView.factory.create()
    val paymentEntryView = PaymentEntryView.factory.create(
        amountCalculator
    )
    val taxViewModel = TaxViewModel.COMPANION.create(
        loadPaymentTaxesUseCase,
        amountCalculator
    )
    val tipDialogContract = TipDialogContract.factory.create(
        loadPaymentTipsUseCase,
        amountCalculator
    )

    // Keeps the latest payment-capable reader reported by either source
    private val _pairingReaders: LiveData<MobileAcceptApiReader.PaymentCapableReader?> =
        MediatorLiveData<MobileAcceptApiReader.PaymentCapableReader?>().apply {
            // Starting at null means a card-reader confirm made before any reader report opens the
            // overlay rather than paying.
            value = null
            // A report that is not payment-capable keeps the previous reader, so a plain reader
            // never clears a usable one.
            addSource(pairingService.pairingReaders) { reader ->
                value = when (reader) {
                    is MobileAcceptApiReader.PaymentCapableReader -> reader
                    else -> value
                }
            }
            // Adapter reports replace the value outright, null included.
            addSource(pairingService.adapterReaders) { reader ->
                value = reader
            }
        }

    // Observing forever keeps the mediator active so its sources stay observed
    private val readerObserver = Observer<MobileAcceptApiReader.PaymentCapableReader?> { }

    /**
     * Stays INITIAL until the first confirm; sendModeEvent replays whichever confirm mode was
     * recorded last.
     */
    private var metaDataEvent: MobileAcceptPaymentMetaDataEvent =
        MobileAcceptPaymentMetaDataEvent.INITIAL

    private val _state = MutableLiveData<PaymentState>(PaymentState.Initial.INSTANCE)
    /**
     * Equal consecutive values are dropped: Reset followed by Tip.Dismiss posts Paused twice, but
     * observers see it once.
     */
    val state: LiveData<PaymentState> = _state.distinctUntilChanged()

    /**
     * Template receipt; each final result builds a new receipt from it with withResult.
     */
    private var currentResult: ReceiptList = ReceiptList.Companion.INSTANCE.createReceipt()

    private val _taxes = MutableLiveData<List<MobileAcceptListData>>(emptyList())
    val taxesLiveData: LiveData<List<MobileAcceptListData>> = _taxes.distinctUntilChanged()

    private val _tips = MutableLiveData<List<MobileAcceptListData>>(emptyList())
    val tipsLiveData: LiveData<List<MobileAcceptListData>> = _tips.distinctUntilChanged()

    /**
     * Rebuilt on every tip-dialog state, then re-evaluated on every tax state, whose value is
     * ignored. For example, a TipMap state gives TipDefault, and anything but TipAmount or TipMap
     * gives TipPercent.
     */
    val tipState: LiveData<PaymentState.ResIdProvider> =
        tipDialogContract.state.switchMap { tipState ->
            taxViewModel.state.map {
                when {
                    tipState == PaymentState.TipState.TipOption.TipAmount.INSTANCE -> PaymentState.TipState.TipOption.TipAmount.INSTANCE
                    tipState is PaymentState.TipState.TipMap -> PaymentState.TipState.TipDefault.INSTANCE
                    else -> PaymentState.TipState.TipOption.TipPercent.INSTANCE
                }
            }
        }

    /**
     * Delegated, so each read returns the calculator's current state.
     */
    val runningTotalsState: TipController.TipState by amountCalculator::state

    val subTotalList: List<MobileAcceptListData>
        get() = amountCalculator.buildItems(TipController.TotalsDisplay.SUB_TOTAL_WITH_TAX_AND_TIP) +
                memoView.memoList

    /**
     * Currency code of the payment amount the calculator produces at the moment of the call.
     */
    val totalString: String
        get() = amountCalculator().currencyCode

    val allItems: List<MobileAcceptListData>
        get() {
            // Totals rows come first in calculator order, and the memo entry is appended last.
            return buildList {
                addAll(amountCalculator.buildItems(TipController.TotalsDisplay.ALL))
                add(memoView.memoList)
            }
        }

    init {
        // Paired with removeObserver in onCleared; without it the mediator would be inactive and
        // stop following both reader sources.
        _pairingReaders.observeForever(readerObserver)
    }

    private fun acceptPayment(
        data: MobileAcceptApiTaskInputData.AcceptInputData<*>,
        amount: MobileAcceptApiTaskInputData.PaymentAmount
    ) {
        // Errors from the task reach the error consumer and post Summary.Ready. So does an
        // exception thrown in doOnSuccess, such as the unmatched-state branch. The success
        // consumer is empty because doOnSuccess has already posted the state.
        acceptPaymentUseCase.pay(
            amount,
            memoView,
            data
        )
            .doOnSubscribe {
                // Posted as soon as the payment is subscribed, before any result arrives.
                _state.postValue(PaymentState.Authorizing.Declined.INSTANCE)
            }.doOnSuccess {
                _state.postValue(
                    when (it) {
                        is MobileAcceptState.ActiveState.CompletableState -> when {
                            // Cancellation is checked before network failure, so a result that is
                            // both reports Summary.Empty.
                            it.isCancelled -> PaymentState.Summary.Empty.INSTANCE
                            // A network failure that is not a cancellation posts Summary.Ready,
                            // the same state the error path uses.
                            it.isNetworkFailure -> PaymentState.Summary.Ready.INSTANCE
                            else -> PaymentState.Result.Error(it.payments.paymentAmount.ccAmt.asBigDecimal)
                        }
                        is MobileAcceptState.ActiveState.FinalState -> {
                            // The amount shown comes from the credit-card amount of the returned
                            // payments. The tip and tax lists are refreshed from the receipt built
                            // for this result before the Success state is posted.
                            val result = PaymentState.Result.Success(it.payments.paymentAmount.ccAmt.asBigDecimal)
                            val receipt = currentResult.withResult(it.payments)
                            _tips.postValue(receipt.paymentItems)
                            _taxes.postValue(receipt.summaryItems)
                            result
                        }
                        // The states are Java types here, not a sealed hierarchy: what Kotlin's
                        // exhaustive when throws for any other state.
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            .subscribe({ }, { _state.postValue(PaymentState.Summary.Ready.INSTANCE) })
    }

    /**
     * postValue makes this callable from any thread. If several posts happen before the main
     * thread runs, only the last one reaches observers.
     */
    fun resetState() {
        _state.postValue(PaymentState.Initial.INSTANCE)
    }

    /**
     * With no confirm yet recorded (INITIAL), this falls to Reset and so posts Paused.
     */
    fun sendModeEvent() {
        when (metaDataEvent) {
            MobileAcceptPaymentMetaDataEvent.CARD_READER -> UiAction.Submit.Payment.CardReader.Confirm.INSTANCE
            MobileAcceptPaymentMetaDataEvent.MANUAL_ENTRY -> UiAction.Submit.Payment.ManualEntry.Confirm.INSTANCE
            else -> UiAction.Reset.INSTANCE
        }.also { onEvent(it) }
    }

    override fun onCleared() {
        // Must run before the view model is dropped, since an observeForever observer is not tied
        // to any lifecycle.
        _pairingReaders.removeObserver(readerObserver)
        super.onCleared()
    }

    fun onEvent(event: UiAction) {
        when (event) {
            UiAction.Reset.INSTANCE -> {
                _state.postValue(PaymentState.Paused.INSTANCE)
            }
            UiAction.Tip.Custom.INSTANCE -> {
                _state.postValue(PaymentState.TipState.TipSelected.CustomTip.INSTANCE)
                tipDialogContract.resetTipAmount()
            }
            UiAction.Tip.Dismiss.INSTANCE -> {
                _state.postValue(PaymentState.Paused.INSTANCE)
            }
            UiAction.Submit.Payment.CardReader.Confirm.INSTANCE -> {
                // Reads the mediator's current value, which stays fresh only because of the
                // forever observer.
                val reader = _pairingReaders.value
                if (reader != null) {
                    metaDataEvent = MobileAcceptPaymentMetaDataEvent.CARD_READER
                    acceptPayment(reader, amountCalculator())
                } else {
                    // metaDataEvent is left unchanged here, so a later sendModeEvent replays the
                    // previous mode.
                    _state.postValue(PaymentState.Overlay.Open.INSTANCE)
                }
            }
            UiAction.Submit.Payment.ManualEntry.Confirm.INSTANCE -> {
                // The mode is recorded before paying, so sendModeEvent can resend a manual confirm
                // even if this attempt fails.
                metaDataEvent = MobileAcceptPaymentMetaDataEvent.MANUAL_ENTRY
                acceptPayment(
                    manualPaymentFormImpl.manualInputData,
                    amountCalculator()
                )
            }
            else -> return
        }
    }

    companion object {
        /**
         * The initializer runs with the creation extras as receiver; getPaymentAccept and the four
         * properties read the dependencies from them.
         */
        val FACTORY: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val acceptPayment = getPaymentAccept()
                val loadPaymentTaxesUseCase = this.loadPaymentTaxesUseCase
                val loadPaymentTipsUseCase = this.loadPaymentTipsUseCase
                val pairingService = this.pairingService
                val featureSwitch = this.featureSwitch
                MobileAcceptPaymentViewModel(
                    acceptPayment,
                    loadPaymentTaxesUseCase,
                    loadPaymentTipsUseCase,
                    pairingService,
                    featureSwitch
                )
            }
        }
    }
}
