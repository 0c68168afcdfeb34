/*
 * Keeps the tax-management screen state in one MediatorLiveData that several writers share: an Rx
 * subscription to observed taxes, a LiveData tax map whose size picks a capability state, and the
 * user actions. The selected model's isValid flag decides the branch taken by the delete, save,
 * select and add actions. The subscription starts at construction and is disposed in onCleared.
 */
package SelvoFen.taxes

import SelvoFen.tax.TaxesSubmitter
import SelvoFen.Taxes.TaxesDataSource
import SelvoFen.mobileaccept.getCreateTaxUseCase
import SelvoFen.mobileaccept.getDeleteTaxUseCase
import SelvoFen.mobileaccept.getLoadTaxesUseCase
import SelvoFen.mobileaccept.getModifyTaxUseCase
import SelvoFen.taxes4.TaxesModifier
import SelvoFen.taxes2.TaxCallback
import SelvoFen.mobileaccept.taxes.TaxesManageWatcher
import androidx.lifecycle.LiveDataReactiveStreams
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.list.TaxListItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

internal class MobileAcceptManageTaxesViewModel(
    private val loadTaxesUseCase: TaxesDataSource,
    private val createTaxUseCase: TaxesSubmitter,
    private val modifyTaxUseCase: TaxesModifier,
    private val deleteTaxesUseCase: TaxCallback
) : ViewModel() {

    /**
     * Errors go to the empty error handler, so a failing stream simply stops updating the state.
     */
    private val taxesSubscription = loadTaxesUseCase.observeTaxes()
            .doOnNext {
                // A completed screen or an opened state is not replaced by the emitted state
                mutableState.value =
                    if (mutableState.value is ViewState.Screen.Completed || mutableState.value == ViewState.ActiveState.Initial.INSTANCE) mutableState.value else it
            }
            .subscribe({ }, { })

    /**
     * The tax map only emits while it has an active observer, which the mediator source added in
     * init gives it once state is observed.
     */
    val taxesMap: LiveData<Map<String, MobileAcceptManageTaxesModel>> = LiveDataReactiveStreams.fromPublisher(loadTaxesUseCase())

    var model: TaxesManageWatcher = MobileAcceptManageTaxesModel()
        set(value) {
            // The cast throws ClassCastException for any TaxesManageWatcher that is not a
            // MobileAcceptManageTaxesModel.
            field = (value as MobileAcceptManageTaxesModel).copy()
        }

    private val mutableState: MediatorLiveData<ViewState> = MediatorLiveData()
    internal val state: LiveData<ViewState> = mutableState

    init {
        // The state starts as the none state, which is the same value showLoading sets.
        mutableState.value = ViewState.NoneState.INSTANCE
        mutableState.addSource(taxesMap) {
            // For example, an empty map gives NoTaxes, one or two entries give CanCreateTax, and
            // three or more give HasMaxAmount.
            mutableState.value = when (it.size) {
                0 -> ViewState.ActiveState.TaxCapability.NoTaxes.INSTANCE
                in 1..2 -> ViewState.ActiveState.TaxCapability.CanCreateTax(it)
                else -> ViewState.ActiveState.TaxCapability.HasMaxAmount(it)
            }
        }
    }

    /**
     * Deletion by the model's id happens only when isValid is false, and a true flag just switches
     * to the hidden checking screen.
     */
    fun deleteTax() {
        if (!model.isValid) {
            deleteTaxesUseCase(model.taxIdValue)
        } else {
            mutableState.value = ViewState.Screen.Checking.HiddenChecking.INSTANCE
        }
    }

    /**
     * When isValid is true the model's fields are submitted as a new tax, and when it is false its
     * modify request is sent instead.
     */
    fun saveTax() {
        if (model.isValid) {
            createTaxUseCase.submit(model.fields)
        } else {
            modifyTaxUseCase.modify(model.modifyRequest)
        }
    }

    fun selectTaxItem(model: TaxListItem.TaxItemModel? = null) {
        // Passing null, or an item that is not a MobileAcceptManageTaxesModel, selects a fresh
        // default model, and the assignment goes through the casting setter.
        this.model = model as? MobileAcceptManageTaxesModel ?: MobileAcceptManageTaxesModel()
        mutableState.value = if (this.model.isValid) {
            ViewState.Screen.Checking.CompletedChecking.INSTANCE
        } else {
            ViewState.Screen.Waiting.CompletedWaiting.INSTANCE
        }
    }

    fun onAddTaxClicked() {
        // This reads whichever model the last selectTaxItem call or setter assignment left in
        // place.
        if (this.model.isValid) {
            mutableState.value = ViewState.Screen.Checking.LabeledChecking.INSTANCE
        } else {
            mutableState.value = ViewState.Screen.Waiting.WaitingBase.FlaggedBaseWaiting.INSTANCE
        }
    }

    fun showLoading() {
        mutableState.value = ViewState.NoneState.INSTANCE
    }

    override fun onCleared() {
        // Disposing here stops the taxes stream from writing state after the ViewModel is cleared.
        taxesSubscription.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * The factory builds the ViewModel from the four use cases returned by the module getter
         * functions, for use with ViewModelProvider.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                MobileAcceptManageTaxesViewModel(
                    loadTaxesUseCase = getLoadTaxesUseCase(),
                    createTaxUseCase = getCreateTaxUseCase(),
                    modifyTaxUseCase = getModifyTaxUseCase(),
                    deleteTaxesUseCase = getDeleteTaxUseCase()
                )
            }
        }
    }
}
