package SelvoFen.billpay9

import SelvoFen.viewmodel.ViewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * The bill-pay pages' view models, scoped to the back-stack entry of the page's nav graph
 * (getLayoutResId) and made by ViewModelFactory with the creation extras the modifier fills in
 * (the request-for-payment flow under BillPayRfpFlow.FACTORY): `val viewModel: X by billPayViewModels()`.
 */
inline fun <reified VM : ViewModel> BillPayFragmentBase<*>.billPayViewModels(
    noinline creationExtrasModifier: (MutableCreationExtras) -> Unit = {}
): Lazy<VM> {
    val extras = creationExtrasFactoryProducer(creationExtrasModifier)
    return lazy {
        ViewModelProvider(
            findNavController().getBackStackEntry(layoutResId).viewModelStore,
            ViewModelFactory.instance,
            extras.invoke()
        ).get(VM::class.java)
    }
}
