package SelvoFen.mobileaccept.enrollment

import SelvoFen.mobileaccept17.markTermsAcceptedUseCase
import SelvoFen.mobileaccept17.readTermsAcceptedUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.terms.MobileAcceptMarkTermsAcceptedUseCase
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.terms.MobileAcceptReadTermsAcceptedUseCase

/**
 * Reads and records the user's acceptance of the Terms through the two injected use cases.
 */
internal class MobileAcceptEnrollmentViewModel(
    private val readTermsAcceptedUseCase: MobileAcceptReadTermsAcceptedUseCase,
    private val markTermsUseCase: MobileAcceptMarkTermsAcceptedUseCase
) : ViewModel() {

    /**
     * The block runs once the LiveData is first observed and emits a single value;
     * markTermsAccepted does not emit again.
     */
    val areTermsAgreedTo: LiveData<Boolean> = liveData(viewModelScope.coroutineContext) {
        emit(readTermsAcceptedUseCase())
    }

    /**
     * Mark the Terms as Accepted by the User.
     */
    fun markTermsAccepted() {
        markTermsUseCase()
    }

    companion object {
        /**
         * Factory creating the view model with its use cases taken from the creation extras.
         */
        // addInitializer returns nothing, so the builder is configured in apply and then built.
        val viewModelFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
            addInitializer(MobileAcceptEnrollmentViewModel::class) {
                // Both use cases come from the module getter functions each time the provider
                // creates this view model.
                MobileAcceptEnrollmentViewModel(
                    readTermsAcceptedUseCase = readTermsAcceptedUseCase,
                    markTermsUseCase = markTermsAcceptedUseCase
                )
            }
        }.build()
    }
}
