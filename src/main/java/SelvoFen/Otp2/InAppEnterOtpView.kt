/*
 * Renders the OTP entry screen as a RelativeLayout that implements OtpContract.View and forwards
 * every user action to a presenter. The presenter must be set through setPresenter before the user
 * types or taps, because the listeners read the lateinit field. As the user types, onOtpChanged
 * keeps the submit button in step with the presenter's length check, onOtpEntered stores the code,
 * and submit triggers verification. Presenter results come back either as inline states on the
 * binding's views or as GenericDialog popups. Login state, pingDisclosureEnabled and
 * isSecondaryFlow together decide the disclosure, the expiry minutes and the max-attempts message.
 */
package SelvoFen.Otp2

import SelvoFen.Helpers.SupportPhone
import SelvoFen.Helpers.TextFormatter
import androidx.annotation.StringRes
import SelvoFen.analytics.OtpAction
import SelvoFen.authentication2.SessionManager
import SelvoFen.binding3.InappEnterOtpBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.navigation3.SessionEndReason
import SelvoFen.gs.NavigationEngine
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText

/** Presents the user with dialogs and options for authenticating their identity via OTP.  */
class InAppEnterOtpView @kotlin.jvm.JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, private val pingDisclosureEnabled: Boolean = false, private val isSecondaryFlow: Boolean = false) : RelativeLayout(context, attributeSet), OtpContract.View {
    /**
     * Set only by setPresenter; a listener firing before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: OtpContract.Presenter
    /**
     * Holds only the progress dialog from showLoadingMessage, so hideProgress can dismiss it;
     * other dialogs are built and not kept.
     */
    private var dialog: GenericDialog? = null
    /**
     * Inflated on first access in init without a parent; the root is handed out through
     * getPageView rather than added to this layout.
     */
    private val viewBinding by lazy { InappEnterOtpBinding.inflate(LayoutInflater.from(context)) }

