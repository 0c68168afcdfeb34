/*
 * Lets the user pick a bank for an international wire: it inflates the bank list layout, hands the
 * page data bundle to the bank list view, and offers continue, an international fees-and-limits
 * link and a close control. The fee/limits API and the shared repository model arrive through
 * setDependencies and may be null, so every use goes through safe calls. The limits link loads
 * text asynchronously, fills its placeholders with rounded limit values from getMetaData and shows
 * it in a dialog. The close control asks for confirmation before navigating forward to
 * HelpCenterFragment; the other confirmed branch clears the wire data and goes back to
 * TransferLandingFragment, and both clear the fee/limits state.
 */
package SelvoFen.wirebanklist

import SelvoFen.binding3.WireIntlBankListBinding
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.helpcenter.HelpCenterFragment
import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.transfer3.TransferLandingFragment
import SelvoFen.wire.WireTransferApi
import SelvoFen.widgets.GenericDialog
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.transfer.wire.banks.intl.list.BankListView
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.math.RoundingMode

class WireBankListPage : BasePage() {

    // region Navigation Overrides
    override fun shouldShowBackButton(): Boolean = false
    override fun getLayoutType() = 2
    // endregion

    // region Activity Lifecycle
    companion object {
        const val BANK_LIST_ARG = "BANK_LIST"
        const val SELECTED_BANK_KEY = "selected_bank"
        const val OTHER_BANK_KEY = "other_bank"
        const val IS_BANK_CHANGED_KEY = "is_bank_changed"
    }

    private var binding: WireIntlBankListBinding? = null
    /**
     * Assigned only by setDependencies; while null, fee loading and state clearing skip their
     * calls to it.
     */
    private var feeLimitsPresenter: WireTransferApi? = null
    /**
     * Shared wire transfer state that clearWireTransferData resets; while null nothing is reset
     * but navigation still happens.
     */
    private var repositoryModel: WireTransferRepositoryModel? = null

    /**
     * Lateinit, assigned in onCreatePageView; showInternationalLimitsLink reads it, so it must run
     * afterwards.
     */
    private lateinit var feeAndLimits: TextView

    private var bankListView: BankListView? = null

    override fun onCreatePageView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = with(WireIntlBankListBinding.inflate(LayoutInflater.from(context), container, false)) {
        // Kept so getPageView can return the root of this binding.
        binding = this
        bankListView = this?.bankList

        this?.button?.setOnClickListener(::onSelectButtonClicked)
        // Assigned before showInternationalLimitsLink at the end of this block, which reads this
        // field.
        feeAndLimits = this?.wireTransferAccount?.wireFeesLimit!!
        feeAndLimits.setOnClickListener(::onFeeLimitsClicked)
        this?.wireTransferAccount?.wireContactPnc?.setOnClickListener(::onCloseClicked)

        showInternationalLimitsLink()
    }
    // endregion

    // region Page User Interface Overrides
    override fun getTitleText(): String {
        return context.getString(R.string.select_a_bank)
    }

    override fun getPageView(): ViewGroup? {
        return binding?.root
    }

    override fun getToolbarType() = 2

    override fun getChildContainer(): ViewGroup {
        return pageView!!.parent as ViewGroup
    }
    // endregion

    private fun onSelectButtonClicked(view: View) {
        onContinueClicked()
    }

    private fun onFeeLimitsClicked(view: View) {
        loadFeeAndLimits()
    }

    private fun onCloseClicked(view: View) {
        val title = context.getString(R.string.data_loss_popup_x_btn_title);
        val message = context.getString(R.string.data_loss_popup_x_btn_message)

        // The close control always passes true, so confirming moves forward rather than clearing
        // data.
        showDataLossDialog(title, message, true)
    }

