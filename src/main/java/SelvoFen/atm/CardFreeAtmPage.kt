/*
 * Shows the card-free ATM completion screen: the access code with its expiration, the card
 * details, and a fast cash amount, all supplied through the CardFreeAccessView setters. Every
 * constructor calls initViews, so the child views exist before any setter runs. Its two buttons
 * forward taps to the presenter, so setPresenter must be called before a tap. showEmptyState and
 * hideLoading swap the content for a loading bar and back, telling the optional progress listener
 * true and then false.
 */
package SelvoFen.atm

import SelvoFen.AtmPreference.AtmPreferenceOuterRepository
import SelvoFen.AtmPreference.AtmPreferenceServiceImpl
import androidx.core.view.ViewCompat
import SelvoFen.api2.ApiClient
import SelvoFen.atmpreference.AtmPreferencePresenter
import SelvoFen.cardfree.CardFreeAccessContract
import SelvoFen.session.SessionStorage
import SelvoFen.uihelpers.CardFreeAtmHelper
import SelvoFen.uihelpers.LoadingDialogHelper
import java.util.function.Supplier

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage
import com.sytarix.mbl.cfa.cardfree.view.CardFreeAtmCodeView
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView

class CardFreeAtmPage : FrameLayout, CardFreeAccessContract.CardFreeAccessView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    /**
     * Tapping either button before setPresenter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CardFreeAccessContract.CardFreeAccessPresenter

    /**
     * The function is called with false if a loading progress is finished, and with true if the loading progress starts
     */
    private var progressListener: ((loading: Boolean) -> Unit)? = null

    private lateinit var view: GlobalPage
    private lateinit var pncpayCardInfoSmallView: PncpayCardInfoSmallView
    private lateinit var accessCodeView: CardFreeAtmCodeView

    override fun getPageView(): ViewGroup {
        return this
    }

    private fun initViews() {

        // With attachToRoot set to false, inflate returns the inflated root itself, so the
        // GlobalPage cast holds. Passing true would return this FrameLayout instead, and the cast
        // would fail.
        view = LayoutInflater.from(context).inflate(
            R.layout.cfa_generate_complete_page,
            this,
            false,
        ) as GlobalPage
        addView(view)
        view.scrollView.isVerticalScrollBarEnabled = false
        // findViewById searches this layout's children, so these lookups only work after addView
        // has attached the inflated page.
        accessCodeView = findViewById(R.id.pncpaycfa_expiration_view)
        pncpayCardInfoSmallView = findViewById(R.id.pncpay_token_dash_small_card_view)

        ViewCompat.setAccessibilityHeading(view.findViewById(R.id.pnc_access_code_header_view_text), true)
        val locateButton: RippleButton = findViewById(R.id.pncpay_locate_atm)
        // The tap ignores which view was clicked and only calls presenter.onRetry.
        locateButton.setOnClickListener { this.onLocateAtmClicked(it) }

        val cancelButton: RippleButton = findViewById(R.id.pncpay_back_to_cards)
        cancelButton.setOnClickListener { this.onBackToCardsClicked(it) }
        ViewCompat.setAccessibilityHeading(view.findViewById(R.id.avoid_scam_ll_layout), true)
    }

    override fun setAccessCodeInfo(cardFreeAtmAccessCodeResponse: CardFreeAtmAccessCodeResponse) {
        accessCodeView.setCodeWithExpirationTime(cardFreeAtmAccessCodeResponse)
    }

    override fun setAtmAccessCardInfo(atmAccessCardDetails: AtmAccessCardDetails) {
        pncpayCardInfoSmallView.setCardInfo(atmAccessCardDetails)
    }

    override fun setFastCashAmount(atmAccessCardDetails: AtmAccessCardDetails) {
        // Each call builds a new AtmFastCashView around the access code view's fast cash area,
        // with its own loading dialog and preference presenter.
        AtmFastCashView(context, accessCodeView.getFastCashAmountView()).apply {
            val loadingDialogHelper = LoadingDialogHelper(this@CardFreeAtmPage.context)

            setPresenter(
                AtmPreferencePresenter(
                    loadingDialogHelper,
                    this,
                    AtmPreferenceServiceImpl(),
                    AtmPreferenceOuterRepository(
                        ApiClient.getInstance(),
                        Supplier { SessionStorage.SHARED.current().isAtmFeatureEnabled() }
                    )
                )
            )

            // Runs after setPresenter, so the fast cash view already has its presenter when it
            // sets up the amount.
            this.setUpFastCashAmountView(atmAccessCardDetails)
        }
    }

    private fun onLocateAtmClicked(@Suppress("unused_parameter") view: View) {
        presenter.onRetry()
    }

    private fun onBackToCardsClicked(@Suppress("unused_parameter") view: View) {
        presenter.onCancel()
    }

    override fun setPresenter(presenter: CardFreeAccessContract.CardFreeAccessPresenter) {
        this.presenter = presenter
    }

    override fun setProgressListener(progressListener: (loading: Boolean) -> Unit) {
        this.progressListener = progressListener
    }

    override fun showEmptyState() {
        // If no listener was set, the safe call skips notification, but the loading bar still
        // appears.
        progressListener?.invoke(true)
        // INVISIBLE hides the page but keeps its layout space, so the content does not jump when
        // it becomes visible again.
        view.visibility = INVISIBLE
        CardFreeAtmHelper.showLoadingBar(context, this)
    }

    override fun hideLoading() {
        // The listener hears false first, then the loading bar is removed and the page is shown
        // again.
        progressListener?.invoke(false)
        CardFreeAtmHelper.removeLoadingBar(this)
        view.visibility = VISIBLE
    }

    /**
     * Passes the resource id and format arguments unchanged to the inherited implementation.
     */
    override fun getString(resourceId: Int, vararg formatArgs: Any): String {
        return super.getString(resourceId, *formatArgs)
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
    }
}
