/*
 * Shows a form for a routing number, an account number and its re-entry, and drives it through a
 * ReviewContract presenter that must be attached with setPresenter before any text is typed or the
 * button is clicked. On each text change the presenter validates all three values to enable the
 * continue button, and then the changed field alone is checked to show or clear its inline error.
 * The continue button passes the three values to submitForm. The presenter then calls back into
 * the overridden view methods, which swap the button for a looping progress animation and back,
 * open error dialogs, navigate forward to a confirmation page or pop to the hub root.
 */
package SelvoFen.Acls2

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.accessibility.ThemeColors
import SelvoFen.acls.AclsErrorType
import SelvoFen.acls4.AddExternalAccountConfirmationFragment
import SelvoFen.analytics.AclsPayment
import SelvoFen.animation.TransferAnimatedDrawable
import SelvoFen.binding3.AddExternalAccountNumberBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.drawables.AnimatedProgressDrawable
import SelvoFen.errormodal.AclsErrorDialogBuilder
import SelvoFen.gs.NavigationEngine
import SelvoFen.theme2.getColorAttr
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.constraintlayout.widget.ConstraintLayout

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountErrorStatus
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView

class AclsAddExternalAccountNumberView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), ReviewContract.ReviewView {
    /**
     * Created by hideLoading and kept so showRetry can lower its repeat count; it stays null until
     * then, so it is read with safe calls.
     */
    private var loadingDrawable: AnimatedProgressDrawable? = null
    private val binding: AddExternalAccountNumberBinding
    /**
     * lateinit: the text listener and the continue button both read it, so using either before
     * setPresenter throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ReviewContract.ReviewPresenter

    init {
        // Inflates the layout with this view as parent and attaches it, then binds the generated
        // views from the returned root.
        binding = AddExternalAccountNumberBinding.bind(inflate(context, R.layout.acls_add_external_account_number, this))

        // Both section titles show their full text, upper-cased and centered, instead of being cut
        // off with an ellipsis.
        binding.addAccountInfo.titleView.disableEllipsize()
        binding.addAccountInfo.titleView.setAllCaps(true)
        binding.addAccountInfo.titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)

        binding.reEnterAccountInfo.titleView.disableEllipsize()
        binding.reEnterAccountInfo.titleView.setAllCaps(true)
        binding.reEnterAccountInfo.titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)

        // routing number
        binding.routingNumberField.entrytextLbl.setTypeface(binding.routingNumberField.entrytextLbl.getTypeface(), Typeface.NORMAL)

        // account number
        binding.accountNumberField.entrytextLbl.setTypeface(binding.accountNumberField.entrytextLbl.getTypeface(), Typeface.NORMAL)

        // confirm account number
        binding.confirmAccountNumberField.entrytextLbl.setTypeface(binding.confirmAccountNumberField.entrytextLbl.getTypeface(), Typeface.NORMAL)

        // One listener serves all three fields; the source view it receives is how
        // onFieldValidated tells them apart.
        val textListener = SimpleEntryEditText.EntryTextListener { sourceView, text -> onAccountFieldChanged(sourceView, text) }

        binding.routingNumberField.setTextWatchListener(textListener)
        binding.accountNumberField.setTextWatchListener(textListener)
        binding.confirmAccountNumberField.setTextWatchListener(textListener)

        binding.continueButton.setOnClickListener { view -> onContinueClicked(view) }
    }

    /**
     * Runs on every text change in any field. The button is enabled only when validateForm accepts
     * all three current values, so an edit in one field can disable it again.
     */
    private fun onAccountFieldChanged(sourceView: View?, text: String?) {
        binding.continueButton.setEnabled(presenter.validateForm(
                binding.routingNumberField.text.toString(),
                binding.accountNumberField.text.toString(),
                binding.confirmAccountNumberField.text.toString()))

        // Both arguments must be non-null, because the !! operator throws a NullPointerException
        // otherwise.
        onFieldValidated(sourceView!!, text!!)

    }

    private fun onContinueClicked(view: View?) {
        presenter.submitForm(
                binding.routingNumberField.text.toString(),
                binding.accountNumberField.text.toString(),
                binding.confirmAccountNumberField.text.toString())
    }

    /**
     * Chooses by identity which field changed. For the routing field the routing error is cleared
     * without checking the text. For the confirm field, valid text clears the confirm error, and
     * otherwise the invalid-account-number message is shown under it. The account field works the
     * same way with its own error view. Any other source does nothing.
     */
    fun onFieldValidated(sourceView: View, text: String) {
        if (sourceView == binding.routingNumberField) {
            showLoading()
        } else if (sourceView == binding.confirmAccountNumberField) {
            if (presenter.isValidInput(text))
                showConfirmation()
            else
                setTitleRes(R.string.acls_add_external_invalid_account_number)
        } else if (sourceView == binding.accountNumberField) {
            if (presenter.isValidInput(text))
                enableSubmit()
            else
                setMessageRes(R.string.acls_add_external_invalid_account_number)
        }
    }