    /**
     * Shows a dialog warning the user about Data Loss
     */
    private fun showDataLossDialog(title: String, message: String, navigateToNext: Boolean) {
        // The dialog cannot be cancelled by back or by touching outside, so the user must press a
        // button; the cancel button has no handler.
        GenericDialog.Builder(context)
            .setTitle(title)
            .setTitleLayoutType(1)
            .setMessage(message)
            .setPositiveButton(R.string.continue_button) { dialog: GenericDialog ->
                onDataLossDialogConfirmed(
                    navigateToNext,
                    dialog
                )
            }
            .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    private fun onDataLossDialogConfirmed(navigateToNext: Boolean, dialog: GenericDialog) {
        // The dialog is dismissed before any navigation starts.
        dialog.dismiss()
        if (navigateToNext) {
            navigateToNextScreen()
        } else {
            clearWireTransferData()
        }
        // Runs after either branch, so fee/limits state is cleared however the user leaves.
        clearPresenterState()
    }

    fun clearWireTransferData() {
        // Only the recipient, bank, wire detail and international fields are reset; the model
        // object itself stays in place.
        repositoryModel?.let {
            it.isPerson = null
            it.recipientInfo = null
            it.recipientBankInfo = null
            it.wireDetails = null
            it.internationalWireInfo = null
        }
        navigateToHomeScreen()
    }

    private fun navigateToHomeScreen() {
        val navigationAction = NavigationEngine.newAction()
        // Backward navigation to the transfer landing page, with the enter animation flag set.
        navigationAction.asBackward()
        navigationAction.withToPageControllerClass(TransferLandingFragment::class.java)
        navigationAction.withEnterAnimationFlag(true)
        navigationAction.navigate()
    }

    override fun onAnimationPrepared(pageData: PageData?, params: Boolean) {
        // Throws IllegalArgumentException when PageDataUtils.isNonNullPageData rejects the data,
        // before the bundle cast below.
        validatePageData(pageData)
        bankListView?.setBankListData(pageData as PageDataBundle)
    }

    fun validatePageData(pageData: PageData?) {
        if (!PageDataUtils.isNonNullPageData(pageData)) {
            throw IllegalArgumentException("pageDate should be of type PageDataBundle")
        }
    }

    override fun isDismissable() = true

    fun setDependencies(feeAndLimitsPresenter: WireTransferApi?, repositoryModel: WireTransferRepositoryModel?) {
        this.feeLimitsPresenter = feeAndLimitsPresenter
        this.repositoryModel = repositoryModel
    }

    fun showInternationalLimitsLink() {
        val limitsText = feeAndLimits.context.getString(R.string.wire_international_transfer_limits)
        val contentText = SpannableString(limitsText)
        // Underlines the whole string; the content description gets the plain text without the
        // span.
        contentText.setSpan(UnderlineSpan(), 0, contentText.length, 0)
        feeAndLimits.contentDescription = contentText.toString()
        feeAndLimits.text = contentText
    }

    fun loadFeeAndLimits() {
        bankListView?.setLoading(true)
        // The first lambda handles success and the second failure; both turn the loading state
        // off.
        feeLimitsPresenter?.getWireFeesAndLimits({ feesAndLimitsResponse ->

            bankListView?.setLoading(false)

            // Each limit is rounded to two decimals half up, so 1234.5 becomes "1234.50" and
            // 99.995 becomes "100.00"; a null anywhere in the chain yields the string "null".
            val dailyLimitValue = feeLimitsPresenter?.getMetaData()?.international?.daily?.maximumLimit?.setScale(2, RoundingMode.HALF_UP).toString()
            val monthlyLimitValue = feeLimitsPresenter?.getMetaData()?.international?.monthly?.maximumLimit?.setScale(2, RoundingMode.HALF_UP).toString()
            val availableLimitValue = feeLimitsPresenter?.getMetaData()?.international?.getAvailableLimit()?.setScale(2, RoundingMode.HALF_UP).toString()

            val internationalFeesAndLimits = run {
                // Replaces the @day, @month and @remaining placeholders in the server text; a null
                // internationalLimits leaves the whole result null.
                feesAndLimitsResponse
                    .feeLimitsContent
                    .internationalLimits?.replace("@day", dailyLimitValue)
                    ?.replace("@month", monthlyLimitValue)
                    ?.replace("@remaining", availableLimitValue)
            }

            bankListView?.showMessageDialog(context.getString(R.string.wire_international_transfer_limits), internationalFeesAndLimits!!)
        }) { error ->
            bankListView?.setLoading(false)
            // On failure the error's message is shown on the bank list view.
            bankListView?.showMessage(error.message)
        }
    }

    fun clearPresenterState() {
        feeLimitsPresenter?.clear()
    }

    /**
     * continue clicked
     */
    fun onContinueClicked() {
        bankListView?.apply {
            // A selected bank with a non-empty paymentAgentName asks for confirmation; no
            // selection or an empty agent name clears the selection instead.
            if (!getSelectedBank()?.paymentAgentName.isNullOrEmpty()) {
                showConfirmationDialog(R.string.data_loss_popup_x_btn_title, R.string.entered_data_loss_message, null)
            } else {
                clearSelectedBank()
            }
        }
    }

    fun navigateToNextScreen() {
        val navigationAction = NavigationEngine.newAction()
        // Forward navigation to HelpCenterFragment, passing hub module 8.
        navigationAction.asForward()
        navigationAction.withToPageControllerClass(HelpCenterFragment::class.java)
        navigationAction.withHubModule(8)
        navigationAction.navigate()
    }

}
