/*
 * Runs the page where the user chooses whether a wire recipient is a person or a business and then
 * enters that recipient's name, address, email and phone number. The init block inflates the
 * selector layout and builds one list of input layouts for each recipient type. It also gives each
 * field a RecipientFieldTextWatcher, so every edit is sent to
 * WireRecipientSelectorPresenter.onInputChanged and the Next button's enabled state is recomputed.
 * Tapping a type card moves that type's list into recipientTextInputViews, and picking a phone
 * type adds the matching phone field; hasIncompleteRecipientFields checks that list. The presenter
 * must be set, normally through setBaseViewPresenter, before start or any field code runs, because
 * nearly every method reads it. On Next, or on back from the form, buildAndSubmitRecipient copies
 * the fields into a WireTransferRecipient and hands it to the presenter.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection

import SelvoFen.accessibility.MaskedEntryWatcher
import SelvoFen.accordion2.SelectableAccordionItem as AccordionSelectableItem
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.binding3.WireTransferReceiverSelectorBinding
import SelvoFen.binding3.WireTransferRecipientFormBinding
import SelvoFen.gs.NavigationEngine
import SelvoFen.widgets.GenericDialog
import SelvoFen.externaltransfer.otpflow.WireTransferContract

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout
import com.sytarix.mbl.functionality.model.ModelViewUtil

/**
 * Page view for choosing a person or business wire recipient and entering the recipient's details.
 */
