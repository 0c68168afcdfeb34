/*
 * Runs a multi-page wire transfer form inside a scroll view: a step indicator, a container that
 * shows one page at a time, a footer with limits and contact links, a footnote, and a processing
 * view with a looping animation. The presenter drives it through the contract methods and must be
 * set with setPresenter before setStepIndex, which builds the page list and shows the first page.
 * Whether the presenter can save a draft picks a five-page or a four-page sequence, the toolbar
 * title and the limits link text. currentItem is the shared index into pages that every navigation
 * method reads and writes. Toolbar titles are applied 100 ms after being requested.
 */
package SelvoFen.externaltransfer.otpflow

import SelvoFen.InternationalWire.InternationalWireAccountInfoPageView
import SelvoFen.InternationalWireReceiverSelector.InternationalWireReceiverSelectorPageView
import SelvoFen.adapterviews.RemoveFocusListener
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.ReviewPageView
import androidx.annotation.StringRes
import SelvoFen.WireAmountInfo.WireAmountInfoPageView
import SelvoFen.accessibility.ThemeColors
import SelvoFen.animation.TransferAnimatedDrawable
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.drawables.AnimatedProgressDrawable
import SelvoFen.gs.NavigationEngine
import SelvoFen.theme2.getColorAttr
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.wire2.InternationalWireAmountInfoPageView
import SelvoFen.wire2.PgtWireAmountInfoPageView
import SelvoFen.wire.accountselection.WireAccountSelectionPageView
import SelvoFen.wireTransfer.WireReviewPageView
import SelvoFen.wireaccountinfo.WireTransferAccountInfoView
import SelvoFen.widgets.GenericDialog
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.WireReceiverSelectorPageView

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

