/*
 * Supplies deposit view models by class for DepositConfirmationFragment.createViewModel. It keeps
 * one DepositFundViewModel in a map until clear is called, and builds the step and error view
 * models new on every request.
 */
package SelvoFen.deposit

import SelvoFen.deposits.ApiServicesKt.createOrderRepository
import SelvoFen.RemoteDeposit.DepositErrorViewModel
import SelvoFen.RemoteDeposit.DepositFundViewModel
import SelvoFen.RemoteDeposit.DepositStepViewModel
import androidx.lifecycle.ViewModel
import com.sytarix.mbl.framework.android.PNCApplication
import kotlin.reflect.KClass

class DepositFundViewModelStore {

    private val viewModels = mutableMapOf<KClass<out ViewModel>, ViewModel>()

    fun <T : ViewModel> get(cls: KClass<T>): T {
        // Any other class throws, and the cast to T holds because each branch returns an instance
        // of the class it matched.
        return when (cls) {
            DepositFundViewModel::class ->
                getOrCreateWith { DepositFundViewModel(createOrderRepository()) }
            DepositStepViewModel::class -> DepositStepViewModel()
            DepositErrorViewModel::class -> {
                DepositErrorViewModel(PNCApplication.getInstance())
            }
            else -> throw RuntimeException("Unknown view model class $cls")
        } as T
    }

    // Stores a new instance only when none is kept yet for this class.
    private inline fun <reified VM : ViewModel> getOrCreateWith(initializer: () -> VM): ViewModel {
        // initializer() is evaluated on every call, before putIfAbsent checks the map, so a
        // repository and view model are built even when one is already kept, and that new one is
        // then dropped.
        viewModels.putIfAbsent(VM::class, initializer())
        return viewModels[VM::class]!!
    }

    fun clear() {
        viewModels.clear()
    }
}
