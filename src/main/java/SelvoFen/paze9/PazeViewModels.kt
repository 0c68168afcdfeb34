package SelvoFen.paze9

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavController

import SelvoFen.paze14.ViewModelFactory

/**
 * The Paze screens' view models, kept in the view model store of a destination's back-stack entry
 * (the screen's own by default) and made by the Paze ViewModelFactory with the creation extras the
 * modifier fills in: `val viewModel: X by pazeViewModels()`.
 */
inline fun <reified VM : ViewModel> PazeFragmentBase<*>.pazeViewModels(
    destinationId: Int = navDestinationIdValue,
    noinline creationExtrasModifier: (MutableCreationExtras) -> Unit = {}
): Lazy<VM> {
    val extras = creationExtrasFactoryProducer(creationExtrasModifier)
    return lazy {
        ViewModelProvider(
            ViewModelStoreProvider(this, destinationId).invoke(),
            ViewModelFactory.instance,
            extras.invoke()
        ).get(VM::class.java)
    }
}

/** View models shared by the screens of the navigation graph graphId. */
inline fun <reified VM : ViewModel> PazeFragmentBase<*>.pazeNavGraphViewModels(graphId: Int): Lazy<VM> =
    pazeViewModels(graphId)

/** The screens' navigation controller, under the names the screens call it by. */
fun PazeFragmentBase<*>.getNavigationHost(): NavController = navController

fun PazeFragmentBase<*>.getNavigationController(): NavController = navController

/** NavController.navigate(action) and popBackStack() under their shortened names. */
fun NavController.b0(actionId: Int) = navigate(actionId)

fun NavController.y0() = popBackStack()

/** LiveData.observe under its shortened name. */
fun <T> LiveData<T>.k(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
