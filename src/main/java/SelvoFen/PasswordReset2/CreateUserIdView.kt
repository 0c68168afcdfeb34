/*
 * Shows a form for picking a new user ID and checks the entry against one of two criteria lists
 * before passing it to a ConfirmCredentialsContract presenter. Construction inflates the layout,
 * builds the criteria, creates the presenter and attaches the listeners, so the presenter exists
 * before any click can reach it. Typing enables the submit button once the entry reaches the
 * minimum length. Submitting runs validateUserId, which picks the criteria list from the checkbox
 * state, and only an entry that passes reaches the presenter. Cancel and back both warn about
 * losing typed input before leaving.
 */
package SelvoFen.PasswordReset2

import SelvoFen.binding3.CreateCredentialsNewUserIdBinding
import SelvoFen.binding3.FormFieldHeaderViewBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.gs.NavigationEngine
import SelvoFen.resources4.InputValidator
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.CriteriaFactory
import SelvoFen.widgets.GenericDialog
import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout

class CreateUserIdView(context: Context) : FrameLayout(context), ConfirmCredentialsContract.View2, PageItemView {
    private val binding: CreateCredentialsNewUserIdBinding

    private val views: FormFieldHeaderViewBinding

    /**
     * Assigned in setUpViews during construction. Every listener and setBaseViewPresenter use it,
     * so it must be assigned before any of them run.
     */
    private lateinit var presenter: ConfirmCredentialsContract.Presenter

    /**
     * Set through setUserID. It is copied into the binding and becomes the reference of the first
     * NotEqualTo rule in criteriaAccordionTwo.
     */
    private var userId: String? = null

    /**
     * Holds the result of the last validateUserId run. The submit click reads it right after
     * validating.
     */
    private var userIdInvalid = false

    /**
     * Follows the checkbox. True selects numeric input and criteriaAccordionOne, while false
     * selects text input and criteriaAccordionTwo.
     */
    private var showPlainText = false

    fun createTextWatcher(): PncTextInputLayout.TextChangeListener {
        // The button is enabled only when the length reaches MIN_USERID_LENGTH: with 8, seven
        // characters leave it disabled and eight enable it. The null and empty checks cover a
        // cleared field.
        return PncTextInputLayout.TextChangeListener { editable ->
            binding.buttons.positiveBtn.isEnabled = !(
                editable == null ||
                    editable.isEmpty() ||
                    editable.length < MIN_USERID_LENGTH
            )
        }
    }