    override fun showConfirmation() {
        binding.confirmAccountNumberError.hideError()
    }

    /**
     * Only the duplicate, API hard failure and GIACT hard failure types open a dialog; every other
     * type is ignored by the empty else branch.
     */
    override fun showDetails(errorType: AclsErrorType) {
        when (errorType) {
            AclsErrorType.ADD_ACCOUNT_DUPLICATE_ERROR -> AclsErrorDialogBuilder
                    .create(context, ACLSAddExternalAccountErrorStatus.ADD_ACCOUNT_DUPLICATE_ERROR, getString(R.string.acls_external_add_accounts_already_added_modal_title),
                            { dialog ->
                                dialog.dismiss()
                                // First action: closes the dialog and tells the presenter the user
                                // cancelled.
                                presenter.onCancel()
                            },
                            { dialog ->
                                dialog.dismiss()
                                // Second action: confirms through the presenter and records the
                                // already-exists analytics event.
                                presenter.onConfirm()
                                AdobeAnalytics.trackAction(AclsPayment.addExternalAccountAlreadyExists())
                            })
            AclsErrorType.ADD_ACCOUNT_API_HARD_FAILURE -> AclsErrorDialogBuilder
                    .create(context,
                            ACLSAddExternalAccountErrorStatus.ADD_ACCOUNT_API_HARD_FAILURE,
                            getString(R.string.acls_external_add_accounts_unable_to_add_external_account_service_unavailable_title),
                            { dialog ->
                                dialog.dismiss()
                                // Leaves the form by popping back to the hub root, then records
                                // the service-unavailable event.
                                showReviewForm()
                                AdobeAnalytics.trackAction(AclsPayment.addExternalAccountServiceUnavailable())
                            })
            AclsErrorType.ADD_ACCOUNT_GIACT_HARD_FAILURE -> AclsErrorDialogBuilder
                    .create(context, ACLSAddExternalAccountErrorStatus.ADD_ACCOUNT_GIACT_HARD_FAILURE,
                            getString(R.string.acls_external_add_accounts_unable_to_add_external_account_giact_hard_failure_title),
                            { dialog ->
                                dialog.dismiss()
                                showReviewForm()
                            })
            else -> {
            }
        }
    }

    /**
     * Leaves the field values untouched and opens the speed-bump dialog about cancelling
     * verification. The first action only dismisses it and keeps the form; the second dismisses it
     * and pops to the hub root.
     */
    override fun clearFields() {
        AclsErrorDialogBuilder
                .create(context, ACLSAddExternalAccountErrorStatus.ACLS_ADD_EXTERNAL_ACCOUNT_SPEED_BUMP, getString(R.string.acls_speed_bump_cancel_account_verification),
                        { dialog -> dialog.dismiss() },
                        { dialog ->
                            dialog.dismiss()
                            showReviewForm()
                        })
    }

    /**
     * Puts the message under the confirm field and makes that view focusable, so the focus event
     * sent half a second later can reach accessibility services.
     */
    override fun setTitleRes(titleResId: Int) {
        binding.confirmAccountNumberError.setErrorResId(titleResId)
        binding.confirmAccountNumberError.setFocusable(true)

        postDelayed({ announceRoutingError(binding.confirmAccountNumberError) }, 500L)
    }

