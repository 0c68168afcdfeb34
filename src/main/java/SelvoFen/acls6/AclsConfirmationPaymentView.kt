/*
 * Shows the outcome screen of a one-time payment. It inflates the confirmation layout, makes its
 * texts and buttons visible in the init block, and hands button clicks to the presenter supplied
 * through setPresenter. The presenter then drives the screen through the contract methods.
 * navigateBack starts an endlessly repeating spinner over the blue background, hideProgress lets
 * that spinner finish and unfolds the background, and showConfirmation rebuilds the detail rows
 * from the page data. isEditMode reports whether the spinner is still running, and setPresenter
 * must be called before any click because the listeners read the lateinit presenter.
 */
package SelvoFen.acls6

import androidx.core.view.ViewCompat
import SelvoFen.acls6.ACLSCreatePaymentContract.ACLSCreatePaymentPresenter
import com.sytarix.analytics.AnalyticsTracker
import SelvoFen.accessibility.AnimationUtil
import SelvoFen.widgets.DialogManager
import SelvoFen.accessibility.ThemeColors
import SelvoFen.analytics.AclsPayment
import SelvoFen.animation.DualCircleSpinnerDrawable
import SelvoFen.binding3.TransfersConfirmationBinding
import SelvoFen.drawables.AnimatedProgressDrawable
import SelvoFen.preferences4.AppPreferences
import SelvoFen.theme2.getColorAttr
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.BottomSheetDialogs
import SelvoFen.widgets.GenericDialog
import SelvoFen.gs.NavigationEngine
import SelvoFen.acls5.AclsCreatePaymentUtility
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y

class AclsConfirmationPaymentView(context: Context) : LinearLayout(context), ACLSCreatePaymentContract.ACLSCreatePaymentView {

    /**
     * Inflated into this layout before the init block runs, so the views looked up by id in init
     * already exist.
     */
    private val binding: TransfersConfirmationBinding = TransfersConfirmationBinding.bind(inflate(context, R.layout.transfers_confirmation, this))

    /**
     * Set only through setPresenter; the click listeners and the disclaimer dialog read it, so a
     * click before that call throws.
     */
    private lateinit var presenter: ACLSCreatePaymentPresenter
    private val successAnimationView: ImageView
    private val blueBackground: ViewGroup
    private val scrollView: ScrollView
    /**
     * Spinner shown in successAnimationView; whether its animator is running is what isEditMode
     * reports.
     */
    private val loadingDrawable: AnimatedProgressDrawable

    private fun showDisclaimerDialog() {
        dismissAlerts()

        // The message is chosen by presenter.isExternalPayment: true gives the on-us text, false
        // gives the off-us text.
        val disclaimerMessage = if (presenter.isExternalPayment) {
            R.string.acls_on_us_confirmation_disclaimer_message_one_time_payment
        } else {
            R.string.acls_off_us_confirmation_disclaimer_message_one_time_payment
        }

        BottomSheetDialogs.showDepositServicesDialog(
            context,
            R.string.cca_disclaimer_title,
            disclaimerMessage,
            R.string.cca_disclaimer_secondary_message,
            true,
            AppPreferences.isAclsOneTimePaymentPageVisited(),
            null,
            OnClickListener { v: View ->
                val newCheckState = presenter.toggleSetting()
                (v as AppCompatCheckBoxA11y).isChecked = newCheckState
            })
    }

    private fun dismissAlerts() {
        // Records a disclosures analytics action each time the disclaimer sheet is about to open.
        AnalyticsTracker.trackAction(AclsPayment.disclosures())
    }

    override fun hideProgress() {
        // Setting repeatCount to 0 on the running animator lets it end after its current cycle
        // instead of repeating, after which isEditMode turns false.
        loadingDrawable.animator.repeatCount = INITIAL_COUNT

        successAnimationView.visibility = GONE

        // Unfolds the blue background over EXPAND_DURATION_MS, which is 300 ms.
        val unfoldAnimator = AnimationUtil.buildExpandAnimator(blueBackground, true, true)
        unfoldAnimator.duration = EXPAND_DURATION_MS
        unfoldAnimator.start()
    }

    override fun getString(resId: Int, vararg formatArgs: Any?): String {
        return ViewHelper.getString(this, resId, *formatArgs)
    }

