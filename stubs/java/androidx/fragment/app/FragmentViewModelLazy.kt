// Stand-in for androidx fragment-ktx's FragmentViewModelLazy.kt (androidx.fragment:fragment-ktx is not
// served here): a fragment's view-model delegates, built on lifecycle's ViewModelLazy.
@file:JvmName("FragmentViewModelLazyKt")

package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** A view model scoped to this fragment. */
inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = createViewModelLazy(this, VM::class, { viewModelStore }, { defaultViewModelCreationExtras }, factoryProducer)

/** A view model scoped to this fragment's activity. */
inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = createViewModelLazy(
    this, VM::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, factoryProducer
)

/** The view model of [viewModelClass] in the store [storeProducer] gives, made on first use. */
fun <VM : ViewModel> createViewModelLazy(
    fragment: Fragment,
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras = { fragment.defaultViewModelCreationExtras },
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factory = factoryProducer ?: { fragment.defaultViewModelProviderFactory }
    return ViewModelLazy(viewModelClass, storeProducer, factory, extrasProducer)
}
