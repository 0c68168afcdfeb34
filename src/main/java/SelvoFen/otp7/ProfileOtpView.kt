/*
 * Runs a one-time passcode entry screen inside a ScrollView and forwards user actions to an
 * OtpContract.Presenter, which reports results back through the View2 callbacks. setPresenter must
 * run before any typing or click, because the entry listener, the buttons and every dialog action
 * call the lateinit presenter. Entered digits go to presenter.setEnteredOtp, and Submit calls
 * presenter.submit. The presenter then calls back into showInvalidOtp, showVerifySuccess,
 * showLockedOut, showVerificationBlocked or the error methods, which update the field or open
 * dialogs. Whether the session token is refreshing decides the link text, the expiry notice, the
 * expiry minutes shown and the maximum code length.
 */
package SelvoFen.otp7

import SelvoFen.Helpers.SupportPhone
import SelvoFen.Helpers.TextFormatter
import SelvoFen.binding3.OtpVerifyPasscodeBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.session.SessionStorage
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
import android.widget.ScrollView
import androidx.annotation.StringRes
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText

/**
 * OtpView class that implements the OtpContract.View2, and is responsible for setting up the view instance and making calls to the
 * presenter when clicks or other events occur
 */
class ProfileOtpView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null
) : ScrollView(context, attrSet), OtpContract.View2 {

    /**
     * Set only by setPresenter. Reading it earlier throws UninitializedPropertyAccessException,
     * which can happen from the OTP listener or a click.
     */
    private lateinit var presenter: OtpContract.Presenter
    /**
     * Tracks only the progress dialog opened by showLoadingMessage, so hideProgress has something
     * to dismiss. The other dialogs in this class are not stored here.
     */
    private var activeDialog: GenericDialog? = null
    private lateinit var binding: OtpVerifyPasscodeBinding
    /**
     * This and getPageView both return the inflated root, which the init block leaves unattached
     * to this ScrollView.
     */
    override fun getPageViewsChild(): ViewGroup = binding.root

    override fun getPageView(): ViewGroup = binding.root

    override fun getString(resId: Int, vararg arguments: Any?): String {
        return ViewHelper.getString(this, resId, *arguments)
    }

    /**
     * The progress dialog cannot be cancelled by Back or an outside touch, so hideProgress is the
     * only path here that closes it.
     */
    override fun showLoadingMessage(@StringRes messageId: Int) {
        activeDialog = GenericDialog.Builder(context).apply {
            setMessageRes(messageId)
            asProgress()
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }.show()
    }

    /**
     * Setting the field to null after dismissing makes a second hideProgress call do nothing.
     */
    override fun hideProgress() {
        if (activeDialog != null) {
            activeDialog?.dismiss()
            activeDialog = null
        }
    }

    /**
     * Builds the instruction from a format string and the number masked by
     * TextFormatter.maskPhoneLast4, then shows the expiry notice for the current session state.
     */
    override fun setPhoneNumber(number: String) {
        binding.enterOtpPasscodeWithNumberText.text =
            String.format(
                context.getString(R.string.otp_enter_one_time_passcode_instruction),
                TextFormatter.maskPhoneLast4(number)
            )

        binding.showPassCodeExpiration()
    }

    override fun setPresenter(presenter: OtpContract.Presenter) {
        this.presenter = presenter
    }

    private fun onSubmitButtonClicked(context: Context, view: View) {
        presenter.submit()
        PhoneUtils.hideKeyboard(context as Activity)
    }

    private fun onResendLinkClicked(view: View) {
        showNotReceivedPasscodeDialog()
    }

    /**
     * Marks the field as in error and shows the inline message. It clears the typed code after
     * CLEAR_DELAY_MS (1000 ms) and vibrates for ERROR_VIBRATE_MS (500 ms). The error state itself
     * is removed later in onOtpTextChanged.
     */
    override fun showInvalidOtp() {
        binding.enterOtpEditText.apply {
            setError(true)

            binding.enterOtpErrorTextview.visibility = View.VISIBLE

            postDelayed({
                clearOtpEntryAfterError()
            }, CLEAR_DELAY_MS.toLong())

            PhoneUtils.vibrate(this@ProfileOtpView.context, ERROR_VIBRATE_MS)
        }
    }

    override fun setLoading(isResendLoading: Boolean) {
        ViewHelper.setViewLoading(this, isResendLoading)
    }

    /**
     * Shows the field's success state in the green pin colour before asking the presenter to move
     * on.
     */
    override fun showVerifySuccess() {
        binding.enterOtpEditText.setSuccessState(true, resources.getColor(R.color.pnc_pin_line_green, null))
        presenter.openNextScreen()
    }

    /**
     * The dialog can't be cancelled, so its OK button, which leads to presenter.openLinkedScreen,
     * is the only way out.
     */
    override fun showVerificationBlocked() {
        GenericDialog.Builder(context).apply {
            setMessageRes(R.string.otp_verify_error_expired)
            setPositiveButton(com.qualevik.fidosdklib.R.string.ok) { w ->
                onExpiredDialogOk(w)
            }
            setButtonMode(1)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.show()
    }

    /**
     * The builder is created lazily and reused, so every call shows a dialog with the same
     * settings.
     */
    override fun showLockedOut() {
        loadingOtpExceedsDialog.show()
    }

    override fun showGenericError() {
        val errorMessage = context.getString(R.string.otp_verify_error_general_message)

        showErrorDialog(errorMessage)
    }

    override fun showErrorMessage(errorMessage: String) {
        showErrorDialog(errorMessage)
    }

    /**
     * Schedules the field to be cleared after CLEAR_DELAY_MS while the dialog is shown. The OK
     * button has no handler of its own.
     */
    private fun showErrorDialog(message: String) {
        binding.enterOtpEditText.postDelayed({
            clearOtpEntry()
        }, CLEAR_DELAY_MS.toLong())

        GenericDialog.Builder(context).apply {
            setMessage(message)
            setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            setButtonMode(1)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.show()
    }

    private fun onExpiredDialogOk(dialog: GenericDialog) {
        presenter.openLinkedScreen()
    }

    /**
     * The lazy block runs on first use, so passcodeExpirationLength is read only then. Later
     * changes to the token-refresh flag don't change this message. "Got it" only dismisses; the
     * positive button goes to onCallPncDismissed.
     */
    private val notReceivedPasscodeDialog: GenericDialog.Builder by lazy {
        GenericDialog.Builder(context).apply {
            setTitleRes(R.string.otp_dont_receive_passcode_title)
            setMessageFormat(R.string.otp_dont_receive_passcode_message, passcodeExpirationLength)
            setMessageGravity(Gravity.START)
            setButtonOrientation(0)
            setNegativeButton(R.string.got_it) { w ->
                onGotItClicked(w)
            }
            setPositiveButton(R.string.call_pnc_title) { w ->
                onCallPncDismissed(w)
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Lockout dialog. OK dismisses and calls presenter.goBack. The call button runs
     * onCallPncClicked, which notifies the presenter, dials, dismisses and goes back.
     */
    private val loadingOtpExceedsDialog: GenericDialog.Builder by lazy {
        GenericDialog.Builder(context).apply {
            setTitleRes(R.string.otp_error_dialog_unable_to_verify_title)
            setIconRes(R.drawable.ic_attention_icon_blue)
            setIconWidthRes(R.dimen.width_height_96)
            setIconHeightRes(R.dimen.width_height_96)
            setMessageRes(R.string.otp_verify_error_exceeds_attempts)
            setMessageGravity(Gravity.CENTER)
            setButtonOrientation(0)
            setNegativeButton(com.qualevik.fidosdklib.R.string.ok) { w ->
                onOkClicked(w)
            }
            setPositiveButton(R.string.call_pnc_title) { w ->
                onCallPncClicked(w)
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun onOkClicked(dialog: GenericDialog) {
        dialog.dismiss()
        presenter.goBack()
    }

    private fun onCallPncClicked(dialog: GenericDialog) {
        applyResendToggle(true)
        dialog.dismiss()
        presenter.goBack()
    }

    private fun onGotItClicked(dialog: GenericDialog) {
        dialog.dismiss()
    }

    private fun onCallPncDismissed(dialog: GenericDialog) {
        applyResendToggle(false)
        dialog.dismiss()
    }

    /**
     * true calls presenter.onTroubleshootClicked and false calls presenter.onResendCode. Either
     * way, the number SupportPhone.GENERIC is then dialled. The cast requires the view's context
     * to be an Activity, or it throws ClassCastException.
     */
    fun applyResendToggle(isCallPnc: Boolean) {
        if (isCallPnc) {
            presenter.onTroubleshootClicked()
        } else {
            presenter.onResendCode()
        }
        PhoneUtils.dialNumber(context as Activity, SupportPhone.GENERIC.number)
    }

    private fun clearOtpEntry() {
        binding.enterOtpEditText.text?.clear()
    }

    private fun clearOtpEntryAfterError() {
        binding.enterOtpEditText.text?.clear()
    }

    /**
     * Shows the help dialog first, then tells the presenter that help was opened.
     */
    fun showNotReceivedPasscodeDialog() {
        notReceivedPasscodeDialog.show()
        presenter.onHelpClicked()
    }

    /**
     * Recomputed on every read: "10" while the token is refreshing, "15" otherwise.
     */
    private val passcodeExpirationLength: String
        get() = if (SessionStorage.SHARED.sessionStorage.isTokenRefreshing())
            "10"
        else
            "15"

    /**
     * The if picks only the string resource. passcodeExpirationLength is the format argument for
     * both branches, so a refreshing session gets the r2s text with "10".
     */
    private fun OtpVerifyPasscodeBinding.showPassCodeExpiration() {
        otpNotePasscodeExpiresNotice.text =
            otpNotePasscodeExpiresNotice.context.getString(
                if (SessionStorage.SHARED.sessionStorage.isTokenRefreshing())
                    R.string.otp_note_passcode_expires_message_r2s
                else
                    R.string.otp_note_passcode_expires_message, passcodeExpirationLength
            )
        otpNotePasscodeExpiresNotice.visibility = View.VISIBLE
    }

    /**
     * Both delays are in milliseconds. CLEAR_DELAY_MS is converted to Long for postDelayed.
     */
    companion object {
        const val CLEAR_DELAY_MS = 1000
        const val ERROR_VIBRATE_MS = 500
    }

    init {
        // The layout is not attached here; its root is exposed through pageView
        binding = OtpVerifyPasscodeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_otp_verify_passcode, this, false)
        )
        // Requests the soft keyboard as soon as the view is constructed.
        PhoneUtils.toggleKeyboard(context, true)

        binding.enterOtpDontReceivePasscodeText.setText(
            if (SessionStorage.SHARED.sessionStorage.isTokenRefreshing())
                R.string.otp_didnt_receive_passcode_text_r2s
            else
                R.string.otp_didnt_receive_passcode_text
        )

        // Maximum code length is 6 while the token is refreshing and 7 otherwise, set before
        // setup() configures the field.
        binding.enterOtpEditText.setMaxLength(if (SessionStorage.SHARED.sessionStorage.isTokenRefreshing()) 6 else 7)
        binding.enterOtpEditText.setup()
        // Submit stays disabled until onOtpEntered stores the code in the presenter.
        binding.enterOtpEditText.setOnOtpEnteredListener(object : OtpEntryEditText.OnOtpEnteredListener {
            override fun onOtpEntered(otp: CharSequence) {
                presenter.setEnteredOtp(otp.toString())

                binding.enterOtpSubmitButton.setEnabled(true)
            }

            // Called on every edit. The error state is cleared only if presenter.hasAttemptsLeft
            // accepts the current length, and Submit is disabled again when presenter.canRetry
            // does. Any edit also hides a visible resend success message.
            override fun onOtpTextChanged(otp: CharSequence) {
                val hasError = binding.enterOtpEditText.hasError()
                if (hasError) {
                    if (presenter.hasAttemptsLeft(otp.length)) {
                        binding.enterOtpErrorTextview.visibility = View.GONE
                        binding.enterOtpEditText.setError(false)
                    }
                }
                if (presenter.canRetry(otp.length)) {
                    binding.enterOtpSubmitButton.setEnabled(false)
                }
                if (binding.enterOtpResendPasscodeSuccessMessage.visibility == View.VISIBLE) {
                    binding.enterOtpResendPasscodeSuccessMessage.visibility = View.GONE
                }
            }
        })

        // Starting state: the inline error is hidden and Submit is disabled until a code is
        // entered.
        binding.enterOtpErrorTextview.visibility = View.GONE
        binding.enterOtpErrorTextview.text = TextFormatter.fromHtml(context.getString(R.string.otp_error_inline_invalid_passcode))
        binding.enterOtpSubmitButton.setEnabled(false)
        binding.enterOtpSubmitButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL))
        // Submit calls presenter.submit and then hides the keyboard, which again requires an
        // Activity context.
        binding.enterOtpSubmitButton.setOnClickListener { view -> onSubmitButtonClicked(context, view) }
        // The underline is added to the existing paint flags so the other flags are kept. It marks
        // the help text as a tappable link.
        binding.enterOtpDontReceivePasscodeText.paintFlags = binding.enterOtpDontReceivePasscodeText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.enterOtpDontReceivePasscodeText.setOnClickListener { view -> onResendLinkClicked(view) }
    }
}