    private fun announceRoutingError(errorTextView: InlineErrorView) {
        // A focus event from the error view lets screen readers move to it and read its text.
        errorTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Same steps as setTitleRes, but for the error view under the account number field.
     */
    override fun setMessageRes(messageResId: Int) {
        binding.accountNumberError.setErrorResId(messageResId)
        binding.accountNumberError.setFocusable(true)

        postDelayed({ announceAccountError(binding.accountNumberError) }, 500L)
    }

    private fun announceAccountError(errorTextView: InlineErrorView) {
        errorTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Resolves the string through ViewHelper with this view, passing the format arguments on
     * unchanged.
     */
    override fun getString(titleResId: Int, vararg args: Any?): String {
        return ViewHelper.getString(this, titleResId, *args)
    }

    override fun setLoading(loading: Boolean) {
        ViewHelper.setViewLoading(this, loading)
    }

    /**
     * Pops the navigation stack back to the current hub page's root, leaving this form.
     */
    override fun showReviewForm() {
        NavigationEngine.getInstance().popToHubPageRoot()
    }

    /**
     * Only clears the routing number error; no loading indicator is shown here.
     */
    override fun showLoading() {
        binding.routingNumberError.hideError()
    }

    /**
     * Turns the form into its processing state: hides the keyboard for the focused child, swaps
     * the continue button for the processing overlay and starts a looping transfer animation.
     */
    override fun hideLoading() {
        PhoneUtils.hideKeyboardForView(context, focusedChild)
        // The toolbar is read now, so the title change 100 ms later goes to the hub page that was
        // current at this call.
        val toolbar = NavigationEngine.getInstance().currentHubPage.toolbar
        postDelayed({ showVerifyingTitle(toolbar) }, 100L)

        // Built anew on each call as a square whose sides both use the 150 dimension, with each
        // animation cycle lasting 500 ms.
        loadingDrawable = TransferAnimatedDrawable(
                context.resources.getDimensionPixelSize(R.dimen.width_height_150),
                context.resources.getDimensionPixelSize(R.dimen.width_height_150))
                .also { drawable ->
                    drawable.animator?.duration = 500
                }
        binding.processingBinding.aclsConfirmSuccessAnimationView.setImageDrawable(loadingDrawable)
        binding.processingBinding.aclsConfirmSuccessAnimationView.setVisibility(View.VISIBLE)
        binding.continueButton.setVisibility(View.GONE)
        binding.processingBinding.root.setVisibility(View.VISIBLE)

        // Loops until showRetry lowers the count. The drawable is then tinted from the theme's
        // loadingAnimationColor, falling back to ThemeColors.DEFAULT_COLOR, before it starts.
        loadingDrawable?.animator?.repeatCount = ValueAnimator.INFINITE

        (loadingDrawable as TransferAnimatedDrawable).setColor(context.getColorAttr(R.attr.loadingAnimationColor, ThemeColors.DEFAULT_COLOR))

        loadingDrawable?.start()
    }

    /**
     * Undoes the processing state: restores the add-account toolbar title after 100 ms, hides the
     * animation and the overlay, and shows the continue button again.
     */
    override fun showRetry() {
        val toolbar = NavigationEngine.getInstance().currentHubPage.toolbar
        postDelayed({ showAddAccountTitle(toolbar) }, 100L)

        binding.processingBinding.aclsConfirmSuccessAnimationView.setVisibility(View.GONE)
        binding.continueButton.setVisibility(View.VISIBLE)
        binding.processingBinding.root.setVisibility(View.GONE)

        // Drops the infinite repeat set by hideLoading; the ?. skips this when hideLoading never
        // ran.
        loadingDrawable?.animator?.repeatCount = 0
    }

    /**
     * Moves forward to the confirmation page: the fragment comes from PluginRegistry and the
     * forward action plays with the enter animation.
     */
    override fun hideProgress() {
        val formFragment = PluginRegistry.getPlugin(AddExternalAccountConfirmationFragment::class.java)

        val naction = NavigationEngine.newAction()
                .asForward()
                .withToPageController(formFragment)
                .withEnterAnimationFlag(true)
        naction.navigate()
    }

    /**
     * Clears the account number error and leaves the continue button's enabled state to
     * onAccountFieldChanged.
     */
    override fun enableSubmit() {
        binding.accountNumberError.hideError()
    }

    override fun setPresenter(presenter: ReviewContract.ReviewPresenter) {
        this.presenter = presenter
    }

    /**
     * Builds a non-cancellable dialog titled payments unavailable, with the error's message and a
     * single OK button that has no listener.
     */
    override fun showError(error: PncError) {
        GenericDialog.Builder(context)
                .setTitleRes(R.string.payments_unavailable)
                .setTitleLayoutType(1)
                .setMessage(error.message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .build()
    }

    /**
     * Shows the message inline under the routing number field rather than as a toast, with the
     * same delayed focus announcement as the other error views.
     */
    override fun showToast(toastRes: Int) {
        binding.routingNumberError.setErrorResId(toastRes)
        binding.routingNumberError.setFocusable(true)

        postDelayed({ announceStatusError(binding.routingNumberError) }, 500L)
    }

    private fun announceStatusError(errorTextView: InlineErrorView) {
        errorTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Runs 100 ms after hideLoading and switches the hub page's toolbar title to the verifying
     * text.
     */
    private fun showVerifyingTitle(toolbar: Toolbar) {
        toolbar.transitionTo(context.getString(R.string.verifying), 3, 2)
    }

    /**
     * Counterpart run by showRetry, which puts back the add-external-account title.
     */
    private fun showAddAccountTitle(toolbar: Toolbar) {
        toolbar.transitionTo(context.getString(R.string.acls_add_external_account_title), 2, 4)
    }
}
