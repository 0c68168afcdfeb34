/*
 * Builds the bill-pay form and acts as the view side of a presenter contract, keeping its widgets
 * inside a GlobalPage that callers get through getPageView. The presenter must be set first, and
 * renderFlowModel must run before any method that touches the form, disclaimer or continue button,
 * since those lateinit fields are assigned only there. bindFlowModel fills the source-account
 * selector and restores a chosen destination. Free balances are requested per dropdown row through
 * the presenter and written back by showFreeBalance or updateFreeBalance. Continue clicks and the
 * unavailable dialog's OK button are handed back to the presenter.
 */
package SelvoFen.billpay14

import SelvoFen.Helpers.DateUtils
import SelvoFen.Helpers.TextFormatter
import SelvoFen.util.AnimationUtil
import SelvoFen.accountselector.FreeBalanceDropdownRow
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.transfers.ui.TransferFormHelper
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog
import SelvoFen.widgets.ViewFactory
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton
import com.sytarix.mbl.android.module.uicomponents.layout.ClipBoundsCompatFrameLayout
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.model.pay.PayFlowModel
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView

class BillPayView : LinearLayout, PayBillContract.PayBillView, TransferFormHelper.DestinationListener, TransferFormHelper.PayeeIdListener {
    /**
     * Assigned only by setPresenter; onItemCreated, the refresh callback, the continue click and
     * the dialog's OK handler all read it and throw if it was never set.
     */
    private lateinit var presenter: PayBillContract.PayBillPresenter

    private lateinit var pageView: GlobalPage

    /**
     * Replaced on each renderFlowModel call; every accessor that reaches into the form throws
     * UninitializedPropertyAccessException before the first one.
     */
    private lateinit var viewHolder: TransferFormHelper.TransferFormViews

    private lateinit var continueClipContainer: ClipBoundsCompatFrameLayout

    private lateinit var continueButton: RippleButton

    private lateinit var accountsHiddenDisclaimerView: AccountsHiddenDisclaimerView

    /**
     * Every constructor, whether used from code or by XML inflation, calls initPageView, so
     * pageView always exists before any contract method runs.
     */
    constructor(context: Context) : super(context) {
        initPageView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initPageView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initPageView()
    }

    private fun initPageView() {
        // The page is not added to this LinearLayout here; whoever calls getPageView decides where
        // it is placed.
        pageView = GlobalPage(context)
    }

    override fun setPresenter(presenter: PayBillContract.PayBillPresenter) {
        this.presenter = presenter
    }

    override fun getPageView(): ViewGroup {
        return pageView
    }

    override fun getViewHolder(): TransferFormHelper.TransferFormViews {
        return viewHolder
    }

    override fun getContinueButton(): RippleButton {
        return continueButton
    }

    override fun showLoading() {
        viewHolder.numberOfPaymentsField.reset()
    }

    override fun setLoading(loading: Boolean) {
        ViewHelper.setViewLoading(this, loading)
    }

    override fun showEmptyState() {
        viewHolder.memoErrorView.setText(R.string.billpay_memo_error)
        AnimationUtil.expandView(viewHolder.memoErrorView)
    }

    override fun showProgress() {
        viewHolder.memoErrorView.setText(R.string.billpay_special_char_inline_error)
        AnimationUtil.expandView(viewHolder.memoErrorView)
    }

    override fun dismiss() {
        // The cast throws ClassCastException unless the view's context is an Activity itself
        // rather than a wrapper around one.
        val activity = context as Activity
        PhoneUtils.hideKeyboard(activity)
    }

    override fun updateFlowModel(payFlowModel: PayFlowModel) {
        // The !! throws NullPointerException when the model has no eligible-account map; only the
        // keys are checked for a hidden account.
        val eligibleAccounts = payFlowModel.eligibleAccounts!!
        val hasHiddenAccount = ModelViewUtil.containsHiddenBillPayAccount(
            eligibleAccounts.keys
        )
        // GONE rather than INVISIBLE, so the disclaimer takes no space in the page when no hidden
        // account is present.
        accountsHiddenDisclaimerView.setVisibility(if (hasHiddenAccount) View.VISIBLE else View.GONE)
    }

