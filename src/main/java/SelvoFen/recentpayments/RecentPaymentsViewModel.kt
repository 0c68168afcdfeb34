/*
 * A ViewModel that holds the latest recent-payment UI state in LiveData. refresh reads the
 * supplier synchronously and pushes the result to observers. The companion factory builds the
 * ViewModel through RecentPaymentsViewModelInitializer from the provider's creation extras.
 */
package SelvoFen.recentpayments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import SelvoFen.paymentui.RecentPaymentUIState
import SelvoFen.sources.ValueSupplier
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.ViewModelProvider

class RecentPaymentsViewModel(private val recentPaymentUseCase: ValueSupplier) : ViewModel() {

    private val mutableState: MutableLiveData<RecentPaymentUIState> = MutableLiveData()
    val state: MutableLiveData<RecentPaymentUIState> = mutableState

    companion object {
        /**
         * Registers the one initializer for this class, so the factory only creates
         * RecentPaymentsViewModel.
         */
        val factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().run {
            addInitializer(
                RecentPaymentsViewModel::class,
                RecentPaymentsViewModelInitializer
            )
            build()
        }
    }

    // Publishes the use case's current state to observers.
    fun refresh() {
        // Assigning value must happen on the main thread, and observers receive it immediately.
        mutableState.value = recentPaymentUseCase.get()
    }
}
