/*
 * Hosts the check deposit capture flow as a page. It starts the camera on the first step, holds
 * the capture result until onCaptureReady, and then sends that result to a loading request, a
 * message dialog, a sign-out dialog or the end of the flow. Results arrive through the lazily
 * built CheckCaptureHelper, whose callback only stores them in pendingResult; onCaptureReady
 * consumes and clears that value on the UI thread. View models come from a
 * DepositFundViewModelStore that onCaptureReady empties, and the DepositFlowModel is shared
 * through NavigationEngine.
 */
package SelvoFen.deposit

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.Helpers.LocaleUtils
import SelvoFen.accessibility.AccessibilityUtils
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.deposit2.DepositLoadingFragment
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageData
import SelvoFen.navigation3.SessionEndReason
import SelvoFen.preferences4.AppPreferences
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.routes.DepositCheckRoute
import SelvoFen.widgets.GenericDialog
import androidx.lifecycle.ViewModel
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.deposit.DepositFlowModel
import com.sytarix.mbl.functionality.model.deposit.RemoteDepositError
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.reflect.KClass

class DepositConfirmationFragment : BaseCaptureFragment() {
    /**
     * Set by onCreateView and null until then.
     */
    private var pageView: ViewGroup? = null
    /**
     * Written by the capture callback and consumed once by onCaptureReady, which resets it to
     * null.
     */
    private var pendingResult: CaptureResult2? = null
    /**
     * Holds the loading step created for the latest successful capture; onCaptureReady is the only
     * place that assigns it.
     */
    private var remoteRequest: DepositLoadingFragment? = null

    override fun <T : ViewModel> createViewModel(cls: KClass<T>): T {
        return viewModelStore.get(cls)
    }

    override fun getLayoutType(): Int {
        return 3
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) {
        // Passing false leaves attaching the inflated view to the caller.
        pageView = inflater.inflate(
            R.layout.deposit_confirmation_controller,
            container,
            false
        ) as ViewGroup
    }

    override fun getPageView(): ViewGroup? {
        return pageView
    }

    override fun getChildContainer(): ViewGroup {
        // Throws if called before onCreateView has set pageView.
        return pageView!!
    }

    private val captureController: CheckCaptureHelper by lazy { CheckCaptureHelper() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The app language is applied before the capture helper sees the result.
        LocaleUtils.setAppLanguage(activity, AppPreferences.langChangedReset)
        captureController.onActivityResult(requestCode, resultCode, data)
    }

    private val viewModelStore: DepositFundViewModelStore by lazy { DepositFundViewModelStore() }

    override fun getTitleText(): String {
        return ""
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override fun onFlowChanged(navigationAction: NavigationEngine.NavigationAction?) {
        popAllFragments { UndeliverableErrorLogger.logUndeliverable(it) }
    }

    override fun getContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getFlowModel(): DepositFlowModel {
        // Reuses the engine's model when it is already a DepositFlowModel. Otherwise a new one is
        // stored in the engine, so later calls return that same instance.
        return if (NavigationEngine.getInstance().flowModel is DepositFlowModel)
            NavigationEngine.getInstance().flowModel as DepositFlowModel else DepositFlowModel().also {
            NavigationEngine.getInstance().flowModel = it
        }
    }

    fun checkCapture(checkCaptureRequest: CaptureSide = CaptureSide.FRONT_AND_BACK) {
        // The callback only stores the result, and handling waits for onCaptureReady.
        captureController.startCapture(checkCaptureRequest) { resultCallback(it) }
    }

    fun finishFlow() {
        popToRoot { UndeliverableErrorLogger.logUndeliverable(it) }
    }

    // Keeps the capture result until the page is ready to handle it.
    private val resultCallback: (CaptureResult2) -> Unit = { result -> pendingResult = result }

    override fun onCaptureReady() {
        super.onCaptureReady()
        // Emptying the store makes the next DepositFundViewModel request build a fresh instance.
        viewModelStore.clear()
        NavigationEngine.getInstance().activity?.runOnUiThread {
            pendingResult?.run {
                when (this) {
                    is CaptureResult2.Success -> {
                        // A null image keeps the one already in the flow model. For example, a
                        // result with only frontImage set replaces the front image and keeps the
                        // earlier back image.
                        flowModel.frontImage = frontImage ?: flowModel.frontImage
                        flowModel.backImage = backImage ?: flowModel.backImage
                        val carrierName = PhoneUtils.getCarrier(context)
                        val ipAddress = PhoneUtils.getIp(context)
                        val remoteRequest =
                            DepositLoadingFragment.newInstance(carrierName, ipAddress)
                        // Handler() binds to the looper of the UI thread this block runs on, so
                        // the request is shown on a later pass of that loop rather than inside
                        // this one.
                        Handler().post { showRequest(remoteRequest, hideToolbar = true) }
                        this@DepositConfirmationFragment.remoteRequest = remoteRequest
                    }
                    is CaptureResult2.Error -> showMessageDialog(
                        message = context.getString(messageRes)
                    )
                    is CaptureResult2.Unrecognized -> {
                        // The flow model is cleared before the flow is popped to root.
                        flowModel.clear()
                        finishFlow()
                    }
                    is CaptureResult2.Cancelled -> {
                        showSignOutDialog()
                    }
                }
                // Clearing it keeps the same result from being handled again by a later
                // onCaptureReady.
                pendingResult = null
            }
        }
    }

    fun showDataLossDialog() {
        GenericDialog.Builder(context)
            .setTitleRes(R.string.deposit_data_loss_title)
            .setTitleLayoutType(1)
            .setMessageRes(R.string.deposit_data_loss_msg)
            .setPositiveButton(R.string.destruction_dialog_positive_button) {
                it.dismiss()
                // Confirming ends the flow, while the Cancel button only closes the dialog.
                finishFlow()
            }
            .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    fun showSignOutDialog() {
        GenericDialog.Builder(context)
            .setTitleRes(R.string.sign_out)
            .setTitleLayoutType(1)
            .setMessageRes(R.string.logged_out_due_to_inactivity)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
        // The dialog is shown regardless. The announcement and the time-out page need the activity
        // and are skipped when it is null.
        val activity = NavigationEngine.getInstance().activity
        if (activity != null) {
            AccessibilityUtils.announceError(
                context.getString(R.string.logged_out_due_to_inactivity), activity.contentContainer
            )
            activity.showPage(SessionEndReason.TIME_OUT, false)
        }
    }

    fun showMessageDialog(
        title: String? = null,
        message: String,
        dismiss: Boolean = false,
        onOk: (() -> Unit)? = null
    ) {
        GenericDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setNegativeButton(com.qualevik.fidosdklib.R.string.ok) {
                it.dismiss()
                // onOk runs after the dialog has been dismissed.
                onOk?.invoke()
            }
            .show()

        // dismiss only decides whether the flow model is cleared. The flow is popped to root right
        // after the dialog is shown in either case, before any button is pressed.
        if (dismiss) {
            flowModel.clear()
        }
        finishFlow()
    }

    fun showRemoteError(remoteDepositError: RemoteDepositError) {
        // Records an analytics state whose route is built from the error's code and title; nothing
        // is shown to the user here.
        AdobeAnalytics.trackState(DepositCheckRoute.errorRoute(remoteDepositError.code, remoteDepositError.errorTitle))
    }

    override fun onAnimationPrepared(pageData: PageData?, firstStep: Boolean) {
        // Capture starts only on the first step, for both sides by default.
        if (firstStep) {
            checkCapture()
        }
    }
}
