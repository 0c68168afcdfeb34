/*
 * Lets the user type a mobile number, checks it through the presenter, and shows the errors and
 * dialogs the presenter asks for. The init block wires the entry field and the send button. Each
 * edit calls presenter.validateNumber and enables or disables the button. A completed entry is
 * stored in mobileNumber, which submitMobileNumber later hands to presenter.showError. Error
 * methods show inline text and empty the field one second later. setPresenter must run before the
 * user can type, submit or tap the disclosure link, because all three call the presenter.
 * r2sEnabled is read once and chooses between two sets of strings.
 */
package SelvoFen.addmobile

import SelvoFen.Helpers.SupportPhone
import SelvoFen.Helpers.TextFormatter
import SelvoFen.accessibility.ThemeColors
import SelvoFen.binding3.OtpAddMobileNumberBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.session.SessionStorage
import SelvoFen.widgets.GenericDialog
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText

class AddMobileNumberView
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
    ) : ScrollView(context, attributeSet), AddMobileNumberContract.View {
        // Assigned only through setPresenter. Every listener set up in init uses it, so it has to
        // be set before any user input reaches the view.
        private lateinit var presenter: AddMobileNumberContract.Presenter
        // Written only by onOtpEntered and read only by submitMobileNumber, so a submit relies on
        // a completed entry having been reported first.
        private lateinit var mobileNumber: String

        // Milliseconds, converted to Long for postDelayed, so the field empties one second after
        // an error is shown.
        private val errorClearDelay = 1000
        // Read from the shared config once, when the instance is built. It picks the r2s variants
        // of the disclosure, sub-title and body strings.
        private val r2sEnabled = SessionStorage.SHARED.getConfig().isR2sEnabled()

        // Inflated on first access, which happens in init, and without a parent. The root is
        // exposed only through getPageView.
        private val viewBinding: OtpAddMobileNumberBinding by lazy {
            OtpAddMobileNumberBinding.inflate(LayoutInflater.from(context))
        }

        // Built once on first use and reused on every disclosure tap. The close button dismisses
        // whichever dialog instance it is given.
        private val genericDialog: GenericDialog.Builder by lazy {
            GenericDialog
                .Builder(context)
                .setTitle(R.string.otp_add_number_disclosures_title)
                .setMessage(disclosuresContentResId)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.close) {
                    it.dismiss()
                }
        }

        // Evaluated again on each access, but r2sEnabled never changes, so each instance always
        // gets the same resource.
        private val disclosuresContentResId: Int
            get() {
                return if (r2sEnabled) {
                    R.string.otp_add_number_disclosures_content_r2s
                } else {
                    R.string.otp_add_number_disclosures_content
                }
            }

        override fun getPageView(): ViewGroup = viewBinding.root

        init {
            viewBinding.apply {
                enterPhoneNumberView.setOnOtpEnteredListener(object : OtpEntryEditText.OnOtpEnteredListener {
                    override fun onOtpEntered(str: CharSequence) {
                        mobileNumber = str.toString()
                    }

                    override fun onOtpChanged(str: CharSequence) {
                        // Only non-empty text clears the error. When the delayed clear empties the
                        // field, str is empty, so the error message stays until the user types
                        // again.
                        if (str.isNotEmpty() && enterPhoneNumberView.hasError()) {
                            errorTextView.visibility = GONE
                            enterPhoneNumberView.setError(false)
                        }
                        // The enabled flag follows validateNumber on every edit, and the IME Done
                        // handler below checks this same flag.
                        sendPassCodeButton.isEnabled =
                            presenter.validateNumber(str.toString())
                    }
                })

                enterPhoneNumberView.requestFocus()
                // Done submits only while the button is enabled and returns true to consume the
                // action. Any other case returns false, so default handling goes on.
                enterPhoneNumberView.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_DONE && sendPassCodeButton.isEnabled) {
                        submitMobileNumber()
                        return@setOnEditorActionListener true
                    }
                    false
                }

                sendPassCodeButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL))
                sendPassCodeButton.setOnClickListener { submitMobileNumber() }

                disclosureView.paintFlags =
                    disclosureView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Tapping the underlined text shows the disclosures dialog and disposes the
                // presenter.
                disclosureView.setOnClickListener { cancelAddNumber() }

                if (r2sEnabled) {
                    addMobileNumberDisclosureTextView.text =
                        getString(R.string.otp_add_number_text_r2s)
                }

                if (r2sEnabled) {
                    subTitleView.text = getString(R.string.otp_add_number_sub_title_r2s)
                }

                // The movement method is needed for the ClickableSpan in this text to receive
                // taps.
                internationalNumberInstructionsView.movementMethod =
                    LinkMovementMethod.getInstance()
                internationalNumberInstructionsView.text =
                    formatPhoneNumberSpanForInstructions()
            }
        }

        // Hides the keyboard first, then passes the stored number to the presenter.
        private fun submitMobileNumber() {
            PhoneUtils.hideKeyboardForView(context, viewBinding.enterPhoneNumberView)
            presenter.showError(mobileNumber)
        }

        // The presenter is disposed right after the dialog opens, while the dialog is still on
        // screen.
        private fun cancelAddNumber() {
            genericDialog.show()
            presenter.dispose()
        }

        override fun getString(resId: Int, vararg formatArgs: Any?): String {
            return super.getString(resId, *formatArgs)
        }

        override fun setLoading(isLoading: Boolean) {
            super.setLoading(isLoading)
        }

        override fun setPresenter(presenter: AddMobileNumberContract.Presenter) {
            this.presenter = presenter
        }

        // Shows the already-enrolled error inline. The contact_us text is inserted into the
        // message and also passed as the first argument to highlightPlainClickable, with a span
        // that dials the generic support number.
        override fun showLoading() {
            viewBinding.apply {
                enterPhoneNumberView.setError(true)
                errorTextView.visibility = VISIBLE
                errorTextView.text =
                    TextFormatter.highlightPlainClickable(
                        context.getString(R.string.contact_us),
                        ThemeColors.colorWhite,
                        String.format(
                            context.getString(R.string.otp_enroll_error_already_enrolled_msg),
                            context.getString(R.string.contact_us),
                        ),
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The cast requires the view to be created with an Activity
                                // context.
                                PhoneUtils.dialNumber(
                                    context as Activity,
                                    SupportPhone.GENERIC.number,
                                )
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Keeps the default link drawing from super and forces an
                                // underline.
                                ds.isUnderlineText = true
                            }
                        },
                    )

                errorTextView.movementMethod = LinkMovementMethod.getInstance()
                // Empties the field after errorClearDelay. The error text survives this, because
                // onOtpChanged ignores empty text.
                enterPhoneNumberView.postDelayed(
                    { enterPhoneNumberView.text?.clear() },
                    errorClearDelay.toLong(),
                )
            }
        }

        /** Empties the number field, drops the error and disables the send button. */
        override fun clearForm() {
            viewBinding.apply {
                enterPhoneNumberView.setError(false)
                errorTextView.visibility = GONE
                enterPhoneNumberView.text?.clear()
                sendPassCodeButton.isEnabled = false
            }
        }

        /** Opens the field for entry again and gives it the focus. */
        override fun refreshView() {
            viewBinding.apply {
                enterPhoneNumberView.enableEntry()
                sendPassCodeButton.isClickable = true
                enterPhoneNumberView.requestFocus()
            }
        }

        // Only isClickable is changed, so the enabled state driven by validation stays as it is.
        // Passing true locks both the field and the button, and false reopens them.
        override fun setButtonEnabled(enable: Boolean) {
            viewBinding.apply {
                if (enable) {
                    enterPhoneNumberView.disableEntry()
                    sendPassCodeButton.isClickable = false
                } else {
                    enterPhoneNumberView.enableEntry()
                    sendPassCodeButton.isClickable = true
                }
            }
        }

        // Shows the given text in a modal dialog with a single OK button that does nothing else.
        // Back and outside taps cannot close it.
        override fun setTitle(error: String) {
            GenericDialog
                .Builder(context)
                .setMessage(error)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show()
        }

        // Renders the message as HTML, with none of the clickable span used in showLoading. The
        // field is emptied after the same one-second delay.
        override fun showAlert(error: String) {
            viewBinding.apply {
                enterPhoneNumberView.setError(true)
                errorTextView.visibility = VISIBLE
                errorTextView.text = TextFormatter.fromHtml(error)

                enterPhoneNumberView.postDelayed(
                    { enterPhoneNumberView.text?.clear() },
                    errorClearDelay.toLong(),
                )
            }
        }

        // Shows the maximum-numbers-reached dialog, which can only be closed by OK. OK calls
        // presenter.stop.
        override fun hideLoading() {
            GenericDialog
                .Builder(context)
                .setTitle(context.getString(R.string.add_mobile_phone_number_maximum_numbers_reached_title))
                .setMessage(context.getString(R.string.add_mobile_number_maximum_numbers_reached))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok) { presenter.stop() }
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show()
        }

        // Inserts the support number into the instruction string and passes the same number to
        // highlightPlainClickable together with a ContactUsSpan.
        private fun formatPhoneNumberSpanForInstructions() =
            TextFormatter.highlightPlainClickable(
                SupportPhone.GENERIC.number,
                ThemeColors.colorWhite,
                context.getString(
                    R.string.otp_add_international_number_instruction,
                    SupportPhone.GENERIC.number,
                ),
                ContactUsSpan(),
            )

        // A nested class, not an inner one, so it keeps no reference to this view. It gets the
        // Activity from the tapped view's context instead. Unlike the span in showLoading, it
        // skips super.updateDrawState and sets the white color itself.
        private class ContactUsSpan : ClickableSpan() {
            override fun onClick(view: View) {
                PhoneUtils.dialNumber(view.context as Activity, SupportPhone.GENERIC.number)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ThemeColors.colorWhite
                ds.isUnderlineText = true
            }
        }
    }