class WireReceiverSelectorPageView(context: Context) : FrameLayout(context),
    CancelOption.MalwareItem {

    /**
     * Root binding of the inflated selector layout, holding the from-account card, the person and
     * business cards and the recipient form. It is assigned only near the end of init, after the
     * field lists are built.
     */
    var binding: WireTransferReceiverSelectorBinding
    /**
     * The same object as binding.wireTransferRecipientFormView, kept under its own name. It must
     * be assigned before any RecipientFieldTextWatcher is created, because that inner class reads
     * it in its constructor.
     */
    var wireTransferRecipientFormViewBinding: WireTransferRecipientFormBinding
    /**
     * Fields that currently count for Next-button completeness. It starts empty and is filled only
     * by the card taps and the phone-type switches. While it is empty,
     * hasIncompleteRecipientFields returns false.
     */
    val recipientTextInputViews: MutableList<PncTextInputLayout> = ArrayList()
    /**
     * Person fields, first and last name included. Each card tap made while presenter.isDomestic()
     * is true appends the state field again. removeAll drops every occurrence, so the later switch
     * still clears all copies.
     */
    var personReceiverViews: MutableList<PncTextInputLayout>
    /**
     * Business fields: the same as the person list but without last name, because for a business
     * the first-name view holds the business name.
     */
    var businessReceiverViews: MutableList<PncTextInputLayout>
    /**
     * Set either by setPresenter, which casts, or by setBaseViewPresenter, which builds a new one.
     * Reading it before either call throws UninitializedPropertyAccessException, which is why
     * onDestroy and onComingBack check isInitialized first.
     */
    lateinit var presenter: WireRecipientSelectorPresenter
    /**
     * Flow-level presenter used only for page navigation; when it is null, the ?. calls skip going
     * forward or back.
     */
    private var basePresenter: WireTransferContract.WireTransferPresenter? = null
    /**
     * Holds only the most recent confirmation dialog, so dismissPopup can close it and then drop
     * the reference.
     */
    private var confirmationDialog: GenericDialog? = null
    private val internationalPhoneMaxLength = 16
    /**
     * Cursor index just after the one-character PLUS prefix, so typing starts after the plus sign.
     */
    private val plusSignCursorPosition = 1
    /**
     * Domestic/International phone type picker. It is cast from the layout view in init, and its
     * selected item's value decides which phone field is read and written.
     */
    val phoneNumberTypeAccordionView: AccordionSelectorView<String, AccordionSelectableItem<String>, PncAccordionDefaultSelectionView<String>>

    /**
     * True when no enabled field in recipientTextInputViews has any text. It is also true when the
     * list is empty.
     */
    private val areTextFieldsEmpty: Boolean
        get() = recipientTextInputViews.firstOrNull { text: PncTextInputLayout ->
            (text.getText() != null) &&
                    text.getText()?.length != 0 && text.isEnabled
        } == null

    /**
     * Joins the selector's hint and its current label with a comma; the collapse and expand
     * listeners add the state word after it.
     */
    private val getPhoneNumberSelectionViewContentDesc: String
        get() = "${phoneNumberTypeAccordionView.selectionView.hintText}," +
                phoneNumberTypeAccordionView.selectionView.labelText

    /**
     * Called from start; each call creates a new chevron drawable and new listeners. Each item
     * shows a localized label, but its value is a fixed key. onPhoneNumberTypeSelected,
     * populateRecipientForm and buildAndSubmitRecipient compare that key against the literal
     * "Domestic Number", so renaming it means changing all three.
     */
    fun setupPhoneNumberTypeAccordion() {
        val chevronSize = context.resources.getDimensionPixelSize(R.dimen.width_height_18)
        val rotatingArcDrawable = RotatingArcDrawable(chevronSize, chevronSize)
        rotatingArcDrawable.setColor(ContextCompat.getColor(context, R.color.pnc_blue_base))
        // Starts at 180 to match the collapsed state: onCollapsed animates back to 180 and
        // onExpanded to 0.
        rotatingArcDrawable.setRotation(180f)
        phoneNumberTypeAccordionView.selectionView.setChevronIcon(rotatingArcDrawable)
        val list = listOf(
            R.string.wire_recipient_domestic_phone_number_type_selector to "Domestic Number",
            R.string.wire_recipient_international_phone_number_type_selector to "International Number"
        ).map { pair ->
            AccordionSelectableItem(getString(pair.first), null, null, pair.second)
        }
        // The same selection view, cast to its concrete type before the chevron is set on it.
        val selectionView =
            phoneNumberTypeAccordionView.selectionView as PncAccordionDefaultSelectionView<String>
        selectionView.setChevronIcon(rotatingArcDrawable)
        phoneNumberTypeAccordionView.setItems(list, list.size)
        // Each pick goes to onPhoneNumberTypeSelected, which shows one phone field, hides the
        // other and updates recipientTextInputViews.
        phoneNumberTypeAccordionView.setItemSelectedListener { onPhoneNumberTypeSelected(it) }
        phoneNumberTypeAccordionView.setStateChangeListener(
            object : AccordionSelectorView.StateChangeListener {
                // Updates the spoken description to "hint,label, collapsed" and turns the chevron
                // back.
                override fun onCollapsed() {
                    phoneNumberTypeAccordionView.contentDescription =
                        getPhoneNumberSelectionViewContentDesc + ", " +
                                phoneNumberTypeAccordionView.context.getString(R.string.collapsed)
                    rotatingArcDrawable.animateToWithDuration(180f, 150)
                }

                // Same as onCollapsed, but with the expanded wording and the chevron turned to 0.
                override fun onExpanded() {
                    phoneNumberTypeAccordionView.contentDescription =
                        getPhoneNumberSelectionViewContentDesc + ", " +
                                phoneNumberTypeAccordionView.context.getString(R.string.expanded)
                    rotatingArcDrawable.animateToWithDuration(0f, 150)
                }
            }
        )
    }

    /**
     * Shows the free-balance line with the given text; start hides it at first.
     */
    override fun setVWFreeBalanceText(text: String) {
        with(binding.fromAccountCardView.fromAccountFreeBalance) {
            isVisible = true
            this.text = text
        }
    }

    override fun setLoadingForVW(loading: Boolean) {
        binding.fromAccountCardView.freeBalanceLoadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Only the value "Domestic Number" picks the domestic field; any other value, the
     * international item included, goes to the international field. The international number is
     * then set to "+" with the cursor after it, so the user types after the prefix.
     */
    private fun onPhoneNumberTypeSelected(item: AccordionSelectableItem<String>) {
        if (item.value == "Domestic Number") {
            switchToDomesticPhoneField()
        } else {
            switchToInternationalPhoneField()
            with(wireTransferRecipientFormViewBinding.wireRecipientInternationalPhoneNoView) {
                setText(PLUS)
                setSelection(plusSignCursorPosition)
            }
        }
    }

    /** Shows the state field and attaches its click and text listeners. */
    fun setupStateView() {
        // Runs from start, after init has already set a click listener and a watcher on this
        // field.
        with(wireTransferRecipientFormViewBinding.wireRecipientStateView) {
            visibility = View.VISIBLE
            // A tap only asks the presenter to load the state list. The chosen state is written
            // back by applySelectedState when the page is shown again.
            setOnTextInputLayoutClickListener { view: View -> onStateFieldClick(view) }
            // The trailing lambda given to addValidatedTextWatcher disables Next.
            addValidatedTextWatcher(
                RecipientFieldTextWatcher(this)
            ) { wireTransferRecipientFormViewBinding.wireTransactionOneRippleNext.isEnabled = false }
        }
    }

    /**
     * Moves input focus to the first-name field, which also holds the business name.
     */
    fun focusFirstNameField() {
        binding.wireTransferRecipientFormView.wireRecipientFirstNameView.requestInputFocus()
    }

    /**
     * The tapped view is not used; the presenter decides what to show.
     */
    private fun onStateFieldClick(view: View) {
        presenter.loadStateList()
    }

    /**
     * Sets the address-line-2 hint to the domestic wording; start calls this every time it runs.
     */
    private fun setAddress2DomesticHint() {
        binding.wireTransferRecipientFormView.wireRecipientAddress2View.hint =
            context.getString(R.string.wire_recipient_address_2_domestic)
    }

    private fun dismissDialog(dialog: GenericDialog) {
        dialog.dismiss()
    }

    /**
     * Hands the dialog to the caller's listener without dismissing it. Closing is left to that
     * listener, for example through dismissPopup.
     */
    private fun onContinueDialogClick(positiveButtonClickListener: GenericDialog.PositiveButtonListener, dialog: GenericDialog) {
        positiveButtonClickListener.onClick(dialog)
    }

    /**
     * True when the presenter reports a domestic transfer. This is what makes the state field part
     * of the checked list and the zip field required.
     */
    private fun isPresenterCheckPassed(): Boolean {
        return presenter.isDomestic()
    }

    /**
     * The recipient is submitted first, so the presenter has the latest field values before the
     * page changes. Hiding the keyboard casts context to Activity and throws ClassCastException if
     * the page was built with any other context. When basePresenter is null, nothing navigates.
     */
    private fun onNextButtonClick(context: Context, view: View) {
        buildAndSubmitRecipient()
        PhoneUtils.hideKeyboard(context as Activity)

        basePresenter?.goToNextPage()
    }

    /**
     * Acts only while the domestic phone field is in its tooltip state; taps on its state view in
     * any other state are ignored here. It records the tap with the presenter before showing the
     * help dialog.
     */
    private fun onDomesticPhoneTooltipClick(view: View) {
        if (wireTransferRecipientFormViewBinding.wireRecipientDomesticPhoneNoView.state == PncTextInputLayout.ViewState.ToolTipState) {
            presenter.trackDomesticNumberClick()
            showInfoDialog(
                titleId = R.string.phone_number_tooltip_title,
                messageId = R.string.wire_transfer_phone_number_tooltip_domestic
            )
        }
    }

    /**
     * Same as the domestic tooltip handler, but for the international field, its own tracking call
     * and its own help message.
     */
    private fun onInternationalPhoneTooltipClick(view: View) {
        if (wireTransferRecipientFormViewBinding.wireRecipientInternationalPhoneNoView.state == PncTextInputLayout.ViewState.ToolTipState) {
            presenter.trackInternationalNumberClick()
            showInfoDialog(
                titleId = R.string.phone_number_tooltip_title,
                messageId = R.string.wire_transfer_phone_number_tooltip_international
            )
        }
    }

    /**
     * For a domestic transfer the state field joins the person list first. Then all business
     * fields leave recipientTextInputViews and the person fields are added. A selected phone field
     * is in neither list, so it stays. Example: with a domestic transfer and no phone type chosen,
     * the list becomes first, last, address, address2, city, zip, email, state.
     */
    private fun onPersonCardClick(
        selectorBinding: WireTransferReceiverSelectorBinding,
        view: View
    ) {
        if (isPresenterCheckPassed()) {
            personReceiverViews.add(selectorBinding.wireTransferRecipientFormView.wireRecipientStateView)
        }
        // The shared fields are removed here and added back on the next line, so each of them ends
        // up in the list once. The business-only layout has no extra field.
        recipientTextInputViews.removeAll(businessReceiverViews)
        recipientTextInputViews.addAll(personReceiverViews)
        // Only after the lists are swapped does the presenter learn the type, so any callback it
        // triggers sees the new completeness list.
        presenter.setPersonType(true)
    }

    private fun onBusinessCardClick(
        selectorBinding: WireTransferReceiverSelectorBinding,
        view: View
    ) {
        // The business version of the person-card tap: the state field is added to the business
        // list only for a domestic transfer.
        if (isPresenterCheckPassed()) {
            businessReceiverViews.add(selectorBinding.wireTransferRecipientFormView.wireRecipientStateView)
        }
        recipientTextInputViews.removeAll(personReceiverViews)
        recipientTextInputViews.addAll(businessReceiverViews)
        presenter.setPersonType(false)
    }

    /**
     * Order matters here: the non-null properties binding, wireTransferRecipientFormViewBinding,
     * personReceiverViews, businessReceiverViews and phoneNumberTypeAccordionView must all be
     * assigned in init. The watchers are created only after wireTransferRecipientFormViewBinding
     * is set.
     */
    init {
        // Inflates the layout and attaches it to this FrameLayout, so the page needs no separate
        // addView.
        val selectorBinding = WireTransferReceiverSelectorBinding.inflate(LayoutInflater.from(context), this, true)
        // Unchecked cast: the layout's phone-type view must really be an AccordionSelectorView, or
        // construction fails with ClassCastException.
        phoneNumberTypeAccordionView =
            selectorBinding.wireTransferRecipientFormView.wireRecipientPhoneNumberTypeView as AccordionSelectorView<String, AccordionSelectableItem<String>, PncAccordionDefaultSelectionView<String>>
        with(selectorBinding) {
            ViewCompat.setAccessibilityHeading(wireTransferRecipientFormView.wireRecipientHeaderView, true)
            with(personCardView) {
                label.text = context.getString(R.string.person_text)
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wire_person))
            }
            with(businessCardView) {
                label.text = context.getString(R.string.business_text)
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wire_business))
            }

            // Next stays hidden until setRecipientFormViewAndNextButtonVisibility(true) shows it
            // together with the form.
            wireTransferRecipientFormView.wireTransactionOneRippleNext.isGone = true
        }
        val formView = selectorBinding.wireTransferRecipientFormView
        // Seven person fields. Neither phone field is listed; the phone-type switch methods add
        // and remove them.
        personReceiverViews = mutableListOf(
            formView.wireRecipientFirstNameView,
            formView.wireRecipientLastNameView,
            formView.wireRecipientAddressView,
            formView.wireRecipientAddress2View,
            formView.wireRecipientCityView,
            formView.wireRecipientZipView,
            formView.wireRecipientEmailView
        )
        businessReceiverViews = mutableListOf(
            formView.wireRecipientFirstNameView,
            formView.wireRecipientAddressView,
            formView.wireRecipientAddress2View,
            formView.wireRecipientCityView,
            formView.wireRecipientZipView,
            formView.wireRecipientEmailView
        )
        // The card taps pass the local binding, because the binding property is not assigned yet
        // at this point.
        selectorBinding.personCardView.cardContainer.setOnClickListener {
            onPersonCardClick(selectorBinding, it)
        }
        selectorBinding.businessCardView.cardContainer.setOnClickListener {
            onBusinessCardClick(selectorBinding, it)
        }
        with(formView) {
            wireRecipientInternationalPhoneNoView.setMaxLength(internationalPhoneMaxLength)
            // These clear-icon descriptions are built from the hints as they are at init time. The
            // first name's hint changes with the recipient type, so populateRecipientForm rebuilds
            // that field's description.
            wireRecipientLastNameView
                .setPncTextInputLayoutEndIconContentDescription(
                    buildClearDescription(wireRecipientLastNameView.hint.toString())
                )
            wireRecipientAddressView
                .setPncTextInputLayoutEndIconContentDescription(
                    buildClearDescription(wireRecipientAddressView.hint.toString())
                )
            wireRecipientAddress2View
                .setPncTextInputLayoutEndIconContentDescription(
                    buildClearDescription(wireRecipientAddress2View.hint.toString())
                )
            wireRecipientCityView
                .setPncTextInputLayoutEndIconContentDescription(
                    buildClearDescription(wireRecipientCityView.hint.toString())
                )
            wireRecipientZipView
                .setPncTextInputLayoutEndIconContentDescription(
                    buildClearDescription(wireRecipientZipView.hint.toString())
                )
        }
        binding = selectorBinding
        wireTransferRecipientFormViewBinding = formView
        with(wireTransferRecipientFormViewBinding) {
            // Each watcher forwards edits for its own field. The lambda passed with it turns Next
            // off.
            wireRecipientFirstNameView.addValidatedTextWatcher(
                RecipientFieldTextWatcher(wireRecipientFirstNameView)
            ) { wireTransactionOneRippleNext.isEnabled = false }
            wireRecipientLastNameView.addValidatedTextWatcher(
                RecipientFieldTextWatcher(wireRecipientLastNameView)
            ) { wireTransactionOneRippleNext.isEnabled = false }
            wireRecipientAddressView.addValidatedTextWatcher(
                RecipientFieldTextWatcher(wireRecipientAddressView)
            ) { wireTransactionOneRippleNext.isEnabled = false }
            wireRecipientAddress2View.addValidatedTextWatcher(
                RecipientFieldTextWatcher(wireRecipientAddress2View)
            ) { wireTransactionOneRippleNext.isEnabled = false }
            wireRecipientCityView.addValidatedTextWatcher(
                RecipientFieldTextWatcher(wireRecipientCityView)
            ) { wireTransactionOneRippleNext.isEnabled = false }
            wireRecipientZipView.addValidatedTextWatcher(
                RecipientFieldTextWatcher(wireRecipientZipView)
            ) { wireTransactionOneRippleNext.isEnabled = false }
            wireRecipientEmailView.addValidatedTextWatcher(
                RecipientFieldTextWatcher(wireRecipientEmailView)
            ) { wireTransactionOneRippleNext.isEnabled = false }
            wireRecipientStateView.addValidatedTextWatcher(
                RecipientFieldTextWatcher(wireRecipientStateView)
            ) { wireTransactionOneRippleNext.isEnabled = false }
            // The domestic number gets a plain watcher with no disabling lambda. Its value is also
            // reported from afterTextChanged while the field is visible.
            wireRecipientDomesticPhoneNoView.addTextWatcher(RecipientFieldTextWatcher(wireRecipientDomesticPhoneNoView))
            wireRecipientInternationalPhoneNoView.addValidatedTextWatcher(
                RecipientFieldTextWatcher(wireRecipientInternationalPhoneNoView)
            ) { wireTransactionOneRippleNext.isEnabled = false }
        }
        with(wireTransferRecipientFormViewBinding.wireToolTipView) {
            // Fills in the info tooltip text and its spoken description.
            wireToolTipTextView.setText(R.string.wire_transfers_info_tooltip)
            wireToolTipTextView.contentDescription =
                context.getString(
                    R.string.wire_transfers_info_tooltip_image_view
                )
        }
        with(wireTransferRecipientFormViewBinding) {
            // Starts with the more-info description. The state listener below switches it to the
            // clear description only while the field is in ClearState. Example: for a hint "Email"
            // in ClearState the text is clear_text formatted with "Email"; in any other state it
            // is "Email, " followed by the more-info string.
            wireRecipientEmailView
                .setPncTextInputLayoutEndIconContentDescription(
                    appendMoreInfoDescription(wireRecipientEmailView.hint.toString())
                )
            wireRecipientEmailView.setOnStateChanged { state: PncTextInputLayout.ViewState ->
                wireRecipientEmailView.setPncTextInputLayoutEndIconContentDescription(
                    if (state == PncTextInputLayout.ViewState.ClearState) buildClearDescription(wireRecipientEmailView.hint.toString())
                    else appendMoreInfoDescription(wireRecipientEmailView.hint.toString())
                )
            }
            // The same state-dependent end-icon description, applied to the domestic phone field.
            wireRecipientDomesticPhoneNoView
                .setPncTextInputLayoutEndIconContentDescription(
                    appendMoreInfoDescription(wireRecipientDomesticPhoneNoView.hint.toString())
                )
            wireRecipientDomesticPhoneNoView.setOnStateChanged { state: PncTextInputLayout.ViewState ->
                wireRecipientDomesticPhoneNoView.setPncTextInputLayoutEndIconContentDescription(
                    if (state == PncTextInputLayout.ViewState.ClearState) buildClearDescription(wireRecipientDomesticPhoneNoView.hint.toString())
                    else appendMoreInfoDescription(wireRecipientDomesticPhoneNoView.hint.toString())
                )
            }
            // The same again for the international phone field.
            wireRecipientInternationalPhoneNoView
                .setPncTextInputLayoutEndIconContentDescription(
                    appendMoreInfoDescription(wireRecipientInternationalPhoneNoView.hint.toString())
                )
            wireRecipientInternationalPhoneNoView.setOnStateChanged { state: PncTextInputLayout.ViewState ->
                wireRecipientInternationalPhoneNoView.setPncTextInputLayoutEndIconContentDescription(
                    if (state == PncTextInputLayout.ViewState.ClearState) buildClearDescription(wireRecipientInternationalPhoneNoView.hint.toString())
                    else appendMoreInfoDescription(wireRecipientInternationalPhoneNoView.hint.toString())
                )
            }

            // Replaces any click listener set earlier, again routing taps to onStateFieldClick.
            wireRecipientStateView.setOnTextInputLayoutClickListener { view: View ->
                onStateFieldClick(
                    view
                )
            }
            // The button's own view is ignored; the page's context is passed on so the keyboard
            // can be hidden.
            wireTransactionOneRippleNext.setOnClickListener { view: View ->
                onNextButtonClick(
                    context, view
                )
            }
            // A tap on a phone field's state icon opens help only in tooltip state, as checked
            // inside each handler.
            wireRecipientDomesticPhoneNoView.setOnStateViewClickListener { view: View -> onDomesticPhoneTooltipClick(view) }
            wireRecipientInternationalPhoneNoView.setOnStateViewClickListener { view: View -> onInternationalPhoneTooltipClick(view) }
        }
    }

    /**
     * One instance per field, remembering which layout it serves. Its masked-entry base is always
     * bound to the domestic phone view, whichever field the instance serves. onInputChanged sends
     * the field's id and text to the presenter, and both callbacks end by recomputing whether Next
     * is enabled.
     */
    inner class RecipientFieldTextWatcher(val pncTextInputLayout: PncTextInputLayout) :
        MaskedEntryWatcher(wireTransferRecipientFormViewBinding.wireRecipientDomesticPhoneNoView),
        PncTextInputLayout.OnTextChangedListener {
        override fun onInputChanged(editable: Editable?) {
            // The international field keeps the "+" prefix. If the text becomes empty, "+" is put
            // back with the cursor after it. If the text no longer starts with "+", the first
            // character is removed; for example "5+12" becomes "+12" and the cursor moves to the
            // end.
            if (pncTextInputLayout.id == R.id.wire_recipient_international_phone_no_view) {
                val phoneView = wireTransferRecipientFormViewBinding.wireRecipientInternationalPhoneNoView
                if (editable != null && editable.isEmpty()) {
                    phoneView.setText(PLUS)
                    phoneView.setSelection(plusSignCursorPosition)
                }
                val phoneText = phoneView.text
                val enteredText = if (phoneText != null && !phoneText.startsWith(PLUS.first())) {
                    // the number no longer starts with the plus sign, so its first character is dropped
                    val trimmedText = editable?.let { it.removePrefix(it.first().toString()) }.toString()
                    phoneView.setText(trimmedText)
                    // The text was just set, so it is not null here. Putting the cursor at the end
                    // keeps typing after the corrected number.
                    phoneView.setSelection(phoneView.text?.length!!)
                    trimmedText
                } else {
                    editable.toString()
                }
                // The presenter receives the corrected text, not the raw edit, for the
                // international number.
                presenter.onInputChanged(
                    pncTextInputLayout.id,
                    enteredText
                )
            } else {
                presenter.onInputChanged(
                    pncTextInputLayout.id,
                    editable.toString()
                )
            }
            // Runs after every reported change, so Next follows the latest text and error state.
            updateNextButtonEnabled()
        }

        /**
         * Next is enabled exactly when no checked field in recipientTextInputViews is empty or in
         * error.
         */
        fun updateNextButtonEnabled() {
            val hasIncompleteFields: Boolean = hasIncompleteRecipientFields(recipientTextInputViews)
            wireTransferRecipientFormViewBinding.wireTransactionOneRippleNext.isEnabled = !hasIncompleteFields
        }

        /**
         * After the base class has handled the edit, and only while the domestic field is visible,
         * the text s is reported under the domestic phone id. Next is then re-evaluated.
         */
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            if (wireTransferRecipientFormViewBinding.wireRecipientDomesticPhoneNoView.visibility == View.VISIBLE) {
                presenter.onInputChanged(
                    R.id.wire_recipient_domestic_phone_no_view,
                    s.toString()
                )
            }
            updateNextButtonEnabled()
        }
    }

    /**
     * Fills the clear_text resource with the field's hint text.
     */
    private fun buildClearDescription(fieldText: String): String {
        return context.getString(R.string.clear_text, fieldText)
    }

    /**
     * Returns true when a required field, or an optional field that has input, is empty or has an error.
     */
    fun hasIncompleteRecipientFields(views: List<PncTextInputLayout>): Boolean {
        val fieldsToCheck = views.filter { layout ->
            when (layout.id) {
                R.id.wire_recipient_address2_view,
                R.id.wire_recipient_domestic_phone_no_view,
                R.id.wire_recipient_email_view -> !layout.text.isNullOrEmpty()
                // only the plus sign does not count as input
                R.id.wire_recipient_international_phone_no_view -> layout.text?.length!! > 1
                // Example: for an international transfer with an empty zip, zip is skipped; for a
                // domestic transfer, the same empty zip keeps Next disabled.
                R.id.wire_recipient_zip_view -> isPresenterCheckPassed() || !layout.text.isNullOrEmpty()
                else -> true
            }
        }
        // Example: first name "Ann" with no error and international phone "+" leave only first
        // name to check, so the result is false and Next is enabled.
        return fieldsToCheck.any { layout -> layout.text.isNullOrEmpty() || layout.hasError() }
    }

    /**
     * Goes back one level. From the open form it saves the entries and returns to the type cards.
     * From the form's outer container without the form it only returns to the cards. From the
     * cards it leaves the page through basePresenter. When nothing matches, it does nothing.
     */
    private fun onBackPressed() {
        with(wireTransferRecipientFormViewBinding) {
            if (wireRecipientFormView.isVisible) {
                // The entries reach the presenter before the form is hidden, so
                // populateRecipientForm can fill them back in from getRecipientInfo.
                buildAndSubmitRecipient()
                setRecipientFormViewAndNextButtonVisibility(false)
                wireRecipientOverallView.isGone = true
                binding.linearPersonOrBusinessCardView.isVisible = true
                PhoneUtils.hideKeyboard(context as Activity)
            } else if (wireRecipientOverallView.isVisible) {
                wireRecipientOverallView.isGone = true
                binding.linearPersonOrBusinessCardView.isVisible = true
            } else if (binding.linearPersonOrBusinessCardView.isVisible) {
                basePresenter?.navigateBack()
            }
        }
    }

    /**
     * Any presenter that is not a WireRecipientSelectorPresenter makes this cast throw
     * ClassCastException.
     */
    override fun setPresenter(presenter: CancelOption.ReceiverSelectionPresenter) {
        this.presenter = presenter as WireRecipientSelectorPresenter
    }

    /**
     * Each call returns a new Runnable that runs onBackPressed.
     */
    override fun getBackAction(): Runnable {
        return Runnable {
            onBackPressed()
        }
    }

    /**
     * Frees the presenter's disposables only if a presenter was ever set; otherwise nothing is
     * done.
     */
    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.clearDisposables()
        }
    }

    /**
     * Shows the email help only in tooltip state, which resetRecipientForm and
     * populateRecipientForm set for business recipients.
     */
    private fun onEmailStateTap(layout: PncTextInputLayout, view: View) {
        if (layout.state == PncTextInputLayout.ViewState.ToolTipState) {
            showInfoDialog(
                titleId = R.string.email_address_tooltip_title,
                messageId = R.string.email_address_tooltip_message
            )
        }
    }

    /**
     * Keeps the flow presenter and then builds a new page presenter linked to it, replacing any
     * presenter given earlier through setPresenter.
     */
    override fun setBaseViewPresenter(b1: WireTransferContract.WireTransferPresenter?) {
        basePresenter = b1
        presenter = WireRecipientSelectorPresenter(this)
        presenter.setBasePresenter(b1)
    }

    /**
     * One OK button with no listener; the dialog cannot be cancelled by back or by an outside tap.
     */
    fun showInternationalWireUnavailable() {
        GenericDialog.Builder(context).run {
            setTitle(R.string.international_wire_transfer)
            setMessage(R.string.mbl_general_service_unavailable)
            setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            setButtonLayout(1)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * Returns to the first step: type cards shown and the form's outer container gone.
     */
    fun showRecipientTypeSelection() {
        binding.linearPersonOrBusinessCardView.isVisible = true
        wireTransferRecipientFormViewBinding.wireRecipientOverallView.isGone = true
    }

    /**
     * Limits depend on the recipient type, so this runs again after a type is chosen (refreshView)
     * and after a state pick (applySelectedState). The first-name view holds the business name for
     * a business, which gives it the smaller limit.
     */
    fun applyFieldMaxLengths() {
        with(wireTransferRecipientFormViewBinding) {
            wireRecipientFirstNameView.setMaxLength(
                if (presenter.isPerson()) 51
                else 36
            )
            wireRecipientLastNameView.setMaxLength(
                51
            )
            wireRecipientAddressView.setMaxLength(
                51
            )
            wireRecipientAddress2View.setMaxLength(
                51
            )
            wireRecipientCityView.setMaxLength(
                51
            )
            wireRecipientZipView.setMaxLength(
                5
            )
            wireRecipientEmailView.setMaxLength(
                321
            )
        }
    }

    /**
     * Puts the form back to a fresh state for the current type. All text fields are cleared and
     * their input state reset. The phone type selection is cleared and both phone fields are
     * hidden until a type is picked again. Country goes back to edit state, and the presenter
     * drops any pending state pick.
     */
    fun resetRecipientForm() {
        with(wireTransferRecipientFormViewBinding) {
            if (presenter.isPerson()) {
                // Person naming rules: a first-name hint, and the same allowed pattern for first
                // and last name.
                val nameRegExString = getString(R.string.regex_alphanumeric_and_limited_special_chars)
                wireRecipientFirstNameView.hint = wireRecipientFirstNameView.context.getString(R.string.wire_recipient_first_name)
                wireRecipientFirstNameView.allowedRegEx = nameRegExString
                wireRecipientLastNameView.setVisibility(View.VISIBLE)
                wireRecipientLastNameView.allowedRegEx = nameRegExString
                wireRecipientEmailView.state = PncTextInputLayout.ViewState.DefaultState
            } else {
                wireRecipientLastNameView.isVisible = true
                wireRecipientFirstNameView.allowedRegEx = getString(R.string.regex_alphanumeric_and_limited_special_chars)
                wireRecipientFirstNameView.hint = context.getString(R.string.wire_recipient_business_name)
                // For a business the email field shows a tooltip icon whose tap opens the email
                // help dialog.
                wireRecipientEmailView.state = PncTextInputLayout.ViewState.ToolTipState
                wireRecipientEmailView.setOnStateViewClickListener { view: View ->
                    onEmailStateTap(wireRecipientEmailView, view)
                }
            }
            refreshFieldState(wireRecipientEmailView)
            refreshFieldState(wireRecipientFirstNameView)
            refreshFieldState(wireRecipientLastNameView)
            refreshFieldState(wireRecipientAddressView)
            refreshFieldState(wireRecipientAddress2View)
            refreshFieldState(wireRecipientCityView)
            refreshFieldState(wireRecipientStateView)
            refreshFieldState(wireRecipientZipView)
            // With no selection, buildAndSubmitRecipient reads the international field and records
            // the phone type as the text "null".
            with(phoneNumberTypeAccordionView) {
                isVisible = true
                clearSelection()
            }
            // Both phone fields are emptied and hidden; choosing a type shows one of them again.
            with(wireRecipientDomesticPhoneNoView) {
                refreshFieldState(this)
                isGone = true
            }
            with(wireRecipientInternationalPhoneNoView) {
                refreshFieldState(this)
                isGone = true
            }

            // Country is reset differently from the other fields: its input state is reset and its
            // hint and edit state are set again, but setText is not called.
            wireRecipientCountryView.resetInputState()
            wireRecipientCountryView.hint = wireRecipientCountryView.context.getString(R.string.wire_recipient_country_or_territory)
            wireRecipientCountryView.state = PncTextInputLayout.ViewState.EditState
        }
        presenter.clearStateSelected()
    }

    /**
     * Help dialog whose Close button dismisses it; it cannot be cancelled by back or by an outside
     * tap.
     */
    fun showInfoDialog(
        titleId: Int,
        messageId: Int
    ) {
        GenericDialog.Builder(context).run {
            setTitle(titleId)
            setMessage(messageId)
            setPositiveButton(R.string.close) { dialog: GenericDialog ->
                dismissDialog(dialog)
            }
            setButtonLayout(0)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * Removing both phone fields before adding the domestic one leaves exactly one phone field in
     * the checked list, however often the type is picked. Its input state is reset and it is
     * shown; the international field is hidden.
     */
    fun switchToDomesticPhoneField() = with(wireTransferRecipientFormViewBinding) {
        recipientTextInputViews.remove(wireRecipientInternationalPhoneNoView)
        recipientTextInputViews.remove(wireRecipientDomesticPhoneNoView)
        recipientTextInputViews.add(wireRecipientDomesticPhoneNoView)
        wireRecipientDomesticPhoneNoView.resetInputState()
        wireRecipientDomesticPhoneNoView.isVisible = true
        wireRecipientDomesticPhoneNoView.setPncTextInputLayoutEndIconContentDescription(
            appendMoreInfoDescription(wireRecipientDomesticPhoneNoView.hint.toString())
        )
        wireRecipientInternationalPhoneNoView.isGone = true
    }

    /**
     * Text is cleared first, then the input state is reset.
     */
    fun refreshFieldState(layout: PncTextInputLayout) {
        layout.clearInput()
        layout.resetInputState()
    }

    /**
     * Example: for hint "Phone" the result is "Phone, " followed by the more-info string.
     */
    fun appendMoreInfoDescription(fieldText: String): String {
        return "$fieldText, " + getString(R.string.wire_transfer_more_information_tooltip_content_description)
    }

    /**
     * Mirror of switchToDomesticPhoneField: the international field is the one phone field checked
     * and shown.
     */
    fun switchToInternationalPhoneField() = with(wireTransferRecipientFormViewBinding) {
        recipientTextInputViews.remove(wireRecipientDomesticPhoneNoView)
        recipientTextInputViews.remove(wireRecipientInternationalPhoneNoView)
        recipientTextInputViews.add(wireRecipientInternationalPhoneNoView)
        wireRecipientInternationalPhoneNoView.resetInputState()
        wireRecipientInternationalPhoneNoView.isVisible = true
        wireRecipientInternationalPhoneNoView.setPncTextInputLayoutEndIconContentDescription(
            appendMoreInfoDescription(wireRecipientInternationalPhoneNoView.hint.toString())
        )
        wireRecipientDomesticPhoneNoView.isGone = true
    }

    /**
     * Applies a pending state selection to the state field, then the field length limits.
     */
    fun applySelectedState() {
        // Both a name and the selected flag are needed. The flag is cleared before the text is
        // set, so a later return to the page does not apply the same pick again. Accessibility
        // focus then moves to the state field.
        if (presenter.getSelectedStateName() != null && presenter.isStateSelected()) {
            presenter.clearStateSelected()
            wireTransferRecipientFormViewBinding.wireRecipientStateView.apply {
                setText(presenter.getSelectedStateName())
                performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        }
        // Limits are applied whether or not a state was pending.
        applyFieldMaxLengths()
    }

    /**
     * Message-only error dialog with a single OK button and no listener; it cannot be cancelled.
     */
    fun showErrorDialog(@StringRes errorRes: Int) {
        GenericDialog.Builder(context).run {
            setMessage(errorRes)
            setPositiveButton(
                com.qualevik.fidosdklib.R.string.ok,
                null
            )
            setButtonLayout(1)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }.show()
    }

    /**
     * Continue forwards the dialog to the caller's listener; Cancel has no listener. The result is
     * stored so dismissPopup can close it later.
     */
    fun showConfirmationDialog(
        titleRes: Int,
        messageRes: Int,
        positiveButtonClickListener: GenericDialog.PositiveButtonListener
    ) {
        confirmationDialog = GenericDialog.Builder(context).run {
            setTitle(titleRes)
            setTitleLayoutType(1)
            setMessage(messageRes)
            setPositiveButton(R.string.continue_button) { dialog ->
                onContinueDialogClick(
                    positiveButtonClickListener,
                    dialog
                )
            }
            setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
            setButtonLayout(1)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * Shows a plain-text message with a single OK button and no listener.
     */
    fun showMessageDialog(message: String) {
        GenericDialog.Builder(context).run {
            setMessageText(message)
            setPositiveButton(
                com.qualevik.fidosdklib.R.string.ok,
                null
            )
            setButtonLayout(1)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    /**
     * Routes a presenter validation result to one field by id. An id not listed here is ignored.
     * hasError true shows the inline message, which may be null; false clears the field's error
     * state.
     */
    override fun showFieldError(fieldId: Int, hasError: Boolean, errorMessage: String?) {
        with(wireTransferRecipientFormViewBinding) {
            when (fieldId) {
                R.id.wire_recipient_first_name_view -> wireRecipientFirstNameView.run {
                    if (hasError) setInlineError(errorMessage) else clearErrorState()
                }
                R.id.wire_recipient_last_name_view -> wireRecipientLastNameView.run {
                    if (hasError) setInlineError(errorMessage) else clearErrorState()
                }
                R.id.wire_recipient_address_view -> wireRecipientAddressView.run {
                    if (hasError) setInlineError(errorMessage) else clearErrorState()
                }
                R.id.wire_recipient_address2_view -> wireRecipientAddress2View.run {
                    if (hasError) setInlineError(errorMessage) else clearErrorState()
                }
                R.id.wire_recipient_city_view -> wireRecipientCityView.run {
                    if (hasError) setInlineError(errorMessage) else clearErrorState()
                }
                R.id.wire_recipient_state_view -> wireRecipientStateView.run {
                    if (hasError) setInlineError(errorMessage) else clearErrorState()
                }
                R.id.wire_recipient_zip_view -> wireRecipientZipView.run {
                    if (hasError) setInlineError(errorMessage) else clearErrorState()
                }
                R.id.wire_recipient_email_view -> wireRecipientEmailView.run {
                    if (hasError) setInlineError(errorMessage) else clearErrorState()
                }
                R.id.wire_recipient_domestic_phone_no_view -> wireRecipientDomesticPhoneNoView.run {
                    if (hasError) setInlineError(errorMessage) else clearErrorState()
                }
                R.id.wire_recipient_international_phone_no_view -> wireRecipientInternationalPhoneNoView.run {
                    if (hasError) setInlineError(errorMessage) else clearErrorState()
                }
            }
        }
    }

    /**
     * Fills the fields before showing them, then swaps the cards for the form container and shows
     * the form with Next.
     */
    override fun showRecipientForm() {
        populateRecipientForm()
        wireTransferRecipientFormViewBinding.run {
            binding.linearPersonOrBusinessCardView.isGone = true
            wireRecipientOverallView.isVisible = true
            setRecipientFormViewAndNextButtonVisibility(true)
        }
    }

    /**
     * Fills the form from the presenter's stored recipient for the current type. For a person,
     * first and last name use the alphabet-and-space pattern. For a business the last name is
     * hidden and the first-name view holds the business name. Where there is no stored recipient,
     * every setText gets null.
     */
    fun populateRecipientForm() {
        with(wireTransferRecipientFormViewBinding) {
            if (presenter.isPerson()) {
                val nameRegExString = getString(
                    R.string.regex_alphabet_and_space
                )
                wireRecipientFirstNameView.allowedRegEx = nameRegExString
                wireRecipientFirstNameView.hint = wireRecipientFirstNameView.context.getString(R.string.wire_recipient_first_name)
                wireRecipientFirstNameView.setText(presenter.getRecipientInfo()?.firstName)
                wireRecipientFirstNameView.setPncTextInputLayoutEndIconContentDescription(
                    buildClearDescription(wireRecipientFirstNameView.hint.toString())
                )
                wireRecipientLastNameView.setVisibility(View.VISIBLE)
                wireRecipientLastNameView.allowedRegEx = nameRegExString
                wireRecipientLastNameView.setText(
                    presenter.getRecipientInfo()?.lastName
                )
            } else {
                wireRecipientLastNameView.isGone = true
                wireRecipientFirstNameView.setAllowedRegEx(
                    getString(R.string.regex_alphanumeric_and_limited_special_chars)
                )
                wireRecipientFirstNameView.hint = wireRecipientFirstNameView.context.getString(R.string.wire_recipient_business_name)
                wireRecipientFirstNameView.setText(
                    presenter.getRecipientInfo()?.businessName
                )
                wireRecipientFirstNameView.setPncTextInputLayoutEndIconContentDescription(
                    buildClearDescription(wireRecipientFirstNameView.hint.toString())
                )
            }
            // getRecipientInfo is called again for each field, so every field reads the
            // presenter's current recipient.
            wireRecipientAddressView.setText(presenter.getRecipientInfo()?.address1)
            wireRecipientAddress2View.setText(presenter.getRecipientInfo()?.address2)
            wireRecipientCityView.setText(presenter.getRecipientInfo()?.city)
            wireRecipientStateView.setText(presenter.getRecipientInfo()?.state)
            wireRecipientCountryView.setText(presenter.getRecipientInfo()?.country)
            wireRecipientZipView.setText(presenter.getRecipientInfo()?.zipCode)
            // The number goes to the domestic field only when Domestic is selected; otherwise,
            // including when nothing is selected, it goes to the international field.
            if (phoneNumberTypeAccordionView.selectedItem?.value == "Domestic Number") {
                wireRecipientDomesticPhoneNoView.setText(
                    presenter.getRecipientInfo()?.phoneNumber
                )
            } else {
                wireRecipientInternationalPhoneNoView.setText(
                    presenter.getRecipientInfo()?.phoneNumber
                )
            }
            wireRecipientEmailView.setText(presenter.getRecipientInfo()?.emailAddress)
            // Email is in default state for a person; for a business it gets the tooltip icon and
            // its tap handler.
            if (presenter.isPerson()) {
                wireRecipientEmailView.state = PncTextInputLayout.ViewState.DefaultState
            } else {
                wireRecipientEmailView.state = PncTextInputLayout.ViewState.ToolTipState
                wireRecipientEmailView.setOnStateViewClickListener { view: View ->
                    onEmailStateTap(wireRecipientEmailView, view)
                }
            }
        }
    }

    /**
     * Builds the recipient from the form fields and hands it to the presenter.
     */
    fun buildAndSubmitRecipient() {
        // Name fields that do not apply to the current type are sent as empty strings. Every other
        // value is copied with toString, so an empty field gives "".
        with(wireTransferRecipientFormViewBinding) {
            val firstName: String
            val lastName: String
            val businessName: String
            if (presenter.isPerson()) {
                firstName = wireRecipientFirstNameView.text.toString()
                lastName = wireRecipientLastNameView.text.toString()
                businessName = ""
            } else {
                businessName = wireRecipientFirstNameView.text.toString()
                firstName = ""
                lastName = ""
            }
            // The phone number is read from the domestic field only when its value is "Domestic
            // Number". Example: with no selection, phoneNumberType is null, equals returns false,
            // the international field is read and phoneNumberType.toString() gives "null".
            val phoneNumberType = phoneNumberTypeAccordionView.selectedItem?.value
            val phoneNumber = (if (phoneNumberType.equals("Domestic Number")) wireRecipientDomesticPhoneNoView
            else wireRecipientInternationalPhoneNoView).text
            val recipient: WireTransferRecipient = if (presenter.isPerson()) {
                WireTransferRecipient.Person(
                    firstName,
                    lastName,
                    address1 = wireRecipientAddressView.text.toString(),
                    address2 = wireRecipientAddress2View.text.toString(),
                    city = wireRecipientCityView.text.toString(),
                    state = wireRecipientStateView.text.toString(),
                    zipCode = wireRecipientZipView.text.toString(),
                    emailAddress = wireRecipientEmailView.text.toString(),
                    phoneNumberType = phoneNumberType.toString(),
                    phoneNumber = phoneNumber.toString()
                )
            } else {
                WireTransferRecipient.Business(
                    businessName,
                    address1 = wireRecipientAddressView.text.toString(),
                    address2 = wireRecipientAddress2View.text.toString(),
                    city = wireRecipientCityView.text.toString(),
                    state = wireRecipientStateView.text.toString(),
                    zipCode = wireRecipientZipView.text.toString(),
                    emailAddress = wireRecipientEmailView.text.toString(),
                    phoneNumberType = phoneNumberType.toString(),
                    phoneNumber = phoneNumber.toString()
                )
            }
            // This is the single place where form values are handed to the presenter; both Next
            // and back from the form come through here.
            presenter.setRecipientInfo(recipient)
        }
    }

    /**
     * Needs the presenter already set, since its first step reads selectedAccount. It sets up the
     * toolbar and the phone selector and fills the from-account card. Then it reports the account
     * to the presenter and applies field hints, limits and the state field, and it ends on the
     * type cards.
     */
    override fun start() {
        NavigationEngine.getInstance().currentHubPage.toolbar.setDefaultStyle()
        val account = presenter.selectedAccount
        setupPhoneNumberTypeAccordion()
        // The balance line is the account type's balance label, then ": ", then the formatted
        // balance. A null account passes nulls to both helpers.
        val free_account_balance = ModelViewUtil.getBalanceLabel(
            account?.accountType
        ) +
            ": " +
            ModelViewUtil.formatBalanceCurrency(
                account?.balance
            )
        val accountModuleCard = binding.fromAccountCardView
        with(accountModuleCard) {
            // The from-account name is shown as is, even when the account is null.
            fromAccountNumber.text = account?.displayName
            fromAccountAvailableBalance.text = free_account_balance
            // Kept hidden until setVWFreeBalanceText shows it.
            fromAccountFreeBalance.isGone = true
            fromAccount.text = getString(R.string.from_account_title)
        }
        presenter.onAccountSelected(account)
        // The title is also marked as an accessibility heading.
        setAccountSelectorTitle()
        setAddress2DomesticHint()
        applyFieldMaxLengths()
        setupStateView()
        // Rebuilds the zip clear-icon description from the hint as it is now.
        wireTransferRecipientFormViewBinding.wireRecipientZipView.apply {
            setPncTextInputLayoutEndIconContentDescription(
                buildClearDescription(
                    hint.toString()
                )
            )
        }
        showRecipientTypeSelection()
    }

    /**
     * Marks the account title as an accessibility heading and sets its text.
     */
    fun setAccountSelectorTitle() {
        ViewCompat.setAccessibilityHeading(binding.accountSelectorTitle, true)
        binding.accountSelectorTitle.text = getString(R.string.account_selector_title)
    }

    /**
     * Shows or hides the recipient form and the next button.
     * @param isVisible whether they are shown
     * */
    fun setRecipientAndNextButtonVisibility(isVisible: Boolean) {
        // Both views get the same value: VISIBLE when shown, GONE when hidden.
        with(wireTransferRecipientFormViewBinding) {
            val recipientFormVisibility = if (isVisible) View.VISIBLE else View.GONE
            wireRecipientFormView.visibility = recipientFormVisibility
            wireTransactionOneRippleNext.visibility = recipientFormVisibility
        }
    }

    /**
     * Used by onBackPressed and showRecipientForm. The form and Next always change together, so
     * Next is never visible without the form.
     */
    override fun setRecipientFormViewAndNextButtonVisibility(isVisible: Boolean) {
        wireTransferRecipientFormViewBinding.run {
            val visibility = if (isVisible) View.VISIBLE
            else View.GONE
            wireRecipientFormView.visibility = visibility
            wireTransactionOneRippleNext.visibility = visibility
        }
    }

    override fun showMessage(message: String) = showMessageDialog(message)

    /**
     * Casts context to Activity, so the page must be built with an Activity.
     */
    override fun clearKeyboardFocus() {
        PhoneUtils.hideKeyboard(context as Activity)
    }

    /**
     * Delegates to resetRecipientForm, which also clears the presenter's pending state pick.
     */
    override fun resetRecipientFields() = resetRecipientForm()

    /** Closes the recipient-type change confirmation, once its Continue has been pressed. */
    override fun dismissPopup() {
        // After this call, a second call does nothing until another confirmation dialog is shown.
        confirmationDialog?.dismiss()
        confirmationDialog = null
    }

    /** Nothing chosen yet: the person or business cards. */
    override fun showEmptyState() = showRecipientTypeSelection()

    /** After a recipient type is chosen: the form for that type, with its field limits. */
    override fun refreshView() {
        // Limits go first because the first-name limit depends on the chosen type; then the form
        // is filled and shown.
        applyFieldMaxLengths()
        showRecipientForm()
    }

    override fun clearFieldFocus() {
        // Clears focus from whichever child holds it; nothing happens if none does.
        findFocus()?.clearFocus()
    }

    override fun showGenericError(@StringRes messageId: Int) = showErrorDialog(messageId)

    /**
     * The first argument becomes the dialog title and the second its message.
     */
    override fun showConfirmDialog(
        negativeMessage: Int,
        positiveMessage: Int,
        listener: GenericDialog.PositiveButtonListener
    ) = showConfirmationDialog(negativeMessage, positiveMessage, listener)

    /**
     * Back from the state list: the picked state goes into its field. The flow also calls this
     * before it hands over the presenter on the page's first show; there is nothing to apply then.
     */
    override fun onComingBack() {
        if (::presenter.isInitialized) {
            applySelectedState()
        }
    }

    companion object {
        /**
         * Prefix kept at the start of the international number; its first character is what
         * onInputChanged checks for.
         */
        const val PLUS = "+"
        const val BACK_TO_TRANSFER_HUB_KEY = "BACK_TO_TRANSFER_HUB"
    }
}