    override fun onItemCreated(
        transferDestination: TransferDestination,
        selectableAccountFreeBalance: FreeBalanceDropdownRow<*>
    ) {
        presenter.loadFreeBalance(transferDestination, selectableAccountFreeBalance)
    }

    override fun bindFlowModel(payFlowModel: PayFlowModel) {
        val eligibleAccounts = payFlowModel.eligibleAccounts!!
        // Passing null as the second argument builds items from all eligible accounts, and the
        // selector is then told to show every one of them.
        val destinationItems = TransferFormHelper.buildSortedDestinationItemsAll(
            eligibleAccounts.values, null
        )
        viewHolder.fromAccountSelector.setNumberOfItemsToShow(destinationItems.size)
        viewHolder.fromAccountSelector.setItems(destinationItems)
        // Collapsed to its header, without animation.
        viewHolder.fromAccountSelector.setDisplayChildCount(
            1,
            false
        )
        // A previously chosen destination is then shown as the selection.
        val previousData = payFlowModel.destination
        if (previousData != null) {
            // Accounts hidden everywhere get a placeholder item instead of balance details
            if (AccountsCache.getInstance().hiddenEveryWhere
                    .contains(previousData.id())
            ) {
                val freeBalanceRow = TransferFormHelper.buildHiddenAccountItem(previousData)
                viewHolder.fromAccountSelector.setSelectedItem(freeBalanceRow)
            } else {
                val title = TransferFormHelper.getBalanceLabel(previousData.id())
                // The title comes from the balance label for the destination's id, and this view
                // is passed as the listener argument of the built row.
                val freeBalanceRow =
                    TransferFormHelper.buildDestinationItem(
                        previousData,
                        title,
                        previousData.transfersDisplayName(),
                        this
                    )
                viewHolder.fromAccountSelector.setSelectedItem(freeBalanceRow)
            }
        }
        // Runs after the selection is restored, so recurrence visibility reflects the destination
        // chosen here.
        TransferFormHelper.refreshRecurrenceVisibility(viewHolder)
    }

    override fun showReview(payFlowModel: PayFlowModel) {
        bindFlowModel(payFlowModel)
    }

    override fun renderFlowModel(payFlowModel: PayFlowModel) {
        val context = context
        val refreshCallback = object : TransferFormHelper.RefreshCallback() {
            override fun run() {
                // Runs each time the form signals a refresh, so the button's enabled state always
                // follows presenter.isContinueAllowed.
                continueButton.isEnabled = presenter.isContinueAllowed
            }
        }
        val isReady = payFlowModel.isReady
        // This view is always the destination listener, but it only becomes the payee-id listener
        // when the model is already ready; otherwise null is passed and onPayeeIdResolved is not
        // wired up.
        viewHolder = TransferFormHelper.buildTransferForm(
            context, payFlowModel, refreshCallback, this,
            if (isReady) this else null, null
        )
        // The root card, the disclaimer and the continue container are added to the page in that
        // order, which sets their order in the layout.
        pageView.addView(viewHolder.rootCard)
        addAccountsHiddenDisclaimer()
        createContinueButton()
    }

    override fun resetFlow() {
        viewHolder.amountLabel.setText(R.string.billpay_amount_less_than_one_error)
        AnimationUtil.expandView(viewHolder.amountLabel)
    }

    private fun onContinueClicked(view: View) {
        presenter.onContinueRequested()
    }

    override fun getEnterAnimator(): ValueAnimator {
        return viewHolder.formContainer.buildDisplayChildCountAnimator(-1)
    }

    override fun getExitAnimator(): ValueAnimator {
        // The container was left GONE by createContinueButton, so it is made visible before the
        // slide-down reveal is built, letting the button animate into view over 110 ms.
        continueClipContainer.visibility = View.VISIBLE
        val animator = AnimationUtil.buildSlideDownRevealAnimator(continueButton)
        animator.duration = 110L
        return animator
    }

    override fun onPayeeIdResolved(payFlowModel: PayFlowModel, payeeID: String) {
        presenter.onFlowUpdated(payFlowModel, payeeID)
    }

