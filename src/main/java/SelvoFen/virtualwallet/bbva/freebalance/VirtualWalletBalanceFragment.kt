/*
 * Shows a modal with a virtual wallet's available balance, scheduled-out amount and free balance,
 * and routes its clicks to the presenter. onCreateView inflates the binding and creates the
 * presenter. It also schedules a darkened overlay background after 900 ms and hands the listener's
 * page data to the presenter. showFreeBalanceModal then fills the views and wires the clicks.
 * hideModal and a flow change both cancel the pending overlay and clear it. Callers may swap in
 * Action callbacks for the confirm and close events, and both default to no-ops.
 */
package SelvoFen.virtualwallet.bbva.freebalance

import SelvoFen.PageBase.BaseModalPage
import SelvoFen.binding3.BbvaFreeBalanceModalBinding
import androidx.core.view.ViewCompat
import SelvoFen.gs.FlowInitiators
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.preferences4.AppSessionState
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import com.qualevik.fidosdklib.R
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.functionality.model.ModelViewUtil
import io.reactivex.rxjava3.functions.Action
import java.math.BigDecimal

class VirtualWalletBalanceFragment : BaseModalPage(), FreeBalanceModalContract.View2 {
    private lateinit var presenter: FreeBalanceModalContract.Presenter

    private lateinit var binding: BbvaFreeBalanceModalBinding

    /**
     * Runs from onConfirmClick only while the binding's visible flag is true. It stays a no-op
     * until setOnPrimaryButtonClick replaces it.
     */
    private var onPrimaryButtonClick: Action = Action { noOpPrimaryAction() }

    /**
     * Runs last in hideModal, after the backward navigation has been issued.
     */
    private var onToolTipClose = Action { noOpToolTipAction() }

    /**
     * onCreateView passes this to onAnimationPrepared, so it must be set before the view is
     * created to reach the presenter.
     */
    var listener: ModalPageData? = null

    /**
     * Stays null until onCreateView, so disableOverlay's null-safe call does nothing before then.
     */
    private var overlayHandler: Handler? = null

