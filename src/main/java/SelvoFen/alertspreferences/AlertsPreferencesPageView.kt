/*
 * Shows a screen of delivery-option checkboxes, a threshold amount field and a frequency selector
 * for alert preferences, and reports user actions to a presenter. The presenter must be set
 * through setPresenter before the threshold field changes or setDeliveryOptions runs, because both
 * call into it. setDeliveryOptions builds one row per option, records each option type's checked
 * state in checkBoxHashMap and pairs each checkbox with a matching delivery method. Checkbox
 * changes update that map and hand it to the presenter. Save, and the save button of the exit
 * dialog, pass the presenter a flag from hasMobileOnSecureConsent, which scans the same map for
 * checked mobile types.
 */
package SelvoFen.alertspreferences

import SelvoFen.alertspreferences.AlertsPreferencesContract.AlertsPreferencesPresenter
import SelvoFen.alertspreferences.AlertsPreferencesContract.AlertsPreferencesView

import SelvoFen.Helpers.TextFormatter
import SelvoFen.accessibility.ThemeColors
import SelvoFen.binding3.AlertDeliveryOptionsRowViewBinding
import SelvoFen.binding3.AlertsDeliveryOptionsScreenBinding
import SelvoFen.customtabs.CustomBrowserTabs
import SelvoFen.gs.NavigationEngine
import SelvoFen.schedule.FeatureGate
import SelvoFen.theme2.getColorAttr
import SelvoFen.widgets.GenericDialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView
import com.sytarix.mbl.framework.ux.components.itemselector.SingleLineSelectorItem

import java.math.BigDecimal

/**
 * The concrete implementation of [AlertsPreferencesView].
 */
class AlertsPreferencesPageView(context: Context) : FrameLayout(context), AlertsPreferencesView {

    /**
     * Inflated without a parent; its root becomes pageView and reaches callers only through
     * getPageView.
     */
    private val binding = AlertsDeliveryOptionsScreenBinding.inflate(LayoutInflater.from(context))
    private val includedBinding = binding.includedLayout
    /**
     * Assigned only by setPresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AlertsPreferencesPresenter
    /**
     * Row whose option type is "PUSH"; null before setDeliveryOptions, when no such option exists,
     * and briefly during each rebuild.
     */
    private var pushAlertDeliveryOptionsRowViewBinding: AlertDeliveryOptionsRowViewBinding? = null
    /**
     * Option type to checked state. getCheckBoxMap returns this same instance, so the presenter
     * sees later checkbox changes through it.
     */
    private var checkBoxHashMap = hashMapOf<String, Boolean>()
    /**
     * Each row's checkbox mapped to the selected alert's delivery method with the same value, or
     * to null when none matched.
     */
    private var checkBoxDeliveryMethodHashMap =
        hashMapOf<CheckBox, EmailTextAlertsPreferencesByAccount.Category.DeliveryMethod?>()

    /**
     * Runs after the properties above are set but before pageView below it, so this block must not
     * read pageView.
     */
    init {
        setupThresholdView()
        binding.continueButton.setOnClickListener(::onSaveClicked)
        binding.infoImage.contentDescription = getString(R.string.alert)
        binding.descriptionText.contentDescription = getString(R.string.alerts_preferences_push_unavailable_message)
        ViewCompat.setAccessibilityHeading(includedBinding.headerTitle, true)
    }

    private val pageView = binding.root as ViewGroup

    override fun resetForm() {
        includedBinding.frequencyErrorMessage.setErrorResId(R.string.alerts_preferences_delivery_options_frequency_empty_error)
    }

    override fun showFrequencySelector(
        thresholdValue: String?,
        frequency: SingleLineSelectorItem?
    ) {
        // Null or empty input writes "0" and then resets the amount, so the field never keeps a
        // previous account's value.
        if (!thresholdValue.isNullOrEmpty()) {
            includedBinding.thresholdView.setValue(thresholdValue)
        } else {
            includedBinding.thresholdView.setValue("0")
            includedBinding.thresholdView.resetAmount()
        }
        // A null item and an item whose value is null both clear the selection.
        if (frequency?.value == null) {
            includedBinding.frequencySelector.clearSelection()
        } else {
            includedBinding.frequencySelector.selectedItem =
                frequency
        }
    }

