package SelvoFen.deposit

import android.view.View

/**
 * A deposit page whose steps are child fragments (see [FragmentBasePageController]). The host
 * activity calls [onCaptureReady] once its fragments have resumed, so a page can show the check
 * capture result it was handed.
 */
abstract class BaseCaptureFragment : FragmentBasePageController() {

    /**
     * Pops every step of the page, then leaves the flow. A pop that fails goes to [onError].
     */
    fun popToRoot(onError: ((Throwable) -> Unit)?) {
        popAllFragments(onError)
        PopToRootAction.INSTANCE.popToRoot()
    }

    /**
     * Shows a request step on top of the current one; with [hideToolbar] the page's toolbar is
     * hidden while it runs.
     */
    fun showRequest(fragment: BaseDepositFragment, hideToolbar: Boolean = false) {
        if (hideToolbar) {
            toolbar?.visibility = View.GONE
        }
        navigateToFragment(fragment, null, true, null, false, false)
    }

    /**
     * Shows a step of the page; with [clearBackStack] the steps shown so far are popped first, and
     * with [addToBackStack] false back does not return to the step shown before.
     */
    /** Pops the step on top of the capture page's back stack (the capture request then shows). */
    fun popFragment(onError: ((Throwable) -> Unit)?) {
        popFragmentFromStack(activity.supportFragmentManager, null, onError)
    }

    fun showFragment(fragment: BaseDepositFragment, addToBackStack: Boolean = true, clearBackStack: Boolean = false) {
        if (clearBackStack) {
            popAllFragments(null)
        }
        navigateToFragment(fragment, null, addToBackStack, null, false, false)
    }
}