    /**
     * The same Runnable instance is kept so that removeCallbacks can find and cancel the pending
     * post.
     */
    private val restoreOverlayRunnable = Runnable { restoreOverlayBackground(this) }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ) {
        // The inflater must be non-null, because the !! throws otherwise. pageView is set here so
        // that getPageView and getChildContainer have a root.
        binding = BbvaFreeBalanceModalBinding.inflate(inflater!!).also { binding ->
            pageView = binding.root as ViewGroup
        }

        // This replaces any presenter given earlier through setPresenter. It must come before
        // onAnimationPrepared, which calls into the presenter.
        presenter = FreeBalanceModalPresenter(this)

        // The no-argument Handler uses the calling thread's Looper. The overlay turns dark 900 ms
        // later unless disableOverlay removes the post first.
        overlayHandler = Handler().also { it.postDelayed(restoreOverlayRunnable, 900L) }

        onAnimationPrepared(pageData = listener, animationOut = true)
    }

    fun setOnToolTipClose(onToolTipClose: Action) {
        this.onToolTipClose = onToolTipClose
    }

    fun setOnPrimaryButtonClick(onPrimaryButtonClick: Action) {
        this.onPrimaryButtonClick = onPrimaryButtonClick
    }

    override fun showFreeBalanceModal(
        availableBalance: BigDecimal,
        virtualWalletBalance: VirtualWalletBalance,
        accountTitle: CharSequence,
        flowInitiator: FlowInitiators.FlowOrigin,
        pageData: PageData?
    ) {
        binding.apply {
            balanceLabel.text = ModelViewUtil.formatBalanceCurrency(availableBalance)
            noteText.text = ModelViewUtil.formatBalanceCurrency(virtualWalletBalance.scheduledOut())
            secondaryText2.text = ModelViewUtil.formatBalanceCurrency(virtualWalletBalance.freeBalance())
            // This flag gates onConfirmClick: the primary callback runs only when the presenter
            // reports a zero free balance.
            visible = presenter.hasZeroFreeBalance(virtualWalletBalance)

            primaryText1.setOnClickListener {
                onPrimaryTextClick(
                    this@VirtualWalletBalanceFragment,
                    virtualWalletBalance,
                    it
                )
            }

            confirmButton.setOnClickListener {
                onConfirmClick(
                    binding,
                    this@VirtualWalletBalanceFragment,
                    virtualWalletBalance,
                    it
                )
            }

            ViewCompat.setAccessibilityHeading(footerText, true)
            footerText.apply {
                // After 900 ms the footer requests focus and sends a focused event, so
                // accessibility services move to it.
                postDelayed({ footerText.focusAndAnnounce() }, 900)
            }
        }

        presenter.onBalanceShowRequested(virtualWalletBalance)
    }

    /**
     * Clears the onboarding flag, drops the overlay, navigates back as a modal dialog, and only
     * then notifies the close callback.
     */
    override fun hideModal() {
        AppSessionState.getInstance().pncpayOnboarding = false
        disableOverlay()
        NavigationEngine.newAction().asBackward().setAsModalDialog().navigate()
        onToolTipClose.run()
    }

    /**
     * Cancelling the post first stops a late restoreOverlayBackground from darkening the layout
     * again after it has been made transparent and non-clickable.
     */
    private fun disableOverlay() {
        overlayHandler?.removeCallbacks(restoreOverlayRunnable)
        binding.contentLayout.apply {
            isClickable = false
            setBackgroundColor(ContextCompat.getColor(this@VirtualWalletBalanceFragment.context, R.color.transparent))
        }
    }

    override fun onFlowChanged(navigationAction: NavigationEngine.NavigationAction) {
        super.onFlowChanged(navigationAction)
        // Any navigation flow change also removes the overlay, not only hideModal.
        disableOverlay()
    }

    override fun onAnimationPrepared(pageData: PageData?, animationOut: Boolean) {
        super.onAnimationPrepared(pageData, animationOut)
        // Every call forwards the page data to the presenter, including the first call made from
        // onCreateView.
        presenter.onModalPageDataChanged(pageData)
    }

    override fun setPresenter(presenter: FreeBalanceModalContract.Presenter) {
        this.presenter = presenter
    }

    override fun setLoading(loading: Boolean) {}

    override fun getString(stringResId: Int, vararg args: Any?): String {
        return ViewHelper.getString(this, stringResId, *args)
    }

    override fun getPageView(): ViewGroup? {
        return pageView
    }

    override fun getTitleText(): String {
        return ""
    }

    /**
     * Throws if called before onCreateView has set pageView.
     */
    override fun getChildContainer(): ViewGroup = pageView!!

    override fun getLayoutType(): Int = 3

    override fun getToolbarType(): Int = 2

    override fun onBackPressed(): Boolean {
        return true
    }

    private fun View.focusAndAnnounce() {
        this.requestFocus()
        this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    companion object {
        const val TOOLTIP_DELAY_MS = 900L

        /**
         * Called from restoreOverlayRunnable. It relies on onCreateView having already initialised
         * the binding.
         */
        private fun restoreOverlayBackground(freeBalanceFragment: VirtualWalletBalanceFragment) {
            freeBalanceFragment.binding.contentLayout.setBackgroundColor(
                ContextCompat.getColor(
                    freeBalanceFragment.context,
                    com.sytarix.ecommerce.mobile.R.color.background_dark_transparent
                )
            )
        }

        private fun onPrimaryTextClick(
            freeBalanceFragment: VirtualWalletBalanceFragment,
            balance: VirtualWalletBalance,
            view: View
        ) {
            freeBalanceFragment.presenter.onBalanceRefreshed(balance)
        }

        /**
         * The primary callback is conditional, but onBalanceLoaded is sent to the presenter on
         * every confirm click.
         */
        private fun onConfirmClick(
            binding: BbvaFreeBalanceModalBinding,
            freeBalanceFragment: VirtualWalletBalanceFragment,
            balance: VirtualWalletBalance,
            view: View
        ) {
            if (binding.visible) {
                freeBalanceFragment.onPrimaryButtonClick.run()
            }
            freeBalanceFragment.presenter.onBalanceLoaded(balance)
        }

        /**
         * Both no-op defaults let run() be called before any setter has supplied a callback.
         */
        private fun noOpToolTipAction() {
            // no-op
        }

        private fun noOpPrimaryAction() {
            // no-op
        }
    }
}
