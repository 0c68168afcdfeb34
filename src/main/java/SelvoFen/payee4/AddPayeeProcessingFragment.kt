/*
 * Shows a processing page with a spinning half-ring while an add-payee request is submitted, then
 * routes to a success page or to error handling. When the page's animation is prepared with an
 * AddPayeeDetailRequest, the spinner starts and the request goes to the bill pay service. The
 * success callback copies the payee id and paper-payment flag into the shared flow model's
 * add-payee data, clears the add-payee pages from the navigation stack and moves forward to the
 * success page. The failure callback maps the throwable to an error, announces it for
 * accessibility and shows either an error dialog or a dialog offering manual add. The subscription
 * is kept so that a flow change can dispose it and dismiss any open dialog.
 */
package SelvoFen.payee4

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.navigation.PageData
import SelvoFen.accessibility.AccessibilityUtils
import SelvoFen.accessibility.ThemeColors
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.billpay10.BillPayErrorMessages
import SelvoFen.addpayee.AddPayeeSuccessFragment
import SelvoFen.addpayee.AddSearchedPayeePageController
import SelvoFen.addpayee.ManualAddPayeePageController
import SelvoFen.animation.HalfRingSpinnerDrawable
import SelvoFen.api2.ErrorMapper
import SelvoFen.billpay21.BillPayServiceHandler
import SelvoFen.billpay6.BillPayService
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.payeesearch.AddPayeePage
import SelvoFen.routes.BillPayPage
import SelvoFen.theme2.getColorAttr
import SelvoFen.widgets.GenericDialog

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.models.app.model.pay.AddPayeeDetailRequest
import com.sytarix.mbl.android.module.models.navigation.FlowModel
import com.sytarix.mbl.framework.ux.components.AddPayeeDialog
import com.sytarix.mbl.functionality.model.pay.AddPayeePageData
import com.sytarix.mbl.functionality.model.pay.PayFlowModel

import io.reactivex.rxjava3.disposables.Disposable

internal class AddPayeeProcessingFragment : BasePage() {
    private var pageView: View? = null
    private lateinit var animationView: ImageView
    private lateinit var loadingDrawable: HalfRingSpinnerDrawable
    /**
     * Assigned only in startLoadingAnimation; stopLoadingAnimation depends on it, which holds
     * because the submit callbacks are set up only after the animation starts.
     */
    private lateinit var loadingAnimator: ValueAnimator
    /**
     * Subscription of the pending add-payee call, or null when none is pending or it was disposed.
     */
    private var disposable: Disposable? = null
    private var payeeDialog: AddPayeeDialog? = null
    private lateinit var billPayServiceHandler: BillPayService

    /**
     * setupLoadingAnimation must run after animationView is found, because it puts the drawable on
     * that view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) {
        pageView = inflater.inflate(R.layout.pay_processing, container, false)
        animationView = pageView!!.findViewById<View>(R.id.pay_confirm_success_animation_view) as ImageView
        setupLoadingAnimation()
        billPayServiceHandler = BillPayServiceHandler()
    }

    override fun getLayoutType(): Int {
        return 3
    }

    override fun getTitleText(): String {
        return context.resources.getString(R.string.processing)
    }

    override fun getChildContainer(): ViewGroup {
        return getPageView()!!
    }

    override fun getPageView(): ViewGroup? {
        return pageView as ViewGroup?
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    /**
     * Cancels the spinner, whose animator repeats without end, when the page is detached while a
     * request may still be pending.
     */
    override fun onDetach() {
        super.onDetach()
        loadingDrawable.getAnimator().cancel()
    }

    private fun setupLoadingAnimation() {
        val loadingSize = context.resources.getDimensionPixelSize(R.dimen.loadingIndicatorIconSize)
        loadingDrawable = HalfRingSpinnerDrawable(loadingSize, loadingSize)
        loadingDrawable.setColor(
            getColorAttr(
                context,
                R.attr.loadingAnimationColor,
                ThemeColors.DEFAULT_COLOR
            )
        )
        animationView.setImageDrawable(loadingDrawable)
    }