    /**
     * handles initial one time setup of events such as listeners
     */
    init {
        viewBinding.enterOtpResendPasscodeSuccessMessage.visibility = View.GONE
        PhoneUtils.toggleKeyboard(context, true)
        val editText = viewBinding.otpEditText
        editText.resetInput()
        editText.setOnOtpEnteredListener(object : OtpEntryEditText.OnOtpEnteredListener {
            override fun onOtpEntered(str: CharSequence) {
                presenter.setEnteredOtp(str.toString())
                viewBinding.submitButton.setEnabled(true)
            }

            override fun onOtpChanged(str: CharSequence) {
                val isError = editText.hasError()
                if (isError) {
                    // Clears the inline error only while the field is flagged in error and the
                    // presenter reports the new length as non-empty.
                    if (presenter.isCodeNotEmpty(str.length)) {
                        viewBinding.enterOtpErrorTextview.setVisibility(View.GONE)
                        editText.setError(false)
                    }
                }
                // Re-evaluated on every change, so deleting a digit after a full code disables
                // submit again.
                viewBinding.submitButton.setEnabled(presenter.isCodeLengthValid(str.length))
                // Any edit hides the resend confirmation before its timed hide runs.
                viewBinding.enterOtpResendPasscodeSuccessMessage.setVisibility(View.GONE)
            }
        })
        viewBinding.enterOtpErrorTextview.setVisibility(View.GONE)
        // The error text is set once here; later code only toggles its visibility.
        viewBinding.enterOtpErrorTextview.setText(TextFormatter.fromHtml(context.getString(R.string.otp_error_inline_invalid_passcode)))
        viewBinding.submitButton.setEnabled(false)
        viewBinding.submitButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL))
        viewBinding.submitButton.setOnClickListener { petiteView ->
            presenter.onVerifyClicked()
            // Requires the view's context to be an Activity; any other context throws
            // ClassCastException here and in handleGenericError.
            PhoneUtils.hideKeyboard(context as Activity)
        }
        viewBinding.resendPasscodeButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL))
        viewBinding.resendPasscodeButton.setOnClickListener { petiteView ->
            presenter.onResendClicked()
            PhoneUtils.hideKeyboard(context as Activity)
        }
        val textView = viewBinding.dontReceivePasscodeText
        textView.setPaintFlags(textView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        // The underlined "didn't receive" link takes the same path as calling support: analytics,
        // then dialing.
        textView.setOnClickListener { view: View? -> handleGenericError() }
        // The disclosure shows only for a logged-out user with the ping disclosure enabled,
        // matching the 5-minute case in showPasscodeExpiryNote.
        if (!SessionManager.isLoggedIn() && pingDisclosureEnabled) {
            viewBinding.pingOtpDisclosureValidateOtp.setVisibility(View.VISIBLE)
        }
    }

    override fun getCtx(): Context = context

    override fun getPageView(): ViewGroup = viewBinding.root

    override fun getPageViewsChild(): ViewGroup = viewBinding.verifyPasscodeChildContainer

    override fun showVerifiedState() {
        viewBinding.otpEditText.setSuccess(true, getResources().getColor(R.color.pnc_pin_line_green, null))
    }

    fun showPasscodeExpiryNote() {
        // For example, a logged-out user with ping enabled sees "5"; a logged-in user, or any user
        // with ping disabled, sees "10".
        val minutes = if (!SessionManager.isLoggedIn() && pingDisclosureEnabled) "5" else "10"
        with(viewBinding.passcodeExpiresNotice) {
            text = context.getString(R.string.otp_note_passcode_expires_message, minutes)
            visibility = View.VISIBLE
        }
    }

    override fun getString(resId: Int, vararg args: Any?): String {
        return ViewHelper.getString(this, resId, *args)
    }

    override fun showLoadingMessage(@StringRes loadingMessageId: Int) {
        val builder = GenericDialog.Builder(context)
        builder.setMessageRes(loadingMessageId)
        builder.asProgress()
        builder.setCanceledOnTouchOutside(false)
        builder.setCancelable(false)
        // The dialog cannot be cancelled by the user, so it stays until hideProgress is called.
        dialog = builder.build()
    }

    override fun clearOtpInput() {
        // Marks the field red and shows the error at once, then clears the input and announces the
        // error after ERROR_CLEAR_DELAY_MS (1000 ms), so the wrong code stays visible for a
        // second.
        viewBinding.otpEditText.setError(true)
        viewBinding.enterOtpErrorTextview.setVisibility(View.VISIBLE)
        viewBinding.otpEditText.postDelayed({
            viewBinding.otpEditText.setText(null as String?)
            viewBinding.otpEditText.resetInput()
            viewBinding.enterOtpErrorTextview.announceForAccessibility(viewBinding.enterOtpErrorTextview.getText())
        }, ERROR_CLEAR_DELAY_MS.toLong())
        // The vibration of ERROR_FEEDBACK_MS (500 ms) starts immediately and does not wait for the
        // delayed clear.
        PhoneUtils.vibrate(context, ERROR_FEEDBACK_MS)
    }

    override fun hideProgress() {
        dialog?.dismiss()
        dialog = null
    }

    override fun showResendButton() {
        // The ping and secondary flows share one message; otherwise login state picks between the
        // two max-attempts texts.
        val message = if (pingDisclosureEnabled || isSecondaryFlow) {
            R.string.mbl_auth_0007
        } else {
            if (SessionManager.isLoggedIn()) {
                R.string.otp_error_dialog_exceeded_max_attempts_message
            } else {
                R.string.exceeded_max_number_attempts_message_login
            }
        }

        val builder = GenericDialog.Builder(context)
        builder.setTitleRes(R.string.otp_error_dialog_unable_to_verify_title)
        builder.setIconRes(R.drawable.ic_attention_icon_blue)
        builder.setIconWidthRes(R.dimen.width_height_96)
        builder.setIconHeightRes(R.dimen.width_height_96)
        builder.setMessageRes(message)
        builder.setMessageGravity(Gravity.CENTER)
        builder.setButtonOrientation(LinearLayout.HORIZONTAL)
        // Both buttons end in a SIGN_OUT page, and the dialog cannot be dismissed, so this dialog
        // always ends the session.
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.ok) {
            NavigationEngine.getInstance().getActivity()?.showPage(SessionEndReason.SIGN_OUT, false)
        }
        builder.setPositiveButton(R.string.call_pnc_title) {
            handleGenericError()
            // Sign-out is posted 200 ms after the dial request, so the call is launched before the
            // page changes.
            postDelayed({
                NavigationEngine.getInstance().getActivity()?.showPage(SessionEndReason.SIGN_OUT, false)
            }, 200L)
        }
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.build()
    }

    override fun showError(message: String) {
        val builder = GenericDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
        builder.setButtonMode(1)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.build()
    }

    override fun showSuccess() {
        // Called after a successful resend: the field is emptied and the keyboard reopened for the
        // new code.
        viewBinding.otpEditText.setText(null)
        viewBinding.otpEditText.resetInput()
        PhoneUtils.toggleKeyboard(context, true)
        val message = viewBinding.enterOtpResendPasscodeSuccessMessage
        message.visibility = View.VISIBLE
        message.announceForAccessibility(message.getText())
        // The confirmation hides itself after RESEND_MESSAGE_MS (3000 ms) unless an edit hides it
        // sooner.
        postDelayed({ viewBinding.enterOtpResendPasscodeSuccessMessage.setVisibility(View.GONE) }, RESEND_MESSAGE_MS.toLong())
    }

    override fun showErrorResource(@StringRes errorId: Int) {
        val builder = GenericDialog.Builder(context)
        builder.setMessageRes(errorId)
        // Unlike showError, acknowledging this error signs the user out.
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok) { dialog -> SessionManager.signOut(context, false) }
        builder.setButtonMode(1)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.build()
    }

    override fun setLoading(isLoading: Boolean) {
        ViewHelper.setLoading(this, isLoading)
    }

    override fun setPhoneNumber(number: String) {
        val passcodeText = viewBinding.passcodeWithNumberText
        passcodeText.text = String.format(context.getString(R.string.otp_enter_one_time_passcode_instruction), TextFormatter.maskPhoneLast4(number))
        // Setting the phone number also reveals the expiry note, so the note appears only after
        // the presenter supplies a number.
        showPasscodeExpiryNote()
    }

    override fun setPresenter(presenter: OtpContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * Logged in: tracks the account-routing call action. Logged out with ping disabled: tracks
     * nothing. Logged out with ping enabled: tracks the sign-on call action. The isLoggedIn check
     * in the middle branch is always false there, so that branch depends only on the ping flag.
     */
    private fun refreshDisclosure() {
        if (SessionManager.isLoggedIn()) {
            AdobeAnalytics.trackAction(OtpAction.accountRoutingOtpCallPnc(null))
        } else if (SessionManager.isLoggedIn() || !pingDisclosureEnabled) {
            return
        } else {
            AdobeAnalytics.trackAction(OtpAction.signOnOtpCallSupport(null))
        }
    }

    private fun handleGenericError() {
        refreshDisclosure()
        PhoneUtils.dialNumber(context as Activity, SupportPhone.GENERIC.getNumber())
    }

    /**
     * All durations are in milliseconds; the Int values are converted to Long where postDelayed
     * needs them.
     */
    companion object {
        const val ERROR_FEEDBACK_MS = 500
        const val ERROR_CLEAR_DELAY_MS = 1_000
        const val RESEND_MESSAGE_MS = 3_000
    }
}
