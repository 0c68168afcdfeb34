/*
 * Renders the "payee added" result, with a loading overlay that can cover the result fields.
 * initView reads theme and resource values, inflates the layout, wires the two buttons and builds
 * the spinner drawable. clearInputs shows the spinner and runs it endlessly, hideProgress swaps
 * back to the fields, and showProgress sets the spinner's repeat count to zero. showFlowData fills
 * the success and payment-type text from the add-payee data of a PayFlowModel. Calls to the
 * presenter need setPresenter to have run first, and several methods cast context to Activity or
 * MainActivity.
 */
package SelvoFen.addpayee

import SelvoFen.Helpers.TextFormatter
import SelvoFen.util.AnimationUtil
import SelvoFen.accessibility.ThemeColors
import SelvoFen.animation.HalfRingSpinnerDrawable
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.drawables.AnimatedProgressDrawable
import SelvoFen.gs.NavigationEngine
import SelvoFen.theme2.getColorAttr
import SelvoFen.widgets.GenericDialog
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton
import com.sytarix.mbl.functionality.model.pay.PayFlowModel
import com.sytarix.mbl.ui.MainActivity
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class AddPayeeSuccessView : LinearLayout, PayeeListContract.ListView {

    lateinit var loadingAnimator: ValueAnimator
    lateinit var loadingDrawable: AnimatedProgressDrawable
    private lateinit var presenter: PayeeListContract.ListPresenter
    lateinit var inflater: LayoutInflater

    private lateinit var animationView: ImageView
    private lateinit var payThisPayeeLoadingViewLayout: FrameLayout
    private lateinit var addPayeeSuccessFieldsLayout: LinearLayout
    private lateinit var successView: ImageView
    private lateinit var payThisPayee: RippleButton
    private lateinit var backToPayBtn: RippleButton
    private lateinit var payeeNameLbl: TextView
    private lateinit var paymentTypeMsg: TextView
    private lateinit var viewsContainer: LinearLayout
    private var loadingIconTime: Int = 0
    private var loadingColor: Int = 0
    private var loadingIconSize: Float = 0f

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // These values must be read before setupViews, because setupLoadingDrawable uses
        // loadingIconSize and loadingColor; otherwise it would build a zero-size spinner with
        // color 0.
        loadingColor = context.getColorAttr(R.attr.loadingAnimationColor, ThemeColors.DEFAULT_COLOR)
        loadingIconSize = context.resources.getDimension(R.dimen.loadingIndicatorIconSize)
        loadingIconTime = context.resources.getInteger(R.integer.loadingIconTime)

        setupViews()
    }

    private fun setupViews() {
        inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.add_payee_success, this)

        viewsContainer = findViewById(R.id.views_container)
        successView = findViewById(R.id.successView)
        payThisPayeeLoadingViewLayout = findViewById(R.id.pay_this_payee_loading_view_layout)
        addPayeeSuccessFieldsLayout = findViewById(R.id.add_payee_success_fields_layout)
        payThisPayee = findViewById(R.id.pay_this_payee)
        backToPayBtn = findViewById(R.id.pay_back_to_main)
        payeeNameLbl = findViewById(R.id.payee_name)
        paymentTypeMsg = findViewById(R.id.payment_type_msg)

        payThisPayee.setOnClickListener { onPayThisPayeeClicked(it) }
        backToPayBtn.setOnClickListener { onBackButtonClicked(it) }

        // The spinner drawable is created here, but loadingAnimator is only assigned in
        // clearInputs.
        setupLoadingDrawable()
    }

    private fun onPayThisPayeeClicked(view: View) {
        presenter.onHome()
    }

    private fun onBackButtonClicked(view: View) {
        handleBack()
    }

    override fun showProgress() {
        // Sets a repeat count of zero instead of cancelling; this throws if clearInputs has not
        // yet assigned loadingAnimator.
        loadingAnimator.repeatCount = 0
    }

    override fun hideProgress() {
        viewsContainer.setBackgroundColor(context.getColorAttr(R.attr.pncWhiteBackgroundColor, ThemeColors.DEFAULT_COLOR))
        payThisPayeeLoadingViewLayout.visibility = View.GONE
        addPayeeSuccessFieldsLayout.visibility = View.VISIBLE
    }

    private fun setupLoadingDrawable() {
        // Truncates the float dimension, for example 48.7 becomes 48, and uses it for both width
        // and height.
        val iconSize = loadingIconSize.toInt()
        loadingDrawable = HalfRingSpinnerDrawable(iconSize, iconSize)
        loadingDrawable.setColor(loadingColor)

        animationView = findViewById(R.id.pay_this_payee_loading_view)
        animationView.setImageDrawable(loadingDrawable)
    }

    override fun showFlowData(payFlowModel: PayFlowModel) {
        // The success image's drawable must implement Animatable, or the cast in
        // startSuccessAnimation throws.
        startSuccessAnimation()
        showPayeeName(payFlowModel)
        showPaymentType(payFlowModel)
    }

    private fun showPayeeName(payFlowModel: PayFlowModel) {
        val successTemplate = context.getString(R.string.success_text)
        // A null name goes straight to toTitleCase; the formatted text is bolded using the raw
        // name, not the title-cased one.
        val name = TextFormatter.toTitleCase(payFlowModel.getAddPayeePageData()?.name)
        val text = String.format(successTemplate, name)

        payeeNameLbl.text = TextFormatter.boldMatch(text, payFlowModel.getAddPayeePageData()?.name)
    }

    private fun showPaymentType(payFlowModel: PayFlowModel) {
        // Throws NullPointerException if the flow model has no add-payee data.
        val payeePageData = payFlowModel.getAddPayeePageData()!!
        paymentTypeMsg.text = if (payeePageData.isPayeePaymentTypePaper()) {
            String.format(
                context.getString(R.string.paper_payment_type_msg),
                payFlowModel.getAddPayeePageData()!!.name
            )
        } else {
            context.getString(R.string.electronic_payment_type_msg)
        }

        // Refreshes the current hub page's toolbar after the message text is set.
        NavigationEngine.getInstance().currentHubPage.toolbar.refresh()
    }

    override fun showEmptyState() {
        showMessage(context.resources.getString(R.string.mbl_general_service_unavailable))
    }

    private fun startSuccessAnimation() = (successView.drawable as Animatable).start()

    override fun showMessage(message: String) {
        GenericDialog.Builder(context).apply {
            setMessage(message)
            setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            setButtonMode(1)
            // The dialog cannot be cancelled, so the only way to close it is the OK button, whose
            // listener is null.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    override fun getPageView(): ViewGroup = this

    override fun clearInputs() {
        // The drawable is reset first, and its animator is fetched again and reconfigured on every
        // call.
        loadingDrawable.reset()
        loadingAnimator = loadingDrawable.animator

        with(loadingAnimator) {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            // REVERSE with INFINITE repeats runs the spinner back and forth; with a
            // loadingIconTime of 600, each pass takes 600 ms.
            duration = loadingIconTime.toLong()
        }

        payThisPayeeLoadingViewLayout.visibility = View.VISIBLE
        addPayeeSuccessFieldsLayout.visibility = View.GONE
        viewsContainer.setBackgroundResource(R.drawable.persistent_selector_background)

        // The animator starts only after the overlay is visible and the result fields are hidden.
        loadingAnimator.start()
    }

    override fun handleBack() {
        val r = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(r)
        val addPayeeAnim = AnimationUtil.buildStaggeredSlideOutAnimator(
            this@AddPayeeSuccessView,
            4,
            r.bottom - r.top
        )
        addPayeeAnim.start()
        addPayeeAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // presenter.onCancel runs only when the slide-out animation ends.
                presenter.onCancel()
            }
        })
    }

    override fun showConfirmation() {
        // Requires context to be an Activity for the keyboard call and a MainActivity for the
        // sliding layout; otherwise the cast throws.
        PhoneUtils.hideKeyboard(context as Activity)
        ((context as MainActivity)).slidingLayout.close()
    }

    override fun setLoading(isLoading: Boolean) {
        // Defers to the default implementation in PayeeListContract.ListView.
        super<PayeeListContract.ListView>.setLoading(isLoading)
    }

    override fun setPresenter(presenter: PayeeListContract.ListPresenter) {
        this.presenter = presenter
    }

    override fun getString(resId: Int, vararg formatArgs: Any): String {
        return super<PayeeListContract.ListView>.getString(resId, *formatArgs)
    }
}