    private fun createContinueButton() {
        continueClipContainer = ClipBoundsCompatFrameLayout(context)
        continueButton = ViewFactory.createRippleButton(
            context,
            R.attr.buttonBlueRoundedStyle,
            context.getString(R.string.pay_details_review),
            false
        )
        continueClipContainer.addView(continueButton)
        continueClipContainer.visibility = View.GONE
        pageView.addView(continueClipContainer)
        // The cast works only after addView, because FrameLayout assigns the button its default
        // margin-capable layout params when it is added.
        val continueButtonParams = continueButton.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are resource dimensions converted to pixels: 36 on each side, 16 above and 8
        // below.
        continueButtonParams.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_36),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_16),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_36),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_8)
        )
        // A click only forwards to the presenter; whether continuing is allowed is decided by the
        // presenter, which also drives the button's enabled state.
        continueButton.setOnClickListener { v: View ->
            onContinueClicked(
                v
            )
        }
    }

    override fun hideKeyboard() {
        viewHolder.finalPaymentDateLabel.valueView.text = ""
    }

    override fun getString(resId: Int, vararg args: Any): String {
        // The varargs are spread back out so the helper receives the format arguments individually
        // rather than as a single array.
        return ViewHelper.getString(this, resId, *args)
    }

    private fun addAccountsHiddenDisclaimer() {
        val inflater = LayoutInflater.from(context)
        accountsHiddenDisclaimerView =
            inflater.inflate(R.layout.accounts_hidden_disclaimer_view, pageView, false) as AccountsHiddenDisclaimerView
        pageView.addView(accountsHiddenDisclaimerView)
    }

    override fun hideProgress() {
        viewHolder.finalPaymentSpacer.setText(R.string.billpay_amount_less_than_one_error)
        AnimationUtil.expandView(viewHolder.finalPaymentSpacer)
    }

    override fun showNextStep() {
        viewHolder.numberHintView.setText(R.string.num_payments_less_than_one_error)
        AnimationUtil.expandView(viewHolder.numberHintView)
    }

    override fun showFreeBalance(
        selectableAccountFreeBalance: FreeBalanceDropdownRow<*>,
        balance: VirtualWalletBalance
    ) {
        // The resource string receives the month-day formatted free-balance date and the formatted
        // free balance, is parsed as HTML, and is shown next to the row's current title text.
        selectableAccountFreeBalance.setFreeBalanceText(
            TextFormatter.fromHtml(
                context.getString(
                    R.string.free_balance_text,
                    DateUtils.getMonthDayFormatter().format(balance.toFreeBalanceDate()),
                    ModelViewUtil.formatBalanceCurrency(balance.freeBalance())
                )
            ), selectableAccountFreeBalance.getTitle().toString()
        )
    }

    override fun updateFreeBalance(
        selectableAccountFreeBalance: FreeBalanceDropdownRow<*>,
        transferDestination: TransferDestination
    ) {
        // Builds the placeholder as the balance label, a colon, and the formatted balance wrapped
        // in bold tags; both values are parsed as HTML markup by fromHtml.
        val title = String.format(
            "%s: <b>%s</b>",
            TransferFormHelper.getBalanceLabel(transferDestination.id()),
            ModelViewUtil.formatBalanceCurrency(transferDestination.balance())
        )
        selectableAccountFreeBalance.showPlaceholder(TextFormatter.fromHtml(title))
    }

    override fun clearInputs() {
        // The dialog cannot be cancelled with back or by touching outside it, so its positive
        // button is the only dismissal path set here.
        GenericDialog.Builder(context)
            .setTitleRes(R.string.bill_pay_unavailable_title)
            .setTitleLayoutType(1)
            .setMessageRes(R.string.bill_pay_unavailable_message)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok) { onUnavailableOk(it) }
            .setButtonMode(1)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .build()
    }

    private fun onUnavailableOk(dialog: GenericDialog) {
        // The dialog argument is not used; pressing OK only asks the presenter to go back.
        presenter.onBackRequested()
    }
}
