/*
 * Shows a dot progress animation while it fetches the user's FICO score and, when needed, its
 * history, then opens the tutorial page with that data or the error page. When the page's
 * animation is prepared, it reads a status string from flowData. FIRST_TIME first calls enableFico
 * and then fetches the score, OPTED_IN fetches the score directly, and any other value starts no
 * request. The first score returned is kept in selectedScore and passed on once history arrives or
 * fails. Each request is held in disposables2 so that onFlowChanged can cancel it.
 */
package SelvoFen.ficoscore

import SelvoFen.api2.ApiClient
import SelvoFen.binding3.PncpayFicoScoreLoadingBinding
import SelvoFen.fico2.FicoScoreService
import SelvoFen.ficoscore2.FicoErrorFragment
import SelvoFen.ficotutorial2.FicoTutorialFragment
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.pncpay.processing.ProcessingPage
import SelvoFen.pncpay12.PncpayFlowNavigator
import SelvoFen.rxerrors.UndeliverableErrorLogger

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScoreHistory
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoEligibilityStatus
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoScoreData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * [ProcessingPage] that fetches the users FICO Score and history.
 */
class FicoScoreLoadingController : ProcessingPage() {
    /**
     * The enableFico, score and history calls are added here. onFlowChanged clears it, and the set stays reusable
     * afterwards.
     */
    private val disposables2: CompositeDisposable = CompositeDisposable()
    /**
     * First entry of the score list. It is assigned before loadScoreHistory runs, and every
     * history callback reads it.
     */
    private var selectedScore: PncpayFicoScore? = null
    /**
     * Status string copied from the flow data and compared against FIRST_TIME and OPTED_IN to
     * choose the request chain.
     */
    var statusFlowData: String? = null
    /**
     * Inflated on first access, so onCreateView, getChildContainer and getPageView all share one
     * view tree.
     */
    private val binding: PncpayFicoScoreLoadingBinding by lazy { PncpayFicoScoreLoadingBinding.inflate(activity.layoutInflater) }



    private fun loadEligibilityStatus() {
        // Requires flowData to be a non-null PncpayFicoEligibilityStatus; otherwise the cast
        // throws.
        statusFlowData = (flowData as PncpayFicoEligibilityStatus).statusFlowData
    }

    private fun navigateToFallback() {
        // Opens the error page, keeping the current flow and allowing it to run alongside this
        // page's own navigation.
        PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass(FicoErrorFragment::class.java).setRetainFlow().setAllowConcurrent().show()
    }

    override fun getLayoutType(): Int = 3

