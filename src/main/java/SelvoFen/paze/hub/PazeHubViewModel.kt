/*
 * Holds the Paze wallet screen state as LiveData that the UI observes, and fills it from
 * PazeWalletService calls. Creation first loads the wallet data, then reads the session token.
 * Each service result is turned into data plus a page navigation code, and failures become an
 * error value. The add and remove calls report through one-shot success and status values that
 * clearStatus resets. All Rx subscriptions sit in one CompositeDisposable that is cleared in
 * onCleared, and the two dialog helpers only configure and build the DialogBuilder they are given.
 */
package SelvoFen.paze.hub

import SelvoFen.paze.cardremoval.RemoveCardResultBase
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.CustomViewAppearance
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import SelvoFen.network6.ApiFactory as ApiProvider
import SelvoFen.actions2.CardAction
import SelvoFen.paze2.PazeErrorCode
import SelvoFen.paze2.PazeHubResult
import SelvoFen.paze5.PazeAddCardResultBase
import SelvoFen.paze5.PazeErrorBase
import SelvoFen.paze7.PazeWalletRepository
import SelvoFen.paze7.PazeWalletService
import SelvoFen.rxerrors.UndeliverableErrorLogger
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.webkit.WebView

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.sytarix.mbl.android.module.paze.PazeResources
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeData
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeManageCardData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PazeHubViewModel(private val pazeRepository: PazeWalletService) : ViewModel() {

    companion object {
        /**
         * Wait after a dialog is dismissed before focus is handed back to the view the caller
         * passes in.
         */
        const val FOCUS_DELAY_MS: Long = 500L

        /**
         * Needs the creation extras to hold an ApiProvider under ApiProvider.DEFAULT; the cast
         * throws if that entry is missing or of another type.
         */
        val factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
            addInitializer(PazeHubViewModel::class) {
                PazeHubViewModel(
                    PazeWalletRepository(this[ApiProvider.DEFAULT] as ApiProvider)
                )
            }
        }.build()
    }

    private val pazeDataSource = MutableLiveData<PazeData>()
    private val pageNavSource = MutableLiveData<Int>()
    private val selectedCardSource = MutableLiveData<PazeCard>()
    private val cardToManageSource = MutableLiveData<PazeCard>()
    private val manageCardDataSource = MutableLiveData<PazeManageCardData>()
    /**
     * Success and status start as null, so observers get nothing until an add or remove call
     * finishes.
     */
    private val successSource = MutableLiveData<PazeAddCardResultBase?>(null)
    private val statusSource = MutableLiveData<RemoveCardResultBase?>(null)
    /**
     * Starts as ServiceError, so a read before any failure yields the generic service error.
     */
    private val errorSource = MutableLiveData<PazeErrorBase>(PazeErrorBase.ServiceError.INSTANCE)

    val pazeData: LiveData<PazeData> = pazeDataSource
    val pageNav: LiveData<Int> = pageNavSource
    val selectedCard: LiveData<PazeCard> = selectedCardSource
    val cardToManage: LiveData<PazeCard> = cardToManageSource
    val manageCardData: LiveData<PazeManageCardData> = manageCardDataSource
    val success: LiveData<PazeAddCardResultBase?> = successSource
    val status: LiveData<RemoveCardResultBase?> = statusSource
    val error: LiveData<PazeErrorBase> = errorSource

    /**
     * Must be set before loadCards; while it is null, loadCards only moves to the error page.
     */
    var cards: List<PazeCard>? = null
    var sessionId: String = ""

    private val disposables = CompositeDisposable()

    /**
     * loadPazeData only subscribes here, so the token read in initSessionId can finish before the
     * lookup returns.
     */
    init {
        loadPazeData()
        initSessionId()
    }

    fun loadCards() {
        // The elvis branch runs only when cards is null, because disposables.add returns a
        // non-null Boolean.
        cards?.run {
            disposables.add(pazeRepository.selectCards(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result is PazeHubResult.PazeHubSuccess) {
                        pazeDataSource.value = result.pazeData
                        postPageNav(CardAction.HUB.pageNavAction)
                    } else if (result is PazeHubResult.PazeHubError) {
                        // A code equal to PAZE_INELIGIBLE_ERROR_CODE maps to IneligibleUserError,
                        // and any other code maps to ServiceError; the error page is shown in both
                        // cases.
                        errorSource.value =
                            if (PazeErrorCode.PAZE_INELIGIBLE_ERROR_CODE.errorCode == result.pazeError.code) {
                                PazeErrorBase.IneligibleUserError.INSTANCE
                            } else {
                                PazeErrorBase.ServiceError.INSTANCE
                            }

                        postPageNav(CardAction.ERROR.pageNavAction)
                    }
                })
        } ?: run {
            postPageNav(CardAction.ERROR.pageNavAction)
        }
    }

    fun showFaqsDialog(
        titleRes: Int,
        faqsView: WebView,
        focusReturnView: View,
        infoIconDialogBuilder: DialogBuilder
    ) {
        // The message id is 0 because the WebView set below supplies the dialog body.
        infoIconDialogBuilder.setContent(ContentAppearance(titleRes, 0, "", ""))

        infoIconDialogBuilder.setCustomView(CustomViewAppearance(faqsView))
        infoIconDialogBuilder.setPositiveButton(
            ButtonConfig(PazeResources.string.positive_button_text, "") { alertDialog ->
                alertDialog.dismiss()
                // After the delay the view becomes focusable and gets a hover-enter accessibility
                // event, so accessibility focus goes back to it.
                Handler().postDelayed({
                    focusReturnView.run {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                    }
                }, FOCUS_DELAY_MS)
            })
        // The dialog cannot be cancelled, so the positive button is the only way out and the focus
        // handoff always runs.
        infoIconDialogBuilder.setCancelable(false)
        infoIconDialogBuilder.build()
    }

    /**
     * Works like showFaqsDialog, but the body is the messageRes text instead of a custom view.
     */
    fun showInfoDialog(
        titleRes: Int,
        messageRes: Int,
        infoIconDialogBuilder: DialogBuilder,
        focusReturnView: View
    ) {
        infoIconDialogBuilder.setContent(ContentAppearance(titleRes, messageRes, "", ""))

        infoIconDialogBuilder.setPositiveButton(
            ButtonConfig(PazeResources.string.positive_button_text, "") { alertDialog ->
                alertDialog.dismiss()
                Handler().postDelayed({
                    focusReturnView.run {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                    }
                }, FOCUS_DELAY_MS)
            })
        infoIconDialogBuilder.setCancelable(false)
        infoIconDialogBuilder.build()
    }

    fun removeCard(pazeCard: PazeCard) {
        val tokenReferenceIdentifier = pazeCard.tokenReferenceIdentifier
        // A null or blank token sends no request and goes straight to the error page.
        if (!tokenReferenceIdentifier.isNullOrBlank()) {
            disposables.add(pazeRepository.removeCard(tokenReferenceIdentifier, pazeCard.mdmContractIdentifier)
                .doOnSuccess {
                    // The card is set on the result before it is posted, so observers can tell
                    // which card was removed.
                    val result = RemoveCardResultBase.SuccessResult.instance
                    result.setCard(pazeCard)
                    statusSource.value = result
                }
                .doOnError {
                    UndeliverableErrorLogger.logUndeliverable(it)
                    statusSource.value = RemoveCardResultBase.FailureResult.instance
                }
                .subscribe({}, {}))
            return
        }
        postPageNav(CardAction.ERROR.pageNavAction)
    }

    /**
     * LiveData gives its last value to new observers, so both results are reset after use to stop
     * an old outcome from showing again.
     */
    fun clearStatus() {
        successSource.value = null
        statusSource.value = null
    }

    fun selectCard(card: PazeCard) {
        selectedCardSource.value = card
    }

    /**
     * The manage data is set before the card, so observers of cardToManage find manageCardData
     * already updated.
     */
    fun manageCard(card: PazeCard) {
        manageCardDataSource.value = PazeManageCardData(card)
        cardToManageSource.value = card
    }

    fun postError(pazeError: PazeErrorBase) {
        errorSource.value = pazeError
    }

    fun postPageNav(pageNavAction: Int) {
        pageNavSource.value = pageNavAction
    }

    /**
     * Both branches set the card name and last four digits, so the UI can name the card whether
     * adding it worked or failed.
     */
    fun saveCard(pazeCard: PazeCard) {
        disposables.add(pazeRepository.addCard(pazeCard)
            .doOnSuccess {
                successSource.value =
                    PazeAddCardResultBase.Success.INSTANCE.apply {
                        setCardName(pazeCard.accountName)
                        setCardLastFour(pazeCard.last4Digits)
                    }
            }
            .doOnError {
                UndeliverableErrorLogger.logUndeliverable(it)
                successSource.value =
                    PazeAddCardResultBase.Failure.INSTANCE.apply {
                        setCardName(pazeCard.accountName)
                        setCardLastFour(pazeCard.last4Digits)
                    }
            }
            .subscribe({}, {}))
    }

    fun initSessionId() {
        sessionId = pazeRepository.getPazeToken()
    }

    /**
     * Unlike loadCards, an error here is mapped through toErrorState.
     */
    fun loadPazeData() {
        disposables.add(pazeRepository.lookupCard("")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { result ->
                if (result is PazeHubResult.PazeHubSuccess) {
                    pazeDataSource.value = result.pazeData
                    postPageNav(CardAction.HUB.pageNavAction)
                } else if (result is PazeHubResult.PazeHubError) {
                    errorSource.value = result.toErrorState()
                    postPageNav(CardAction.ERROR.pageNavAction)
                }
            }
            .subscribe({}, { UndeliverableErrorLogger.logUndeliverable(it) }))
    }

    override fun onCleared() {
        // clear disposes every pending request so no callback updates LiveData after the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }
}