    override fun setThresholdMaximum(maxAmount: BigDecimal) {
        includedBinding.thresholdView.editText.maxValue = maxAmount
    }

    override fun showErrorMessage(message: String) {
        includedBinding.thresholdErrorMessage.show(message)
    }

    /**
     * Frequency selection follows the push state; on false the frequency error is hidden and
     * presenter.onStop is called.
     */
    override fun setPushCheckboxChecked(isChecked: Boolean) {
        includedBinding.frequencySelector.isEnabled = isChecked
        if (!isChecked) {
            showGenericError()
            presenter.onStop()
        }
    }

    /**
     * Hiding the threshold also hides its divider, and showProgress then hides any threshold error
     * left on screen.
     */
    override fun setThresholdVisibility(visible: Boolean) {
        includedBinding.thresholdView.visibility = if (visible) VISIBLE else GONE
        includedBinding.frequencyThresholdDivider.visibility = if (visible) VISIBLE else GONE
        if (!visible) {
            showProgress()
        }
    }

    /**
     * The container, its edit text and the edit text's sidebar are all toggled, and so is
     * focusability, so a disabled field cannot take focus by touch.
     */
    override fun setEmailEnabled(isEnabled: Boolean) {
        includedBinding.thresholdView.apply {
            setEnabled(isEnabled)
            isFocusable = isEnabled
            isFocusableInTouchMode = isEnabled
            editText.apply {
                setEnabled(isEnabled)
                isFocusable = isEnabled
                isFocusableInTouchMode = isEnabled
                getSidebar().setEnabled(isEnabled)
            }
        }
        // When FeatureGate is enabled the amount is reset before presenter.onSavePressed runs, so
        // the presenter reads a reset amount. Otherwise it reads the old amount, and the reset
        // happens only afterwards.
        if (!isEnabled) {
            if (FeatureGate.isEnabled()) {
                includedBinding.thresholdView.resetAmount()
            }
            showProgress()
            presenter.onSavePressed()
            includedBinding.thresholdView.resetAmount()
        }
        includedBinding.frequencyThresholdDivider.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    override fun showSaveSuccess() {
        // LinkMovementMethod is required for the ClickableSpan below to receive taps at all.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        binding.subtitleText.text = TextFormatter.highlightWithSpan(
            getString(R.string.personal_information),
            ThemeColors.LINK_COLOR,
            getString(R.string.alerts_preferences_delivery_options_disclaimer_text_personal_info),
            object : ClickableSpan() {
                // A tap on the highlighted personal-information text calls presenter.onStart.
                override fun onClick(widget: View) {
                    presenter.onStart()
                }

                // The default link styling is applied first, then overridden with the theme link
                // color and an underline.
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color = ThemeColors.LINK_COLOR
                    textPaint.isUnderlineText = true
                }
            }
        )

        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.text = TextFormatter.highlightWithSpan(
            getString(R.string.online_banking),
            ThemeColors.LINK_COLOR,
            getString(R.string.alerts_preferences_delivery_options_disclaimer_text),
            object : ClickableSpan() {
                // A tap on the highlighted text opens a fixed web address in a custom browser tab.
                override fun onClick(widget: View) {
                    CustomBrowserTabs.openUrl(context, "https://www.bank.example")
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color = ThemeColors.LINK_COLOR
                    textPaint.isUnderlineText = true
                }
            }
        )
    }

    /**
     * Non-cancelable consent prompt. The caller's listener handles the positive button, and the
     * negative button only dismisses.
     */
    override fun setPreferenceData(positiveButtonListener: GenericDialog.PositiveButtonListener) {
        GenericDialog.Builder(context).setTitleRes(R.string.device_consent_settings_enable_prompt_title)
            .setTitleLayoutType(1).setMessageRes(R.string.device_consent_settings_enable_prompt_body)
            .setPositiveButton(
                R.string.device_consent_settings_enable_prompt_positive_button,
                positiveButtonListener
            )
            .setNegativeButton(R.string.device_consent_settings_enable_prompt_negative_button, ::dismissDialog)
            .setButtonMode(1).setCancelable(false)
            .setCanceledOnTouchOutside(false).show()
    }

    /**
     * Tags come from option types in setDeliveryOptions, so this finds nothing, and does nothing,
     * if no "PRIMARY_EMAIL" row exists.
     */
    override fun setEmailChecked(isChecked: Boolean) {
        val primaryCheckBox = includedBinding.deliveryOptionsLinearLayout
            .findViewWithTag<CheckBox>("PRIMARY_EMAIL")

        primaryCheckBox?.let {
            it.isClickable = !isChecked
            // A checked primary email becomes non-clickable, and touching it opens the security
            // dialog instead of toggling it.
            if (isChecked) {
                attachTouchListener(it)
            }
        }
    }

    override fun setSaveSectionVisibility(isVisible: Boolean) {
        binding.contentLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setSaveButtonEnabled(b: Boolean) {
        binding.continueButton.isEnabled = b
    }

    override fun setAccountDisplayNameToSaveMessage(accountDisplayName: String?) {
        // The account name is placed into the formatted save-section string resource.
        binding.actionText.text = getString(
            R.string.alerts_preferences_delivery_options_save_section_text,
            accountDisplayName
        )
    }

    private fun onPushRowClicked(
        alertDeliveryOptionsRowViewBinding: AlertDeliveryOptionsRowViewBinding,
        view: View?
    ) {
        // Reports whether the push checkbox is enabled, not whether it is checked.
        presenter.onPushToggled(alertDeliveryOptionsRowViewBinding.checkBox.isEnabled)
    }

    private fun onDeliveryCheckChanged(checkBox: CompoundButton?, isChecked: Boolean) {
        // CompoundButton listeners always pass the button, so the non-null assertion holds for
        // calls from rows built here.
        updateCheckBoxState(checkBox!!, isChecked)
    }

    private fun onPushToggleClicked(view: View?) {
        pushAlertDeliveryOptionsRowViewBinding?.let {
            presenter.onPushToggled(it.checkBox.isEnabled)
        }
    }

    private fun onSaveClicked(view: View?) {
        // The second argument tells the presenter whether any checked mobile type already has
        // consent.
        presenter.attachPageView(
            this,
            hasMobileOnSecureConsent()
        )
    }

    /**
     * Reached from the exit dialog's save button. It takes the same path as the save button and
     * then closes the dialog.
     */
    private fun onSaveConfirmed(dialog: GenericDialog) {
        presenter.attachPageView(
            this,
            hasMobileOnSecureConsent()
        )
        dialog.dismiss()
    }

    private fun onDiscardConfirmed(dialog: GenericDialog) {
        // Reached from the exit dialog's discard button. It starts the hub swap animation on a new
        // navigation action and then closes the dialog.
        NavigationEngine.newAction().pendingAction.runHubSwapAnimation()
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: GenericDialog) {
        dialog.dismiss()
    }

    private fun onFrequencySelected(selectableItem: ItemSelectorAccordionView.AccordionItem<*>) {
        // Every frequency item is a SingleLineSelectorItem (setFrequencyOptions) or the cast throws.
        presenter.onFrequencySelected((selectableItem as SingleLineSelectorItem).value)
    }

    /**
     * Returning true consumes the event, so the checkbox does not toggle. Because the listener
     * removes itself, only the first event of a gesture opens a dialog. Later touches reach the
     * checkbox directly until the dialog's button reattaches the listener.
     */
    private fun onPrimaryEmailTouched(
        primaryEmailCheckBox: CheckBox,
        v: View,
        event: MotionEvent
    ): Boolean {
        GenericDialog.Builder(context).setTitle(
            getString(R.string.alerts_profile_security_alert_dialog_box_title)
        ).setMessage(
            getString(R.string.alerts_profile_security_alert_dialog_box_message)
        ).setPositiveButton(
            R.string.alerts_profile_security_alert_dialog_box_button_text
        ) { dialog: GenericDialog ->
            onPrimaryEmailConfirmed(
                primaryEmailCheckBox,
                dialog
            )
        }.setCanceledOnTouchOutside(false).build().show()
        primaryEmailCheckBox.setOnTouchListener(null)
        return true
    }

    private fun onPrimaryEmailConfirmed(primaryEmailCheckBox: CheckBox, dialog: GenericDialog) {
        dialog.dismiss()
        attachTouchListener(primaryEmailCheckBox)
    }

    /**
     * Called from init, so it can only use bindings and must not read the presenter at that time.
     */
    fun setupThresholdView() {
        val thresholdView = includedBinding.thresholdView
        val context = thresholdView.context
        val hintTextColor = getColorAttr(
            context,
            R.attr.pncDarkerTextViewColor,
            ThemeColors.DARKER_TEXT_COLOR
        )
        thresholdView.setTouchscreenBlocksFocus(false)
        thresholdView.setLabel(R.string.alerts_preferences_threshold_row_title)
        thresholdView.setLabelTextColor(hintTextColor)
        thresholdView.setHint(getString(R.string.alerts_preferences_threshold_hint_text))
        val editText = thresholdView.editText
        // The end padding leaves room for content at the end of the field.
        editText.setPadding(
            0, 0, editText.context.resources
                .getDimensionPixelSize(R.dimen.dimen_24), 0
        )
        // Every data change reports to the presenter. A change made before setPresenter would
        // throw.
        editText.setDataChangedListener { presenter.onFrequencyPressed() }
        // Whole amounts only.
        editText.setCentsNotAllowed(true)
        editText.setTextColor(
            getColorAttr(
                editText.context,
                R.attr.pncLighterTextViewColor,
                ThemeColors.LIGHTER_TEXT_COLOR
            )
        )
        editText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            editText.resources.getDimension(R.dimen.alert_threshold_edittext_font_size)
        )
        editText.setHintTextColor(hintTextColor)
    }

    /**
     * Records the new state under the row's option type, then sends the whole map and a
     * letters-and-digits copy of the row label to the presenter.
     */
    private fun updateCheckBoxState(checkBox: View, isChecked: Boolean) {
        // Rows built by setDeliveryOptions carry the option type as tag; a row whose option has no
        // type is ignored.
        checkBoxHashMap[checkBox.tag as? String ?: return] = isChecked
        // The description is the row label set in setDeliveryOptions. For example, "Text (555)
        // 123" becomes "Text555123".
        val checkBoxDescription: CharSequence = checkBox.contentDescription
        val stringBuilder = StringBuilder()
        for (ch in checkBoxDescription) {
            if (Character.isLetterOrDigit(ch)) stringBuilder.append(ch)
        }
        presenter.onDeliveryOptionsChanged(checkBoxHashMap, stringBuilder)
    }

    /**
     * Without a push row this does nothing.
     */
    fun setPushRowVisibility(visible: Boolean) {
        if (pushAlertDeliveryOptionsRowViewBinding == null) return
        pushAlertDeliveryOptionsRowViewBinding?.let {
            val binding = it.deliveryOptions
            binding.root.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A visible push row takes clicks on the whole row, so the checkbox itself is made
            // non-clickable.
            it.checkBox.isClickable = !visible
            if (visible) {
                binding.root.setOnClickListener { v ->
                    onPushRowClicked(
                        it,
                        v
                    )
                }
            } else {
                // A hidden row drops its click listener so it no longer reports to the presenter.
                binding.root.setOnClickListener(null)
            }
        }
    }

    override fun showProgress() {
        // Only hides the threshold error message. No progress indicator is shown here.
        includedBinding.thresholdErrorMessage.hide()
    }

    override fun hideProgress() {
        // Shows the unsaved-changes dialog; save routes to onSaveConfirmed and discard to
        // onDiscardConfirmed.
        GenericDialog.Builder(context)
            .setTitleRes(R.string.alerts_preferences_delivery_options_exit_box_title)
            .setMessageRes(R.string.alerts_preferences_delivery_options_exit_box_message)
            .setPositiveButton(
                R.string.alerts_preferences_delivery_options_exit_box_save_button
            ) { dialog: GenericDialog -> onSaveConfirmed(dialog) }
            .setNegativeButton(
                R.string.alerts_preferences_delivery_options_exit_box_discard_button
            ) { dialog: GenericDialog -> onDiscardConfirmed(dialog) }
            .setTitleLayoutType(1)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false).show()
    }

    override fun getSelectedFrequency(): String? {
        // Returns the selected item's value as text, or null when nothing is selected.
        val selectedItem = includedBinding.frequencySelector.selectedItem
        return if (selectedItem != null) {
            selectedItem.value.toString()
        } else {
            null
        }
    }

    override fun getThresholdAmount(): BigDecimal {
        return includedBinding.thresholdView.amount
    }

    override fun setPushEnabled(isVisible: Boolean) {
        // Shows or hides the whole options group.
        binding.optionsGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setPushAvailability(isVisible: Boolean) {
        // Without a push row this does nothing.
        if (pushAlertDeliveryOptionsRowViewBinding != null) {
            pushAlertDeliveryOptionsRowViewBinding?.let {
                // The push checkbox is enabled when push is available. The push row is shown only
                // when push is unavailable, and the separator then forwards taps to the presenter.
                it.checkBox.isEnabled = isVisible
                binding.separator.setOnClickListener(::onPushToggleClicked)
                setPushRowVisibility(!isVisible)
            }
        }
    }

    /**
     * Returns true at the first checked mobile type whose consent check on the selected alert
     * passes. Returns false for an empty map or when none passes. For example,
     * {PRIMARY_EMAIL=true, PRIMARY_MOBILE=true} skips the email and asks
     * checkConsent("PRIMARY_MOBILE"). Map order does not change the result.
     */
    fun hasMobileOnSecureConsent(): Boolean {
        var decision = false
        val checkBoxMap = getCheckBoxMap()
        if (checkBoxMap.isEmpty()) {
            return false
        }
        for ((key, value) in checkBoxMap) {
            if (value && (key == "PRIMARY_MOBILE" || key == "SECONDARY_MOBILE" || key == "OTHER_MOBILE")) {
                // The selected alert must be present whenever a mobile type is checked, or the
                // assertion throws.
                if (presenter.getSelectedAlert()!!.checkConsent(key)) {
                    decision = true
                    return decision
                }
            }
        }
        return decision
    }

    override fun hasValidThreshold(): Boolean {
        // Validity is judged only by whether the threshold field is enabled, not by its amount.
        return includedBinding.thresholdView.isEnabled
    }

    override fun isFrequencySelectorEnabled(): Boolean {
        return includedBinding.frequencySelector.isEnabled
    }

    override fun showMessage(errorMessage: String) {
        // Single-button, non-cancelable message dialog whose button only closes it.
        GenericDialog.Builder(context).setMessage(errorMessage)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1)
            .setCancelable(false).setCanceledOnTouchOutside(false).show()
    }

    override fun clearErrors() {
        // Checking the box fires its change listener, which also updates checkBoxHashMap and
        // notifies the presenter.
        pushAlertDeliveryOptionsRowViewBinding?.checkBox?.let { checkBox ->
            if (!checkBox.isChecked) {
                checkBox.isChecked = true
            }
        }
    }

    override fun setAccountDisplayInfo(title: String?, message: String?) {
        // A null title or message leaves that view as it was instead of hiding it.
        title?.let {
            includedBinding.headerTitle.visibility = View.VISIBLE
            includedBinding.headerTitle.text = it
        }

        message?.let {
            includedBinding.headerText.visibility = View.VISIBLE
            includedBinding.headerText.text = it
        }
    }

    override fun setDeliveryOptions(
        deliveryOptions: MutableList<EmailTextAlertsProfile.DeliveryOption>?,
        deliveryOptionsFromPreferenceApi: MutableMap<String, Boolean>
    ) {

        // Row start padding, zero padding for the other sides, and the checkbox's end padding.
        val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.margin_14)
        val padding = context.resources.getDimensionPixelSize(R.dimen.padding_margin_0)
        val itemIconTextViewSize = context.resources.getDimensionPixelSize(R.dimen.margin_24)

        // Tracks the last row added, so only the final row loses its divider.
        var prev: AlertDeliveryOptionsRowViewBinding? = null

        // The maps, the push row reference and the rows are emptied so repeated calls rebuild the
        // rows instead of appending to them.
        checkBoxHashMap.clear()
        checkBoxDeliveryMethodHashMap.clear()
        pushAlertDeliveryOptionsRowViewBinding = null
        includedBinding.deliveryOptionsLinearLayout.removeAllViews()

        // A null list leaves no rows and empty maps.
        deliveryOptions?.forEach {
            val current = AlertDeliveryOptionsRowViewBinding.inflate(
                LayoutInflater.from(this.context),
                this, false
            )
            prev = current
            current.label.text = it.formattedValue.toString()
            current.checkBox.tag = it.type
            // The same text serves as the accessible name and, stripped of punctuation, as the
            // label passed to the presenter.
            current.checkBox.contentDescription = current.label.text

            // Only an explicit true from the preference map checks the box, and a missing type
            // counts as unchecked. This happens before the listener is attached, so filling the
            // rows does not notify the presenter.
            current.checkBox.isChecked = deliveryOptionsFromPreferenceApi[it.type] == true
            // Queried once per row, so the presenter must already be set.
            val selectedItem = presenter.getSelectedAlert()

            val deliveryMethodItem = selectedItem?.deliveryMethods?.find { deliveryMethod ->
                deliveryMethod.value == it.value
            }

            checkBoxDeliveryMethodHashMap[current.checkBox] = deliveryMethodItem

            current.checkBox.setOnCheckedChangeListener(::onDeliveryCheckChanged)
            includedBinding.deliveryOptionsLinearLayout.addView(current.root)

            current.root.setPadding(dimensionPixelSize, padding, padding, padding)
            current.checkBox.setPadding(padding, padding, itemIconTextViewSize, padding)
            // The push row is remembered for the push methods above, and its label and description
            // are replaced with the push row title.
            if (it.type == "PUSH") {
                pushAlertDeliveryOptionsRowViewBinding = current
                current.label.text = getString(
                    R.string.alerts_preferences_push_row_title
                )
                current.checkBox.contentDescription =
                    current.label.text
            }

            // Options without a type are not recorded. When two options share a type, the later
            // one's state is kept.
            it.type?.let { type ->
                checkBoxHashMap[type] = deliveryOptionsFromPreferenceApi[type] ?: false
            }
        }

        prev?.divider?.visibility = View.GONE
    }

    override fun getPushCheckboxState(): Boolean {
        // False when no push row exists.
        return pushAlertDeliveryOptionsRowViewBinding?.checkBox?.isChecked ?: false
    }

    override fun setPresenter(presenter: AlertsPreferencesPresenter) {
        this.presenter = presenter
    }

    override fun getPageView(): ViewGroup {
        return pageView
    }

    override fun getCheckBoxView(): HashMap<CheckBox, EmailTextAlertsPreferencesByAccount.Category.DeliveryMethod?> {
        // The same map the view keeps, not a copy.
        return checkBoxDeliveryMethodHashMap
    }

    /**
     * The lint check is suppressed because the touch listener handles touches itself and never
     * calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchListener(primaryEmailCheckBox: CheckBox) {
        primaryEmailCheckBox.setOnTouchListener { v: View, event: MotionEvent ->
            onPrimaryEmailTouched(
                primaryEmailCheckBox,
                v,
                event
            )
        }
    }

    override fun getCheckBoxMap(): HashMap<String, Boolean> {
        return checkBoxHashMap
    }

    override fun setAlertSelection(message: String, title: String?, action: GenericDialog.PositiveButtonListener?) {
        // Non-cancelable dialog whose single button runs the given action, which may be null.
        GenericDialog.Builder(context)
            .setMessage(message)
            .setTitle(title)
            .setTitleLayoutType(1)
            .setPositiveButton(R.string.alerts_preferences_save_success_ok, action)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    override fun setFrequencyOptions(frequency: List<SingleLineSelectorItem>?) {
        // A null list keeps the current items. The selection listener is set on every call
        // regardless.
        frequency?.let {
            includedBinding.frequencySelector.items = it
        }

        includedBinding.frequencySelector.setItemSelectedListener {
            onFrequencySelected(it)
        }
    }

    override fun setFrequencyVisibility(visible: Boolean) {
        // The top divider follows the selector's visibility.
        includedBinding.frequencySelector.visibility = if (visible) View.VISIBLE else View.GONE
        includedBinding.frequencyTopDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showGenericError() {
        // Only hides the frequency error message.
        includedBinding.frequencyErrorMessage.hide()
    }
}