    /**
     * Resets the drawable, then runs its animator back and forth with no repeat limit for the
     * duration set in resources.
     */
    private fun startLoadingAnimation() {
        loadingDrawable.reset()
        loadingAnimator = loadingDrawable.animator
        loadingAnimator.setRepeatMode(ValueAnimator.REVERSE)
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE)
        loadingAnimator.duration = context.resources.getInteger(R.integer.loadingIconTime).toLong()
        loadingAnimator.start()
    }

    /**
     * Leaving the flow closes the manual-add dialog if it is showing and disposes the pending
     * request's subscription.
     */
    override fun onFlowChanged(action: NavigationEngine.NavigationAction?) {
        if (payeeDialog != null && payeeDialog!!.isShowing) {
            payeeDialog!!.dismiss()
        }
        dispose()
    }

    /**
     * Nulls the field after disposing, so repeated calls do nothing.
     */
    private fun dispose() {
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

    override fun isDismissable(): Boolean {
        return true
    }

    /**
     * Only AddPayeeDetailRequest data starts the spinner and the submission; any other data, or
     * null, leaves the page idle. isBackAction is ignored.
     */
    override fun onAnimationPrepared(data: PageData?, isBackAction: Boolean) {
        if (data is AddPayeeDetailRequest) {
            val request = data as AddPayeeDetailRequest
            startLoadingAnimation()
            submitPayee(request)
        }
    }

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    /**
     * Back is always consumed here and sends the user to the payee form.
     */
    override fun onBackPressed(): Boolean {
        goBackToPayeeForm()
        return true
    }

    /**
     * Both callbacks stop the spinner first. The success path writes into addPayeePageData through
     * safe calls, so a null page data skips those writes but still reaches onPayeeAdded.
     */
    private fun submitPayee(request: AddPayeeDetailRequest) {
        disposable = billPayServiceHandler.addPayee(request, { response ->
            stopLoadingAnimation()
            flowModel.addPayeePageData?.payeeId = response.payeeId()
            flowModel.addPayeePageData?.isPayeePaymentTypePaper = response.paperPaymentCapable()
            onPayeeAdded(flowModel.addPayeePageData, request)
        }, { t ->
            stopLoadingAnimation()
            handleSubmitFailure(t, request)
        }, flowModel
        )
    }

    /**
     * This page is cleared from the stack before the backward navigation, so going back does not
     * land on it again. Throws if the flow model has no add-payee page data.
     */
    private fun goBackToPayeeForm() {
        removeFromBackStack()
        flowModel.addPayeePageData!!.navigationCode = 101
        NavigationEngine.newAction().asBackward().navigate()
    }

    /**
     * Manual payees also have their manual controller entry cleared. The searched-payee and
     * payee-search entries are always cleared, then this page's own entry. After that the soft
     * keyboard is hidden and the success page opens with an enter animation.
     */
    private fun onPayeeAdded(addPayeePageData: AddPayeePageData?, request: AddPayeeDetailRequest) {
        if (addPayeePageData != null) {
            addPayeePageData.setName(request.name())
        }
        if (addPayeePageData != null && addPayeePageData.isManualPayee()) {
            NavigationEngine.getInstance().clearEntryOfClass(ManualAddPayeePageController::class.java)
        }
        NavigationEngine.getInstance().clearEntryOfClass(AddSearchedPayeePageController::class.java)
        NavigationEngine.getInstance().clearEntryOfClass(AddPayeePage::class.java)
        removeFromBackStack()
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // navigateToHome only records the payee-added analytics state; it does not navigate.
        navigateToHome()
        val action = NavigationEngine.newAction()
        action.asForward()
        action.withToPageControllerClass(AddPayeeSuccessFragment::class.java)
        action.withEnterAnimationFlag(true).navigate()
    }

    /**
     * Setting the repeat count to 0 lets the running animator finish its current cycle instead of
     * cancelling it.
     */
    private fun stopLoadingAnimation() {
        loadingAnimator.setRepeatCount(0)
    }

    private fun handleSubmitFailure(
        throwable: Throwable,
        request: AddPayeeDetailRequest,
    ) {
        UndeliverableErrorLogger.logUndeliverable(throwable)
        val pncError: PncError = ErrorMapper.fromThrowableDefaultContext(throwable)
        // Throws if the mapped error has no message or the view was never created.
        AccessibilityUtils.announceError(pncError.message!!, pageView!!)
        handleSubmitErrorResponse(pncError, request)
    }

    private fun removeFromBackStack() {
        NavigationEngine.getInstance().clearEntryOfClass(AddPayeeProcessingFragment::class.java)
    }

    /**
     * Picks the dialog. With no error code, it shows the general service-unavailable text. A code
     * with no mapped message shows the error's own message. Code "mbl.billpay.0031" on a searched
     * (non-manual) payee with page data offers manual add. Any other mapped code shows its mapped
     * message. For example, "mbl.billpay.0031" on a manual payee falls through to its mapped
     * message. The 0031 check is reached only if that code has a mapped message.
     */
    private fun handleSubmitErrorResponse(
        pncError: PncError?,
        request: AddPayeeDetailRequest,
    ) {
        if (pncError?.code == null) {
            showErrorDialog(context.resources.getString(R.string.mbl_general_service_unavailable))
            return
        }
        val message = BillPayErrorMessages.getErrorMessage(context, pncError.code!!)
        if (message == null) {
            showErrorDialog(pncError.message!!)
            return
        }
        val data = flowModel.addPayeePageData
        if (pncError.code == "mbl.billpay.0031" && data != null && !data.isManualPayee) {
            // Copies the request's account number, zip, nickname and group id into searchPayee
            // before the manual-add dialog opens.
            data.searchPayee.accountNumber = request.accountNumber()
            data.searchPayee.zip = request.zip
            data.searchPayee.nickName = request.nickName()
            data.searchPayee.groupId = request.groupId
            showAddPayeeDialog()
            return
        }
        showErrorDialog(message)
    }

    private fun onDialogDismissed(dialogInterface: DialogInterface) {}
    /**
     * The error text is formatted with the searched payee's name. The positive button goes to
     * manual add, the other returns to the form, and dismissing the dialog does nothing extra.
     */
    private fun showAddPayeeDialog() {
        val addPayeePageData = flowModel.addPayeePageData
        val name = addPayeePageData!!.searchPayee.name()
        payeeDialog = AddPayeeDialog(
            context,
            R.style.Max_Width_Theme_Dialog,
            { v -> onManualAddClicked(v) },
            { v -> onCancelClicked(v) })
        payeeDialog!!.setErrorMessage(String.format(context.getString(R.string.add_payee_error_messsage), name))
        payeeDialog!!.setPositiveButtonText(R.string.manually_add_payee)
        payeeDialog!!.setOnDismissListener { dialogInterface -> onDialogDismissed(dialogInterface) }
        payeeDialog!!.show()
    }

    private fun onCancelClicked(v: View) {
        goBackToPayeeForm()
    }

    /**
     * Marks lookup as pending on the registered manual-add controller, then moves forward to it.
     * Once that navigation completes, this page is taken off the stack, so back from the manual
     * page skips it.
     */
    private fun onManualAddClicked(v: View) {
        val controller = PluginRegistry.getPlugin(ManualAddPayeePageController::class.java)
        controller.setLookupPending(true)
        val action = NavigationEngine.newAction()
        action.asForward()
        action.withToPageController(controller)
        action.withEnterAnimationFlag(true)
        action.setNavigationCompleteListener { returnToPreviousScreen() }.navigate()
    }

    /**
     * Removes this page by class through two navigation calls, a cleared entry and a stack
     * removal.
     */
    private fun returnToPreviousScreen() {
        removeFromBackStack()
        val classList: MutableList<Class<*>> = ArrayList()
        classList.add(AddPayeeProcessingFragment::class.java)
        NavigationEngine.getInstance().removeFromStack(classList)
    }

    private fun onErrorDialogClosed(dialog: GenericDialog) {
        goBackToPayeeForm()
    }

    /**
     * The dialog cannot be cancelled or closed by touching outside it, so its Close button is the
     * only way out, and that returns to the payee form.
     */
    private fun showErrorDialog(message: String) {
        val errorDialog = GenericDialog.Builder(
            context
        )
        errorDialog.setMessage(message)
        errorDialog.setPositiveButton(R.string.close) { dialog -> onErrorDialogClosed(dialog) }
        errorDialog.setButtonMode(1)
        errorDialog.setCancelable(false)
        errorDialog.setCanceledOnTouchOutside(false)
        errorDialog.build()
    }

    private fun navigateToHome() {
        AdobeAnalytics.trackState(BillPayPage.addPayeePayeeAdded(null))
    }

    /**
     * Returns the navigation engine's flow model, creating a PayFlowModel when none exists and
     * storing it back so later calls share it. The cast assumes any stored model is a
     * PayFlowModel.
     */
    override fun getFlowModel(): PayFlowModel {
        var flowModel: FlowModel? = NavigationEngine.getInstance().getFlowModel()
        if (flowModel == null) {
            flowModel = PayFlowModel()
        }
        NavigationEngine.getInstance().setFlowModel(flowModel)
        return flowModel as PayFlowModel
    }
}
