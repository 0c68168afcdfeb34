/*
 * Builds and drives the low-cash-mode alert delivery settings section. It inflates one layout and
 * hands itself to a new LcmAlertDeliveryPresenter at construction, then swaps that layout's root
 * into the host LinearLayout for the loading, content and failed states. When the presenter calls
 * showDeliveryOptions, one checkbox row is built per option and a map of option type to checked
 * state is kept; every toggle sends that map back to the presenter. A "PUSH" option gets a
 * retitled row plus a warning row, and both follow presenter.isDeliveryAvailable(). Confirmation
 * and error dialogs go through GenericDialog.Builder.
 */
package SelvoFen.alertdelivery

import SelvoFen.Helpers.fromHtml
import SelvoFen.binding3.AlertDeliveryOptionsRowViewBinding
import SelvoFen.binding3.LcmAlertErrorViewBinding
import SelvoFen.binding3.LcmSettingsAlertDeliveryBinding
import SelvoFen.lcm.LcmAccountSettingsContract
import SelvoFen.lowcashmode3.LowCashModeAlert
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile

/**
 * If accountSettings is non-null at construction, it reaches the presenter through setPresenter.
 * Otherwise the presenter gets data only through showAccountSettings.
 */
class LcmAlertDeliveryView(
    var context: Context,
    private val lcmAlertDeliverySection: LinearLayout,
    var accountSettings: LowCashModeAlert?
) : AlertDeliveryContract.AlertDeliveryView {
    /**
     * Assigned during init, so every later presenter call finds it set.
     */
    private lateinit var presenter: AlertDeliveryContract.AlertDeliveryPresenter
    private val binding: LcmSettingsAlertDeliveryBinding
    private var parentPresenter: LcmAccountSettingsContract.Presenter? = null
    /**
     * These stay null until a row with type "PUSH" is bound. While they are null, setPushOptions
     * and showSaveSuccess do nothing.
     */
    private var pushUnavailableRow: LcmAlertErrorViewBinding? = null
    private var pushRow: AlertDeliveryOptionsRowViewBinding? = null
    /**
     * Keeps rows in display order. It is rebuilt on each showDeliveryOptions, and options with a
     * null type never enter it.
     */
    private var selectedOptions = LinkedHashMap<String, Boolean>()

    override fun getString(stringId: Int, vararg params: Any?) = ViewHelper.getString(this, stringId, *params)

    /**
     * binding is assigned before the presenter is created, so any view call the presenter makes
     * from setAccountData finds the layout already inflated.
     */
    init {
        binding = LcmSettingsAlertDeliveryBinding.inflate(LayoutInflater.from(context))
        setPresenter(LcmAlertDeliveryPresenter(this))
    }

    override fun setParentPresenter(parentPresenter: LcmAccountSettingsContract.Presenter) {
        this.parentPresenter = parentPresenter
    }

    override fun setPresenter(presenter: AlertDeliveryContract.AlertDeliveryPresenter) {
        this.presenter = presenter
        accountSettings?.let { presenter.setAccountData(it) }
    }

    override fun setHasUnsavedChanges(boolean: Boolean) {
        // Does nothing until setParentPresenter has been called.
        parentPresenter?.onTextToggled(boolean)
    }

    /**
     * Example: options EMAIL and PUSH with subscribed [PUSH] give an EMAIL row, a PUSH row and a
     * push warning row, in that order. selectedOptions becomes {EMAIL=false, PUSH=true}.
     */
    override fun showDeliveryOptions(deliveryOptions: List<EmailTextAlertsProfile.DeliveryOption>, subscribedDeliveryOptions: List<String>) {
        //positions below denote padding left, top, right, bottom in that order.
        val deliveryTextMargins = intArrayOf(
            context.resources.getDimensionPixelSize(R.dimen.margin_14),
            context.resources.getDimensionPixelSize(R.dimen.margin_19),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_0),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_20)
        )

        val checkBoxPadding = intArrayOf(
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_0),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_0),
            context.resources.getDimensionPixelSize(R.dimen.margin_14),
            context.resources.getDimensionPixelSize(R.dimen.padding_margin_0)
        )

        // Clearing the map and the rows first means a repeated call replaces the previous rows
        // instead of appending to them.
        selectedOptions.clear()
        binding.contentBinding.apply {
            root.elevation = 0f
            deliveryOptionsLinearLayout.removeAllViews()
            frequencySelector.isVisible = false
            thresholdView.isVisible = false
            frequencyThresholdDisclaimerDivider.isVisible = false
            frequencyTopDivider.isVisible = false
            frequencyThresholdDivider.isVisible = false
            topDivider.isVisible = false
        }

        var lastOption: AlertDeliveryOptionsRowViewBinding? = null
        deliveryOptions.forEach { deliveryOption ->
            val optionsRowBinding = AlertDeliveryOptionsRowViewBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            optionsRowBinding.label.text = "${deliveryOption.formattedValue}"
            optionsRowBinding.checkBox.contentDescription = optionsRowBinding.label.text
            // The tag carries the option type so saveOptionState can find the map key. A null type
            // leaves no String tag, so toggles on that row are ignored.
            optionsRowBinding.checkBox.tag = deliveryOption.type
            // The checked state is set before the listener is attached, so filling in the initial
            // state never triggers presenter.onCheckBoxesChanged.
            optionsRowBinding.checkBox.isChecked = subscribedDeliveryOptions.contains(deliveryOption.type)
            optionsRowBinding.checkBox.setOnCheckedChangeListener { checkbox, isChecked ->
                saveOptionState(checkbox, isChecked)
            }

            binding.contentBinding.deliveryOptionsLinearLayout.addView(optionsRowBinding.root)

            val label = optionsRowBinding.label
            label.setPadding(
                deliveryTextMargins[0],
                deliveryTextMargins[1],
                deliveryTextMargins[2],
                deliveryTextMargins[3]
            )

            val checkBox = optionsRowBinding.checkBox
            checkBox.setPadding(
                checkBoxPadding[0],
                checkBoxPadding[1],
                checkBoxPadding[2],
                checkBoxPadding[3]
            )

            lastOption = optionsRowBinding
            // The row is added to the layout before bindPushRow runs, so the warning row it adds
            // lands directly below the push row.
            if (deliveryOption.type == "PUSH") bindPushRow(optionsRowBinding)

            deliveryOption.type?.apply {
                selectedOptions[this] = subscribedDeliveryOptions.contains(this)
            }
        }

        binding.loadingIndicator.isVisible = false
        binding.dividerView.isVisible = false
        // Only the final row loses its divider. With an empty list, lastOption stays null and no
        // row divider changes.
        lastOption?.divider?.isVisible = false
        // The section only ever holds this binding's root, whichever state is being shown.
        lcmAlertDeliverySection.removeAllViews()
        lcmAlertDeliverySection.addView(binding.root)
    }

    override fun getFcmToken(): String? = presenter.getFcmToken()

    private fun saveOptionState(view: View, isChecked: Boolean) {
        val option = view.tag as? String ?: return
        selectedOptions[option] = isChecked
        // The live map is passed, not a copy, so later toggles change the same object the
        // presenter received.
        presenter.onCheckBoxesChanged(selectedOptions)
    }

    override fun getUpdatedDeliveryOptions(): ArrayList<String> {
        return presenter.getUpdatedDeliveryOptions()
    }

    override fun showAccountSettings(lcmAccountSettingsData: LowCashModeAlert) {
        presenter.setAccountData(lcmAccountSettingsData)
    }

    override fun setOnConfirmListener(positiveButtonListener: GenericDialog.PositiveButtonListener) {
        // The negative button only dismisses the dialog. The caller's listener runs only on the
        // positive button, and the dialog cannot be cancelled by back or an outside touch.
        val dialogBuilder = GenericDialog.Builder(this.context)
            .setTitleRes(R.string.device_consent_settings_enable_prompt_title)
            .setTitleLayoutType(1)
            .setMessageRes(R.string.device_consent_settings_enable_prompt_body)
            .setPositiveButton(R.string.device_consent_settings_enable_prompt_positive_button, positiveButtonListener)
            .setNegativeButton(R.string.device_consent_settings_enable_prompt_negative_button) { it.dismiss() }
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)

        dialogBuilder.build()
    }

    override fun refresh() {
        presenter.onResume()
    }

    override fun showSaveSuccess() {
        // Checking a box that was unchecked fires its change listener, so saveOptionState updates
        // selectedOptions and notifies the presenter. A box that is already checked is left alone.
        pushRow?.checkBox?.apply {
            if (!isChecked) isChecked = true
        }
    }

    override fun showError(errorMessage: String) {
        GenericDialog.Builder(context)
            .setMessage(errorMessage)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
    }

    /**
     * Returns the section to its loading look: the rows are removed and the spinner and divider
     * shown. The map is not cleared here.
     */
    override fun clearError() {
        binding.contentBinding.apply {
            deliveryOptionsLinearLayout.removeAllViews()
            frequencySelector.isVisible = false
            thresholdView.isVisible = false
            frequencyThresholdDisclaimerDivider.isVisible = false
            frequencyTopDivider.isVisible = false
            frequencyThresholdDivider.isVisible = false
            topDivider.isVisible = false
        }

        binding.dividerView.isVisible = true
        binding.loadingIndicator.isVisible = true
        lcmAlertDeliverySection.removeAllViews()
        lcmAlertDeliverySection.addView(binding.root)
    }

    override fun setLoading(shouldSetLoading: Boolean) {
        ViewHelper.setViewLoading(this, shouldSetLoading)
    }

    override fun showLoading() {
        presenter.loadAlertPreferences()
    }

    private fun bindPushRow(optionsRowBinding: AlertDeliveryOptionsRowViewBinding) {
        pushRow = optionsRowBinding
        context.getString(R.string.alerts_preferences_push_row_title).apply {
            optionsRowBinding.label.text = this
            optionsRowBinding.checkBox.contentDescription = this
        }

        // The checked state passed here was just set from subscribedDeliveryOptions in
        // showDeliveryOptions.
        addPushUnavailableRow(optionsRowBinding.checkBox.isChecked)
    }

    private fun addPushUnavailableRow(isSubscribed: Boolean) {
        pushUnavailableRow = LcmAlertErrorViewBinding.inflate(LayoutInflater.from(context), null, false)
        pushUnavailableRow?.root?.setBackgroundColor(context.getColor(R.color.pnc_red_light))
        pushUnavailableRow?.errorText?.text = context.getString(R.string.lcm_alert_push_unavailable_message).fromHtml()
        pushUnavailableRow?.errorText?.setTextColor(context.getColor(R.color.pnc_red_text))
        binding.contentBinding.deliveryOptionsLinearLayout.addView(pushUnavailableRow?.root)
        // Tapping the warning goes to the same presenter.onSaveClicked path as tapping the
        // disabled push row's overlay.
        pushUnavailableRow?.root?.setOnClickListener { presenter.onSaveClicked() }
        setPushOptions(presenter.isDeliveryAvailable(), isSubscribed)
    }

    override fun setPushOptions(isAvailable: Boolean, isSubscribed: Boolean) {
        // Example: isAvailable=false with isSubscribed=true shows the warning. isAvailable=false
        // with isSubscribed=false hides it, but the checkbox is still disabled and the overlay
        // shown.
        pushUnavailableRow?.root?.isVisible = !isAvailable && isSubscribed
        pushRow?.apply {
            checkBox.isEnabled = isAvailable
            checkBox.isClickable = isAvailable
            // When push is unavailable, the visible overlay takes taps on the row that the
            // disabled checkbox no longer handles.
            deliveryOptions.overlay.apply {
                isVisible = !isAvailable
                setOnClickListener { presenter.onSaveClicked() }
            }
        }
    }

    override fun setLoadFailed(showError: Boolean) {
        lcmAlertDeliverySection.removeAllViews()
        lcmAlertDeliverySection.addView(binding.root)
        // showError=true shows the buttons section and hides the content. false does the reverse,
        // and both cases hide the spinner and divider.
        binding.buttonsBinding.root.visibility = if (showError) View.VISIBLE else View.GONE
        binding.contentBinding.root.visibility = if (showError) View.GONE else View.VISIBLE
        binding.dividerView.isVisible = false
        binding.loadingIndicator.isVisible = false
    }
}
