/*
 * Lists a user's phone numbers as single-choice rows for a one-time passcode step and passes the
 * chosen number to an inflated delivery-method stub. At construction, session state sets a flag
 * that picks the row type (PingPhoneNumberData or PhoneNumber) and what the "don't see numbers"
 * link does: open a dialog or send the user to the presenter's add-number page. setPresenter has
 * to run before showPhoneNumbers, because stub inflation and the view-more threshold both go
 * through the presenter. All rows share one selectedCheckBox, and long lists stay collapsed until
 * the view-more control expands them.
 */
package SelvoFen.OtpPhone

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.OtpAction
import SelvoFen.otp.OtpSessionData
import SelvoFen.Helpers.TextFormatter
import androidx.core.view.ViewCompat
import SelvoFen.accessibility.ThemeColors
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.authentication2.SessionManager
import SelvoFen.binding3.LeftTextviewWithRightCheckboxBinding
import SelvoFen.binding3.OtpContainerBinding
import SelvoFen.binding3.OtpDisplayPhoneNumberBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.session.SessionStorage
import SelvoFen.widgets.GenericDialog
import SelvoFen.widgets.ViewFactory

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber

class DisplayPhoneNumbersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs),
    OtpPhoneContract.View2 {
    /**
     * Set by setPresenter; any use of it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: OtpPhoneContract.Presenter
    /**
     * Progress dialog built by showMessageDialog, or null when hidden.
     */
    private var messageDialog: GenericDialog? = null
    /**
     * Dialog from dismissLoading or showNoNumbers; reset to null when a button handler dismisses
     * it.
     */
    private var numbersDialog: GenericDialog? = null
    /**
     * Set only when the stub inflates; row taps before that update the checkboxes but pass nothing
     * on.
     */
    private var stubBinding: OtpContainerBinding? = null
    /**
     * The single checked checkbox across all rows of either kind; null until the first row tap.
     */
    private var selectedCheckBox: CheckBox? = null

    /**
     * attachToRoot is true, so the layout becomes this FrameLayout's child during construction,
     * before init runs.
     */
    private val binding: OtpDisplayPhoneNumberBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_otp_display_phone_number,
            this,
            true
        )

    /**
     * Child count the expandable layout shows while collapsed; dividers are children too, so 3
     * children is two rows and one divider.
     */
    private val maxVisibleNumbers: Int = 3
    /**
     * Fixed at construction; chooses the row builder, the cast in showPhoneNumbers and the action
     * of the "don't see numbers" link.
     */
    private var usePingNumbers: Boolean

    init {

        // True when an OTP session is active, or when nobody is logged in but stored session data
        // is valid; for example, logged out with a valid stored session gives true even with no
        // active OTP session.
        val canMock: Boolean =
            OtpSessionData.getInstance().isSessionActive ||
                (!SessionManager.isLoggedIn() && SessionStorage.SHARED.instance.isSessionValid)
        binding.setEnabled(canMock)
        usePingNumbers = canMock

        // Trigger collapse
        binding.passcodeViewMoreNumberView.setOnClickListener { collapseViewMore() }
        binding.passcodeViewMoreNumberView.setOnClickListener { collapseViewMore() }
        // OR-ing keeps the existing paint flags and adds the underline.
        binding.passcodeDontSeeNumbersTextview.paintFlags =
            binding.passcodeDontSeeNumbersTextview.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.passcodeDontSeeNumbersTextview.setOnClickListener { v -> onDontSeeNumberTapped(v) }

        binding.subtitleText.setText(R.string.otp_view_more_numbers)

        // One pixel size is used for both width and height of the arc drawable.
        val size = resources.getDimensionPixelSize(R.dimen.width_height_24)
        val rotatingArc = RotatingArcDrawable(size, size)
        rotatingArc.rotation = 180f
        binding.closeButton.setImageDrawable(rotatingArc)

        // Marks the title text as a heading for accessibility services.
        ViewCompat.setAccessibilityHeading(binding.autoResizeText, true)
    }

    override fun getCtx(): Context = context

    override fun getPageView(): ViewGroup = this

    override fun getPageViewChild(): ViewGroup = binding.passcodePhoneNumbersChildViewContainer

    /**
     * The presenter must be stored before initStubListener, because the inflate listener hands it
     * to the stub binding.
     */
    override fun setPresenter(presenter: OtpPhoneContract.Presenter) {
        this.presenter = presenter
        initStubListener()
    }

    /**
     * The listener is registered before inflate is called, so the first inflation fills
     * stubBinding; if the stub is already inflated, nothing is inflated here.
     */
    private fun initStubListener() {
        val model = binding.viewModel
        model.setContainingBinding(binding)
        model.setOnInflateListener { _, view ->
            stubBinding = DataBindingUtil.getBinding(view)
            stubBinding?.let {
                it.setDeliveryMethod(presenter)
                it.setEnabled(usePingNumbers)
            }
        }
        if (!model.isInflated) {
            val viewStub = model.viewStub
            viewStub?.inflate()
        }
    }

    /**
     * Expands only when exactly maxVisibleNumbers children are showing: it sets the count to -1,
     * the same value updateViewMoreVisibility uses for short lists, and hides the view-more
     * control. It then moves accessibility focus to the child at index maxVisibleNumbers + 1, if
     * there is one.
     */
    private fun collapseViewMore() {
        val display = binding.expandableLayout
        if (display.displayChildCount == maxVisibleNumbers) {
            display.setDisplayChildCount(-1, false)
            binding.passcodeViewMoreNumberView.visibility = View.GONE
            display.getChildAt(maxVisibleNumbers + 1)?.performAccessibilityAction(
                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                null
            )
        }
    }

    /**
     * With ping numbers, a tap opens a dialog and records an analytics action; otherwise the
     * presenter opens its add-phone-number page.
     */
    private fun onDontSeeNumberTapped(view: View) {
        if (usePingNumbers) {
            dismissLoading()
            trackDontSeeNumber()
        } else {
            presenter.openAddPhoneNumberPage()
        }
    }

    private fun trackDontSeeNumber() {
        AdobeAnalytics.trackAction(OtpAction.signOnOtpDontSeeNumber(null))
    }

    /**
     * Builds the "do not see number" dialog from the shared ping builder and keeps the built
     * result in numbersDialog. Its positive button closes the dialog, tells the presenter and
     * dials.
     */
    override fun dismissLoading() {
        val builder = pingBaseGenericDialogBuilder
        builder.setTitleRes(R.string.ping_do_not_see_number_dialog_title)
        builder.setMessageRes(R.string.ping_do_not_see_number_dialog_message)
        builder.setPositiveButton(
            R.string.ping_do_not_see_number_dialog_button_positive,
            onPositiveButtonClickListener
        )
        builder.setNegativeButton(
            R.string.ping_do_not_see_number_dialog_button_negative,
            GenericDialog.NegativeButtonListener {
                // Unlike the shared negative listener, this one only dismisses and does not call
                // the presenter; it then puts accessibility focus back on the link that opened the
                // dialog.
                numbersDialog?.dismiss()
                numbersDialog = null
                binding.passcodeDontSeeNumbersTextview.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                    null
                )
            }
        )
        numbersDialog = builder.build()
    }

    override fun setNoNumbersLinkVisible(visible: Boolean) {
        binding.passcodeDontSeeNumbersTextview.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getFormattedString(resId: Int, vararg args: Any): String =
        super.getFormattedString(resId, *args)

    /**
     * Both go to showMessageDialog; hideLoading passes 0 as the message, which is never read
     * because show is false.
     */
    override fun showLoadingMessage(loadingMessage: Int) =
        showMessageDialog(true, loadingMessage)

    override fun hideLoading() =
        showMessageDialog(false, 0)

    /**
     * Builds a dialog that cannot be cancelled, with one OK button and no handler. The result is
     * not stored, so this view cannot dismiss it later.
     */
    override fun showErrorMessage(message: String) {
        val builder = GenericDialog.Builder(context)
        builder.setMessageText(message)
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
        builder.setDialogType(1)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.build()
    }

    /**
     * When show is true, a new progress dialog that cannot be cancelled is assigned to
     * messageDialog; otherwise the current one is dismissed and the field cleared.
     */
    private fun showMessageDialog(show: Boolean, loadingMessage: Int) {
        messageDialog = if (show) {
            val builder = GenericDialog.Builder(context)
            builder.setMessageRes(loadingMessage)
            builder.asProgress()
            builder.setCanceledOnTouchOutside(false)
            builder.setCancelable(false)
            builder.build()
        } else {
            messageDialog?.dismiss()
            null
        }
    }

    /**
     * Each element is cast according to usePingNumbers, so the list must hold only
     * PingPhoneNumberData when the flag is true and only PhoneNumber otherwise, or a
     * ClassCastException is thrown. Rows are added after any existing children.
     */
    override fun showPhoneNumbers(mobileNumbers: MutableList<*>) {
        mobileNumbers.forEachIndexed { index, phoneNumber ->
            val display = binding.expandableLayout
            val phoneView = if (usePingNumbers)
                createPingPhoneNumberRow(phoneNumber as PingPhoneNumberData)
            else
                createPhoneNumberRow(phoneNumber as PhoneNumber)
            display.addView(phoneView)

            // Add the divider if we are not on the last item
            if (index < mobileNumbers.size - 1) {
                // All four spacing arguments read the same dimension resource.
                val divider = ViewFactory.createLightDivider(
                    display.context,
                    R.color.pnc_divider_light_white,
                    display.resources.getDimensionPixelSize(R.dimen.padding_margin_0),
                    display.resources.getDimensionPixelSize(R.dimen.padding_margin_0),
                    display.resources.getDimensionPixelSize(R.dimen.padding_margin_0),
                    display.resources.getDimensionPixelSize(R.dimen.padding_margin_0)
                )
                display.addView(divider)
            }
        }

        updateViewMoreVisibility(mobileNumbers)
    }

    /**
     * Masks the number with TextFormatter.maskLast4Digits and links the label to the checkbox for
     * accessibility. The checkbox is made unclickable so every tap goes through the row's click
     * listener.
     */
    private fun createPhoneNumberRow(number: PhoneNumber): View {
        val phoneBinding =
            LeftTextviewWithRightCheckboxBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.left_textview_with_right_checkbox,
                    binding.expandableLayout,
                    false
                )
            )
        val value = phoneBinding.leftText
        val radioButton = phoneBinding.rightCheckbox
        value.text = TextFormatter.maskLast4Digits(number.number)
        value.labelFor = radioButton.id // Accessibility
        radioButton.isClickable = false
        radioButton.isChecked = false
        phoneBinding.root.setOnClickListener {
            onPhoneNumberRowClick(
                radioButton,
                number,
                it
            )
        }
        return phoneBinding.root
    }

    private fun onPhoneNumberRowClick(
        checkBox: CheckBox,
        phoneNumber: PhoneNumber,
        view: View
    ) {
        // A tap on the row that is already selected does nothing. Otherwise the previous checkbox
        // is unchecked, this one is checked and remembered, and the number goes to the stub
        // binding if the stub has inflated.
        if (selectedCheckBox != checkBox) {
            selectedCheckBox?.let {
                if (selectedCheckBox != null) {
                    selectedCheckBox?.isChecked = false
                }
            }
            checkBox.isChecked = true
            selectedCheckBox = checkBox
            stubBinding?.setPhoneNumber(phoneNumber)
        }
    }

    /**
     * Mirrors createPhoneNumberRow, but masks data.maskedValue and passes PingPhoneNumberData to
     * the click handler.
     */
    private fun createPingPhoneNumberRow(data: PingPhoneNumberData): View {
        val phoneBinding =
            LeftTextviewWithRightCheckboxBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.left_textview_with_right_checkbox,
                    binding.expandableLayout,
                    false
                )
            )
        val radioButton = phoneBinding.rightCheckbox
        val textView = phoneBinding.leftText
        textView.text = TextFormatter.maskLast4Digits(data.maskedValue)
        textView.labelFor = radioButton.id // Accessibility
        radioButton.isClickable = false
        radioButton.isChecked = false
        phoneBinding.root.setOnClickListener {
            onPingPhoneNumberRowClick(
                radioButton,
                data,
                it
            )
        }
        return phoneBinding.root
    }

    private fun onPingPhoneNumberRowClick(
        checkBox: CheckBox,
        data: PingPhoneNumberData,
        view: View
    ) {
        // Same single-selection rule as onPhoneNumberRowClick and the same selectedCheckBox, but
        // it sends the data through setPhoneNumberData.
        if (selectedCheckBox != checkBox) {
            selectedCheckBox?.let {
                if (selectedCheckBox != null) {
                    selectedCheckBox?.isChecked = false
                }
            }
            checkBox.isChecked = true
            selectedCheckBox = checkBox
            stubBinding?.setPhoneNumberData(data)
        }
    }

    /**
     * presenter.isBeyondThreshold sets both the link visibility and the displayed child count. For
     * example, if it returns true for 5 numbers, the link shows and 3 children are displayed; if
     * false, the link is hidden and -1 is passed.
     */
    private fun updateViewMoreVisibility(mobileNumbers: MutableList<*>) {
        binding.passcodeViewMoreNumberView.visibility = if (presenter.isBeyondThreshold(mobileNumbers.size)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.expandableLayout.setDisplayChildCount(
            if (presenter.isBeyondThreshold(mobileNumbers.size)) maxVisibleNumbers else -1,
            false
        )
    }

    override fun setLoading(loading: Boolean) =
        super.setLoading(loading)

    /**
     * Builds a message with its clickable part highlighted. Tapping that part dismisses the dialog
     * and calls navigateToVerification(true), while either button passes false.
     */
    override fun showNoNumbers() {
        val highlighted = TextFormatter.highlightPlainClickable(
            context.getString(R.string.ping_no_numbers_dialog_clickable_text),
            ThemeColors.colorResourceA2,
            context.getString(R.string.ping_no_numbers_dialog_message),
            object :
                ClickableSpan() {
                override fun onClick(view: View) =
                    notifyPresenterDialogClosed(true)

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ThemeColors.colorResourceA2
                    ds.isUnderlineText = true
                    // A null family name with ITALIC gives the default font family in italic.
                    ds.typeface = Typeface.create(null as String?, Typeface.ITALIC)
                }
            }
        )
        val builder = pingBaseGenericDialogBuilder
        builder.setTitleRes(R.string.ping_no_numbers_dialog_title)
        builder.setMessage(highlighted)
        builder.setMessageType(1)
        builder.setPositiveButton(
            R.string.ping_no_numbers_dialog_button_positive,
            onPositiveButtonClickListener
        )
        builder.setNegativeButton(
            R.string.ping_no_numbers_dialog_button_negative,
            onNegativeButtonClickListener
        )
        numbersDialog = builder.build()
    }

    /**
     * A getter, so each access makes a new listener that closes the dialog and notifies the
     * presenter with false.
     */
    private val onNegativeButtonClickListener: GenericDialog.NegativeButtonListener
        get() = GenericDialog.NegativeButtonListener { notifyPresenterDialogClosed(false) }

    /**
     * Notifies the presenter before dialing a fixed number. The context must be an Activity, or
     * the cast throws ClassCastException.
     */
    private val onPositiveButtonClickListener: GenericDialog.PositiveButtonListener
        get() = GenericDialog.PositiveButtonListener {
            notifyPresenterDialogClosed(false)
            PhoneUtils.dialNumber(
                context as Activity,
                "18005550100"
            )
        }

    /**
     * The dialog is dismissed and cleared before the presenter call, so a dialog the presenter
     * opens next is not affected.
     */
    private fun notifyPresenterDialogClosed(runDialClick: Boolean) {
        numbersDialog?.dismiss()
        numbersDialog = null
        presenter.navigateToVerification(runDialClick)
    }

    /**
     * A getter, so each use makes a fresh builder: not cancellable, event bus enabled, and the
     * result of setButtonOrientation with horizontal buttons is returned.
     */
    private val pingBaseGenericDialogBuilder: GenericDialog.Builder
        get() {
            val builder = GenericDialog.Builder(context)
            builder.setCancelable(false)
            builder.setCanceledOnTouchOutside(false)
            builder.setEventBusEnabled(true)
            return builder.setButtonOrientation(LinearLayout.HORIZONTAL)
        }
}
