/*
 * Runs an opt-out request and then routes the user to a success or an error page. When the entry
 * animation is prepared, the page shows its processing state and calls disableFico on a
 * FicoScoreService on an IO thread, with the result delivered on the main thread. On success it
 * stores a text marker, removes this page and the tutorial fragment from the navigation stack, and
 * moves forward to AllDoneFragment. On failure it logs the error and launches a flow to
 * OptOutErrorFragment. The pending request is kept in disposables3, which is cleared when the flow
 * changes.
 */
package SelvoFen.ficoscore2

import SelvoFen.api2.ApiClient
import SelvoFen.binding3.PncpayFicoScoreLoadingBinding
import SelvoFen.fico2.FicoScoreService
import SelvoFen.gs.NavigationEngine
import SelvoFen.ficotutorial.PncPayFicoTutorialPageController
import SelvoFen.ficotutorial2.FicoTutorialFragment
import SelvoFen.navigation.PageData
import SelvoFen.pncpay.processing.ProcessingPage
import SelvoFen.pncpay12.PncpayFlowNavigator
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.text.StringStore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class OptOutPage : ProcessingPage() {

    /**
     * Inflated on first access with the activity's layoutInflater, not the inflater passed to
     * onCreateView; getChildContainer and getPageView both return this same root.
     */
    private val binding: PncpayFicoScoreLoadingBinding by lazy {
        PncpayFicoScoreLoadingBinding.inflate(activity.layoutInflater)
    }

    /**
     * Holds the request subscription; clear disposes it but leaves the container usable for later
     * additions.
     */
    private val disposables3: CompositeDisposable = CompositeDisposable()

    override fun getChildContainer(): ViewGroup = binding.root

    override fun getPageView(): ViewGroup = binding.root

    override fun getTitleText(): String = activity.resources.getString(R.string.pncpay_opting_out_title)

    override fun getLayoutType(): Int = 3

    override fun getToolbarType(): Int = 2

    /**
     * Ignores its parameters and only starts the dots animation, using the colours supplied by
     * ProcessingPage.
     */
    override fun onCreateView(layoutInflater: LayoutInflater?, viewGroup: ViewGroup?, bundle: Bundle?) {
        binding.dotsProgressBar.run {
            setActiveDotColor(this@OptOutPage.activeDotColor)
            setInActiveDotColor(this@OptOutPage.inactiveDotColor)
            start()
        }
    }

    override fun shouldHideToolbar(): Boolean = false

    /**
     * The base class runs first, then the processing state is shown before the request starts, so
     * the indicator is already up when the callbacks arrive.
     */
    override fun onAnimationPrepared(pageData: PageData?, isAnimatedOut: Boolean) {
        super.onAnimationPrepared(pageData, isAnimatedOut)
        showProcessing()
        requestOptOut()
    }

    override fun onBackPressed(): Boolean = true // disabled

    override fun onFlowChanged(action: NavigationEngine.NavigationAction?) {
        super.onFlowChanged(action)
        // Disposing the in-flight request here stops its callbacks from navigating or changing the
        // processing state after the flow has moved on.
        disposables3.clear()
    }

    /**
     * Error route: opens OptOutErrorFragment and removes PncPayFicoTutorialPageController in the
     * same launch.
     */
    private fun sendEvent() {
        PncpayFlowNavigator.getInstance().newFlowBuilder()
            .withPage(OptOutErrorFragment::class.java)
            .withRemovedPages(listOf(PncPayFicoTutorialPageController::class.java))
            .launch()
    }

    private fun onOptOutConfirmed() {
        hideProcessing()
        StringStore.setText("OPTED_OUT")
        // Both pages are taken off the stack before the forward move, so going back from
        // AllDoneFragment skips the processing page and the tutorial.
        NavigationEngine.getInstance().removeFromStack(listOf(
            OptOutPage::class.java,
            FicoTutorialFragment::class.java
        ))
        NavigationEngine.newAction()
            .asForward()
            .withToPageControllerClass(AllDoneFragment::class.java)
            .navigate()
    }

    private fun onOptOutError(error: Throwable) {
        UndeliverableErrorLogger.log(error)
        sendEvent()
    }

    /**
     * isEligible is passed to the service factory; subscribeOn moves the call to the IO scheduler,
     * and observeOn returns both callbacks to the main thread, where they touch views and
     * navigation.
     */
    private fun requestOptOut() {
        disposables3.add(
            FicoScoreService.createService(
                ApiClient.getInstance(),
                isEligible
            )
            .disableFico()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onOptOutConfirmed() },
                { onOptOutError(it) }
            )
        )
    }
}