    fun createEditorActionListener(): PncTextInputLayout.EditorActionListener {
        return PncTextInputLayout.EditorActionListener { actionId ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                // Only NEXT and DONE hide the keyboard, and other actions are ignored.
                PhoneUtils.hideKeyboardForView(context, this@CreateUserIdView)
            }
        }
    }

    override fun configureCriteria() {
        // The user ID rules are built from the string form of userId as it stands now, and the
        // voice banking rules are built separately. Each list goes to its own accordion.
        val userIdCriteriaItems = CriteriaFactory.createUserIdCriteria(context, userId.toString())
        val voiceBankingCriteria = CriteriaFactory.createVoiceBankingCriteria(context)
        binding.criteriaAccordionTwo.setCriteriaData(userIdCriteriaItems)
        binding.criteriaAccordionOne.setCriteriaData(voiceBankingCriteria)
    }

    private fun setUpViews() {
        configureCriteria()
        // The presenter is created before any listener is attached, so no click can reach the
        // lateinit field unset.
        setPresenter(ConfirmCredentialsPresenter(this))
        binding.passwordLayout.run {
            addTextChangeListener(createTextWatcher())
            setOnEditorActionListener(createEditorActionListener())
            setPncTextInputLayoutEndIconContentDescription(
                context.getString(R.string.clear_text, this.hint.toString())
            )
        }

        binding.buttons.run {
            positiveBtn.run {
                setOnClickListener {
                    // validateUserId sets userIdInvalid synchronously, so the check below sees the
                    // result of this click.
                    validateUserId()
                    if (!userIdInvalid) {
                        // Sends the raw field text and the checkbox state, then calls onSkip. Both
                        // calls happen only for an entry that passed.
                        presenter.submitUserId(this@CreateUserIdView.binding.passwordLayout.getText().toString(), showPlainText)
                        presenter.onSkip()
                    }
                }
                isEnabled = false
            }

            negativeBtn.run {
                setOnClickListener {
                    // Typed input brings up a data-loss dialog that cannot be dismissed by back or
                    // an outside touch. Continue goes home and Cancel only closes the dialog. An
                    // empty field goes home at once.
                    if (hasUserIdInput()) {
                        GenericDialog.Builder(context).apply {
                            setTitle(context.getString(R.string.data_loss_popup_x_btn_title))
                            setTitleLayoutType(1)
                            setMessage(context.getString(R.string.data_loss_popup_x_btn_message))
                            setPositiveButton(R.string.continue_button, { dialog ->
                                dialog.dismiss()
                                presenter.navigateToHome()
                            })
                            setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                            setButtonMode(1)
                            setCancelable2(false)
                            setCanceledOnTouchOutside(false)
                            build()
                        }
                    } else presenter.navigateToHome()
                }
            }
        }

        binding.statusIndicator.fundRequiredCheckbox.run {
            setOnCheckedChangeListener { _, isChecked ->
                this@CreateUserIdView.showPlainText = isChecked
                // Checked switches the field to numeric input, and unchecked switches it back to
                // text.
                binding.passwordLayout.setInputType(
                    if (isChecked) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
                )
                // Re-checks existing input against the criteria list of the new mode, so the error
                // state matches that mode.
                if (binding.passwordLayout.getText() != null &&
                    hasUserIdInput()
                ) {
                    validateUserId()
                }
            }
            contentDescription =
                context.getString(R.string.change_userid_olb_text)
            // Setting false after the listener is attached starts the form in text mode. A
            // CompoundButton calls the listener only when the state actually changes.
            isChecked = false
        }

        binding.statusIndicator.fundRequiredName.run {
            text = context.getString(R.string.change_userid_olb_text)
            disableEllipsize()
        }

        // The user ID holders inside both accordions stay hidden, but validateUserId still writes
        // the field text into them.
        binding.criteriaAccordionTwo.userIdView.visibility = View.GONE
        binding.criteriaAccordionOne.userIdView.visibility = View.GONE
        binding.userIdLayout.disableInput()
    }

    fun applyUserIdToCriteria() {
        // Only the first NotEqualTo rule gets the reference because the loop stops there. A list
        // without such a rule is left unchanged.
        for (criterionItem in binding.criteriaAccordionTwo.criteriaItems) {
            if (criterionItem.rule is InputValidator.NotEqualTo) {
                val ruleTip = criterionItem.rule as InputValidator.NotEqualTo
                ruleTip.setReference(userId)
                break
            }
        }
    }

    override fun getBackAction(): Runnable {
        // Uses the same data-loss guard as the cancel button, but confirming calls
        // presenter.onContinue instead of navigateToHome.
        return Runnable {
            if (hasUserIdInput()) {
                GenericDialog.Builder(context).apply {
                    setTitle(context.getString(R.string.data_loss_popup_x_btn_title))
                    setTitleLayoutType(1)
                    setMessage(context.getString(R.string.data_loss_popup_x_btn_message))
                    setPositiveButton(R.string.continue_button, { dialog ->
                        dialog.dismiss()
                        presenter.onContinue()
                    })
                    setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                    setButtonMode(1)
                    setCancelable2(false)
                    setCanceledOnTouchOutside(false)
                    build()
                }
            } else presenter.onContinue()
        }
    }

    fun validateUserId() {
        // The cast requires the view's context to be an Activity; any other Context makes it
        // throw.
        PhoneUtils.hideKeyboard(context as Activity)
        // Copies the entry into the accordion for the current mode. Only the text-mode path
        // refreshes the NotEqualTo reference before validating.
        if (showPlainText) {
            binding.criteriaAccordionOne.userIdView.text =
                binding.passwordLayout.getText()
        } else {
            binding.criteriaAccordionTwo.userIdView.text =
                binding.passwordLayout.getText()

            applyUserIdToCriteria()
        }

        val userIdIsValid =
            (if (showPlainText) binding.criteriaAccordionOne else binding.criteriaAccordionTwo).validateCriteria()

        // Old errors are cleared before a new one is shown, so repeated failures don't stack. A
        // pass clears both the banner and the inline error.
        userIdInvalid = !userIdIsValid
        if (!userIdIsValid) {
            val validationError = context.getString(R.string.userid_does_not_meet_criteria)
            binding.errorView.clearErrors()
            binding.errorView.showError(validationError)
            binding.passwordLayout.setInlineError(validationError)
        } else {
            binding.errorView.clearErrors()
            binding.passwordLayout.clearErrorState()
        }
    }

    override fun hasUserIdInput(): Boolean =
        !binding.passwordLayout.getText().isNullOrEmpty()

    fun refreshUserId() {
        // Pushes userId into the layout binding's variable.
        binding.userId = userId
    }

    override fun getString2(resId: Int, vararg args: Any?): String {
        return ViewHelper.getString(this, resId, *args)
    }

    companion object {
        const val MIN_USERID_LENGTH = 8
    }

    init {
        // Runs after the property initialisers declared above it, inflating the layout and
        // attaching it to this view.
        binding = CreateCredentialsNewUserIdBinding.inflate(LayoutInflater.from(context), this, true)
        // Binds the header views from the hierarchy that was just inflated.
        views = FormFieldHeaderViewBinding.bind(this)
        views.passwordNewTitleText.setText(R.string.enter_new_userid)
        setUpViews()
    }

    override fun setPresenter(presenter: ConfirmCredentialsContract.Presenter) {
        this.presenter = presenter
    }

    override fun setUserID(userID: String) {
        userId = userID
        refreshUserId()
        // After the ID is stored and bound, the toolbar of the current hub page is refreshed.
        NavigationEngine.getInstance().currentHubPage.toolbar.refresh()
    }

    override fun setBaseViewPresenter(basePresenter: NewCredentialsContract.Presenter?) {
        // Forwards to the presenter field, so it needs construction to have finished first.
        presenter.setView(basePresenter)
    }

    override fun setLoading(isLoading: Boolean) = ViewHelper.setViewLoading(this, isLoading)
}