    // Show view, and reset translation x & y
    fun resetViewTransform(view: View) {
        view.visibility = View.VISIBLE
        view.translationX = INITIAL_ROTATION
        view.translationY = INITIAL_ROTATION
    }

    override fun isEditMode(): Boolean = loadingDrawable.animator.isRunning

    override fun showConfirmation(pageData: ACLSCreatePaymentPageData) {
        // Reset from potential animation
        resetViewTransform(binding.transferPosAck)
        resetViewTransform(binding.transferConfirmationDetails)
        resetViewTransform(binding.disclosureBaseText)
        resetViewTransform(binding.transferBackToMain)
        // Clears the rows from any earlier call, so repeated confirmations do not stack duplicate
        // details.
        binding.transferConfirmationDetails.removeAllViews()
        binding.transferConfirmationDetails.setUpTransferView(AclsCreatePaymentUtility.instance.createTransferDetails(pageData, context))
        // Retitles the current hub page's toolbar with the scheduled-payment text.
        val toolbar = NavigationEngine.getInstance().getCurrentHubPage().toolbar
        toolbar.transitionTo(getString(R.string.pay_scheduled),
            0,
            2)
    }

    override fun showError(message: String) {
        DialogManager.showDialog(context, false)
        GenericDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok) { rootView: GenericDialog -> onAlertDismissed(rootView) }
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
    }

    private fun onAlertDismissed(rootView: GenericDialog) {
        return
    }

    override fun navigateBack() {
        // Each spin cycle lasts PULSE_DURATION_MS, which is 500 ms, and the cycles repeat until
        // hideProgress sets repeatCount back to 0.
        loadingDrawable.animator.duration = PULSE_DURATION_MS

        successAnimationView.setImageDrawable(loadingDrawable)
        // Scrolls back to the top so the spinner is in view.
        scrollView.scrollTo(0, 0)

        successAnimationView.visibility = VISIBLE

        loadingDrawable.animator.repeatCount = ValueAnimator.INFINITE

        blueBackground.visibility = VISIBLE

        loadingDrawable.animator.start()
    }

    override fun setLoading(isLoading: Boolean) {
        ViewHelper.setLoading(this, isLoading)
    }

    override fun setPresenter(presenter: ACLSCreatePaymentPresenter) {
        this.presenter = presenter
    }

    companion object {
        private const val PULSE_DURATION_MS = 500L

        private const val EXPAND_DURATION_MS = 300L

        private const val INITIAL_COUNT = 0

        private const val INITIAL_ROTATION = 0f
    }

    init {
        binding.submitCheckBox.visibility = VISIBLE
        binding.disclaimerText.visibility = VISIBLE
        binding.iraInvDisclaimer.visibility = VISIBLE
        binding.transferBackToMain.visibility = VISIBLE
        binding.disclosureBaseText.visibility = VISIBLE
        binding.transferPosAck.visibility = VISIBLE

        binding.disclaimerText.setText(R.string.disclaimer_text)
        binding.transferBackToMain.setText(R.string.back_to_accounts)
        binding.transferPosAck.setText(R.string.payment_successful_text)
        binding.disclosureBaseText.setText(R.string.acls_review_midnight_disclaimer_text)
        binding.transferBackToMain.setOnClickListener { v: View? -> presenter.navigateHome() }
        binding.iraInvDisclaimer.setOnClickListener { v: View? -> showDisclaimerDialog() }

        // The spinner is square, using one dimension for both width and height, and is tinted with
        // the theme's loading color, falling back to ThemeColors.defaultColor.
        val size = resources.getDimensionPixelSize(R.dimen.full_page_loading_icon_size)
        loadingDrawable = DualCircleSpinnerDrawable(size, size)
        val colorAttr = getColorAttr(context, R.attr.loadingAnimationColor, ThemeColors.defaultColor)
        loadingDrawable.setColor(colorAttr)
        // requireViewById throws if the layout lacks the id, so a missing view fails at
        // construction instead of at first use.
        successAnimationView = ViewCompat.requireViewById(this, R.id.transfer_confirm_success_animation_view)
        blueBackground = ViewCompat.requireViewById(this, R.id.blue_background)
        scrollView = ViewCompat.requireViewById(this, R.id.global_scroll_view)
    }
}