class WireInitiationHolderView (context: Context) :
        ScrollView(context), WireTransferContract.WireTransferView {
    /**
     * Set only by setPresenter; most calls go through ?. but setStepIndex and setFootnote use !!,
     * so those need it set first.
     */
    private var presenter: WireTransferContract.WireTransferPresenter? = null
    /**
     * Index into pages of the page now shown, mirrored into stepIndicator.currentStepPosition by
     * setCurrentPage and setProgressStep.
     */
    private var currentItem = 0
    private var transferAnimatedDrawable: AnimatedProgressDrawable? = null
    private var confirmSuccessView: ImageView? = null
    /**
     * Filled by enableSubmitButton; index 2 is swapped between the two international amount page
     * types by resetView and showSuccessScreen.
     */
    private val pages = mutableListOf<View>()
    /**
     * Turns a zero-based page index into a one-based step number, e.g. page 3 + 1 = step 4, where
     * setCurrentPage hides the limits footer.
     */
    private val firstStepIndex = 1
    private val stepAndPageHolder: LinearLayout
    private val processingView: View
    private val stepIndicator: PncpayStepIndicator
    private val pageContainer: FrameLayout
    private val limitsAndContactLayout: View
    private val feesLimitView: TextView
    private val footnoteView: TextView

    /**
     * Needs pages filled by enableSubmitButton, or indexing throws.
     */
    override fun getAccountPageView(): View = pages[0]

    /**
     * Index 2 is WireTransferAccountInfoView in the five-page sequence and an international amount
     * page in the four-page one.
     */
    override fun getAmountPageView(): View = pages[2]

    override fun getApplicationContext(): Context = context

    override fun getLocalIpAddress(): String = PhoneUtils.getIp(context)

    override fun getCurrentItem(): Int = currentItem

    private fun dismissDialog(dialog: GenericDialog) {
        dialog.dismiss()
    }

    /**
     * The third argument is 4 past the first page and 2 on it; unlike applyToolbarTitle, the title
     * is always wire_transfer and the close icon is not rewired.
     */
    private fun setWireTitle(toolbar: Toolbar) {
        toolbar.transitionTo(
                context.getString(R.string.wire_transfer),
                2,
                if (currentItem > 0) 4 else 2
        )
    }

    /**
     * Builds a duplicate-transfer dialog that cannot be cancelled, so one of three buttons must be
     * used: submit runs the caller's listener and then dismisses, go back only dismisses, and the
     * underlined footer dismisses and resets the form.
     */
    override fun showItemError(titleRes: Int,
                               positiveButtonListener: GenericDialog.PositiveButtonListener
    ) {
        GenericDialog.Builder(context)
                .setTitleRes(titleRes)
                .setTitleLayoutType(0)
                .setMessageRes2(R.string.wire_duplicate_modal_message)
                .setMessageType(1)
                .setPositiveButton(R.string.international_wire_submit_duplicate_transfer) { dialog: GenericDialog -> handlePositiveClick(positiveButtonListener, dialog) }
                .setNeutralButton(R.string.go_back) { dialog: GenericDialog -> handleGoBackClick(dialog) }
                .setFooter(R.string.international_wire_discard_duplicate_transfer) { dialog: GenericDialog -> handleDiscardClick(dialog) }
                .setFooterTextSizeRes(R.dimen.footnote_text_size)
                .setFooterUnderlined(true)
                .setButtonMode(0)
                .setButtonOrientation(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .show()
    }

    /**
     * Uses wire_transfer when the presenter can save a draft and international_wire_transfer
     * otherwise, including when there is no presenter. It also rewires the toolbar's right icon to
     * the data-loss popup with goToFees false, so Continue there resets the form.
     */
    private fun applyToolbarTitle(toolbar: Toolbar) {
        val transferName: String
        transferName = if (presenter != null) {
            if (presenter!!.canSaveDraft())
                context.resources.getString(R.string.wire_transfer)
            else
                context.resources.getString(R.string.international_wire_transfer)
        } else {
            context.resources.getString(R.string.international_wire_transfer)
        }
        toolbar.transitionTo(
                transferName,
                2,
                if (currentItem > 0) 4 else 2
        )
        toolbar.rightIconView.setOnClickListener { view: View -> onDataLossCloseClicked(view) }
    }

    private fun onDataLossCloseClicked(view: View) {
        val title = context.getString(R.string.data_loss_popup_x_btn_title)
        val message = context.getString(R.string.data_loss_popup_x_btn_message)
        showDataLossPopup(title, message, false)
    }

    /**
     * The listener runs while the dialog is still showing; the dismiss follows it.
     */
    private fun handlePositiveClick(listener: GenericDialog.PositiveButtonListener, dialog: GenericDialog) {
        listener.onClick(dialog)
        dialog.dismiss()
    }

    private fun handleGoBackClick(dialog: GenericDialog) {
        dialog.dismiss()
    }

    private fun handleDiscardClick(dialog: GenericDialog) {
        dialog.dismiss()
        presenter?.resetForm()
    }

    /**
     * Dismisses first, so the callback runs with the dialog already closed; a null callback only
     * dismisses.
     */
    private fun invokeCancelCallback(callback: (() -> Unit)?, dialog: GenericDialog) {
        dialog.dismiss()
        if (callback != null) {
            callback()
        }
    }

    /**
     * Same order as invokeCancelCallback: dismiss, then the optional callback.
     */
    private fun invokeConfirmCallback(callback: (() -> Unit)?, dialog: GenericDialog) {
        dialog.dismiss()
        if (callback != null) {
            callback()
        }
    }

    private fun showProcessingTitle(toolbar: Toolbar) {
        toolbar.transitionTo(
                context.getString(R.string.processing),
                3,
                2
        )
    }

    /**
     * Steps past the end are ignored. Only ReviewPageView pages get the presenter and are started;
     * other pages are only shown.
     */
    private fun startStepPresenter(step: Int) {
        if (step > pages.size - 1) return
        val stepView = pages[step]
        if (stepView is ReviewPageView) {
            stepView.setBaseViewPresenter(presenter)
            stepView.start()
        }
    }

    /**
     * Counterpart of startStepPresenter with the same range check; non-ReviewPageView pages are
     * left alone.
     */
    fun stopStepPresenter(step: Int) {
        if (step > pages.size - 1) return
        val stepView = pages[step]
        if (stepView is ReviewPageView) {
            stepView.stop()
        }
    }

    /**
     * The underline spans the whole text, from 0 to its length. The content description gets the
     * plain string, so the link is read out without span data.
     */
    private fun setInternalTransfersLink(canSaveDraft: Boolean = false) {
        val linkText = when (canSaveDraft) {
            true -> getStringResource(R.string.wire_fees_limit)
            false -> getStringResource(R.string.wire_international_transfer_limits)
        }
        val linkSpannable = SpannableString(linkText)
        linkSpannable.setSpan(UnderlineSpan(), 0, linkSpannable.length, 0)
        feesLimitView.contentDescription = linkSpannable.toString()
        feesLimitView.text = linkSpannable
    }

    /**
     * A tap on the limits link only asks the presenter to show progress.
     */
    private fun onFeesLimitClicked(view: View) {
        presenter?.showProgress()
    }

    /**
     * Same popup as the toolbar close icon, but goToFees is true, so Continue calls contactPnc
     * instead of resetting the form.
     */
    private fun onContactPncClicked(context: Context, view: View) {
        val title = context.getString(R.string.data_loss_popup_x_btn_title)
        val message = context.getString(R.string.data_loss_popup_x_btn_message)
        showDataLossPopup(title, message, true)
    }

    /**
     * Hides or shows the whole step indicator; the pages are not touched.
     */
    override fun setAmountPageEnabled(enable: Boolean) {
        stepIndicator.visibility = if (enable) VISIBLE else GONE
    }

    /**
     * Shows any view in place of the current page without changing currentItem or pages, so the
     * footnote is still taken from pages[currentItem].
     */
    override fun attachPageView(view: View) {
        pageContainer.removeAllViews()
        pageContainer.addView(view)
        if (view is ReviewPageView) {
            view.setBaseViewPresenter(presenter)
            view.start()
        }
        postToolbarUpdate()
        setFootnote(currentItem)
    }

    fun getStringResource(id: Int, vararg formatArgs: Any): String {
        return ViewHelper.getString10(this, id, *formatArgs)
    }

    /**
     * A single close button that only dismisses; touches outside and the back key do not close it.
     */
    override fun showConfirmationDetails(title: String, message: String) {
        GenericDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setContentType(1)
                .setPositiveButton(R.string.close) { dialog: GenericDialog -> dismissDialog(dialog) }
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show()
    }

    /**
     * Moves forward one page and starts its presenter unless already on the last page. With five
     * pages and currentItem 4, nothing moves and only the toolbar and footnote refresh.
     */
    override fun hideKeyboard() {
        if (currentItem < pages.size - 1) {
            val nextItem = currentItem + 1
            setCurrentPage(nextItem)
            startStepPresenter(nextItem)
        }
        postToolbarUpdate()
        setFootnote(currentItem)
    }

    /**
     * Moves back one page, staying at 0 when already there. The page's presenter is not started
     * again; setCurrentPage calls onComingBack on ReviewPageView pages instead.
     */
    override fun clearErrors() {
        var pos = currentItem
        if (pos > 0) {
            pos--
            setCurrentPage(pos)
        }
        postToolbarUpdate()
        setFootnote(currentItem)
    }

    /**
     * Pages are built first so setCurrentPage has something to index. The last line forces the
     * presenter, so setPresenter must come before this call.
     */
    override fun setStepIndex(stepIndex: Int) {
        enableSubmitButton()
        setCurrentPage(stepIndex)
        startStepPresenter(stepIndex)
        setInternalTransfersLink(presenter!!.canSaveDraft())
    }

    /**
     * Five pages: 0 account selection, 1 receiver, 2 account info, 3 amount, 4 review.
     */
    fun addPagesForStepCount() {
        pages.add(WireAccountSelectionPageView(context))
        pages.add(WireReceiverSelectorPageView(context))
        pages.add(WireTransferAccountInfoView(context))
        pages.add(WireAmountInfoPageView(context))
        pages.add(WireReviewPageView(context))
    }

    /**
     * A presenter that can save a draft gets five steps and pages. false, or no presenter at all,
     * gets four: 0 account selection, 1 international receiver, 2 international amount, 3 review.
     */
    override fun enableSubmitButton(){
        when (presenter?.canSaveDraft()) {
            true -> {
                stepIndicator.setStepsCount(5)
                addPagesForStepCount()
            }
            else -> {
                stepIndicator.setStepsCount(4)
                pages.apply {
                    pages.add(WireAccountSelectionPageView(context))
                    pages.add(InternationalWireReceiverSelectorPageView(context))
                    pages.add(InternationalWireAmountInfoPageView(context))
                    pages.add(WireReviewPageView(context))
                }
            }
        }
    }

    /**
     * The negative button has no listener, so cancel only closes; Continue goes to
     * handleContinueClick.
     */
    fun showDataLossPopup(title: String, message: String, goToFees: Boolean) {
        GenericDialog.Builder(context)
                .setTitle(title)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(R.string.continue_button) { dialog: GenericDialog ->
                    handleContinueClick(goToFees, dialog)
                }
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show()
    }

    /**
     * Continue either contacts support (goToFees) or clears the form. In the four-page sequence it
     * first takes focus from the amount page at index 2, which must implement RemoveFocusListener.
     * With no presenter the comparison to false fails, so that cast is skipped.
     * onDataLossDialogClosed runs after either branch.
     */
    private fun handleContinueClick(goToFees: Boolean, dialog: GenericDialog) {
        dialog.dismiss()
        if (goToFees) {
            presenter?.contactPnc()
        } else {
            if (presenter?.canSaveDraft() == false) {
                (pages[2] as RemoveFocusListener).removeFocus()
            }
            presenter?.resetForm()
        }
        presenter?.onDataLossDialogClosed()
    }

    /**
     * Submit is disabled first. A new amount page, international when enabled and otherwise Pgt,
     * is built on each call and shown in the container. It is never stored in pages, so
     * currentItem and getBackAction still refer to the listed page.
     */
    override fun setBackEnabled(enabled: Boolean) {
        presenter?.setSubmitEnabled(false)
        pageContainer.removeAllViews()
        if (enabled) {
            val view = InternationalWireAmountInfoPageView(context)
            pageContainer.addView(view)
            view.setBaseViewPresenter(presenter)
            view.start()
        } else {
            val view = PgtWireAmountInfoPageView(context)
            pageContainer.addView(view)
            view.setBaseViewPresenter(presenter)
            view.start()
        }
        postToolbarUpdate()
        setFootnote(currentItem)
    }

    /**
     * Only ReviewPageView pages update the footnote; other pages leave the previous text and
     * visibility. The text shows only when it is non-empty and the presenter cannot save a draft,
     * e.g. a non-empty footnote with canSaveDraft true stays hidden.
     */
    override fun setFootnote(step: Int) {
        if (step > pages.size - 1) return
        val stepView = pages[step]
        if (stepView is ReviewPageView) {
            val footnoteString = stepView.getFootnote()
            footnoteView.text = footnoteString
            val showFooterText = footnoteString != null && !footnoteString.isEmpty() && !presenter?.canSaveDraft()!!
            footnoteView.visibility = if (showFooterText) VISIBLE else GONE
        }
    }

    override fun setLoading(loading: Boolean) {
        ViewHelper.setViewLoading(this, loading)
    }

    override fun setPresenter(presenter: WireTransferContract.WireTransferPresenter) {
        this.presenter = presenter
    }

    /**
     * Despite the name, no dialog is built: the current page is shown again and its presenter
     * stopped.
     */
    override fun showCancelDialog() {
        setCurrentPage(currentItem)
        stopStepPresenter(currentItem)
        postToolbarUpdate()
        setFootnote(currentItem)
    }

    /**
     * The neutral button is added only for a non-empty cancelText. Both run branches return the
     * builder, so the chain continues either way.
     */
    override fun showError(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            @StringRes confirmTextRes: Int,
            cancelText: String?,
            confirmCallback: (() -> Unit)?,
            cancelCallback: (() -> Unit)?
    ) {
        GenericDialog.Builder(context)
                .setTitleRes(titleRes)
                .setTitleLayoutType(0)
                .setMessageRes2(messageRes)
                .run {
                    if (!cancelText.isNullOrEmpty()) {
                        setNeutralButton(cancelText) { dialog -> invokeCancelCallback(cancelCallback, dialog) }
                    } else this
                }
                .setPositiveButton(confirmTextRes) { dialog -> invokeConfirmCallback(confirmCallback, dialog) }
                .setButtonMode(0)
                .setButtonOrientation(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .show()
    }

    /**
     * The processing title is posted 100 ms later. A new square drawable is made on each call,
     * sized by width_height_150, and its 500 ms cycle repeats without end until hideLoading. The
     * step area is hidden and the processing view shown; the colour comes from the theme
     * attribute, or the default loading colour when it is absent.
     */
    override fun showLoading() {
        val toolbar = NavigationEngine.getInstance().getCurrentHubPage().toolbar
        postDelayed(
                { showProcessingTitle(toolbar) }, 100)
        transferAnimatedDrawable = TransferAnimatedDrawable(
                context.resources.getDimensionPixelSize(R.dimen.width_height_150),
                context.resources.getDimensionPixelSize(R.dimen.width_height_150)
        )
        transferAnimatedDrawable?.apply {
            animator?.duration = 500
        }
        confirmSuccessView = findViewById(R.id.transfer_confirm_success_animation_view)
        confirmSuccessView?.setImageDrawable(transferAnimatedDrawable)
        confirmSuccessView?.visibility = VISIBLE
        stepAndPageHolder.visibility = GONE
        processingView.visibility = VISIBLE
        transferAnimatedDrawable?.animator?.repeatCount = ValueAnimator.INFINITE
        (transferAnimatedDrawable as TransferAnimatedDrawable).setColor(
                getColorAttr(context, R.attr.loadingAnimationColor, ThemeColors.DEFAULT_LOADING_COLOR)
        )
        transferAnimatedDrawable?.start()
    }

    /**
     * Setting repeatCount to 0 lets the running cycle end instead of looping. The steps come back
     * at once; the wire title follows 100 ms later.
     */
    override fun hideLoading() {
        val toolbar = NavigationEngine.getInstance().getCurrentHubPage().toolbar
        postDelayed({ setWireTitle(toolbar) }, 100)
        stepAndPageHolder.visibility = VISIBLE
        confirmSuccessView?.visibility = GONE
        processingView.visibility = GONE
        transferAnimatedDrawable?.animator?.repeatCount = 0
    }

    /**
     * Turns an international amount page at index 2 back into a Pgt one; any other page there is
     * kept. pages needs at least three entries.
     */
    override fun resetView() {
        if (pages[2] is InternationalWireAmountInfoPageView) {
            pages.removeAt(2)
            pages.add(2, PgtWireAmountInfoPageView(context))
        }
    }

    /**
     * The text is shown in an OK dialog, not in footnoteView.
     */
    override fun setFootnoteText(title: String?) {
        GenericDialog.Builder(context)
                .setMessage(title)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show()
    }

    /** Leaves the wire flow: the page before it shows again. */
    override fun dismiss() {
        NavigationEngine.newAction().asBackward().navigate()
    }

    /**
     * Returns the back action of the current page when it is a ReviewPageView, otherwise null.
     */
    override fun getBackAction(): Runnable? {
        val stepView = pages[currentItem]
        return if (stepView is ReviewPageView) {
            stepView.getBackAction()
        } else {
            null
        }
    }

    /**
     * Reaches only views held in pages. Views built by setBackEnabled, setProgressStep or passed
     * to attachPageView are not reached here.
     */
    override fun onDestroy() {
        for (stepView in pages) {
            if (stepView is ReviewPageView) {
                stepView.onDestroy()
            }
        }
    }

    /**
     * Steps past the end are ignored before any state changes. For a ReviewPageView in the
     * four-page sequence, when the presenter reports the review page, setProgressStep replaces the
     * just-added view and the amount page is disabled, yet onComingBack still goes to the listed
     * page. The limits footer hides only at index 3: the review page with four pages, the amount
     * page with five.
     */
    override fun setCurrentPage(step: Int) {
        if (step > pages.size - 1) {
            return
        }
        currentItem = step
        stepIndicator.currentStepPosition = step
        pageContainer.removeAllViews()
        val stepView = pages[step]
        pageContainer.addView(stepView)
        if (stepView is ReviewPageView) {
            if (presenter?.canSaveDraft() == false && presenter?.isReviewPage() == true) {
                setProgressStep(step)
                presenter?.setAmountPageEnabled(false)
            }
            stepView.onComingBack()
        }
        setLimitsVisible(step + firstStepIndex != 4)
    }

    fun setLimitsVisible(visible: Boolean) {
        limitsAndContactLayout.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Does not check step against pages. The new account info page is built on each call, gets the
     * presenter before it is added, and is resumed with onComingBack rather than start.
     */
    override fun setProgressStep(step: Int) {
        currentItem = step
        stepIndicator.currentStepPosition = step
        pageContainer.removeAllViews()
        val context = context
        val wireAmountPageView = InternationalWireAccountInfoPageView(context)
        wireAmountPageView.setBaseViewPresenter(presenter)
        pageContainer.addView(wireAmountPageView)
        wireAmountPageView.onComingBack()
    }

    /**
     * Reverse of resetView: turns a Pgt amount page at index 2 into an international one. The list
     * is changed but nothing new is shown.
     */
    override fun showSuccessScreen() {
        if (pages[2] is PgtWireAmountInfoPageView) {
            pages.removeAt(2)
            pages.add(2, InternationalWireAmountInfoPageView(context))
        }
    }

    /**
     * The toolbar is fetched now from the current hub page, but its title is applied 100 ms later.
     */
    fun postToolbarUpdate() {
        val toolbar = NavigationEngine.getInstance().getCurrentHubPage().toolbar
        postDelayed({ applyToolbarTitle(toolbar) }, 100)
    }

    /**
     * The layout must be inflated before the findViewById calls that assign the fields.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        isFillViewport = true
        LayoutInflater.from(context).inflate(R.layout.wire_transfer_initiation_holder_view, this)
        stepAndPageHolder = findViewById(R.id.wire_step_and_page_view_holder)
        processingView = findViewById(R.id.wire_processing_view)
        stepIndicator = findViewById(R.id.wire_card_step_indicator)
        stepIndicator.setStepBackground(
                getColorAttr(
                        context,
                        R.attr.stepIndicatorBackgroundColor,
                        context.getColor(R.color.pncpay_payment_background)
                )
        )
        // Not clickable, so taps on the indicator do not change the step; only the navigation
        // methods do.
        stepIndicator.isClickable = false
        pageContainer = findViewById(R.id.wire_steps_Item_view_holder)
        limitsAndContactLayout = findViewById(R.id.limits_and_contact_pnc_layout)
        feesLimitView = limitsAndContactLayout.findViewById(R.id.wire_fees_limit)
        // The footer links get their listeners once, here, and keep them for the life of the view.
        feesLimitView.setOnClickListener { view: View -> onFeesLimitClicked(view) }
        val contactView = limitsAndContactLayout.findViewById<TextView>(R.id.wire_contact_pnc)
        contactView.setOnClickListener { view -> onContactPncClicked(context, view) }
        footnoteView = findViewById(R.id.footnote)
    }
}