    private fun fetchFirstTimeScore() {
        // enableFico completes without a value, and only its completion triggers the score fetch.
        // A failure is logged and then leads to the error page.
        disposables2.add(FicoScoreService.Factory.createService(ApiClient.getInstance(), isEligible).enableFico()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action { fetchFicoScore() },
                        Consumer { plcvThrowable: Throwable ->
                            UndeliverableErrorLogger.logUndeliverable(plcvThrowable)
                            navigateToFallback()
                        }))
    }

    private fun fetchFicoScore() {
        // The Disposable is added to disposables2 through doOnSubscribe, so onFlowChanged can
        // cancel this request as well.
        FicoScoreService.Factory.createService(ApiClient.getInstance(), isEligible).ficoScore
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables2.add(it) }
                .subscribe(object : PncpayBaseSubscriber<List<PncpayFicoScore>>() {
                    override fun onSuccess(ficoHistoryAndScore: List<PncpayFicoScore>) {
                        // An empty list leads to the error page. Otherwise the first element
                        // becomes the current score, and the whole list is passed along as
                        // possible history.
                        if (ficoHistoryAndScore.isNotEmpty()) {
                            selectedScore = ficoHistoryAndScore[0]
                            loadScoreHistory(ficoHistoryAndScore)
                        } else {
                            navigateToFallback()
                        }
                    }

                    // Every failure kind, whether service error, error or non-success, ends on the
                    // error page.
                    override fun onServiceError(plcvThrowable: Throwable) {
                        navigateToFallback()
                    }

                    override fun onError(plcvThrowable: Throwable) {
                        navigateToFallback()
                    }

                    override fun onNonSuccess(plcvThrowable: Throwable) {
                        navigateToFallback()
                    }
                })
    }


    /**
     * Shows the score with its history. When [isEligible] the given list serves as the history, otherwise the history is fetched.
     *
     * @param tempScoreAndHistory A parameter when an Eligible user skips history fetching
     */
    private fun loadScoreHistory(tempScoreAndHistory: List<PncpayFicoScore>) {
        // When isEligible, the score list itself is wrapped as the history, so no second request
        // is made. For example, a three-entry list yields a history of those three entries, with
        // the first also used as the score.
        if (isEligible) {
            showScoreAndHistory(selectedScore, PncpayFicoScoreHistory(tempScoreAndHistory))
        } else {
            // The history is fetched separately here. Any failure still shows the score, with a
            // null history.
            FicoScoreService.Factory.createService(ApiClient.getInstance(), isEligible).ficoHistory
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposables2.add(it) }
                    .subscribe(object : PncpayBaseSubscriber<PncpayFicoScoreHistory>() {
                        override fun onSuccess(pncpayFicoScores: PncpayFicoScoreHistory) {
                            showScoreAndHistory(selectedScore, pncpayFicoScores)
                        }

                        override fun onError(plcvThrowable: Throwable) {
                            showScoreAndHistory(selectedScore, null)
                        }

                        override fun onNonSuccess(plcvThrowable: Throwable) {
                            showScoreAndHistory(selectedScore, null)
                        }

                        override fun onServiceError(plcvThrowable: Throwable) {
                            showScoreAndHistory(selectedScore, null)
                        }
                    })
        }
    }

    // Only navigate to the next fragment with a valid score.
    private fun showScoreAndHistory(pncpayFicoScore: PncpayFicoScore?, pncpayFicoScoreHistory: PncpayFicoScoreHistory?) {
        val builder: PncpayFlowNavigator.FlowBuilder
        // The score string must be non-empty and parse to a positive integer. For example, "742"
        // goes to the tutorial, while "0" or an empty string goes to the error page.
        builder = if (pncpayFicoScore != null && !TextUtils.isEmpty(pncpayFicoScore.score) && Integer.parseInt(pncpayFicoScore.score) > 0) {
            // Bundles the score with a history that may be null, as flow data for the tutorial
            // page.
            val pncpayFicoScoreData = PncpayFicoScoreData(pncpayFicoScore, pncpayFicoScoreHistory)
            PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass(FicoTutorialFragment::class.java).setFlowData(pncpayFicoScoreData)
        } else {
            PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass(FicoErrorFragment::class.java)
        }

        // The bank's answers may come while this page's own entry still runs: the engine would drop
        // a navigation then, so this one is allowed alongside it.
        builder.setRetainFlow().setAllowConcurrent().show()
    }

    /**
     * Runs the loading work each time the page's animation is prepared, after the base class has
     * handled it.
     */
    override fun onAnimationPrepared(pageData: PageData?, animated: Boolean) {
        super.onAnimationPrepared(pageData, animated)

        loadEligibilityStatus()

        showProcessing()
        // Putting the constant first keeps a null status from throwing; it simply matches neither
        // branch.
        if ("FIRST_TIME" == statusFlowData) {
            fetchFirstTimeScore()
        } else if ("OPTED_IN" == statusFlowData) {
            // Resets any score kept from an earlier pass before the new request starts.
            selectedScore = null
            fetchFicoScore()
        }
    }

    /**
     * The child container and the page view are the same binding root.
     */
    override fun getChildContainer(): ViewGroup = binding.root

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getPageView(): ViewGroup = binding.root

    override fun getTitleText(): String = context.getString(R.string.pncpay_fico_score_loading_title)

    override fun onCreateView(layoutInflater: LayoutInflater?, childContainer: ViewGroup?, savedInstanceState: Bundle?) {
        binding.apply {
            // The dot colors are set before the animation starts, right as the view is created.
            dotsProgressBar.setActiveDotColor(activeDotColor)
            dotsProgressBar.setInActiveDotColor(inactiveDotColor)
            dotsProgressBar.start()
        }
    }

    /**
     * Returns true for every back press, whatever state the requests are in.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onFlowChanged(action: NavigationEngine.NavigationAction?) {
        super.onFlowChanged(action)
        // Disposes pending enableFico, score and history calls so their callbacks do not navigate after the flow has
        // changed.
        disposables2.clear()
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }
}
